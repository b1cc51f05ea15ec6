/*
 * Selects the option shown by the fourth dot; SureClickListener treats that option as unavailable
 * and shows a toast instead of paying.
 */
package com.melvitix.bankpaysdk;

import android.view.View;

class BankPayListener implements View.OnClickListener {
    final SelectCardActivity activity;

    BankPayListener(SelectCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selected = true;
        activity.dotOne.setVisibility(View.INVISIBLE);
        activity.dotTwo.setVisibility(View.INVISIBLE);
        activity.dotThree.setVisibility(View.INVISIBLE);
        activity.dotFour.setVisibility(View.VISIBLE);
    }
}
