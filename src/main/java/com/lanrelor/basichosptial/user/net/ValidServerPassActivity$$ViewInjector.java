/*
 * Binds ValidServerPassActivity's password field and submit button to views looked up by resource
 * id, and makes a submit click call initDialog, which starts the password check. A missing view
 * throws IllegalStateException, and reset nulls both fields.
 */
package com.lanrelor.basichosptial.user.net;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.EncryptEditText;

public class ValidServerPassActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ValidServerPassActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_server_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493363' for field 'serverPass' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The view must be an EncryptEditText; the activity later casts it to EditText to read its
    // text.
    target.serverPass = (EncryptEditText) view;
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
          target.initDialog();
        }
      });
  }

  public static void reset(ValidServerPassActivity target) {
    target.serverPass = null;
    target.submitButton = null;
  }
}
