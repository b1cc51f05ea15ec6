/*
 * Logs in to the card's online account from the wallet tab and checks the transaction list as the
 * date range changes. A wrong login password leaves the user on the login screen. The right one
 * opens a details screen with an empty list and today's date as the end. Each date pick refetches
 * the list, and an end date before the begin date is refused.
 */
package zj.health.patient.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.lanrelor.basichosptial.pay.DepositDetailsActivity;
import com.lanrelor.basichosptial.pay.DepositLoginActivity;
import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import zj.health.patient.activitys.HomeActivity;

/** Log in to the online account and see its transactions over a date range. */
public class WalletDetailsTest extends WalletTestCase {

    @Test
    public void showsTheTransactionsOfThePickedRange() {
        loginWithCard("1003");
        HomeActivity home = openWallet();
        click(home, R.id.user_pay_details);
        DepositLoginActivity login = next(home, DepositLoginActivity.class);
        assertEquals("请输入登录密码", ((TextView) login.findViewById(R.id.password)).getHint().toString());

        // Card 1003 already has an online account whose login password is 111111, so 999999 must
        // fail with no screen started.
        type(login, R.id.password, "999999");
        click(login, R.id.submit);
        assertEquals("账户或密码错误", toast());
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.password, "111111");
        click(login, R.id.submit);
        DepositDetailsActivity details = next(login, DepositDetailsActivity.class);
        assertTrue(texts(details.findViewById(R.id.list_view)).isEmpty());
        String end = ((TextView) details.findViewById(R.id.end_time)).getText().toString();
        assertTrue(end, end.matches("\\d{4}-\\d{2}-\\d{2}"));

        click(details, R.id.begin_time);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2, day 10 is written as 2025-03-10.
        picker.updateDate(2025, 2, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("2025-03-10", ((TextView) details.findViewById(R.id.begin_time)).getText().toString());
        List<String> rows = texts(details.findViewById(R.id.list_view));
        // The chosen range has to bring in the outpatient and registration rows and the -35.50
        // amount, and leave out the +100.00 row.
        assertTrue(rows.toString(), rows.contains("门诊缴费"));
        assertTrue(rows.contains("-35.50"));
        assertTrue(rows.contains("挂号费"));
        assertTrue(!rows.contains("+100.00"));

        // Confirming the picker without changing it refetches the same range, and the row is still
        // there.
        click(details, R.id.begin_time);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(texts(details.findViewById(R.id.list_view)).contains("门诊缴费"));

        click(details, R.id.end_time);
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // An end of 2025-03-01 comes before the begin of 2025-03-10, so it is refused and the end
        // field reads 2025-03-10.
        picker.updateDate(2025, 2, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("结束日期不能早于开始日期", toast());
        assertEquals("2025-03-10", ((TextView) details.findViewById(R.id.end_time)).getText().toString());
    }
}
