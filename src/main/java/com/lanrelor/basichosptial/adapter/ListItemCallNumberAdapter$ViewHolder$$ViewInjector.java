/*
 * Finds the department and number TextViews of a call-number row in source and stores them on
 * ListItemCallNumberAdapter.ViewHolder; reset nulls both fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ListItemCallNumberAdapter$ViewHolder$$ViewInjector {
  /**
   * Lookups run in field order and throw IllegalStateException at the first absent id, before any
   * later field is assigned.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemCallNumberAdapter.ViewHolder target, Object source) {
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
  }

  public static void reset(ListItemCallNumberAdapter.ViewHolder target) {
    target.depart = null;
    target.number = null;
  }
}
