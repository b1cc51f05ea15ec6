package com.allelin.ui;

/**
 * The text of the button pressed in a dialog of {@link Dialogs}.
 */
public interface DialogChoiceListener {
    void onChoice(String button);
}
