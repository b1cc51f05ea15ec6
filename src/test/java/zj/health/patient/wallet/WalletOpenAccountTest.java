/*
 * Opens an online account for a card that has none, with one test for each way in from the wallet
 * tab. A card checked by its service password reaches the register screen through the details
 * button. A card checked by SMS reaches it through the return button. Both set a password twice
 * and end on the success screen, and the checks then read the server's wallet card and, for the
 * first path, the encrypted config values the app saved.
 */
package zj.health.patient.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.lanrelor.basichosptial.pay.DepositWithoutNetActivity;
import com.lanrelor.basichosptial.pay.DepositWithoutNetCardActivity;
import com.lanrelor.basichosptial.pay.DepositWithoutNetRegisterActivity;
import com.lanrelor.basichosptial.pay.DepositWithoutNetRegisterSuccessActivity;
import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import android.widget.TextView;

import zj.health.patient.AppConfig;
import zj.health.patient.activitys.HomeActivity;

/** Open the card's online account from tab 2 and set its passwords. */
public class WalletOpenAccountTest extends WalletTestCase {

    @Test
    public void citizenCardOpensItsAccountWithTheServicePassword() {
        loginWithCard("1001");
        HomeActivity home = openWallet();
        click(home, R.id.user_pay_details);
        // Card 1001 has no net_id, so the details button leads to the service-password check
        // instead of the account login.
        DepositWithoutNetCardActivity check = next(home, DepositWithoutNetCardActivity.class);

        // A wrong service password only raises a toast and starts nothing; 147258 passes.
        type(check, R.id.password, "000000");
        click(check, R.id.submit);
        assertEquals("服务密码错误", toast());
        assertNull(shadowOf(check).getNextStartedActivity());

        type(check, R.id.password, "147258");
        click(check, R.id.submit);
        DepositWithoutNetRegisterActivity register = next(check, DepositWithoutNetRegisterActivity.class);
        // The register screen fills the login name with the card's phone, which is later saved as
        // net_login_name.
        assertEquals("13900000001", ((TextView) register.findViewById(R.id.login_name)).getText().toString());
        type(register, R.id.password, "654321");
        type(register, R.id.password_again, "654321");
        click(register, R.id.submit);

        DepositWithoutNetRegisterSuccessActivity done = next(register, DepositWithoutNetRegisterSuccessActivity.class);
        assertEquals("账户已开通", ((TextView) done.findViewById(R.id.value)).getText().toString());
        // On this path the typed password becomes the card's net_login_password.
        String netId = walletCard("1001").getString("net_id");
        assertNotNull(netId);
        assertEquals("654321", walletCard("1001").getString("net_login_password"));
        AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(netId, config.getDecryptedValue("net_id"));
        assertEquals("13900000001", config.getDecryptedValue("net_login_name"));
    }

    @Test
    public void healthCardOpensItsAccountWithAnSmsCode() {
        loginWithCard("1002");
        HomeActivity home = openWallet();
        click(home, R.id.user_pay_return);
        DepositWithoutNetActivity sms = next(home, DepositWithoutNetActivity.class);
        // Clicking the code button makes the server record an SMS for the card's phone, which
        // lastCode then reads.
        click(sms, R.id.user_config_num);
        type(sms, R.id.ver, lastCode("13900000002"));
        click(sms, R.id.submit);

        DepositWithoutNetRegisterActivity register = next(sms, DepositWithoutNetRegisterActivity.class);
        type(register, R.id.password, "777888");
        type(register, R.id.password_again, "777888");
        click(register, R.id.submit);
        next(register, DepositWithoutNetRegisterSuccessActivity.class);
        // On the SMS path the same register screen stores the typed password as net_pay_password
        // instead.
        assertEquals("777888", walletCard("1002").getString("net_pay_password"));
    }
}
