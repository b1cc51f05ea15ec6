/*
 * Starts the account-sync screen directly with a card_id extra and walks each branch it can take.
 * A card with a service password goes through that check, and a card without one is checked by an
 * SMS code sent to its phone. Both branches reach the screen that sets the login and pay
 * passwords. The first test finishes that screen and checks that the server's card and the app's
 * encrypted config agree on the new account.
 */
package zj.health.patient.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lanrelor.basichosptial.user.net.RegisterNetUserActivity;
import com.lanrelor.basichosptial.user.net.SyncUserDataActivity;
import com.lanrelor.basichosptial.user.net.ValidServerPassActivity;
import com.lanrelor.basichosptial.user.net.ValidServerPhoneActivity;
import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import zj.health.patient.AppConfig;
import zj.health.patient.activitys.HomeActivity;

/** The other version of opening the account (user.net, no route to it) works when started. */
public class NetAccountSyncFlowTest extends WalletTestCase {

    @Test
    public void opensTheAccountAfterTheServicePassword() {
        loginWithCard("1001");
        // The screen reads which card to sync from the card_id extra; loginWithCard has already
        // stored that card's data for it.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SyncUserDataActivity.class)
                .putExtra("card_id", "1001");
        SyncUserDataActivity sync = Robolectric.buildActivity(SyncUserDataActivity.class, start).setup().get();
        idle();
        assertEquals("张伟", ((TextView) sync.findViewById(R.id.user_update_name)).getText().toString());
        click(sync, R.id.submit);

        // 147258 is the service password this card's data accepts, so the flow moves on to setting
        // passwords.
        ValidServerPassActivity pass = next(sync, ValidServerPassActivity.class);
        type(pass, R.id.user_server_name, "147258");
        click(pass, R.id.submit);
        RegisterNetUserActivity register = next(pass, RegisterNetUserActivity.class);
        // Each password is typed twice, in its own field and in its confirm field. The pay
        // password then shows up as the card's net_pay_password.
        type(register, R.id.user_card_login, "135790");
        type(register, R.id.user_card_login_config, "135790");
        type(register, R.id.user_card_pay, "246800");
        type(register, R.id.user_card_pay_config, "246800");
        click(register, R.id.submit);

        // Finishing returns to the home screen, and the net_id saved in config must equal the one
        // the server gave the card.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertEquals("246800", walletCard("1001").getString("net_pay_password"));
        assertEquals(walletCard("1001").getString("net_id"),
                AppConfig.getInstance(RuntimeEnvironment.getApplication()).getDecryptedValue("net_id"));
    }

    @Test
    public void aCardWithoutServicePasswordIsCheckedByItsPhone() {
        loginWithCard("1002");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SyncUserDataActivity.class)
                .putExtra("card_id", "1002");
        SyncUserDataActivity sync = Robolectric.buildActivity(SyncUserDataActivity.class, start).setup().get();
        idle();
        click(sync, R.id.submit);
        ValidServerPhoneActivity phone = next(sync, ValidServerPhoneActivity.class);
        // Runs the work the phone screen posts in its first 300 ms before the code is looked up in
        // the wallet_sms table.
        shadowOf(phone.getMainLooper()).idleFor(Duration.ofMillis(300));
        type(phone, R.id.user_register_ver, lastCode("13900000002"));
        click(phone, R.id.submit);
        next(phone, RegisterNetUserActivity.class);
    }
}
