package com.allelin.util;

/**
 * An input dialog was confirmed with an input it does not accept.
 */
public interface DialogInputListener {
    void onPayError(int type, String msg);
}
