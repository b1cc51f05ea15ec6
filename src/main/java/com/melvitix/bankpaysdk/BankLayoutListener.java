/*
 * Selects the bank account option of SelectCardActivity: marks a choice as made and shows only the
 * third dot, which SureClickListener reads as the bank account.
 */
package com.melvitix.bankpaysdk;

import android.view.View;

class BankLayoutListener implements View.OnClickListener {
    final SelectCardActivity activity;

    BankLayoutListener(SelectCardActivity activity) {
        this.activity = activity;
    }

    /** Pay with the chosen bank account. */
    @Override
    public void onClick(View v) {
        activity.selected = true;
        activity.dotOne.setVisibility(View.INVISIBLE);
        activity.dotTwo.setVisibility(View.INVISIBLE);
        activity.dotThree.setVisibility(View.VISIBLE);
        activity.dotFour.setVisibility(View.INVISIBLE);
    }
}
