/*
 * Looks up RegisterNetUserActivity's four password inputs and its submit button by resource id,
 * stores them in its fields, and makes a submit click call initDialog. Each lookup is required, so
 * a missing view throws IllegalStateException and stops at that point, leaving the later fields
 * unset. reset nulls the same five fields so the activity no longer holds its views.
 */
package com.lanrelor.basichosptial.user.net;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class RegisterNetUserActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterNetUserActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_card_login);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493483' for field 'newPass' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout declares an EditText under this id; any other widget type fails
    // with ClassCastException.
    target.newPass = (EditText) view;
    view = finder.findById(source, R.id.user_card_login_config);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493484' for field 'configPass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.configPass = (EditText) view;
    view = finder.findById(source, R.id.user_card_pay);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493485' for field 'newPayPass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.newPayPass = (EditText) view;
    view = finder.findById(source, R.id.user_card_pay_config);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493486' for field 'configPayPass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.configPayPass = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // The listener captures target, which is why the parameter is final, so a click on submit goes
    // to initDialog's validation rather than straight to a request.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.initDialog();
        }
      });
  }

  public static void reset(RegisterNetUserActivity target) {
    target.newPass = null;
    target.configPass = null;
    target.newPayPass = null;
    target.configPayPass = null;
    target.submitButton = null;
  }
}
