/*
 * Exercises the account screens reached from the user tab: registering with or without a card,
 * setting a password, logging in, resetting a forgotten password, form checks and auto-login. Each
 * flow opens the login screen, starts a form with a click and takes the started screen with
 * nextPaused; SetPassActivity's result is handed back to the login screen with deliver. A login is
 * judged by AppContext.debug, which is false after a refused login and true after a good one, and
 * by values kept in AppConfig. picCode() and sms(phone) give the codes the forms expect.
 */
package zj.health.patient.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.SetPassActivity;
import com.lanrelor.basichosptial.user.UserForgetPassActivity;
import com.lanrelor.basichosptial.user.UserRegisterActivity;
import com.lanrelor.basichosptial.user.UserRegisterActivity2;
import com.lanrelor.basichosptial.user.UserValidPhoneActivity;
import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.activitys.HomeActivity;

public class AccountTest extends UserTestCase {

    /**
     * Reaches the login screen the way a user does: the user tab, then its login link.
     */
    private LoginActivity openLogin() {
        HomeActivity home = home();
        click(home, R.id.home_tab_2);
        click(home, R.id.user_center_login);
        return nextPaused(home, LoginActivity.class);
    }

    @Test
    public void registerSetPasswordAndLogIn() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.user_no_card_register);
        UserRegisterActivity register = nextPaused(login, UserRegisterActivity.class);
        type(register, R.id.user_register_name, "赵敏");
        type(register, R.id.user_register_number, "330106199005123458");
        type(register, R.id.user_register_phone, "13700000001");
        click(register, R.id.user_config_num);
        // The picture code is answered before the SMS is sent; after a right answer the send
        // button is disabled.
        answerPicCode(register, picCode());
        assertFalse(register.findViewById(R.id.user_config_num).isEnabled());
        type(register, R.id.user_register_ver, sms("13700000001"));
        // A referral code goes in with the registration, and referral_code in AppConfig is
        // compared with it at the end.
        type(register, R.id.code, "WF2016");
        click(register, R.id.submit);

        SetPassActivity setPass = nextPaused(register, SetPassActivity.class);
        type(setPass, R.id.user_set_pass_new, "abc12345");
        type(setPass, R.id.user_set_pass_confirm, "abc12345");
        click(setPass, R.id.submit);
        // The result handed back fills user_name on the login screen with the new ID number.
        deliver(setPass, login);
        assertEquals("330106199005123458", text(login, R.id.user_name));

        // A wrong password leaves debug false, so a refused login does not count as logged in.
        type(login, R.id.user_pass, "wrong123");
        click(login, R.id.submit);
        assertEquals("证件号码或密码错误", toast());
        assertFalse(AppContext.debug);

        type(login, R.id.user_pass, "abc12345");
        click(login, R.id.submit);
        assertTrue(AppContext.debug);
        assertTrue(login.isFinishing());
        assertNotEquals("WF2016", AppConfig.getInstance(login).getDecryptedValue("referral_code"));
    }

    @Test
    public void registerWithCardVerifyItsPhoneAndLogIn() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.user_card_register);
        UserRegisterActivity2 register = nextPaused(login, UserRegisterActivity2.class);
        type(register, R.id.user_register_name, "李娜");
        click(register, R.id.login_type_choose);
        // Each type picker is a dialog whose content's first child holds the rows; clickRow picks
        // the row by its text.
        clickRow(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0), "护照");
        type(register, R.id.user_register_number, "E12345678");
        click(register, R.id.card_type_choose);
        clickRow(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0), "健康卡");
        type(register, R.id.user_register_card_number, "3301000000000002");
        click(register, R.id.submit);

        UserValidPhoneActivity valid = nextPaused(register, UserValidPhoneActivity.class);
        type(valid, R.id.user_register_phone, "13900000002");
        click(valid, R.id.user_config_num);
        type(valid, R.id.user_register_ver, sms("13900000002"));
        click(valid, R.id.submit);
        SetPassActivity setPass = nextPaused(valid, SetPassActivity.class);
        type(setPass, R.id.user_set_pass_new, "card1234");
        type(setPass, R.id.user_set_pass_confirm, "card1234");
        click(setPass, R.id.submit);
        deliver(setPass, login);

        // The ID number is not typed again; only the ID type is set to passport to match how it
        // was registered.
        click(login, R.id.login_type_choose);
        clickRow(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0), "护照");
        type(login, R.id.user_pass, "card1234");
        click(login, R.id.submit);
        assertTrue(AppContext.debug);
        // A card registration leaves the card bound, with its number readable through
        // getDecryptedValue.
        assertTrue(AppConfig.getInstance(login).hasCard());
        assertEquals("3301000000000002", AppConfig.getInstance(login).getDecryptedValue("card_no"));
    }

    @Test
    public void resetForgottenPasswordAfterAWrongPictureCode() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.user_password_find);
        UserForgetPassActivity forget = nextPaused(login, UserForgetPassActivity.class);
        type(forget, R.id.user_register_name, "王芳");
        type(forget, R.id.user_register_number, "330102198203030041");
        type(forget, R.id.user_register_phone, "13900000003");
        click(forget, R.id.user_config_num);
        // A wrong picture code is refused with a toast, so user_config_num is clicked again to get
        // a fresh code.
        answerPicCode(forget, "99999");
        assertEquals("图片验证码错误", toast());
        click(forget, R.id.user_config_num);
        answerPicCode(forget, picCode());
        type(forget, R.id.user_register_ver, sms("13900000003"));
        click(forget, R.id.submit);

        SetPassActivity setPass = nextPaused(forget, SetPassActivity.class);
        type(setPass, R.id.user_set_pass_new, "new4321");
        // A confirmation that differs is refused with the user_pass_not_same toast and the screen
        // stays.
        type(setPass, R.id.user_set_pass_confirm, "other99");
        click(setPass, R.id.submit);
        assertEquals(setPass.getString(R.string.user_pass_not_same), toast());
        type(setPass, R.id.user_set_pass_confirm, "new4321");
        click(setPass, R.id.submit);
        deliver(setPass, login);
        type(login, R.id.user_pass, "new4321");
        click(login, R.id.submit);
        assertTrue(AppContext.debug);
    }

    @Test
    public void formsRefuseEmptyFieldsInvalidIdAndWrongSmsCode() throws Exception {
        LoginActivity login = openLogin();
        // With nothing typed, submit on the login screen is disabled.
        assertFalse(login.findViewById(R.id.submit).isEnabled());
        click(login, R.id.user_no_card_register);
        UserRegisterActivity register = nextPaused(login, UserRegisterActivity.class);
        type(register, R.id.user_register_name, "赵敏");
        // A five-digit ID number is refused by the ID check, before the typed SMS code matters.
        type(register, R.id.user_register_number, "12345");
        type(register, R.id.user_register_phone, "13700000001");
        type(register, R.id.user_register_ver, "000000");
        click(register, R.id.submit);
        assertEquals(register.getString(R.string.valid_idcard), toast());

        type(register, R.id.user_register_number, "330106199005123458");
        click(register, R.id.user_config_num);
        answerPicCode(register, picCode());
        String code = sms("13700000001");
        // Picks a code that is surely wrong: 111111 if the real one is 000000, else 000000.
        type(register, R.id.user_register_ver, code.equals("000000") ? "111111" : "000000");
        click(register, R.id.submit);
        assertEquals("短信验证码错误", toast());
        // The wrong code starts no next screen.
        assertFalse(shadowOf(register).getNextStartedActivity() != null);
    }

    @Test
    public void autoLoginRemembersTheAccount() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.user_name, "330105198808083217");
        type(login, R.id.user_pass, "654321");
        click(login, R.id.user_auto_login);
        click(login, R.id.submit);
        assertTrue(AppContext.debug);
        // Ticking auto-login stores auto_login as "1".
        assertEquals("1", AppConfig.getInstance(login).getValue("auto_login"));

        // Clearing debug and workDir ends the session, so only the remembered account can log the
        // new login screen in.
        AppContext.debug = false;
        AppContext.workDir = null;
        LoginActivity again = start(LoginActivity.class, null);
        // The new login screen fills in the remembered password, logs in by itself and finishes.
        assertEquals("654321", text(again, R.id.user_pass));
        assertTrue(AppContext.debug);
        assertTrue(again.isFinishing());
    }
}
