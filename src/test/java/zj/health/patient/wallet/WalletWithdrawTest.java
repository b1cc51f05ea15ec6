/*
 * Withdraws from card 1003's cashable balance to a chosen bank and branch. The main path picks a
 * bank from a dialog and finds a branch on a search screen filtered by a choice dialog. It sends
 * the branch back to the withdraw screen as an activity result, then submits the amount, card
 * number and pay password. The second test walks the refusals: branch before bank, empty amount,
 * amount above the balance, and no balance at all.
 */
package zj.health.patient.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lanrelor.basichosptial.pay.DepositMainActivity;
import com.lanrelor.basichosptial.pay.DepositSubBankSearchActivity;
import com.lanrelor.basichosptial.pay.DepositSuccessActivity;
import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import zj.health.patient.activitys.HomeActivity;

/** Withdraw part of the card's balance to a chosen bank and branch. */
public class WalletWithdrawTest extends WalletTestCase {

    /**
     * The return button on the wallet tab opens the withdraw screen. This is shared so a test can
     * reopen the screen and read the balance again.
     */
    private DepositMainActivity openWithdraw(HomeActivity home) {
        click(home, R.id.user_pay_return);
        return next(home, DepositMainActivity.class);
    }

    @Test
    public void withdrawsToTheChosenBranchAndTheBalanceDrops() {
        loginWithCard("1003");
        HomeActivity home = openWallet();
        DepositMainActivity main = openWithdraw(home);
        // The card's cashable_balance of 10000 is shown as 100.00, so it is kept in cents.
        assertEquals("100.00元", ((TextView) main.findViewById(R.id.user_deposit_main_balance_can)).getText().toString());

        click(main, R.id.user_deposit_main_open_bank);
        Dialog banks = ShadowDialog.getLatestDialog();
        clickRow(banks.findViewById(R.id.list_view), "中国工商银行");

        click(main, R.id.user_deposit_main_sub_bank);
        // The search intent is peeked, not taken, so next can still start the branch screen. The
        // test keeps the intent to deliver the branch's result to main by hand.
        Intent search = shadowOf(main).peekNextStartedActivityForResult().intent;
        DepositSubBankSearchActivity branches = next(main, DepositSubBankSearchActivity.class);
        assertTrue(texts(branches.findViewById(R.id.list_view)).contains("中国工商银行宁波海曙支行"));
        // The choice dialog narrows the branches, after which only the Hangzhou branch of the bank
        // is listed.
        click(branches, com.yaming.tools.R.id.choice);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        idle();
        List<String> shown = texts(branches.findViewById(R.id.list_view));
        assertTrue(shown.contains("中国工商银行杭州滨江支行"));
        assertTrue(!shown.contains("中国工商银行宁波海曙支行"));
        clickRow(branches.findViewById(R.id.list_view), "中国工商银行杭州滨江支行");
        assertTrue(branches.isFinishing());
        // Picking a row finishes the branch screen. Its result intent is handed to main by hand,
        // since nothing routes results between screens built in the test.
        shadowOf(main).receiveResult(search, Activity.RESULT_OK, shadowOf(branches).getResultIntent());

        type(main, R.id.user_deposit_main_balance, "30.00");
        type(main, R.id.user_deposit_main_bank_card, "6222020000001234");
        type(main, R.id.user_deposit_pass, "222222");
        click(main, R.id.submit);

        DepositSuccessActivity done = next(main, DepositSuccessActivity.class);
        List<String> details = texts(done.findViewById(R.id.list_view));
        assertTrue(details.toString(), details.contains("30.00"));
        assertTrue(details.contains("中国工商银行"));
        assertTrue(details.contains("中国工商银行杭州滨江支行"));

        DepositMainActivity again = openWithdraw(home);
        // Opening the withdraw screen again passes 70.00 as the balance extra, which is 100.00
        // minus the 30.00 withdrawn.
        assertEquals("70.00", again.getIntent().getStringExtra("balance"));
    }

    @Test
    public void refusesAnEmptyAmountOrOneAboveTheBalance() {
        loginWithCard("1003");
        HomeActivity home = openWallet();
        DepositMainActivity main = openWithdraw(home);
        click(main, R.id.user_deposit_main_sub_bank);
        assertEquals("请先选择开户行", toast());
        click(main, R.id.submit);
        assertEquals("请输入正确的提现金额", toast());

        // 100.01 is one cent above the 100.00 available, so it is refused and the server balance
        // stays at 10000.
        type(main, R.id.user_deposit_main_balance, "100.01");
        click(main, R.id.submit);
        assertEquals("提现金额超过可提现余额", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("10000", walletCard("1003").getString("cashable_balance"));

        // With the server's cashable balance set to zero, the return button refuses with a toast
        // and starts no screen.
        walletCard("1003").put("cashable_balance", "0");
        click(home, R.id.user_pay_return);
        assertEquals("暂无可提现余额", toast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
