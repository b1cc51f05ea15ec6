/*
 * Click listener for the submit button: each tap calls target.submitRegister, which checks the
 * chosen time slot before sending.
 */
package com.lanrelor.basichosptial.register.pt;

import android.view.View;

final class RegisterSubmitActivity$$ViewInjector$3 implements View.OnClickListener {
  final RegisterSubmitActivity target;

  RegisterSubmitActivity$$ViewInjector$3(RegisterSubmitActivity activity) {
    this.target = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.target.submitRegister();
  }
}
