/*
 * Dialog action for the "3084" case of Pay1ResultCallback. It closes the shared progress dialog
 * and broadcasts a "result-data" intent carrying returnCode "22" and returnMsg "处理中". The
 * broadcast is sent through the activity held by the parent callback.
 */
package com.allelin.hzbankpaysdk;

import android.content.Intent;
import android.os.Bundle;

import com.allelin.util.DialogActionListener;
import com.allelin.util.ProgressDialogHelper;

class ProcessingDialogListener implements DialogActionListener {

    final Pay1ResultCallback parent;

    ProcessingDialogListener(Pay1ResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel() {
        ProgressDialogHelper.getInstance().dismiss();

        Intent intent = new Intent("result-data");
        Bundle bundle = new Bundle();
        bundle.putString("returnCode", "22");
        bundle.putString("returnMsg", "处理中");
        intent.putExtras(bundle);
        parent.activity.sendBroadcast(intent);
    }

}
