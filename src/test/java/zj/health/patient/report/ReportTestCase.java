package zj.health.patient.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lanrelor.basichosptial.report.pt.PtReportChooseActivity;
import com.lanrelor.hangzhou.pt.R;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.LoggedIn;
import zj.health.patient.ServerTestCase;
import zj.health.patient.activitys.HomeActivity;

/**
 * Helpers of the report and in-patient fee tests: a logged-in user with a bound card, the report
 * chooser opened from its home tile, the activity a click started, list rows by their text.
 */
public abstract class ReportTestCase extends ServerTestCase {

    /** 王芳 of the stand-in's data logged in, with card 3301000000000003 (card_id W1003) bound. */
    protected void loginWithCard() throws Exception {
        LoggedIn.withCard(server);
    }

    /** 张伟 logged in, without a bound card. */
    protected void login() throws Exception {
        LoggedIn.as(server, LoggedIn.NO_CARD);
    }

    /** The home screen's report tile, clicked, gives the report chooser. */
    protected PtReportChooseActivity openChooser() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_1_2).performClick();
        return next(home, PtReportChooseActivity.class);
    }

    /** Starts the activity the given one started last, which must be of the expected class. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /** Clicks the row of the list that shows the text. */
    protected static void clickRow(View list, String text) {
        AbsListView listView = (AbsListView) list;
        ListAdapter adapter = listView.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            if (texts(row).contains(text)) {
                listView.performItemClick(row, i, adapter.getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The texts of the visible text views under a view (for a list or linear list: of its rows). */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof AbsListView) {
            ListAdapter adapter = ((AbsListView) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                texts.addAll(texts(adapter.getView(i, null, (AbsListView) view)));
            }
        } else if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
