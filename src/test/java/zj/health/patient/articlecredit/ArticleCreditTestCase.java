package zj.health.patient.articlecredit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.ServerTestCase;

/**
 * Helpers of the article and credit pay tests: follow the activity a click started, click list rows
 * by their text, read what a screen shows. The device is set to Chinese, the app's own language.
 */
@Config(qualifiers = "zh")
public abstract class ArticleCreditTestCase extends ServerTestCase {
}
