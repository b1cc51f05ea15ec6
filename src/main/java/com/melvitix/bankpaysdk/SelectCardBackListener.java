package com.melvitix.bankpaysdk;

import android.view.KeyEvent;
import android.view.View;

class SelectCardBackListener implements View.OnClickListener {
    final SelectCardActivity activity;

    SelectCardBackListener(SelectCardActivity activity) {
        this.activity = activity;
    }

    /** Same as the back key: asks whether to give up the payment. */
    @Override
    public void onClick(View v) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
