// Stand-in for the entry of the bank's cashier plug-in (a billing service that can't be had here), which
// com.dranodor.pay.activity.PayInfoActivity starts by name with the order's bundle. It shows nothing: it hands the
// bundle on to the plug-in's own SelectCardActivity with the payer's cards as that screen reads them (the card the
// bundle names, balance unknown: 0; no bank accounts) and the total, and finishes. The payment is made from that
// screen on the bank's pay server (stubs/bank-pay), which answers unpaid unless a test marks the order paid.
package com.melvitix.bankpaysdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        ArrayList cards = new ArrayList();
        if (extras.getString("cardNumber") != null) {
            Map card = new HashMap();
            card.put("cardtype", "1");
            card.put("cardno", extras.getString("cardNumber"));
            card.put("balance", "0");
            cards.add(card);
        }
        Map cardData = new HashMap();
        cardData.put("card_data", cards);
        ArrayList cardList = new ArrayList();
        cardList.add(cardData);
        ArrayList list = new ArrayList();
        list.add(cardList);
        ArrayList bankList = new ArrayList();
        bankList.add(new ArrayList());
        extras.putParcelableArrayList("list", list);
        extras.putParcelableArrayList("list_bank", bankList);
        extras.putString("totalAmount", extras.getString("amount"));
        startActivity(new Intent(this, SelectCardActivity.class).putExtras(extras));
        finish();
    }
}
