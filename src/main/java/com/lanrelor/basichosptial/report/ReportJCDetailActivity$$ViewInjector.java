/*
 * Looks up the one required view of ReportJCDetailActivity in the given source and stores it in
 * the activity's listView field; reset clears it again.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

// Generated code from Butter Knife. Do not modify!
public class ReportJCDetailActivity$$ViewInjector {
  /**
   * Throws IllegalStateException when list_view is missing, and the cast throws ClassCastException
   * if that view is not a ListView.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportJCDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131492877' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (android.widget.ListView) view;
  }

  public static void reset(com.lanrelor.basichosptial.report.ReportJCDetailActivity target) {
    target.listView = null;
  }
}
