/*
 * Robolectric tests for the feedback and hospital Wi-Fi screens, each built directly rather than
 * reached by a click. Feedback is checked by the rows the server keeps and by what is refused. The
 * Wi-Fi test fakes the device's current connection and scan results, lets the screen configure the
 * hospital network, simulates the join with a supplicant broadcast, and then waits for the server
 * to record the device's MAC.
 */
package zj.health.patient.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanrelor.basichosptial.user.UserConnectWifiActivity;
import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.Arrays;

import zj.health.patient.activitys.more.FeedBackActivity;

/** Feedback and the hospital Wi-Fi (both screens are opened by nothing; started here). */
public class FeedbackWifiTest extends HospitalInfoTestCase {

    @Test
    public void sendsFeedbackThatTheServerKeeps() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("挂号页面希望增加夜间门诊");
        ((EditText) feedback.findViewById(R.id.feedback_userinfo)).setText("13900000001");
        feedback.findViewById(R.id.feedback_submit).performClick();
        idle();
        // Only the start of the stored content is checked, while the contact must match exactly.
        JSONObject kept = server.table("hinfo_feedback").getJSONObject(0);
        assertTrue(kept.getString("content").startsWith("挂号页面希望增加夜间门诊"));
        assertEquals("13900000001", kept.getString("contact_way"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void refusesEmptyFeedbackAndABadContact() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        EditText content = feedback.findViewById(R.id.feedback_content);
        ((EditText) feedback.findViewById(R.id.feedback_userinfo)).setText("13900000001");
        // With the content empty the submit button is disabled, even though a valid contact is
        // filled in.
        assertFalse(feedback.findViewById(R.id.feedback_submit).isEnabled());

        content.setText("意见");
        ((EditText) feedback.findViewById(R.id.feedback_userinfo)).setText("不是电话");
        // An invalid contact must produce the English toast, store no row and keep the screen
        // open.
        feedback.findViewById(R.id.feedback_submit).performClick();
        idle();
        assertEquals("Please enter a valid mobile number or e-mail", toast());
        assertTrue(server.table("hinfo_feedback").isEmpty());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void joinsTheHospitalWifiAndLogsTheDeviceIn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The device starts on an unrelated network with a known MAC. Of the two scan results,
        // only the second carries the hospital's network name.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress("aa:bb:cc:dd:ee:01");
        shadowOf(info).setSSID("\"home\"");
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:01", "", -50, 2412),
                ShadowScanResult.newInstance("LJ-First-Hospital", "00:00:00:00:00:02", "", -40, 2437)));

        UserConnectWifiActivity activity = Robolectric.buildActivity(UserConnectWifiActivity.class).setup().get();
        activity.findViewById(R.id.submit).performClick();
        idle();
        // The screen adds and enables a network on its own schedule, so the test polls for it. The
        // configured SSID is the hospital name in double quotes, as WifiConfiguration requires.
        waitFor(() -> shadowOf(wifi).getLastEnabledNetwork() != null);
        int networkId = shadowOf(wifi).getLastEnabledNetwork().first;
        assertEquals("\"LJ-First-Hospital\"", wifi.getConfiguredNetworks().get(0).SSID);

        // Reports a finished join on the network the screen just enabled, then broadcasts the
        // supplicant state change.
        WifiInfo joined = ShadowWifiInfo.newInstance();
        shadowOf(joined).setNetworkId(networkId);
        shadowOf(joined).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(joined);
        long start = System.currentTimeMillis();
        Intent completed = new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        app.sendBroadcast(completed);
        // Waits until no receiver is registered for that broadcast, meaning the screen has handled
        // it and unregistered.
        waitFor(() -> !shadowOf((Application) app).hasReceiverForIntent(completed));
        idle();
        // The broadcast handling must finish in under 6000 ms, so it does not block the main
        // thread.
        assertTrue("the screen froze", System.currentTimeMillis() - start < 6000);
        // Runs every main-looper task scheduled within the next 6 seconds, after which the server
        // must have stored the login with the device's MAC and the screen must show the success
        // toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(() -> !server.table("hinfo_wifi_login").isEmpty());
        JSONArray logins = server.table("hinfo_wifi_login");
        assertEquals("aa:bb:cc:dd:ee:01", logins.getJSONObject(0).getString("mac"));
        idle();
        assertEquals(activity.getString(R.string.user_wifi_success), ShadowToast.getTextOfLatestToast());
    }
}
