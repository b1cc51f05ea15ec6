package zj.health.patient.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import zj.health.patient.ServerTestCase;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;

/**
 * Helpers of the health encyclopedia and symptom check tests: start from the home screen, follow
 * the activity a click started, click list rows by their text, read what a screen shows.
 */
public abstract class HealthTestCase extends ServerTestCase {

    /** The home screen, with the tile of the given id clicked, gives the next screen. */
    protected <T extends Activity> T fromHome(int tileId, Class<T> expected) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(tileId));
        return next(home, expected);
    }

    /** Clicks a view a second after the last click, so the click is not taken for a double tap. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /** The health encyclopedia row with the given text, clicked, gives the next screen. */
    protected <T extends Activity> T fromCategory(String row, Class<T> expected) {
        HealthCategoryActivity category = fromHome(R.id.home_tab_1_7, HealthCategoryActivity.class);
        clickRow(category.findViewById(R.id.list_view), row);
        return next(category, expected);
    }


    /** The list of the list fragment shown in a screen's list_container. */
    protected static View fragmentList(Activity activity) {
        return activity.findViewById(R.id.list_container).findViewById(android.R.id.list);
    }
}
