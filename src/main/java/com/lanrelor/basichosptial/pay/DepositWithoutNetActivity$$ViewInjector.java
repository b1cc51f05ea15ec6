/*
 * Binds the four views of the phone verification screen to DepositWithoutNetActivity and attaches
 * two click listeners: the code-request button calls initDialog and the submit button calls
 * verifyCode. Lookups run in order and the first missing id throws IllegalStateException, so
 * fields bound before it stay set. reset nulls all four fields.
 */
package com.lanrelor.basichosptial.pay;

import com.lanrelor.hangzhou.pt.R;

public class DepositWithoutNetActivity$$ViewInjector {
  public static void inject(butterknife.ButterKnife.Finder finder, final com.lanrelor.basichosptial.pay.DepositWithoutNetActivity activity, Object source) {
    android.view.View view;

    view = finder.findById(source, R.id.user_config_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493318' for field 'number' and method 'getNum' was not found. If this view is optional add '@Optional' annotation.");
    }
    // numButton is the button whose text and enabled state the activity's countdown timer rewrites
    // on every tick.
    activity.numButton = (android.widget.Button) view;
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(android.view.View view) {
        activity.initDialog();
      }
    });

    view = finder.findById(source, R.id.phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493204' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.phoneEdit = (android.widget.EditText) view;

    view = finder.findById(source, R.id.ver);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493205' for field 'ver' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.verCodeEdit = (android.widget.EditText) view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The activity passes submitButton to its TextWatcherFactory alongside both edit texts.
    activity.submitButton = (android.widget.Button) view;
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(android.view.View view) {
        activity.verifyCode();
      }
    });
  }

  public static void reset(com.lanrelor.basichosptial.pay.DepositWithoutNetActivity activity) {

    activity.numButton = null;
    activity.phoneEdit = null;
    activity.verCodeEdit = null;
    activity.submitButton = null;
  }
}
