/*
 * Selects the option shown by the first dot; SureClickListener treats it as unavailable, showing a
 * toast and sending no request.
 */
package com.melvitix.bankpaysdk;

import android.view.View;

class ThirdLayoutListener implements View.OnClickListener {
    final SelectCardActivity activity;

    ThirdLayoutListener(SelectCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selected = true;
        activity.dotOne.setVisibility(View.VISIBLE);
        activity.dotTwo.setVisibility(View.INVISIBLE);
        activity.dotThree.setVisibility(View.INVISIBLE);
        activity.dotFour.setVisibility(View.INVISIBLE);
    }
}
