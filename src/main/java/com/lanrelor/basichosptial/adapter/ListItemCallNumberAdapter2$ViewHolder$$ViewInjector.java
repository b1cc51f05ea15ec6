/*
 * Performs the same lookup as for the other call-number holder, plus a third TextView for the
 * doctor name, and fills ListItemCallNumberAdapter2.ViewHolder. reset clears all three fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ListItemCallNumberAdapter2$ViewHolder$$ViewInjector {
  /**
   * Each id is looked up in source through finder. The first missing id aborts with
   * IllegalStateException, so later fields are never set when an earlier view is absent.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemCallNumberAdapter2.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.call_number_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493504' for field 'depart' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.depart = (android.widget.TextView) view;
    view = finder.findById(source, R.id.call_number_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493503' for field 'number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (android.widget.TextView) view;
    view = finder.findById(source, R.id.call_number_doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493505' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.doctorName = (android.widget.TextView) view;
  }

  public static void reset(ListItemCallNumberAdapter2.ViewHolder target) {
    target.depart = null;
    target.number = null;
    target.doctorName = null;
  }
}
