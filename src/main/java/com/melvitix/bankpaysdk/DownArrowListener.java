package com.melvitix.bankpaysdk;

import android.view.View;

class DownArrowListener implements View.OnClickListener {
    final SelectCardActivity activity;

    DownArrowListener(SelectCardActivity activity) {
        this.activity = activity;
    }

    /** Shows the order details in place of their summary. */
    @Override
    public void onClick(View v) {
        activity.contentLayout.setVisibility(View.VISIBLE);
        activity.replaceLayout.setVisibility(View.GONE);
    }
}
