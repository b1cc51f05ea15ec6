package com.allelin.hzbankpaysdk;

import com.allelin.ui.DialogChoiceListener;

/**
 * The card was added but the order is not paid: back to the card list.
 */
class ConfirmDialogListener implements DialogChoiceListener {
    final AddBankResultCallback parent;

    ConfirmDialogListener(AddBankResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onChoice(String button) {
        parent.activity.finish();
    }
}
