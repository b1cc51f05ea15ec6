/*
 * Shows one card's credit-pay state and starts its actions. The card id is read decrypted from
 * AppConfig and sent with CreditInfoTask on create and again on each onNewIntent; the open button
 * runs CreditOpenTask and the payback button CreditParamsTask. These tasks get this activity as
 * listener, and onInfoLoaded, onCreditOpened and onParamsLoaded take their models. The payment
 * answer arrives through the broadcast receiver registered in onCreate and removed in onDestroy,
 * which opens the pay result screen.
 */
package zj.health.patient.activitys.credit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.allelin.base.DranodorPay;
import com.lanrelor.hangzhou.pt.R;

import java.util.HashMap;
import java.util.Map;

import zj.health.patient.AppConfig;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.credit.model.CreditInfoModel;
import zj.health.patient.activitys.credit.model.CreditOpenModel;
import zj.health.patient.activitys.credit.model.CreditParamsModel;
import zj.health.patient.activitys.credit.task.CreditInfoTask;
import zj.health.patient.activitys.credit.task.CreditOpenTask;
import zj.health.patient.activitys.credit.task.CreditParamsTask;
import zj.health.patient.uitls.ViewUtils;

/**
 * 信用付主界面：就诊卡的信用付信息、开通、还款，以及还款记录、协议和常见问题
 */
public class CreditMainActivity extends BaseActivity implements View.OnClickListener {

    TextView nameText;
    TextView amountText;
    TextView debtText;
    TextView tipText;
    View openButton;
    View paybackButton;

    String cardId;
    private BroadcastReceiver payResultReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_credit_main);
        new HeaderView(this).showHomeButton().setTitle(R.string.credit_main_title);
        nameText = (TextView) findViewById(R.id.credit_main_name);
        amountText = (TextView) findViewById(R.id.credit_main_amount);
        debtText = (TextView) findViewById(R.id.credit_main_debt);
        tipText = (TextView) findViewById(R.id.credit_main_tip);
        openButton = findViewById(R.id.credit_main_open);
        paybackButton = findViewById(R.id.credit_main_payback);
        openButton.setOnClickListener(this);
        paybackButton.setOnClickListener(this);
        findViewById(R.id.credit_main_history).setOnClickListener(this);
        findViewById(R.id.credit_main_notice).setOnClickListener(this);
        findViewById(R.id.credit_main_problem).setOnClickListener(this);

        // 还款结果由银行支付SDK以广播 result-data 返回
        payResultReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A returnCode of "00" is sent on as success 1, any other code as 0, and returnMsg
                // travels along as "info".
                Bundle bundle = intent.getExtras();
                startActivity(new Intent(CreditMainActivity.this, CreditPaySuccessActivity.class)
                        .putExtra("success", "00".equals(bundle.getString("returnCode")) ? 1 : 0)
                        .putExtra("info", bundle.getString("returnMsg")));
            }
        };
        // With RECEIVER_NOT_EXPORTED, broadcasts sent by other apps are not delivered to this
        // receiver.
        registerReceiver(payResultReceiver, new IntentFilter("result-data"), RECEIVER_NOT_EXPORTED);

        // The same card id is reused by every request this screen makes, including the reload in
        // onNewIntent.
        cardId = AppConfig.getInstance(this).getDecryptedValue("card_id");
        new CreditInfoTask(this, this).withCardId(cardId).refresh();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 开通或还款结果页返回时重新读取
        new CreditInfoTask(this, this).withCardId(cardId).refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the receiver would outlive the
        // activity.
        unregisterReceiver(payResultReceiver);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.credit_main_open) {
            // The referral code is also read decrypted from AppConfig and sent with the open
            // request.
            new CreditOpenTask(this, this).withCardId(cardId)
                    .withReferralCode(AppConfig.getInstance(this).getDecryptedValue("referral_code")).refresh();
        } else if (id == R.id.credit_main_payback) {
            // The pay type "XYF" and the card id are passed as given to load the payment fields.
            new CreditParamsTask(this, this).withPayType("XYF", cardId).refresh();
        } else if (id == R.id.credit_main_history) {
            startActivity(new Intent(this, CreditPayHistoryActivity.class));
        } else if (id == R.id.credit_main_notice) {
            startActivity(new Intent(this, CreditPayNoticeListActivity.class));
        } else if (id == R.id.credit_main_problem) {
            startActivity(new Intent(this, CreditPayProblemListActivity.class));
        }
    }

    public void onInfoLoaded(CreditInfoModel model) {
        // Only a creditFlag of exactly "1" counts as opened; any other value, null included, shows
        // the not-opened state.
        boolean opened = "1".equals(model.creditFlag);
        nameText.setText(getString(R.string.credit_main_name, model.name, model.idCard));
        // Opened shows amount and debt and hides the tip and open button; not opened shows the
        // reverse.
        ViewUtils.setGone(amountText, !opened);
        ViewUtils.setGone(debtText, !opened);
        ViewUtils.setGone(tipText, opened);
        ViewUtils.setGone(openButton, opened);
        // Payback shows only when opened and the debt parses above zero: "12.5" shows it, "0" or
        // "abc" hides it.
        ViewUtils.setGone(paybackButton, !opened || parse(model.debtAmount) <= 0);
        // The texts are filled even when their views are hidden, so later visibility changes need
        // no new text.
        amountText.setText(getString(R.string.credit_main_amount, model.creditAmount, model.creditBalance));
        debtText.setText(getString(R.string.credit_main_debt, model.debtAmount, model.debtInterest));
        tipText.setText(model.retInfo);
    }

    public void onCreditOpened(CreditOpenModel model) {
        startActivity(new Intent(this, CreditOpenSuccessActivity.class)
                .putExtra("flag", model.flag)
                .putExtra("info", model.info));
    }

    public void onParamsLoaded(CreditParamsModel model) {
        // Each model value is copied under the key name given to DranodorPay().Pay; the payment
        // answer comes back to the receiver set up in onCreate.
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", model.username);
        params.put("mertxtraceno", model.traceNo);
        params.put("merorderno", model.merOrderNo);
        params.put("merchantid", model.merchantId);
        params.put("amount", model.amount);
        params.put("txdate", model.txDate);
        params.put("txtime", model.txTime);
        params.put("orderdesc", model.orderDesc);
        params.put("mertxtypeid", model.txTypeId);
        params.put("mersign", model.merSign);
        new DranodorPay().Pay(this, params);
    }

    /**
     * A debt text that is not a number parses as 0, which keeps the payback button hidden.
     */
    private static double parse(String amount) {
        try {
            return Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
