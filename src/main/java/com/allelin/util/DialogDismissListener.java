package com.allelin.util;

/**
 * A confirm dialog was closed with its action button.
 */
public interface DialogDismissListener {
    void onAction();
}
