/*
 * Binds the login name label, the two encrypted password fields and the submit button of
 * DepositWithoutNetRegisterActivity, and makes a submit click call initDialog. Views are found in
 * that order and the first missing one throws IllegalStateException. reset nulls all four fields.
 */
package com.lanrelor.basichosptial.pay;

import com.lanrelor.hangzhou.pt.R;

public class DepositWithoutNetRegisterActivity$$ViewInjector {
  public static void inject(butterknife.ButterKnife.Finder finder, final com.lanrelor.basichosptial.pay.DepositWithoutNetRegisterActivity activity, Object source) {
    android.view.View view;

    view = finder.findById(source, R.id.login_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493447' for field 'login_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    // loginNameView is a plain TextView; the activity fills it with the stored phone and later
    // sends its text as the login name.
    activity.loginNameView = (android.widget.TextView) view;

    view = finder.findById(source, R.id.password);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493207' for field 'pwd' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Both password fields are cast to EncryptEditText, so the layout must use that widget for
    // these ids or the cast throws ClassCastException.
    activity.pwdEdit = (com.yaming.widget.EncryptEditText) view;

    view = finder.findById(source, R.id.password_again);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493448' for field 'pwd_again' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.pwdAgainEdit = (com.yaming.widget.EncryptEditText) view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.submitButton = (android.widget.Button) view;
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(android.view.View view) {
        activity.initDialog();
      }
    });
  }

  public static void reset(com.lanrelor.basichosptial.pay.DepositWithoutNetRegisterActivity activity) {

    activity.loginNameView = null;
    activity.pwdEdit = null;
    activity.pwdAgainEdit = null;
    activity.submitButton = null;
  }
}
