/*
 * Click listener that hands every click on its view to the register screen's initDialog, ignoring
 * which view was clicked.
 */
package com.lanrelor.basichosptial.user;

final class UserRegisterActivity$$ViewInjector$2 implements android.view.View.OnClickListener {
  final com.lanrelor.basichosptial.user.UserRegisterActivity activity;

UserRegisterActivity$$ViewInjector$2(UserRegisterActivity activity) {
    this.activity = activity;
  }

  public void onClick(android.view.View view) {
    activity.initDialog();
  }
}
