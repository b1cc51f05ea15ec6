/*
 * Text watcher that onCreate attaches to the patient phone field. All three callbacks are empty,
 * so phone edits pass through it with no effect, and the number is checked only in initDialog.
 */
package com.lanrelor.basichosptial.register.pt;

import android.text.Editable;
import android.text.TextWatcher;

class RegisterSubmitActivity$2 implements TextWatcher {
    final RegisterSubmitActivity activity;

    RegisterSubmitActivity$2(RegisterSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
