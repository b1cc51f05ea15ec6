/*
 * Binds the id, status and time text views of a lab report row. Each missing view throws an
 * IllegalStateException that names its field, and the fields after it are left unset. reset nulls
 * all three references.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ListItemReportJYAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemReportJYAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, 2131492872);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492872' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.keyView = (android.widget.TextView) view;
    view = finder.findById(source, 2131493533);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493533' for field 'specimen' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The field is named specimen, but the adapter writes the review status text into it.
    target.specimenView = (android.widget.TextView) view;
    view = finder.findById(source, 2131493534);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493534' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeView = (android.widget.TextView) view;
  }

  public static void reset(ListItemReportJYAdapter.ViewHolder target) {
    target.keyView = null;
    target.specimenView = null;
    target.timeView = null;
  }
}
