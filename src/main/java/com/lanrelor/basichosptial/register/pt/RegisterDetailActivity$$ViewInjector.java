/*
 * Looks up four required views in source and stores them in RegisterDetailActivity's fields: the
 * submit button, the registration tip, the detail list and the hospital tip. The submit button
 * also gets a listener that calls goHome. A missing view throws IllegalStateException, so any
 * layout used with this activity must contain all four ids. reset sets the four fields back to
 * null.
 */
package com.lanrelor.basichosptial.register.pt;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.LinearListView;

public class RegisterDetailActivity$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final RegisterDetailActivity target, Object source) {
    View view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'home' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // A tap on the submit button therefore goes to the home screen and submits nothing.
    view.setOnClickListener(
      new RegisterDetailActivity$$ViewInjector$1(target)
    );

    view = finder.findById(source, R.id.register_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493280' for field 'tag' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tipView = (TextView) view;

    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492877' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (LinearListView) view;

    view = finder.findById(source, R.id.hospital_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493305' for field 'hospital' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.hospitalView = (TextView) view;
  }

  public static void reset(RegisterDetailActivity target) {
    target.submitButton = null;
    target.tipView = null;
    target.listView = null;
    target.hospitalView = null;
  }
}
