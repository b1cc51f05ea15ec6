/*
 * Click listener attached to the password_find view by DepositMainActivity$$ViewInjector; each
 * click calls the activity's forgetPassword, ignoring which view fired.
 */
package com.lanrelor.basichosptial.pay;

import android.view.View;

final class DepositMainActivity$$ViewInjector$3 implements View.OnClickListener {
  final DepositMainActivity activity;

  DepositMainActivity$$ViewInjector$3(DepositMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      activity.forgetPassword();
  }
}
