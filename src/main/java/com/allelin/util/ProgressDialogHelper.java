/*
 * Keeps one shared ProgressDialog. show closes any open dialog before opening a new one, and
 * dismiss copes with a dialog that is closed or absent.
 */
package com.allelin.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one loading dialog of the pay screens.
 */
public class ProgressDialogHelper {
    private static final ProgressDialogHelper instance = new ProgressDialogHelper();

    private ProgressDialog dialog;

    public static ProgressDialogHelper getInstance() {
        return instance;
    }

    public void show(Context context, String msg) {
        dismiss();
        // Indeterminate and not cancelable, so only dismiss closes it.
        dialog = ProgressDialog.show(context, null, msg, true, false);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
