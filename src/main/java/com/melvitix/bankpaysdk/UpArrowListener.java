/*
 * Collapses SelectCardActivity's order details; DownArrowListener toggles the same two layouts the
 * opposite way.
 */
package com.melvitix.bankpaysdk;

import android.view.View;

class UpArrowListener implements View.OnClickListener {
    final SelectCardActivity activity;

    UpArrowListener(SelectCardActivity activity) {
        this.activity = activity;
    }

    /** Folds the order details back into their summary. */
    @Override
    public void onClick(View v) {
        activity.contentLayout.setVisibility(View.GONE);
        activity.replaceLayout.setVisibility(View.VISIBLE);
    }
}
