/*
 * Positive button of the give-up dialog, which ends the payment without paying.
 */
package com.melvitix.bankpaysdk;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.melvitix.manager.ActivityCollector;

class ConfirmGiveUpListener implements DialogInterface.OnClickListener {
    final SelectCardActivity activity;

    ConfirmGiveUpListener(SelectCardActivity activity) {
        this.activity = activity;
    }

    /** Gives up the payment: reports it unpaid ("11") and closes the pay screens. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("GIVE_UP_PAY");
        Bundle bundle = new Bundle();
        bundle.putString("returnCode", "11");
        intent.putExtras(bundle);
        // GIVE_UP_PAY is the same action SureClickListener sends with the server's result, so
        // receivers tell the outcomes apart by returnCode.
        activity.sendBroadcast(intent);
        ActivityCollector.finishAll();
    }
}
