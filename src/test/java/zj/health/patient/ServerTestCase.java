package zj.health.patient;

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

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import hospitalserver.HospitalServer;

/**
 * Base of the job tests: a fresh hospital stand-in on a free loopback port for each test, the app
 * pointed at it, the app's static state cleared, and requests' background work run in place so
 * that idling the main looper delivers each reply.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {
    protected HospitalServer server;

    @Before
    public void startServer() throws Exception {
        server = new HospitalServer().start(0);
        AppContext.serverUrl = server.getUrl();
        AppContext.debug = false;
        AppContext.workDir = null;
        HospitalConfig.prefs = null;
        HospitalConfig.init(RuntimeEnvironment.getApplication());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until nothing is left to do now. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (work on other threads, e.g. images), at most 5 s. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 5 s");
            }
            Thread.sleep(20);
        }
    }

    /** Starts the activity the given one started last, which must be of the expected class. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the row of the list (a list view or a sticky-header list) that shows the text. */
    protected static void clickRow(View list, String text) {
        AbsListView listView = list instanceof AbsListView ? (AbsListView) list
                : (AbsListView) ((StickyListHeadersListView) list).getWrappedList();
        ListAdapter adapter = listView.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            if (texts(row).contains(text)) {
                listView.performItemClick(row, i, adapter.getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(listView));
    }

    /** The texts of a list's enabled rows (a list view or a sticky-header list): headers and footers left out. */
    protected static List<String> rows(View list) {
        AbsListView listView = list instanceof AbsListView ? (AbsListView) list
                : (AbsListView) ((StickyListHeadersListView) list).getWrappedList();
        List<String> texts = new ArrayList<String>();
        ListAdapter adapter = listView.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.isEnabled(i)) {
                texts.addAll(texts(adapter.getView(i, null, listView)));
            }
        }
        return texts;
    }

    /** The texts shown under the view, a list's rows included. */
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
