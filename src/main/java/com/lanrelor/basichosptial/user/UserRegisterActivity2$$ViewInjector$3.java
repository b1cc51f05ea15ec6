/*
 * Click listener that keeps the card registration activity it was built with and has it check and
 * submit its registration form.
 */
package com.lanrelor.basichosptial.user;

final class UserRegisterActivity2$$ViewInjector$3 implements android.view.View.OnClickListener {
  final com.lanrelor.basichosptial.user.UserRegisterActivity2 activity;

UserRegisterActivity2$$ViewInjector$3(UserRegisterActivity2 activity) {
    this.activity = activity;
  }

  public void onClick(android.view.View view) {
    activity.submitRegister();
  }
}
