/*
 * Looks up the two required LinearListView views of ReportJYDetailActivity and stores them in
 * itemListView and infoListView; reset sets both fields back to null.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

// Generated code from Butter Knife. Do not modify!
public class ReportJYDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportJYDetailActivity target, Object source) {
    View view;
    // Views are resolved in order, so if the info view is missing, itemListView has already been
    // assigned when IllegalStateException is thrown.
    view = finder.findById(source, R.id.report_report_jy_list_item);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493350' for field 'listItem' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.itemListView = (com.yaming.widget.LinearListView) view;
    view = finder.findById(source, R.id.report_report_jy_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493349' for field 'infoItem' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.infoListView = (com.yaming.widget.LinearListView) view;
  }

  /**
   * Clears both references so the activity holds no views after reset.
   */
  public static void reset(com.lanrelor.basichosptial.report.ReportJYDetailActivity target) {
    target.itemListView = null;
    target.infoListView = null;
  }
}
