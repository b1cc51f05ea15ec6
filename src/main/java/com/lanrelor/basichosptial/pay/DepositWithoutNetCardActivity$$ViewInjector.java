/*
 * Binds the password field and submit button of DepositWithoutNetCardActivity and makes a submit
 * click call initDialog. The password lookup runs first, and a missing view throws
 * IllegalStateException. reset sets both fields back to null.
 */
package com.lanrelor.basichosptial.pay;

import com.lanrelor.hangzhou.pt.R;

public class DepositWithoutNetCardActivity$$ViewInjector {
  public static void inject(butterknife.ButterKnife.Finder finder, final com.lanrelor.basichosptial.pay.DepositWithoutNetCardActivity activity, Object source) {
    android.view.View view;

    view = finder.findById(source, R.id.password);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493207' for field 'password' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.passwordEdit = (android.widget.EditText) view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Submit is the only view given a listener; the password field only supplies the text that
    // initDialog reads.
    activity.submitButton = (android.widget.Button) view;
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(android.view.View view) {
        activity.initDialog();
      }
    });
  }

  public static void reset(com.lanrelor.basichosptial.pay.DepositWithoutNetCardActivity activity) {

    activity.passwordEdit = null;
    activity.submitButton = null;
  }
}
