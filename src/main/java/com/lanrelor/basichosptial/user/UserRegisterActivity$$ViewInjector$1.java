/*
 * Click listener that keeps the registration activity it was built with and asks it to show the
 * verification dialog.
 */
package com.lanrelor.basichosptial.user;

final class UserRegisterActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
  final com.lanrelor.basichosptial.user.UserRegisterActivity activity;

UserRegisterActivity$$ViewInjector$1(UserRegisterActivity activity) {
    this.activity = activity;
  }

  public void onClick(android.view.View view) {
    activity.showVerifyDialog();
  }
}
