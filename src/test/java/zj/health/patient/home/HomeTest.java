/*
 * Robolectric tests that drive the home screen against the test server from ServerTestCase. Every
 * test builds HomeActivity through start(), then clicks views and checks either the next started
 * intent or a shown dialog through Robolectric shadows. The tests cover the banner pager, the
 * tiles with their login and upgrade gates, the hospital chooser and the language switch. The
 * controller field is shared by start(), logIn() and the lifecycle steps of the chooser test, so
 * start() must run before either of the other two.
 */
package zj.health.patient.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanrelor.basichosptial.register.pt.RegisterNoteActivity;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.loop.viewpager.AutoLoopViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import uk.co.senab.bitmapcache.CacheableBitmapDrawable;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.ServerTestCase;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.HospitalChooseActivity;
import zj.health.patient.activitys.WebClientActivity;

/** The start: home and tiles, hospital, language. */
public class HomeTest extends ServerTestCase {

    /**
     * Kept so that logIn() can reach the running activity and the chooser test can pause, stop,
     * restart and resume the same home screen.
     */
    private ActivityController<HomeActivity> controller;

    /**
     * setup() takes the activity through create, start and resume, and idle() is called before it
     * is returned, so every test reads a screen that has been built and started.
     */
    private HomeActivity start() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        return controller.get();
    }

    private String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Opens a server session for a user with a fixed user_name, points AppContext.workDir at that
     * session and turns debug on. It then stores name, phone and id card in encrypted config. It
     * reads controller.get(), so it only works after start().
     */
    private void logIn() {
        JSONObject user = new JSONObject();
        user.put("user_name", "13800000001");
        AppContext.workDir = server.newSession(user);
        AppContext.debug = true;
        AppConfig config = AppConfig.getInstance(controller.get());
        config.putEncrypted("real_name", "张三");
        config.putEncrypted("phone", "13800000001");
        config.putEncrypted("id_card", "330100199001011234");
    }

    /**
     * The server supplies four banner entries. The first page must carry the expected header text
     * and a cached bitmap, and tapping it must open the web screen on banner_1.html.
     */
    @Test
    public void bannerShowsTheServersPictures() {
        HomeActivity home = start();
        AutoLoopViewPager pager = (AutoLoopViewPager) home.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("春季义诊活动开始报名", text(home, R.id.home_header_text));
        ImageView picture = (ImageView) pager.getChildAt(0).findViewById(R.id.header_image);
        assertTrue(picture.getDrawable() instanceof CacheableBitmapDrawable);
        pager.getChildAt(0).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebClientActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("files/banner_1.html"));
    }

    @Test
    public void tileOpensItsScreenOrTheUpgradeGate() {
        HomeActivity home = start();
        // The same tile is clicked twice: logged out it leads to login, and after logIn() and the
        // flags below it leads to the registration note.
        home.findViewById(R.id.home_tab_1_1).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        logIn();
        // Feature flags in encrypted config: yygh "1" lets the first tile open registration, and
        // bgAndFee "0" makes the second tile show the upgrade dialog instead of its screen.
        AppConfig.getInstance(home).putEncrypted("yygh", "1");
        AppConfig.getInstance(home).putEncrypted("bgAndFee", "0");
        home.findViewById(R.id.home_tab_1_1).performClick();
        Intent register = shadowOf(home).getNextStartedActivity();
        assertEquals(RegisterNoteActivity.class.getName(), register.getComponent().getClassName());
        assertEquals(632, register.getIntExtra("id", 0));

        home.findViewById(R.id.home_tab_1_2).performClick();
        idle();
        AlertDialog gate = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("报告及费用功能升级，请下载新版本使用", shadowOf(gate).getMessage().toString());
        // Accepting the dialog starts the web screen with type -1 on the server's download page.
        // idle() must run first so the click's work completes before the intent is read.
        gate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(-1, web.getIntExtra("type", 0));
        assertEquals(server.getUrl() + "download/patient.html", web.getStringExtra("url"));
    }

    @Test
    public void choosingAnotherHospitalChangesTheHeader() {
        HomeActivity home = start();
        assertEquals("示例", text(home, R.id.home_choose_hospital));
        home.findViewById(R.id.home_choose_hospital).performClick();
        Intent choose = shadowOf(home).getNextStartedActivity();
        // The home is paused and stopped so that restart().resume() below replays the lifecycle in
        // which it shows the newly chosen hospital.
        controller.pause().stop();
        HospitalChooseActivity chooser = Robolectric.buildActivity(HospitalChooseActivity.class, choose).setup().get();
        ListView list = (ListView) chooser.findViewById(R.id.list_view);
        assertEquals(10, list.getAdapter().getCount());
        assertTrue(texts(list).contains("示例诊所"));
        // Picking row 1 must close the chooser, and the restarted home must then show that
        // hospital's name in place of the default.
        shadowOf(list).performItemClick(1);
        assertTrue(chooser.isFinishing());
        controller.restart().resume();
        assertEquals("市二医院", text(home, R.id.home_choose_hospital));
    }

    @Test
    public void switchingToEnglishRestartsHomeInEnglish() {
        HomeActivity home = start();
        assertEquals("预约挂号", text(home, R.id.home_tab_1_1));
        home.findViewById(R.id.home_login_button).performClick();
        // The language sheet is found by scanning every shown dialog for one that holds
        // tv_english. The last match wins, and if none matches, sheet stays null and the click
        // below throws NullPointerException.
        Dialog sheet = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.tv_english) != null) {
                sheet = d;
            }
        }
        sheet.findViewById(R.id.tv_english).performClick();
        // Choosing English finishes this home and starts a new one. Building an activity from that
        // intent checks that tile, hospital and banner text all come out in English.
        assertTrue(home.isFinishing());
        Intent restart = shadowOf(home).getNextStartedActivity();
        HomeActivity english = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();
        idle();
        assertEquals("Book Appointment", text(english, R.id.home_tab_1_1));
        assertEquals("Sample", text(english, R.id.home_choose_hospital));
        assertEquals("Spring free clinic: sign up now", text(english, R.id.home_header_text));
    }
}
