package zj.health.patient.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.loop.viewpager.AutoLoopViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import zj.health.patient.ServerTestCase;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.WebClientActivity;

public class HomeTest extends ServerTestCase {

    private HomeActivity start() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    @Test
    public void bannerShowsTheServersPictures() {
        HomeActivity home = start();
        AutoLoopViewPager pager = (AutoLoopViewPager) home.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("春季义诊活动开始报名", ((TextView) home.findViewById(R.id.home_header_text)).getText().toString());
        pager.getChildAt(0).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebClientActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("files/banner_1.html"));
    }
}
