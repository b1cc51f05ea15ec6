/*
 * Dialog choice handler that opens HZPay1Activity from the holder's activity for any button except
 * "取消" (cancel), which does nothing.
 */
package com.allelin.hzbankpaysdk;

import android.content.Intent;

import com.allelin.ui.DialogChoiceListener;

class PayRetryCallback implements DialogChoiceListener {
    final ActivityHolder host;

    PayRetryCallback(ActivityHolder holder) { this.host = holder; }

    @Override
    public void onChoice(String btn) {
        if (!"取消".equals(btn)) {
            host.activity.startActivity(new Intent(host.activity, HZPay1Activity.class));
        }
    }
}
