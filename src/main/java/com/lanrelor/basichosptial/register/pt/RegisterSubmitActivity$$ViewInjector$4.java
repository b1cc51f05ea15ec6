/*
 * Click listener for the header back view: each tap calls target.showExitDialog, the same dialog
 * the hardware back key opens.
 */
package com.lanrelor.basichosptial.register.pt;

import android.view.View;

final class RegisterSubmitActivity$$ViewInjector$4 implements View.OnClickListener {
  final RegisterSubmitActivity target;

  RegisterSubmitActivity$$ViewInjector$4(RegisterSubmitActivity activity) {
    this.target = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.target.showExitDialog();
  }
}
