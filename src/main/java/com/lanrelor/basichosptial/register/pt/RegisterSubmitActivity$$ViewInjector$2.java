/*
 * Click listener for the verification button: each tap calls target.initDialog, which checks the
 * phone number before starting a countdown.
 */
package com.lanrelor.basichosptial.register.pt;

import android.view.View;

final class RegisterSubmitActivity$$ViewInjector$2 implements View.OnClickListener {
  final RegisterSubmitActivity target;

  RegisterSubmitActivity$$ViewInjector$2(RegisterSubmitActivity activity) {
    this.target = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.target.initDialog();
  }
}
