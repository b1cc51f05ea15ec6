/*
 * Binds the pay-success layout to its activity: the list and the status text are found by resource
 * ID and stored in the activity's fields, and the history button gets a click listener. inject
 * must run before any code reads those fields, and a missing view stops binding with an
 * IllegalStateException. reset clears the two stored references but leaves the button's listener
 * attached.
 */
package com.lanrelor.basichosptial.report.pt;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class InHospitalPaySuccessActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.pt.InHospitalPaySuccessActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492877' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (com.yaming.widget.LinearListView) view;
    view = finder.findById(source, R.id.tv_status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493285' for field 'tvStatus' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.statusText = (android.widget.TextView) view;
    view = finder.findById(source, R.id.btn_history);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493185' for method 'history' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The button is not kept in a field; only the listener holds a reference to the activity.
    view.setOnClickListener(new InHospitalPaySuccessActivity$$ViewInjector$1(target));
  }

  public static void reset(com.lanrelor.basichosptial.report.pt.InHospitalPaySuccessActivity target) {
    target.listView = null;
    target.statusText = null;
  }
}
