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

    /** Starts the activity the given one started last, which must be of the expected class. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /** Clicks the row of the list (AbsListView or sticky list) that shows the text. */
    protected static void clickRow(View list, String text) {
        AbsListView listView = list instanceof AbsListView ? (AbsListView) list
                : (AbsListView) ((se.emilsjolander.stickylistheaders.StickyListHeadersListView) list).getWrappedList();
        ListAdapter adapter = listView.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            if (texts(row).contains(text)) {
                listView.performItemClick(row, i, adapter.getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    /** The texts of all rows of a list. */
    protected static List<String> rows(View list) {
        AbsListView listView = list instanceof AbsListView ? (AbsListView) list
                : (AbsListView) ((se.emilsjolander.stickylistheaders.StickyListHeadersListView) list).getWrappedList();
        List<String> texts = new ArrayList<String>();
        ListAdapter adapter = listView.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.isEnabled(i)) {
                texts.addAll(texts(adapter.getView(i, null, listView)));
            }
        }
        return texts;
    }

    /** The texts of the visible text views under a view. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The list of the list fragment shown in a screen's list_container. */
    protected static View fragmentList(Activity activity) {
        return activity.findViewById(R.id.list_container).findViewById(android.R.id.list);
    }
}
