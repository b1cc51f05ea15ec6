/*
 * Negative button of the give-up dialog: it only closes the dialog, leaving the payment screen as
 * it was.
 */
package com.melvitix.bankpaysdk;

import android.content.DialogInterface;

class CancelGiveUpListener implements DialogInterface.OnClickListener {
    final SelectCardActivity activity;

    CancelGiveUpListener(SelectCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
