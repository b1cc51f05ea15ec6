/*
 * Click listener for the submit screen's button; each tap calls initDialog, which validates the
 * amount and submits the order.
 */
package com.lanrelor.basichosptial.pay;

import android.view.View;

final class PaySubmitActivity$$ViewInjector$1 implements View.OnClickListener {

  final PaySubmitActivity activity;

  PaySubmitActivity$$ViewInjector$1 (PaySubmitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View view) {
    this.activity.initDialog();
  }

}
