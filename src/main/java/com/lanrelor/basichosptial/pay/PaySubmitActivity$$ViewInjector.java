/*
 * Binds PaySubmitActivity's card label, amount input and submit button from source and hooks the
 * submit click to initDialog. Each lookup throws IllegalStateException when its view is missing,
 * and reset nulls the three fields again.
 */
package com.lanrelor.basichosptial.pay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class PaySubmitActivity$$ViewInjector {

  public static void inject(final ButterKnife.Finder finder, final PaySubmitActivity activity, final Object source) {

    View view;
    activity.cardLabel = (TextView) finder.findById(source, R.id.value);
    if (activity.cardLabel == null) {
      throw new IllegalStateException("Required view with id '2131492894' for field 'card' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.cashInput = (EditText) finder.findById(source, R.id.pay_cadd_num);
    if (activity.cashInput == null) {
      throw new IllegalStateException("Required view with id '2131493482' for field 'cash' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The same View gets the listener and is then cast to Button for submitButton, which the
    // amount text watcher later enables and disables.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new PaySubmitActivity$$ViewInjector$1(activity));
    activity.submitButton = (Button) view;
  }

  public static void reset(PaySubmitActivity target) {
    target.cardLabel = null;
    target.cashInput = null;
    target.submitButton = null;
  }
}
