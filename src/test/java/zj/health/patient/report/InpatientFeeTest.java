/*
 * Walks the in-patient fee path from the chooser's fourth entry: the fee summary and its deposit
 * history, then a deposit that passes through the bank-pay login, card and password screens. The
 * deposit tests point HttpControl.serverUrl at a local BankPayServer, and stopBank shuts it after
 * each test. payUpToPassword carries a payment up to the password dialog and confirm sends the
 * password; the pay server's answer decides whether a processing dialog or the second pay screen
 * follows, and the newest order can be marked paid in between. Those answers are awaited with
 * waitOn, since idle alone does not cover them.
 */
package zj.health.patient.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.allelin.hzbankpaysdk.HZLoginActivity;
import com.allelin.hzbankpaysdk.HZPay1Activity;
import com.allelin.hzbankpaysdk.HZPay2Activity;
import com.lanrelor.basichosptial.report.pt.InHospitalFeeActivity;
import com.lanrelor.basichosptial.report.pt.InHospitalFeeHistoryActivity;
import com.lanrelor.basichosptial.report.pt.InHospitalFeeSubmitActivity;
import com.lanrelor.basichosptial.report.pt.InHospitalPaySuccessActivity;
import com.lanrelor.basichosptial.report.pt.PtReportChooseActivity;
import com.lanrelor.hangzhou.pt.R;
import com.melvitix.http.control.HttpControl;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import bankpay.BankPayServer;

/** The in-patient fee summary, its deposit history, and a deposit paid through the bank-pay screens. */
public class InpatientFeeTest extends ReportTestCase {

    @After
    public void stopBank() {
        // Runs after every test of the class, also the summary test that starts no server.
        BankPayServer.stop();
    }

    @Test
    public void showsTheFeeSummaryAndTheDepositHistory() throws Exception {
        InHospitalFeeActivity fee = openFee();
        // The summary's labels and values are all read together as the texts of list_view.
        List<String> shown = texts(fee.findViewById(R.id.list_view));
        assertTrue(shown.contains("消化内科二病区 12床"));
        assertTrue(shown.contains("ZY2603120056"));
        assertTrue(shown.contains("5000.00元"));
        assertTrue(shown.contains("689.80元"));

        fee.findViewById(R.id.btn_history).performClick();
        idle();
        InHospitalFeeHistoryActivity history = next(fee, InHospitalFeeHistoryActivity.class);
        List<String> rows = texts(history.findViewById(R.id.list_view));
        // The first history row is an amount written after the full-width yen sign U+FFE5, with
        // two decimals.
        assertEquals("\uffe52000.00", rows.get(0));
        assertTrue(rows.contains("入院窗口"));
    }

    @Test
    public void aDepositLeftUnpaidIsReportedAsProcessing() throws Exception {
        InHospitalFeeSubmitActivity submit = openSubmit();
        // Submitting before any amount is typed is refused with a toast.
        submit.findViewById(R.id.submit).performClick();
        assertEquals("请输入预缴金额", ShadowToast.getTextOfLatestToast());

        HZPay1Activity pay1 = payUpToPassword(submit, "100");
        // The last row of pay_order is the order this payment created; card_id 1003 is the bound
        // card, and the typed 100 is stored as 100.00.
        JSONArray orders = server.table("pay_order");
        JSONObject order = orders.getJSONObject(orders.size() - 1);
        assertEquals("ZYYJ", order.getString("pay_type"));
        assertEquals("1003", order.getString("card_id"));
        assertEquals("100.00", order.getString("amount"));

        // With the order left unpaid, the password step ends in a dialog rather than the second
        // pay screen.
        confirm(pay1, "123456");
        AlertDialog processing = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("交易处理中，请稍后查询", shadowOf(processing).getMessage().toString());
        processing.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The result screen is started by the submit screen, not by the bank-pay screens.
        InHospitalPaySuccessActivity result = next(submit, InHospitalPaySuccessActivity.class);
        assertEquals("处理中", ((TextView) result.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void aDepositMarkedPaidShowsTheSuccessScreen() throws Exception {
        InHospitalFeeSubmitActivity submit = openSubmit();
        HZPay1Activity pay1 = payUpToPassword(submit, "100");
        // Marking the newest bank order paid before the password is sent makes the flow continue
        // to the second pay screen instead of the processing dialog.
        BankPayServer.markPaid(BankPayServer.lastOrderNo());
        confirm(pay1, "123456");
        HZPay2Activity pay2 = next(pay1, HZPay2Activity.class);
        pay2.findViewById(R.id.hz_pay2_done).performClick();
        idle();
        InHospitalPaySuccessActivity result = next(submit, InHospitalPaySuccessActivity.class);
        assertEquals("支付成功", ((TextView) result.findViewById(R.id.tv_status)).getText().toString());
        // The success screen lists the patient's name among its details, the same name the submit
        // screen showed.
        assertTrue(texts(result.findViewById(R.id.list_view)).contains("王芳"));
    }

    private InHospitalFeeActivity openFee() throws Exception {
        loginWithCard();
        PtReportChooseActivity chooser = openChooser();
        chooser.findViewById(R.id.report_choose_4).performClick();
        idle();
        return next(chooser, InHospitalFeeActivity.class);
    }

    private InHospitalFeeSubmitActivity openSubmit() throws Exception {
        // The port that start returns goes into the base URL, set before any screen is opened so
        // the fee screens' requests reach this server.
        HttpControl.serverUrl = "http://127.0.0.1:" + BankPayServer.start(0) + "/bankpay/";
        InHospitalFeeActivity fee = openFee();
        fee.findViewById(R.id.btn_pay).performClick();
        InHospitalFeeSubmitActivity submit = next(fee, InHospitalFeeSubmitActivity.class);
        assertEquals("王芳", ((TextView) submit.findViewById(R.id.tv_name)).getText().toString());
        return submit;
    }

    /** Enters the amount, logs in to the bank-pay screens and starts paying with the first card. */
    private HZPay1Activity payUpToPassword(InHospitalFeeSubmitActivity submit, String amount) throws Exception {
        ((EditText) submit.findViewById(R.id.edit_amount)).setText(amount);
        // Submitting with an amount leads to the bank-pay login screen once idle has run the
        // pending work.
        submit.findViewById(R.id.submit).performClick();
        idle();
        HZLoginActivity login = next(submit, HZLoginActivity.class);
        ((EditText) login.findViewById(R.id.hz_login_username)).setText("13800000001");
        ((EditText) login.findViewById(R.id.hz_login_password)).setText("111111");
        login.findViewById(R.id.hz_login_submit).performClick();
        // The login answer does not arrive by idle alone, so the test waits until the next screen
        // has been started.
        waitOn(() -> shadowOf(login).peekNextStartedActivity() != null);
        HZPay1Activity pay1 = next(login, HZPay1Activity.class);
        pay1.findViewById(R.id.hz_pay1_pay).performClick();
        // The pay click ends in a confirmation dialog that shows the amount with two decimals, 100
        // as 100.00.
        waitOn(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog approve = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认支付100.00元？", shadowOf(approve).getMessage().toString());
        approve.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After approval the password dialog is the latest dialog, which confirm then reads.
        idle();
        return pay1;
    }

    /** Types the pay password into its dialog and waits for the pay server's answer. */
    private void confirm(HZPay1Activity pay1, String password) throws Exception {
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText(password);
        // Clearing the recorded dialogs before the click means any dialog seen afterwards is the
        // answer, not the password dialog itself.
        ShadowAlertDialog.reset();
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Either outcome ends the wait: a dialog for an unpaid order, or a started screen for a
        // paid one.
        waitOn(() -> ShadowAlertDialog.getLatestAlertDialog() != null || shadowOf(pay1).peekNextStartedActivity() != null);
    }

    /** Lets the bank-pay screens' worker threads and animations run until the condition holds. */
    private static void waitOn(Callable<Boolean> condition) throws Exception {
        // Each wait clears the recorded dialogs first, so a condition on getLatestAlertDialog only
        // sees a dialog that appears during the wait.
        ShadowAlertDialog.reset();
        // The limit is 5 seconds in all; each round sleeps 20 ms of real time and advances the
        // main looper's clock by 50 ms.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 5 s");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
