package com.allelin.util;

/**
 * The user's choice in a dialog: the text of the pressed button, or the text typed into an input dialog.
 */
public interface DialogChoiceListener {
    void onChoice(String choice);
}
