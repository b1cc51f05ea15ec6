/*
 * Click listener that passes a tap on the bound view to goHome on the RegisterDepartListActivity
 * it was built with.
 */
package com.lanrelor.basichosptial.register.pt;

import android.view.View;

final class RegisterDepartListActivity$$ViewInjector$1 implements View.OnClickListener {
  final RegisterDepartListActivity activity;

  RegisterDepartListActivity$$ViewInjector$1(RegisterDepartListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.goHome();
  }
}
