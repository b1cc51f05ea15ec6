/*
 * Binds the four text views of a schedule row: name, department, type and number. Each lookup
 * happens in turn, and the first one that finds no view throws an IllegalStateException naming its
 * field, which leaves the fields after it unassigned. reset nulls all four, so a released holder
 * keeps no views alive.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ListItemRegisterScheduleAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131493557);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493557' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameView = (android.widget.TextView) view;
    view = finder.findById(source, 2131493558);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493558' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.deptView = (android.widget.TextView) view;
    view = finder.findById(source, 2131493559);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493559' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.typeView = (android.widget.TextView) view;
    view = finder.findById(source, 2131493560);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493560' for field 'number' was not found. If this view is optional add '@Optional' annotation.");
    }
    // number holds the count of queue entries that the adapter writes for each row.
    target.numberView = (android.widget.TextView) view;
  }

  /**
   * The fields are cleared in the same order that inject assigned them.
   */
  public static void reset(ListItemRegisterScheduleAdapter.ViewHolder target) {
    target.nameView = null;
    target.deptView = null;
    target.typeView = null;
    target.numberView = null;
  }
}
