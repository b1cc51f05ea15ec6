/*
 * Tests the credit-pay screens. creditMain stores a user session, an ID number and a card, and the
 * ID number picks which account the server answers with: opened with an unpaid sum, not yet
 * opened, or refused. From there the tests cover the history, opening, repaying through the
 * bank-pay SDK, notices and problems, and the credit tile gate on the home screen. State is held
 * in statics (AppContext.workDir, AppContext.debug, the encrypted AppConfig values and
 * PayState.params), so each test must set them before it builds the activity that reads them.
 */
package zj.health.patient.articlecredit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.allelin.hzbankpaysdk.HZLoginActivity;
import com.allelin.hzbankpaysdk.PayState;
import com.lanrelor.hangzhou.pt.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.credit.CreditMainActivity;
import zj.health.patient.activitys.credit.CreditOpenSuccessActivity;
import zj.health.patient.activitys.credit.CreditPayHistoryActivity;
import zj.health.patient.activitys.credit.CreditPayNoticeListActivity;
import zj.health.patient.activitys.credit.CreditPayProblemActivity;
import zj.health.patient.activitys.credit.CreditPayProblemListActivity;
import zj.health.patient.activitys.credit.CreditPaySuccessActivity;

public class CreditTest extends ArticleCreditTestCase {

    /** Logs the holder of the ID number in (a session on the stand-in) with the card chosen. */
    private CreditMainActivity creditMain(String idCard, String cardId) {
        // The real name and ID number set here are what the main screen prints back at the top.
        JSONObject user = new JSONObject();
        user.put("user_real_name", "张三");
        user.put("user_id_card_no", idCard);
        user.put("user_mobile", "13800000001");
        // The session directory must be set before the activity is built, or the screen starts
        // without a logged-in user.
        AppContext.workDir = server.newSession(user);
        AppContext.debug = true;
        AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
        // The card and ID number are stored encrypted in the app config; these stored values are
        // what select the account state.
        config.putEncrypted("card_id", cardId);
        config.putEncrypted("id_card", idCard);
        CreditMainActivity main = Robolectric.buildActivity(CreditMainActivity.class).setup().get();
        // Lets the screen's requests finish, so the returned activity already shows the account.
        idle();
        return main;
    }

    @Test
    public void showsOpenInfoAndListsHistory() {
        CreditMainActivity main = creditMain("330102198001010011", "2001");
        assertEquals("张三（330102198001010011）", text(main, R.id.credit_main_name));
        // The limit is 1000.00 and 823.50 is available, so 176.50 is owed. That is the unpaid
        // purchase in the history below and the amount sent to the bank on repayment.
        assertEquals("信用额度：1000.00元，可用额度：823.50元", text(main, R.id.credit_main_amount));
        assertTrue(main.findViewById(R.id.credit_main_payback).isShown());
        assertFalse(main.findViewById(R.id.credit_main_open).isShown());
        main.findViewById(R.id.credit_main_history).performClick();
        CreditPayHistoryActivity history = next(main, CreditPayHistoryActivity.class);
        // Each history row yields four texts: kind with amount, repayment state, owed amount, and
        // date. The repayment row's state text is empty.
        assertEquals("[消费：176.50 元, 未还款, 待还金额：176.50元, 2015-03-20, 还款：120.00 元, , 待还金额：0.00元, 2015-03-10,"
                + " 消费：120.00 元, 已还款, 待还金额：120.00元, 2015-03-02]", texts(history.findViewById(R.id.list_view)).toString());
    }

    @Test
    public void opensCreditPay() {
        CreditMainActivity main = creditMain("330102198502020022", "2002");
        // ID number …0022 belongs to an account that has not opened credit pay, so the tip shows
        // in place of the amounts.
        assertEquals("尚未开通信用付", text(main, R.id.credit_main_tip));
        main.findViewById(R.id.credit_main_open).performClick();
        idle();
        CreditOpenSuccessActivity result = next(main, CreditOpenSuccessActivity.class);
        assertEquals("开通成功", text(result, R.id.header_title));
        result.findViewById(R.id.btn_back).performClick();
        Intent back = shadowOf(result).getNextStartedActivity();
        // The back button starts a new CreditMainActivity rather than just finishing. Robolectric
        // only records that intent, so a fresh activity is built below to see the opened account.
        assertEquals(CreditMainActivity.class.getName(), back.getComponent().getClassName());
        main = Robolectric.buildActivity(CreditMainActivity.class).setup().get();
        idle();
        // Right after opening nothing is owed, so the available amount equals the 1000.00 limit.
        assertEquals("信用额度：1000.00元，可用额度：1000.00元", text(main, R.id.credit_main_amount));
    }

    @Test
    public void refusedOpeningShowsTheReason() {
        CreditMainActivity main = creditMain("330102199003030033", "2003");
        main.findViewById(R.id.credit_main_open).performClick();
        idle();
        CreditOpenSuccessActivity result = next(main, CreditOpenSuccessActivity.class);
        assertEquals("开通失败", text(result, R.id.header_title));
        // A refused account still goes to CreditOpenSuccessActivity; only the title and the reason
        // text change.
        assertEquals("信用付开通失败：信用记录不符合开通条件", text(result, R.id.credit_tip));
    }

    @Test
    public void repaymentGoesToTheBankAndStaysUnpaid() {
        CreditMainActivity main = creditMain("330102198001010011", "2001");
        main.findViewById(R.id.credit_main_payback).performClick();
        idle();
        Intent bank = shadowOf(main).getNextStartedActivity();
        // Repaying hands off to the bank SDK's login screen and fills PayState.params for it.
        assertEquals(HZLoginActivity.class.getName(), bank.getComponent().getClassName());
        // 176.50 is the owed sum, 1000.00 minus 823.50.
        assertEquals("176.50", PayState.params.get("amount"));
        JSONObject order = server.table("pay_order").getJSONObject(0);
        // The first pay_order row on the server is the order this repayment created. Its merchant
        // order number must be the one handed to the SDK.
        assertEquals(order.getString("merorderno"), PayState.params.get("merorderno"));
        // the bank-pay SDK's answer for an order not paid
        main.sendBroadcast(new Intent("result-data").putExtra("returnCode", "22").putExtra("returnMsg", "处理中"));
        idle();
        CreditPaySuccessActivity result = next(main, CreditPaySuccessActivity.class);
        // The result screen puts the SDK's returnMsg after the failure prefix.
        assertEquals("还款失败：处理中", text(result, R.id.credit_tip));
    }

    @Test
    public void listsNoticesAndProblems() {
        CreditMainActivity main = creditMain("330102198001010011", "2001");
        main.findViewById(R.id.credit_main_notice).performClick();
        CreditPayNoticeListActivity notices = next(main, CreditPayNoticeListActivity.class);
        clickRow(notices.findViewById(R.id.list_view), "还款须知");
        Intent page = shadowOf(notices).getNextStartedActivity();
        assertEquals(WebClientActivity.class.getName(), page.getComponent().getClassName());
        // The notice's page is loaded from the server base URL plus its relative path.
        assertEquals(server.getUrl() + "credit/repayment.html", page.getStringExtra("url"));

        main.findViewById(R.id.credit_main_problem).performClick();
        CreditPayProblemListActivity problems = next(main, CreditPayProblemListActivity.class);
        clickRow(problems.findViewById(R.id.list_view), "如何开通信用付？");
        CreditPayProblemActivity problem = next(problems, CreditPayProblemActivity.class);
        assertEquals("如何开通信用付？", text(problem, R.id.tv_title));
        // The answer is loaded into the WebView as HTML data, so the shadow's last
        // loadDataWithBaseURL call holds the text.
        String html = shadowOf((WebView) problem.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        // The HTML is passed as the assertion message, so a failure prints the page.
        assertTrue(html, html.contains("点击开通即可"));
    }

    @Test
    public void notLoggedInCreditShowsNothing() {
        // Built without creditMain, so this test sets up no session of its own.
        CreditPayHistoryActivity history = Robolectric.buildActivity(CreditPayHistoryActivity.class).setup().get();
        idle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(history.findViewById(R.id.tv_empty).isShown());
    }

    /**
     * Stores only the ID number and no session. It clicks the credit tile on the home screen,
     * checks the upgrade dialog and presses its positive button; what follows depends on the
     * stored ID number.
     */
    private HomeActivity homeCreditTile(String idCard) {
        AppContext.debug = true;
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).putEncrypted("id_card", idCard);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_2_3).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("医信付功能升级，请下载新版本使用", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return home;
    }

    @Test
    public void homeTileGateOpensTheDownloadPage() {
        // With an ID number stored, the positive button opens the download page in
        // WebClientActivity.
        Intent web = shadowOf(homeCreditTile("330102198001010011")).getNextStartedActivity();
        assertEquals(WebClientActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.getUrl() + "download/patient.html", web.getStringExtra("url"));
    }

    @Test
    public void homeTileGateWithoutIdNumberTellsWhy() {
        homeCreditTile("");
        // With no ID number stored, the button only shows a toast that asks for real-name
        // verification.
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
    }
}
