/*
 * Click listener that keeps the card registration activity it was built with and has it open its
 * id type list dialog.
 */
package com.lanrelor.basichosptial.user;

final class UserRegisterActivity2$$ViewInjector$1 implements android.view.View.OnClickListener {
  final com.lanrelor.basichosptial.user.UserRegisterActivity2 activity;

UserRegisterActivity2$$ViewInjector$1(UserRegisterActivity2 activity) {
    this.activity = activity;
  }

  public void onClick(android.view.View view) {
    activity.initDialog();
  }
}
