/*
 * Confirm button of SelectCardActivity. It works out the account from whichever dot is showing and
 * sends one cardPay request with the order number, amount and account. It then ends the pay flow
 * with the server's answer. Only the card and bank account options lead to a request.
 */
package com.melvitix.bankpaysdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melvitix.Utils.HttpClientUtls;
import com.melvitix.http.control.HttpControl;
import com.melvitix.manager.ActivityCollector;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

class SureClickListener implements View.OnClickListener {
    final SelectCardActivity activity;

    SureClickListener(SelectCardActivity activity) {
        this.activity = activity;
    }

    /** Pays with the chosen card or bank account on the bank's pay server, then reports the returnCode as GIVE_UP_PAY. */
    @Override
    public void onClick(View v) {
        // selected is set by the four option listeners; before any of them has run there is
        // nothing to pay with.
        if (!activity.selected) {
            Toast.makeText(activity, "请选择支付方式", Toast.LENGTH_SHORT).show();
            return;
        }
        String account;
        if (activity.dotTwo.getVisibility() == View.VISIBLE) {
            // Cards come from the card_data list of cardList's first entry, indexed by
            // cardPosition.
            List cards = (List) ((Map) activity.cardList.get(0)).get("card_data");
            account = ((Map) cards.get(activity.cardPosition)).get("cardno").toString();
        } else if (activity.dotThree.getVisibility() == View.VISIBLE) {
            account = ((Map) activity.bankList.get(activity.bankPosition)).get("bankAccountNumber").toString();
        } else {
            Toast.makeText(activity, "该支付方式暂不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        String url;
        // orderno and amount must be present in intentExtras. Each value is URL-encoded, so a
        // space, for example, becomes "+". UTF-8 is a charset every Java platform supports, so the
        // catch is not expected to run.
        try {
            url = HttpControl.serverUrl + "cardPay?orderno=" + URLEncoder.encode(activity.intentExtras.getString("orderno"), "UTF-8")
                    + "&amount=" + URLEncoder.encode(activity.intentExtras.getString("amount"), "UTF-8")
                    + "&account=" + URLEncoder.encode(account, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        HttpClientUtls.HttpTask(url, activity, new HttpClientUtls.CallBack() {
            @Override
            public void getResult(String str) {
                JSONObject json = JSON.parseObject(str);
                Toast.makeText(activity, json.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent("GIVE_UP_PAY");
                Bundle bundle = new Bundle();
                bundle.putString("returnCode", json.getString("returnCode"));
                intent.putExtras(bundle);
                activity.sendBroadcast(intent);
                // The result is broadcast before finishAll, so it goes out even though every pay
                // screen then closes.
                ActivityCollector.finishAll();
            }
        });
    }
}
