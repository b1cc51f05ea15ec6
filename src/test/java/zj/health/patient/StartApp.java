package zj.health.patient;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import zj.health.patient.activitys.HomeActivity;

/**
 * The start command (mvn test -Dtest=StartApp): starts the hospital stand-in and the launcher
 * HomeActivity under Robolectric, as the host starts it, and prints the texts its first screen
 * shows. Not a test of the normal run (its name does not end in Test).
 */
public class StartApp extends ServerTestCase {

    @Test
    public void printsTheFirstScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        System.out.println("== HomeActivity, hospital stand-in at " + server.getUrl());
        print(home.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
