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

    /** 王芳 of the stand-in's data logged in, with card 3301000000000003 (card_id 1003) bound. */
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
}
