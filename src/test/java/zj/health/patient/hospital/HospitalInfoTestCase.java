package zj.health.patient.hospital;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.AppContext;
import zj.health.patient.ServerTestCase;
import zj.health.patient.activitys.HomeActivity;

/**
 * Helpers of the hospital information tests: the home screen and its tiles, the activity a click
 * started, list rows by their text.
 */
public abstract class HospitalInfoTestCase extends ServerTestCase {

    /** A patient of the stand-in's queue data, logged in. */
    protected void login() {
        JSONObject user = new JSONObject();
        user.put("user_mobile", "13900000001");
        user.put("user_id_card_no", "330102198001010011");
        AppContext.workDir = server.newSession(user);
        AppContext.debug = true;
    }

    /** The home screen with the given tile clicked. */
    protected static HomeActivity clickTile(int tileId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(tileId).performClick();
        return home;
    }

    /** The list of the list fragment in the container. */
    protected static AbsListView list(FragmentActivity activity, int containerId) {
        return ((ListFragment) activity.getSupportFragmentManager().findFragmentById(containerId)).getListView();
    }
}
