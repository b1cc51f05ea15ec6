/*
 * Drives the account screens of the home activity end to end against the local test server:
 * logging out from two tabs, editing the profile's phone and password, and uploading a profile
 * photo. Each test logs in with LoggedIn.withCard and builds the home screen through the base
 * class. It moves between screens with nextPaused and back, so only the screen in front is
 * resumed. Results are checked on screen and in the server's account record or the app's stored
 * config.
 */
package zj.health.patient.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanrelor.basichosptial.user.UpdatePassActivity;
import com.lanrelor.basichosptial.user.UpdatePhoneActivity;
import com.lanrelor.basichosptial.user.UpdateUserInfoActivity;
import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import hospitalserver.ApiError;
import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.LoggedIn;
import zj.health.patient.activitys.HomeActivity;

public class UserCenterTest extends UserTestCase {

    @Test
    public void logOutInTheSettingsTab() throws Exception {
        LoggedIn.withCard(server);
        HomeActivity home = home();
        click(home, R.id.home_tab_4);
        // The submit button is visible before the click and GONE after it, which shows the tab
        // redrawing itself for the logged-out state. Setting auto_login to "0" keeps the next
        // launch from logging in again.
        assertEquals(View.VISIBLE, home.findViewById(R.id.submit).getVisibility());
        click(home, R.id.submit);
        assertFalse(AppContext.debug);
        assertEquals("0", AppConfig.getInstance(home).getValue("auto_login"));
        assertEquals(View.GONE, home.findViewById(R.id.submit).getVisibility());
    }

    @Test
    public void logOutInTheUserCentreEndsTheSession() throws Exception {
        LoggedIn.withCard(server);
        // The session id lives in AppContext.workDir. It is kept before logging out so the test
        // can replay it afterwards.
        String session = AppContext.workDir;
        HomeActivity home = home();
        click(home, R.id.home_tab_2);
        click(home, R.id.submit);
        assertFalse(AppContext.debug);
        // A raw POST (setDoOutput) with the old session id asks for the push list. Getting
        // SESSION_INVALID back proves that logout ended the session on the server, not only in the
        // app.
        HttpURLConnection notices = (HttpURLConnection) new URL(server.getUrl()).openConnection();
        notices.setDoOutput(true);
        notices.getOutputStream().write(("{\"api_name\":\"api.hzpt.user.push.new.list\",\"session_id\":\"" + session + "\"}").getBytes("UTF-8"));
        assertEquals(ApiError.SESSION_INVALID, JSON.parseObject(new String(notices.getInputStream().readAllBytes(), "UTF-8")).getIntValue("ret_code"));
    }

    @Test
    public void profileThenChangePhoneAndPassword() throws Exception {
        JSONObject account = LoggedIn.withCard(server);
        HomeActivity home = home();
        click(home, R.id.home_tab_2);
        assertEquals("王芳", text(home, R.id.user_center_name));
        click(home, R.id.user_change_user_info);
        UpdateUserInfoActivity info = nextPaused(home, UpdateUserInfoActivity.class);
        assertEquals("330102198203030041", text(info, R.id.user_update_idcard));
        assertEquals("13900000003", text(info, R.id.user_update_phone));

        click(info, R.id.user_update_phone_l);
        UpdatePhoneActivity phone = nextPaused(info, UpdatePhoneActivity.class);
        // Seven digits fail the phone check and raise the valid_phone toast. The eleven-digit
        // number below passes, the screen finishes and the server's account takes the new mobile.
        type(phone, R.id.user_update_phone, "1391111");
        click(phone, R.id.submit);
        assertEquals(phone.getString(R.string.valid_phone), toast());
        type(phone, R.id.user_update_phone, "13911112222");
        click(phone, R.id.submit);
        assertTrue(phone.isFinishing());
        assertEquals("13911112222", account.getString("user_mobile"));
        // Resuming the paused profile screen has to reload the phone, which is why the field then
        // shows the new number.
        back(info);
        assertEquals("13911112222", text(info, R.id.user_update_phone));

        click(info, R.id.user_update_pass);
        UpdatePassActivity pass = nextPaused(info, UpdatePassActivity.class);
        // With 000000 as the old password the server answers with a wrong-password toast. 123456
        // is the password this login accepts, after which the account's password becomes new12345.
        type(pass, R.id.user_update_pass_old, "000000");
        type(pass, R.id.user_update_pass_new, "new12345");
        type(pass, R.id.user_update_pass_confirm, "new12345");
        click(pass, R.id.submit);
        assertEquals("原密码错误", toast());
        type(pass, R.id.user_update_pass_old, "123456");
        click(pass, R.id.submit);
        assertEquals(pass.getString(R.string.user_change_pass_success), toast());
        assertFalse(AppContext.debug);
        assertEquals("new12345", account.getString("password"));
    }

    @Test
    public void uploadAProfilePhoto() throws Exception {
        JSONObject account = LoggedIn.withCard(server);
        HomeActivity home = home();
        click(home, R.id.home_tab_2);
        click(home, R.id.user_center_photo);
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Seven bytes are written to a temp file and returned as the picked content, as if the
        // chooser had answered. idle lets the upload finish before the stored value is read.
        File picture = File.createTempFile("photo", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();

        String photo = AppConfig.getInstance(home).getDecryptedValue("photo");
        assertEquals(account.getString("photo"), photo);
        assertNotNull(photo);
        // Fetching the stored photo URL and getting seven bytes back shows the server kept the
        // file whole.
        try (InputStream in = new URL(photo).openStream()) {
            assertEquals(7, in.readAllBytes().length);
        }
    }
}
