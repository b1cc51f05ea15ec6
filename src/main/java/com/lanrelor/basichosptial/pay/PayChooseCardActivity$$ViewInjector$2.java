/*
 * Click listener that forwards a tap to the held activity's onSecondPayClick; the clicked view
 * argument is not used.
 */
package com.lanrelor.basichosptial.pay;

import android.view.View;

final class PayChooseCardActivity$$ViewInjector$2 implements View.OnClickListener {

  final PayChooseCardActivity activity;

  PayChooseCardActivity$$ViewInjector$2 (PayChooseCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View view) {
    this.activity.onSecondPayClick();
  }

}
