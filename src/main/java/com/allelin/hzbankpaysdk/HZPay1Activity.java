/*
 * Lists the logged-in user's cards plus a final entry for adding a card, lets the user pick one,
 * and starts the payment with the "payInit" request. The chosen card's fields and the bank's trace
 * and order numbers are kept on the activity, so payParams can resend them with each later request
 * ("phoneToken", "pay", "payCheck"). On the password path an input dialog leads to
 * confirmPassword. On the code path the code comes back from HZPay3Activity through onNewIntent to
 * confirmPhoneCode. Its own showLoading and dismiss replace the base class's loading dialog with
 * fades between the content and progress views.
 */
package com.allelin.hzbankpaysdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.allelin.model.BankCard;
import com.allelin.util.Dialogs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Choice of the card to pay with, and the payment: the pay server is asked to start it (payInit), then the
 * user confirms it with the pay password or a code sent to the card's phone.
 */
public class HZPay1Activity extends HZBaseActivity {
    /**
     * selectCard recognises the add-card entry by this bank name.
     */
    private static final String ADD_CARD = "添加新银行卡支付";

    View contentView;
    View progressView;
    View loadingView;
    Button payButton;
    Button cancelButton;
    BankListAdapter bankListAdapter;
    /**
     * The user's cards are copied into a new list, and the add-card entry is appended last.
     */
    private List cards;

    /**
     * This field and the ones below are package-private, so other classes in this package can read
     * and set them.
     */
    String cardNo;
    String bankId;
    String phone;
    int payType;
    String payFlag;
    String phoneToken;
    /**
     * Null until assigned; payParams sends whatever value is held at the time.
     */
    String bankTxTraceNo;
    String bankOrderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout("hz_activity_pay1");
        ((TextView) view("hz_pay1_amount")).setText(PayState.totalAmount + "元");
        contentView = view("hz_pay1_content");
        progressView = view("hz_pay1_progress");
        loadingView = view("hz_pay1_loading");
        payButton = (Button) view("hz_pay1_pay");
        cancelButton = (Button) view("hz_pay1_cancel");
        // The progress view starts hidden; showLoading fades it in.
        progressView.setVisibility(View.GONE);

        cards = new ArrayList(PayState.getUserInfo().getBankCards());
        BankCard addCard = new BankCard();
        addCard.setBankName(ADD_CARD);
        // Because the add entry is last, it stays below every real card, and the list always has
        // at least one item.
        cards.add(addCard);
        // The first card is preselected only if it is enabled and real. With no cards, the first
        // item is the add entry, and the identity check keeps it unselected.
        if (((BankCard) cards.get(0)).isEnabled() && cards.get(0) != addCard) {
            ((BankCard) cards.get(0)).setSelected(true);
        }
        bankListAdapter = new BankListAdapter(this);
        bankListAdapter.setItems(cards);
        ListView listView = (ListView) view("hz_pay1_list");
        listView.setAdapter(bankListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                selectCard(position);
            }
        });
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPay();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** The code entered on HZPay3Activity comes back here. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String code = intent.getStringExtra("code");
        if (code != null) {
            confirmPhoneCode(code);
        }
    }

    void selectCard(int position) {
        BankCard card = (BankCard) cards.get(position);
        if (ADD_CARD.equals(card.getBankName())) {
            startActivity(new Intent(this, HZAddBank4Activity.class));
            return;
        }
        // The identity comparison leaves exactly the clicked card selected.
        for (Object item : cards) {
            ((BankCard) item).setSelected(item == card);
        }
        bankListAdapter.notifyDataSetChanged();
    }

    void startPay() {
        BankCard card = null;
        // The loop keeps the last selected card; selectCard leaves at most one selected.
        for (Object item : cards) {
            if (((BankCard) item).isSelected()) {
                card = (BankCard) item;
            }
        }
        if (card == null) {
            Toast.makeText(this, "请选择付款方式", Toast.LENGTH_SHORT).show();
            return;
        }
        cardNo = card.getCardNo();
        bankId = card.getBankId();
        // The card's own phone wins; a card without one falls back to the user's phone.
        phone = card.getMobile() != null ? card.getMobile() : PayState.getUserInfo().getMobile();
        payFlag = card.getCardType();
        // The card type as a number; for example, "1" gives 1.
        payType = Integer.parseInt(payFlag);
        // The card's tail goes in full-width parentheses after the bank name; HZPay2Activity shows
        // this text later.
        PayState.bankCardInfo = card.getBankName() + "（" + card.getCardNoBot() + "）";
        Map params = payParams();
        params.put("cardtype", payFlag);
        params.put("bankid", bankId);
        params.put("mobile", phone);
        post("payInit", params, new PayInitCallback(this));
    }

    /**
     * Starts from orderParams each time, so psnid and the order fields are current, then adds the
     * card number and the held bank numbers.
     */
    private Map payParams() {
        Map params = orderParams();
        params.put("cardno", cardNo);
        params.put("banktxtraceno", bankTxTraceNo);
        params.put("bankorderno", bankOrderNo);
        return params;
    }

    /** The pay server accepts the payment without a code screen: the user confirms it. */
    void onPayApproved() {
        // The button of this dialog hands control to PayActionListener.
        Dialogs.show(this, "确认支付" + PayState.totalAmount + "元？", "确定", new PayActionListener(this));
    }

    void retryPay() {
        startPay();
    }

    void payWithPassword() {
        // The password input shows masked digits. An empty entry goes to PayErrorListener; any
        // other entry goes to PayConfirmListener.
        Dialogs.showInput(this, "支付密码", true, new PayConfirmListener(this), new PayErrorListener(this));
    }

    void payWithPhoneCode() {
        Map params = payParams();
        params.put("mobile", phone);
        // The code request and the input dialog start together; the dialog does not wait for the
        // answer.
        post("phoneToken", params, new PhoneTokenCallback(this));
        Dialogs.showInput(this, "短信验证码", false, new PayConfirmListener(this), new PayErrorListener(this));
    }

    void confirmPassword(String password) {
        Map params = payParams();
        params.put("paypassword", password);
        post("pay", params, new Pay1ResultCallback(this));
    }

    void confirmPhoneCode(String code) {
        Map params = payParams();
        // The phoneToken held at this moment is sent with the typed code.
        params.put("phonetoken", phoneToken);
        params.put("code", code);
        post("payCheck", params, new Pay1CheckCallback(this));
    }

    void showPayError(String msg) {
        Dialogs.show(this, msg);
    }

    /** While a request runs the card list gives way to the progress view. */
    @Override
    void showLoading() {
        // Overrides the base loading dialog, so every post on this screen shows these views
        // instead.
        loadingView.setVisibility(View.VISIBLE);
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(200);
        animation.setAnimationListener(new ShowProgressAnimationListener(this));
        progressView.startAnimation(animation);
    }

    @Override
    public void dismiss() {
        // Cancels any fade-in still running on the progress view before the loading view fades out
        // over 200 ms.
        progressView.clearAnimation();
        contentView.setVisibility(View.VISIBLE);
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(200);
        animation.setAnimationListener(new HideProgressAnimationListener(this));
        loadingView.startAnimation(animation);
    }
}
