/*
 * Holds the icon, title and choice icon views of one card row, with the HZPay1Activity that owns
 * them.
 */
package com.allelin.hzbankpaysdk;

import android.widget.ImageView;
import android.widget.TextView;

class BankItemViewHolder {
    final HZPay1Activity activity;
    ImageView icon;
    TextView title;
    ImageView choiceIcon;

    BankItemViewHolder(HZPay1Activity activity) {
        this.activity = activity;
    }
}
