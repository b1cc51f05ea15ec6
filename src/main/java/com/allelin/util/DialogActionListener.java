package com.allelin.util;

/**
 * The single button of a message dialog was pressed.
 */
public interface DialogActionListener {
    void onCancel();
}
