/*
 * Binds ValidServerPhoneActivity's code field and its two buttons to views looked up by resource
 * id. A click on the SMS button calls initDialog, which requests a code and starts the countdown,
 * and a click on submit calls submitVerifyCode. A missing view throws IllegalStateException, and
 * reset nulls all three fields.
 */
package com.lanrelor.basichosptial.user.net;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ValidServerPhoneActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ValidServerPhoneActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_register_ver);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493317' for field 'ver' was not found. If this view is optional add '@Optional' annotation.");
    }
    // This view is stored as verifyCode, the field the activity's watcher and submitVerifyCode
    // read.
    target.verifyCode = (EditText) view;
    view = finder.findById(source, R.id.user_config_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493318' for field 'number' and method 'sms' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendSmsButton = (Button) view;
    // The same view variable is reused, so each listener must be set before the variable is
    // reassigned to the next lookup.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.initDialog();
        }
      });
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.submitVerifyCode();
        }
      });
  }

  public static void reset(ValidServerPhoneActivity target) {
    target.verifyCode = null;
    target.sendSmsButton = null;
    target.submitButton = null;
  }
}
