/*
 * Looks up the three required views of ReportJYListActivity and stores them: list_view as the
 * ListView, list_empty_view as the ViewStub used as its empty view, and no_data as the TextView
 * shown when a load returns nothing. reset clears all three.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

// Generated code from Butter Knife. Do not modify!
public class ReportJYListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportJYListActivity target, Object source) {
    View view;
    // Each lookup throws IllegalStateException if its id is missing, so views found earlier stay
    // assigned when a later one fails; a view of the wrong type causes ClassCastException at its
    // cast.
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492877' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (android.widget.ListView) view;
    view = finder.findById(source, R.id.list_empty_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493203' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (android.view.ViewStub) view;
    view = finder.findById(source, R.id.no_data);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493402' for field 'no_data' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.noDataView = (android.widget.TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.report.ReportJYListActivity target) {
    target.listView = null;
    target.emptyView = null;
    target.noDataView = null;
  }
}
