/*
 * Forwards a dialog's pay-error message to HZPay1Activity.showPayError; the type argument is not
 * used.
 */
package com.allelin.hzbankpaysdk;

import com.allelin.util.DialogInputListener;

class PayErrorListener implements DialogInputListener {

    final HZPay1Activity activity;

    PayErrorListener(HZPay1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayError(int type, String msg) {
        activity.showPayError(msg);
    }

}
