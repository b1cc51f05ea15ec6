/*
 * Resets the pay password of card 1003 from the withdraw screen. The forgotten-password screen
 * shows the card's phone and sends it a code. It refuses a wrong code, and with the right one it
 * finishes and updates the server's card.
 */
package zj.health.patient.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lanrelor.basichosptial.pay.DepositForgetPassActivity;
import com.lanrelor.basichosptial.pay.DepositMainActivity;
import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;

import zj.health.patient.activitys.HomeActivity;

/** Reset the online account's pay password with an SMS code. */
public class WalletResetPasswordTest extends WalletTestCase {

    @Test
    public void resetsThePayPassword() {
        loginWithCard("1003");
        HomeActivity home = openWallet();
        click(home, R.id.user_pay_return);
        DepositMainActivity main = next(home, DepositMainActivity.class);
        click(main, R.id.password_find);
        DepositForgetPassActivity forget = next(main, DepositForgetPassActivity.class);
        assertEquals("13900000003", ((TextView) forget.findViewById(R.id.phone)).getText().toString());
        assertEquals("请输入新密码", ((TextView) forget.findViewById(R.id.password)).getHint().toString());

        click(forget, R.id.config_num);
        type(forget, R.id.password, "333444");
        // Picks whichever of two values differs from the sent code, so this attempt always fails.
        type(forget, R.id.ver, "000000".equals(lastCode("13900000003")) ? "111111" : "000000");
        click(forget, R.id.submit);
        assertEquals("验证码错误", toast());

        type(forget, R.id.ver, lastCode("13900000003"));
        click(forget, R.id.submit);
        assertTrue(forget.isFinishing());
        assertEquals("333444", walletCard("1003").getString("net_pay_password"));
        // Only the pay password changes; the login password keeps its earlier value of 111111.
        assertEquals("111111", walletCard("1003").getString("net_login_password"));
    }
}
