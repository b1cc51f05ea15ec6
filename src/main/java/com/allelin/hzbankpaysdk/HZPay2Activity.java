/*
 * Shows the paid amount, the card from PayState.bankCardInfo and the merchant order number from
 * PayState.params. finishPay broadcasts the "result-data" intent with returnCode "00" and
 * returnMsg "支付成功". It then calls ActivityCollector.finishAll, the collector that every
 * HZBaseActivity joins in onCreate.
 */
package com.allelin.hzbankpaysdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melvitix.manager.ActivityCollector;

/**
 * The order is paid: shows it, and on "完成" or back reports returnCode "00" as "result-data" and closes the pay screens.
 */
public class HZPay2Activity extends HZBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout("hz_activity_pay2");
        ((TextView) view("hz_pay2_amount")).setText(PayState.totalAmount + "元");
        ((TextView) view("hz_pay2_card")).setText(PayState.bankCardInfo);
        ((TextView) view("hz_pay2_order")).setText((String) PayState.params.get("merorderno"));
        view("hz_pay2_done").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPay();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finishPay();
    }

    void finishPay() {
        Intent intent = new Intent("result-data");
        Bundle bundle = new Bundle();
        bundle.putString("returnCode", "00");
        bundle.putString("returnMsg", "支付成功");
        intent.putExtras(bundle);
        sendBroadcast(intent);
        ActivityCollector.finishAll();
    }
}
