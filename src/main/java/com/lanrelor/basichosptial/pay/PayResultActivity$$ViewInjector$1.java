/*
 * Click listener for the result screen's submit button; each tap calls initDialog, which opens
 * HomeActivity.
 */
package com.lanrelor.basichosptial.pay;

import android.view.View;

final class PayResultActivity$$ViewInjector$1 implements View.OnClickListener {

  final PayResultActivity activity;

  PayResultActivity$$ViewInjector$1 (PayResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View view) {
    this.activity.initDialog();
  }

}
