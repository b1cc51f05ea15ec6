/*
 * Finds each view of UserValidPhoneActivity by id, stores it in its field and hooks up two click
 * handlers: the send-code button calls initDialog and the submit button calls submitVerify. Every
 * lookup is required, so the first missing id throws IllegalStateException and stops binding.
 * reset sets all five fields back to null.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class UserValidPhoneActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.UserValidPhoneActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_register_ver);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493317' for field 'ver' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.verifyCodeEdit = (EditText) view;
    view = finder.findById(source, R.id.user_reserve_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493492' for field 'phoneText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phoneTipView = (TextView) view;
    view = finder.findById(source, R.id.user_config_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493318' for field 'number' and method 'sms' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendCodeButton = (Button) view;
    // The listener stays attached during the countdown; only the button's disabled state stops
    // taps then.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.initDialog();
        }
      });
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // submitVerify does no checks of its own; the activity's text watcher decides whether this
    // button is enabled.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submitVerify();
        }
      });
    view = finder.findById(source, R.id.user_register_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493316' for field 'phoneE' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phoneEdit = (EditText) view;
  }

  /**
   * Clears only the field references; the listeners remain on the views.
   */
  public static void reset(com.lanrelor.basichosptial.user.UserValidPhoneActivity target) {
    target.verifyCodeEdit = null;
    target.phoneTipView = null;
    target.sendCodeButton = null;
    target.submitButton = null;
    target.phoneEdit = null;
  }
}
