package com.melvitix.bankpaysdk;

import android.content.Intent;
import android.view.View;

class SelectTitleListener implements View.OnClickListener {
    final SelectCardActivity activity;

    SelectTitleListener(SelectCardActivity activity) {
        this.activity = activity;
    }

    /** Opens the list of the user's cards; the chosen one comes back with result code 200. */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SelectPersonCard.class);
        intent.putExtras(activity.intentExtras);
        activity.startActivityForResult(intent, 200);
    }
}
