package zj.health.patient.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import hospitalserver.UserAccountHandlers;
import zj.health.patient.ServerTestCase;
import zj.health.patient.activitys.HomeActivity;

/**
 * Helpers of the account tests: screens started as the app starts them (the one left is paused,
 * so that only the screen in front hears the bus), typing, clicks, toasts, codes the stand-in sent.
 */
public abstract class UserTestCase extends ServerTestCase {
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<Activity, ActivityController<?>>();

    /** Screens left open would keep hearing the app-wide bus in the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : controllers.values()) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already paused or gone
            }
        }
    }

    protected HomeActivity home() {
        return start(HomeActivity.class, null);
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** Like next, and the given activity is paused and closed after the test. */
    protected <T extends Activity> T nextPaused(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        controllers.get(from).pause();
        return start(expected, intent);
    }

    /** Brings back an activity with the intent another one sent it (CLEAR_TOP, SINGLE_TOP). */
    protected void deliver(Activity from, Activity to) {
        ActivityController<?> controller = controllers.get(to);
        controller.newIntent(shadowOf(from).getNextStartedActivity()).resume();
        idle();
    }

    /** Returns to an activity left for another one (the other one went back or finished). */
    protected void back(Activity to) {
        controllers.get(to).resume();
        idle();
    }

    /** The picture-code dialog: types the code the stand-in drew, and confirms. */
    protected static void answerPicCode(FragmentActivity activity, String code) throws Exception {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SimpleDialogFragment");
        View view = dialog.getView();
        ((TextView) view.findViewById(com.lanrelor.hangzhou.pt.R.id.dialog_pic_valid_input)).setText(code);
        view.findViewById(com.lanrelor.hangzhou.pt.R.id.btnAntsDialogRight).performClick();
        idle();
    }

    protected String picCode() {
        return UserAccountHandlers.lastPicCode(server);
    }

    protected String sms(String phone) {
        return UserAccountHandlers.lastSms(server, phone);
    }
}
