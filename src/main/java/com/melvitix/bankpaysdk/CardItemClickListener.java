/*
 * Returns the tapped card of SelectPersonCard's list to the screen that started it and closes the
 * list.
 */
package com.melvitix.bankpaysdk;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class CardItemClickListener implements AdapterView.OnItemClickListener {
    final SelectPersonCard activity;

    CardItemClickListener(SelectPersonCard activity) {
        this.activity = activity;
    }

    /** Hands the chosen card back to SelectCardActivity with result code 200. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Map card = (Map) parent.getItemAtPosition(position);
        Intent intent = new Intent();
        intent.putExtra("position", position);
        // String.valueOf turns a missing cardno or balance into the text "null" instead of
        // throwing.
        intent.putExtra("cardID", String.valueOf(card.get("cardno")));
        intent.putExtra("cardMoney", String.valueOf(card.get("balance")));
        // 200 is also the request code SelectTitleListener starts this screen with.
        activity.setResult(200, intent);
        activity.finish();
    }
}
