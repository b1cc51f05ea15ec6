/*
 * Receives the text entered in a dialog and passes it to HZPay1Activity. It goes to
 * confirmPassword when PayState.useNewFlow is set, or to confirmPhoneCode otherwise.
 */
package com.allelin.hzbankpaysdk;

import com.allelin.util.DialogChoiceListener;

class PayConfirmListener implements DialogChoiceListener {

    final HZPay1Activity activity;

    PayConfirmListener(HZPay1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoice(String msg) {
        if (PayState.useNewFlow) {
            activity.confirmPassword(msg);
        } else {
            activity.confirmPhoneCode(msg);
        }
    }

}
