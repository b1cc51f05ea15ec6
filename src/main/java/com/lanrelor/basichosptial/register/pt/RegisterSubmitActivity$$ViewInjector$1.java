/*
 * Click listener for the time-slot view: each tap passes the tapped view to target.time, which
 * shows or loads schedules.
 */
package com.lanrelor.basichosptial.register.pt;

import android.view.View;

final class RegisterSubmitActivity$$ViewInjector$1 implements View.OnClickListener {
  final RegisterSubmitActivity target;

  RegisterSubmitActivity$$ViewInjector$1(RegisterSubmitActivity activity) {
    this.target = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.target.time(view);
  }
}
