/*
 * Shows the unpaid top-up order that arrives as intent extras (order number, card, amount and
 * time). When the user confirms, it passes the same extras on to PayResultActivity and closes
 * itself. No request is made here; the screen only displays and relays the intent data.
 */
package com.lanrelor.basichosptial.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * The top-up order the gateway took, shown for confirmation; confirming hands it on to
 * PayResultActivity, which asks the gateway for its state.
 */
public class PayActivity extends BaseActivity {

    double cashNo;
    String orderNo;
    String orderTime;
    String cardName;
    String cardNo;
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_pay_info);
        new HeaderView(this).setTitle(R.string.pay_choose_1);
        Intent intent = getIntent();
        // A missing cashNo reads as 0 and is shown as a zero amount instead of failing.
        cashNo = intent.getDoubleExtra("cashNo", 0);
        orderNo = intent.getStringExtra("orderNo");
        orderTime = intent.getStringExtra("orderTime");
        cardName = intent.getStringExtra("cardName");
        cardNo = intent.getStringExtra("cardNo");
        userId = intent.getStringExtra("userId");

        ((TextView) findViewById(R.id.pay_info_ticket_num)).setText(orderNo);
        // With a holder name, the card line shows the number followed by the name with its first
        // character replaced by an asterisk; for example card "123" and name "ABC" give
        // "123(*BC)", and a one-character name gives "123(*)".
        if (cardName == null || cardName.equals("")) {
            ((TextView) findViewById(R.id.pay_info_card_num)).setText(cardNo);
        } else {
            ((TextView) findViewById(R.id.pay_info_card_num)).setText(cardNo + "(*" + cardName.substring(1) + ")");
        }
        ((TextView) findViewById(R.id.pay_info_crash_num)).setText(getString(R.string.yuan, cashNo));
        ((TextView) findViewById(R.id.pay_info_ticket_time)).setText(orderTime);
        ((TextView) findViewById(R.id.pay_info_ticket_status)).setText(R.string.pay_order_unpaid);
        Button submit = (Button) findViewById(R.id.submit);
        submit.setText(R.string.pay_order_submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openResult();
            }
        });
    }

    public void openResult() {
        // A null name or user id is passed on as an empty string. cardNo, orderNo and orderTime go
        // through as they were received, which may be null.
        startActivity(new Intent(this, PayResultActivity.class)
                .putExtra("cardName", cardName == null ? "" : cardName)
                .putExtra("cardNo", cardNo)
                .putExtra("cashNo", cashNo)
                .putExtra("orderNo", orderNo)
                .putExtra("orderTime", orderTime)
                .putExtra("userId", userId == null ? "" : userId));
        // Finishing removes this confirm screen from the back stack, so pressing back on the
        // result screen does not return here.
        finish();
    }
}
