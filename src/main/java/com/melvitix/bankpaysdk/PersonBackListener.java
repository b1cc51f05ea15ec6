/*
 * Back button of the card list; it finishes without setting a result, so no card is returned.
 */
package com.melvitix.bankpaysdk;

import android.view.View;

class PersonBackListener implements View.OnClickListener {
    final SelectPersonCard activity;

    PersonBackListener(SelectPersonCard activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
