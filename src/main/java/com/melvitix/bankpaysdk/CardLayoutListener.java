/*
 * Selects the card option of SelectCardActivity: marks a choice as made and shows only the second
 * dot, which SureClickListener reads as paying by card.
 */
package com.melvitix.bankpaysdk;

import android.view.View;

class CardLayoutListener implements View.OnClickListener {
    final SelectCardActivity activity;

    CardLayoutListener(SelectCardActivity activity) {
        this.activity = activity;
    }

    /** Pay with the chosen card. */
    @Override
    public void onClick(View v) {
        activity.selected = true;
        activity.dotOne.setVisibility(View.INVISIBLE);
        activity.dotTwo.setVisibility(View.VISIBLE);
        activity.dotThree.setVisibility(View.INVISIBLE);
        activity.dotFour.setVisibility(View.INVISIBLE);
    }
}
