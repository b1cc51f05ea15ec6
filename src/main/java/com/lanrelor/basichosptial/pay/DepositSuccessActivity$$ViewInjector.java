/*
 * Binds the deposit-success screen's submit button and list view onto DepositSuccessActivity with
 * ButterKnife's finder, and makes a submit click call goToLogin. inject looks up each id in turn
 * and throws IllegalStateException at the first one missing, which leaves any field bound before
 * it already set. reset clears both fields so the activity keeps no view references.
 */
package com.lanrelor.basichosptial.pay;

import com.lanrelor.hangzhou.pt.R;

public class DepositSuccessActivity$$ViewInjector {
  public static void inject(butterknife.ButterKnife.Finder finder, final com.lanrelor.basichosptial.pay.DepositSuccessActivity activity, Object source) {
    android.view.View view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener captures the final activity parameter, so a click calls goToLogin on the same
    // instance these fields were bound to.
    activity.submitButton = (android.widget.Button) view;
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(android.view.View view) {
        activity.goToLogin();
      }
    });

    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492877' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.listView = (com.yaming.widget.LinearListView) view;
  }

  public static void reset(com.lanrelor.basichosptial.pay.DepositSuccessActivity activity) {

    activity.submitButton = null;
    activity.listView = null;
  }
}
