/*
 * Robolectric tests for the home screen's settings tab and the screens it reaches, run against the
 * test server from ServerTestCase. start() optionally opens a server session for a user with an id
 * card number, builds HomeActivity and switches to the fourth tab. open() then turns each started
 * intent into a running activity of the expected class. fetch() reads a page the server hands out,
 * so the tests can check both the address a WebView loaded and what that address serves.
 */
package zj.health.patient.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSONObject;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.hangzhou.pt.R;
import com.tencent.android.tpush.XGPushManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.ServerTestCase;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.more.SystemNoticeActivity;
import zj.health.patient.activitys.more.SystemNoticeListActivity;

/** The settings tab and what it reaches (notices and push, the push switch, the update check, the hotline, web pages). */
public class SettingsTest extends ServerTestCase {

    /**
     * Set by start(); pushedMessageBecomesANotificationThatOpensTheNotice uses it to deliver the
     * notification's tap intent to the running home.
     */
    private ActivityController<HomeActivity> controller;
    /**
     * The session's user record; pushSwitchTellsTheServer reads is_push from it after the toggle
     * to see what the server stored.
     */
    private JSONObject user;

    /**
     * With loggedIn false no session is created, so screens that need a user fall back to login.
     * The tab click and idle() leave the settings tab showing before the activity is returned.
     */
    private HomeActivity start(boolean loggedIn) {
        if (loggedIn) {
            user = new JSONObject();
            user.put("user_id_card_no", "330100199001011234");
            AppContext.workDir = server.newSession(user);
            AppContext.debug = true;
        }
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        HomeActivity home = controller.get();
        home.findViewById(R.id.home_tab_4).performClick();
        idle();
        return home;
    }

    /**
     * Checks the target class before building, so a wrong target fails with both class names
     * rather than a ClassCastException. A null intent fails with NullPointerException.
     */
    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** What a GET of the address answers. */
    private static String fetch(String url) throws Exception {
        // try-with-resources closes the stream even when reading fails, and readAllBytes takes the
        // whole body, which is decoded as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void noticeListAndANoticeOpen() throws Exception {
        HomeActivity home = start(true);
        home.findViewById(R.id.system_notice).performClick();
        SystemNoticeListActivity list = open(SystemNoticeListActivity.class, shadowOf(home).getNextStartedActivity());
        ListView listView = (ListView) list.findViewById(R.id.list_view);
        assertEquals(3, listView.getAdapter().getCount());
        // populateItems builds the row views, without which getChildAt(0) would return null.
        shadowOf(listView).populateItems();
        assertEquals("信用支付开通说明", ((TextView) listView.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Row 1 opens notice 502. The test checks the URL the WebView loaded, then fetches it to
        // confirm the server serves the notice text.
        shadowOf(listView).performItemClick(1);
        SystemNoticeActivity notice = open(SystemNoticeActivity.class, shadowOf(list).getNextStartedActivity());
        WebView web = (WebView) notice.findViewById(R.id.webview);
        assertEquals(server.getUrl() + "files/notice_502.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(fetch(shadowOf(web).getLastLoadedUrl()).contains("您预约的门诊将于明天上午就诊，请提前到达。"));
    }

    @Test
    public void noticesAskForLoginWhenLoggedOut() {
        HomeActivity home = start(false);
        home.findViewById(R.id.system_notice).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushedMessageBecomesANotificationThatOpensTheNotice() {
        HomeActivity home = start(true);
        // The custom content carries target_id 502 and type 1. The posted notification's tap
        // intent is handed to the existing home via newIntent, and the home must then start the
        // notice screen for 502.
        XGPushManager.pushTextMessage(home, "通知", "您预约的门诊将于明天上午就诊",
                "{\"target_id\":502,\"type\":1,\"msg_type\":\"00\",\"sound\":\"default\"}");
        idle();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("您预约的门诊将于明天上午就诊", shadowOf(notification).getContentText().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        controller.newIntent(tap);
        SystemNoticeActivity notice = open(SystemNoticeActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals(server.getUrl() + "files/notice_502.html", shadowOf((WebView) notice.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void pushSwitchTellsTheServer() {
        // is_push is set before start() so the toggle begins checked. After one click the server
        // must hold "0", and leaving the tab and returning must still show it off.
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).putEncrypted("is_push", "1");
        HomeActivity home = start(true);
        ToggleButton toggle = (ToggleButton) home.findViewById(R.id.tbtnPush);
        assertTrue(toggle.isChecked());
        toggle.performClick();
        idle();
        assertFalse(toggle.isChecked());
        assertEquals("0", user.getString("is_push"));
        home.findViewById(R.id.home_tab_1).performClick();
        home.findViewById(R.id.home_tab_4).performClick();
        idle();
        assertFalse(((ToggleButton) home.findViewById(R.id.tbtnPush)).isChecked());
    }

    @Test
    public void updateCheckReportsANewerVersion() throws Exception {
        HomeActivity home = start(false);
        // The update check runs on its own at start-up, so the test polls until a dialog appears.
        // After that dialog is dismissed, the manual check must produce a different dialog whose
        // message lists the new features.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog atStart = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 2.1.0", shadowOf(atStart).getTitle().toString());
        atStart.dismiss();
        home.findViewById(R.id.system_version).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != atStart);
        AlertDialog asked = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(atStart, asked);
        assertTrue(shadowOf(asked).getMessage().toString().contains("新增预约挂号"));
    }

    @Test
    public void hotlineIsDialled() {
        HomeActivity home = start(false);
        // ACTION_DIAL only fills in the number in the dialler, so no call permission is involved;
        // the test checks the action and the tel: URI.
        home.findViewById(R.id.system_call).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getData().toString());
    }

    @Test
    public void webPagesLoadTheirAddress() throws Exception {
        // The FAQ entry opens the web screen with its title and the server's faq.html, and fetch()
        // confirms the server serves that page. The home tab's 2_6 tile then opens pharmacy.html,
        // and the server records a pharmacy_visits row holding the session's id card number.
        HomeActivity home = start(true);
        home.findViewById(R.id.system_quesions).performClick();
        WebClientActivity faq = open(WebClientActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("常见问题", ((TextView) faq.findViewById(R.id.header_title)).getText().toString());
        assertEquals(server.getUrl() + "files/faq.html", shadowOf((WebView) faq.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(fetch(server.getUrl() + "files/faq.html").contains("<h3>常见问题</h3>"));

        home.findViewById(R.id.home_tab_1).performClick();
        idle();
        home.findViewById(R.id.home_tab_2_6).performClick();
        WebClientActivity service = open(WebClientActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals(server.getUrl() + "files/pharmacy.html", shadowOf((WebView) service.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("330100199001011234", server.table("pharmacy_visits").getJSONObject(0).getString("user"));
    }
}
