/*
 * Click listener that DepositMainActivity$$ViewInjector attaches to the bank-name view; each click
 * calls the activity's initDialog to show or fetch the bank list.
 */
package com.lanrelor.basichosptial.pay;

import android.view.View;

final class DepositMainActivity$$ViewInjector$1 implements View.OnClickListener {
  final DepositMainActivity activity;

  DepositMainActivity$$ViewInjector$1(DepositMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      activity.initDialog();
  }
}
