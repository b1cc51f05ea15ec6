/*
 * Dialog dismiss action that restarts payment in HZPay1Activity on the flow chosen by
 * PayState.useNewFlow: payWithPassword when it is set, payWithPhoneCode otherwise.
 */
package com.allelin.hzbankpaysdk;

import com.allelin.util.DialogDismissListener;

class PayActionListener implements DialogDismissListener {

    final HZPay1Activity activity;

    PayActionListener(HZPay1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        if (PayState.useNewFlow) {
            activity.payWithPassword();
        } else {
            activity.payWithPhoneCode();
        }
    }

}
