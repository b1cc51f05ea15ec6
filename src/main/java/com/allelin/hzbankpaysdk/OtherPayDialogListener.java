package com.allelin.hzbankpaysdk;

import com.allelin.ui.DialogChoiceListener;

/**
 * "其他付款方式" goes back to the card list to pay another way; "取消" stays.
 */
class OtherPayDialogListener implements DialogChoiceListener {
    final AddBankResultCallback parent;

    OtherPayDialogListener(AddBankResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onChoice(String button) {
        new PayRetryCallback(new ActivityHolder(parent.activity)).onChoice(button);
    }
}
