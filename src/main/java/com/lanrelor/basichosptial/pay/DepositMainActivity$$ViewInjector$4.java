/*
 * Click listener attached to the submit view by DepositMainActivity$$ViewInjector; each click
 * calls submitDeposit, which sends the form as it currently stands.
 */
package com.lanrelor.basichosptial.pay;

import android.view.View;

final class DepositMainActivity$$ViewInjector$4 implements View.OnClickListener {
  final DepositMainActivity activity;

  DepositMainActivity$$ViewInjector$4(DepositMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      activity.submitDeposit();
  }
}
