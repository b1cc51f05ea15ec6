/*
 * Click listener that keeps the registration activity it was built with and has it validate and
 * submit the registration form.
 */
package com.lanrelor.basichosptial.user;

final class UserRegisterActivity$$ViewInjector$3 implements android.view.View.OnClickListener {
  final com.lanrelor.basichosptial.user.UserRegisterActivity activity;

UserRegisterActivity$$ViewInjector$3(UserRegisterActivity activity) {
    this.activity = activity;
  }

  public void onClick(android.view.View view) {
    activity.submitRegister();
  }
}
