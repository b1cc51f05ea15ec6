/*
 * Click listener attached to the sub-bank view by DepositMainActivity$$ViewInjector; each click
 * calls chooseSubBank, which needs a bank picked first.
 */
package com.lanrelor.basichosptial.pay;

import android.view.View;

final class DepositMainActivity$$ViewInjector$2 implements View.OnClickListener {
  final DepositMainActivity activity;

  DepositMainActivity$$ViewInjector$2(DepositMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      activity.chooseSubBank();
  }
}
