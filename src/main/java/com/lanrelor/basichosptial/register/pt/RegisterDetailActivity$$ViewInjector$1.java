/*
 * Click listener that passes a tap to goHome on the RegisterDetailActivity it was built with.
 */
package com.lanrelor.basichosptial.register.pt;

import android.view.View;

final class RegisterDetailActivity$$ViewInjector$1 implements View.OnClickListener {
  final RegisterDetailActivity activity;

  RegisterDetailActivity$$ViewInjector$1(RegisterDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.goHome();
  }
}
