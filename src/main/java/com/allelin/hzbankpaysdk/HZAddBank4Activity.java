/*
 * Reads a card number and phone from the add-card screen, checks them, and posts them with the
 * order's parameters as the "addBankPay" request. The post goes through HZBaseActivity.post, which
 * shows the loading indicator first. AddBankResultCallback is given this screen to handle the
 * answer. bankCardInfo is set before the post, so it already holds the card text when the answer
 * arrives.
 */
package com.allelin.hzbankpaysdk;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allelin.ui.Dialogs;

import java.util.Map;

/**
 * Adds a new bank card and pays the order with it.
 */
public class HZAddBank4Activity extends HZBaseActivity {
    EditText cardNoField;
    EditText phoneField;
    /** The new card, as shown on the result screen. */
    String bankCardInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout("hz_activity_add_bank");
        ((TextView) view("hz_add_amount")).setText(PayState.totalAmount + "元");
        cardNoField = (EditText) view("hz_add_card_no");
        phoneField = (EditText) view("hz_add_phone");
        view("hz_add_submit").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBankAndPay();
            }
        });
    }

    void addBankAndPay() {
        String cardNo = cardNoField.getText().toString().trim();
        String phone = phoneField.getText().toString().trim();
        // At least four characters are needed for the tail taken below; an empty phone is refused
        // too, and nothing is sent.
        if (cardNo.length() < 4 || phone.length() == 0) {
            Dialogs.showDialog(this, "请输入银行卡号和预留手机号");
            return;
        }
        // For example, "6222021234567890" gives "银行卡（7890）".
        bankCardInfo = "银行卡（" + cardNo.substring(cardNo.length() - 4) + "）";
        Map params = orderParams();
        params.put("cardno", cardNo);
        params.put("mobile", phone);
        post("addBankPay", params, new AddBankResultCallback(this));
    }
}
