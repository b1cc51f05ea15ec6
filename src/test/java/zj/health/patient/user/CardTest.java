/*
 * Binds and unbinds a card from the home screen's third tab, checking both what the tab shows and
 * the account object that LoggedIn returns, whose card_list reflects what the screens changed on
 * the server. Binding passes through phone verification with the account's own number; unbinding
 * goes through a confirmation dialog.
 */
package zj.health.patient.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lanrelor.basichosptial.user.UserBindCardActivity;
import com.lanrelor.basichosptial.user.UserValidPhoneActivity;
import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import zj.health.patient.AppConfig;
import zj.health.patient.LoggedIn;
import zj.health.patient.activitys.HomeActivity;

public class CardTest extends UserTestCase {

    @Test
    public void bindACardAndSeeItsBalance() throws Exception {
        JSONObject account = LoggedIn.as(server, LoggedIn.NO_CARD);
        HomeActivity home = home();
        click(home, R.id.home_tab_3);
        // Without a card the tab shows info_no_card, and its submit starts binding.
        assertEquals(View.VISIBLE, home.findViewById(R.id.info_no_card).getVisibility());
        click(home, R.id.submit);
        UserBindCardActivity bind = nextPaused(home, UserBindCardActivity.class);
        type(bind, R.id.user_register_card_number, "3301000000000001");
        click(bind, R.id.submit);

        UserValidPhoneActivity valid = nextPaused(bind, UserValidPhoneActivity.class);
        // The main looper is advanced 300 ms before idling, so delayed work posted by the
        // verification screen runs before the SMS code is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        idle();
        // No phone is typed here, so the code goes to the account's own number.
        type(valid, R.id.user_register_ver, sms("13900000001"));
        click(valid, R.id.submit);
        // Binding ends by starting the home screen again.
        assertEquals(HomeActivity.class.getName(), shadowOf(valid).getNextStartedActivity().getComponent().getClassName());
        // The card number 3301000000000001 is bound as card_id 1001.
        assertEquals("1001", account.getJSONArray("card_list").getJSONObject(0).getString("card_id"));

        // Back on the existing home screen the card fields replace info_no_card.
        back(home);
        assertEquals(View.VISIBLE, home.findViewById(R.id.info_has_card).getVisibility());
        assertEquals("3301000000000001", text(home, R.id.user_info_card_no));
        // The balance is shown through the user_balance string with two decimals.
        assertEquals(home.getString(R.string.user_balance, "50.00"), text(home, R.id.user_balance));
    }

    @Test
    public void unbindTheCard() throws Exception {
        JSONObject account = LoggedIn.withCard(server);
        HomeActivity home = home();
        click(home, R.id.home_tab_3);
        assertEquals("王芳", text(home, R.id.user_info_card_name));
        assertEquals(home.getString(R.string.user_balance, "128.80"), text(home, R.id.user_balance));
        click(home, R.id.user_info_unbind_card);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog and idling removes the card from the account and stores hasCard as
        // "0".
        idle();
        assertTrue(account.getJSONArray("card_list").isEmpty());
        assertEquals("0", AppConfig.getInstance(home).getValue("hasCard"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.info_no_card).getVisibility());
    }
}
