/*
 * Binds the key and value text views of an examination report row. If a lookup finds no view, an
 * IllegalStateException naming the field is thrown; reset clears both references. The key and
 * value ids match those used by the doctor group row.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ListItemReportJCAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemReportJCAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131492872);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492872' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.keyView = (android.widget.TextView) view;
    view = finder.findById(source, 2131492894);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492894' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Both fields are required, so a layout without either one fails here and not later in bind.
    target.valueView = (android.widget.TextView) view;
  }

  public static void reset(ListItemReportJCAdapter.ViewHolder target) {
    target.keyView = null;
    target.valueView = null;
  }
}
