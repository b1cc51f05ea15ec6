/*
 * Lets the user pick one of SelectCardActivity's bank accounts from a dialog and feeds the pick
 * back through the activity's own onActivityResult.
 */
package com.melvitix.bankpaysdk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import java.util.Map;

class BankSelectListener implements View.OnClickListener {
    final SelectCardActivity activity;

    BankSelectListener(SelectCardActivity activity) {
        this.activity = activity;
    }

    /** Lists the bank accounts; the chosen one is handed to the activity with result code 300. */
    @Override
    public void onClick(View v) {
        // names is filled in bankList order, so the dialog's which is also the entry's index in
        // bankList; every entry needs a bankName key.
        final String[] names = new String[activity.bankList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((Map) activity.bankList.get(i)).get("bankName").toString();
        }
        new AlertDialog.Builder(activity).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.putExtra("bankName", names[which]);
                intent.putExtra("position_bank", which);
                // Called directly rather than on return from another activity, with request code
                // 0.
                activity.onActivityResult(0, 300, intent);
            }
        }).show();
    }
}
