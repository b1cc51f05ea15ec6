/*
 * Handles the two-button dialog raised by Pay1ResultCallback for code "3019". The 重试 label calls
 * retryPay on the activity, and any other choice opens HZFindPay1Activity.
 */
package com.allelin.hzbankpaysdk;

import android.content.Intent;

import com.allelin.util.DialogChoiceListener;

class RetryDialogListener implements DialogChoiceListener {

    final Pay1ResultCallback parent;

    RetryDialogListener(Pay1ResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onChoice(String choice) {
        if ("重试".equals(choice)) {
            parent.activity.retryPay();
        } else {
            Intent intent = new Intent(parent.activity, HZFindPay1Activity.class);
            parent.activity.startActivity(intent);
        }
    }

}
