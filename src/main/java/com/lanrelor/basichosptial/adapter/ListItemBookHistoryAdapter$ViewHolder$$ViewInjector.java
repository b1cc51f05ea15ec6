/*
 * Looks up the six TextViews of a booking-history row in a source object and stores them in the
 * matching ListItemBookHistoryAdapter.ViewHolder fields. inject checks the ids one at a time and
 * stops at the first absent one, so a call either fills all six fields or throws. reset sets every
 * field that inject fills back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ListItemBookHistoryAdapter$ViewHolder$$ViewInjector {
  /**
   * finder decides how source is searched, for example as a View or an Activity. One local
   * variable is reused for each lookup. Each cast to TextView requires the layout to declare that
   * id as a TextView or a subclass, otherwise a ClassCastException is raised.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemBookHistoryAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.history_register_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493551' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    view = finder.findById(source, R.id.hostroy_register_status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493555' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (android.widget.TextView) view;
    view = finder.findById(source, R.id.history_register_dept_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493552' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept = (android.widget.TextView) view;
    view = finder.findById(source, R.id.history_register_hospital_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493554' for field 'hospitalName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.hospitalName = (android.widget.TextView) view;
    view = finder.findById(source, R.id.history_register_clinic_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493553' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (android.widget.TextView) view;
    view = finder.findById(source, R.id.hostroy_register_status_under);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493556' for field 'under' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The last lookup fills statusUnder, the second status line that the adapter passes to
    // setGone.
    target.statusUnder = (android.widget.TextView) view;
  }

  public static void reset(ListItemBookHistoryAdapter.ViewHolder target) {
    target.name = null;
    target.status = null;
    target.dept = null;
    target.hospitalName = null;
    target.time = null;
    target.statusUnder = null;
  }
}
