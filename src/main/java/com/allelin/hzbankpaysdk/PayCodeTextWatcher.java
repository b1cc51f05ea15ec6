/*
 * Keeps the HZPay3Activity submit button in step with the code input. On every text change it
 * shows or hides the clear button and records in codeFilled whether the trimmed text is non-empty.
 * The button is enabled with the green background only while both codeFilled and otherFilled are
 * true.
 */
package com.allelin.hzbankpaysdk;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class PayCodeTextWatcher implements TextWatcher {

    final HZPay3Activity activity;

    PayCodeTextWatcher(HZPay3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Because of trim(), whitespace-only input counts as empty and hides the clear button.
        if ("".equals(activity.inputField.getText().toString().trim())) {
            activity.clearButton.setVisibility(View.GONE);
            activity.codeFilled = false;
        } else {
            activity.clearButton.setVisibility(View.VISIBLE);
            activity.codeFilled = true;
        }

        // This watcher only reads otherFilled and never sets it, so the button state here is
        // recomputed only when this field's text changes.
        if (activity.codeFilled && activity.otherFilled) {
            activity.submitButton.setEnabled(true);
            activity.submitButton.setBackgroundResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_button_bg_green"));
        } else {
            activity.submitButton.setEnabled(false);
            activity.submitButton.setBackgroundResource(ResourceUtil.getResId(activity.getApplication(), "drawable", "hz_button_bg_gray"));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
