/*
 * Wires the four choice tiles of the report-choice layout to the activity. Each of report_choose_1
 * to report_choose_4 is looked up in the source and given its own listener, and these call
 * openJyReport, openReportList, openWebPage and requestInpatientInfo in that order. No view is
 * stored in a field, which is why reset has nothing to clear. A missing tile throws
 * IllegalStateException, and the tiles bound before it keep their listeners.
 */
package com.lanrelor.basichosptial.report.pt;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class PtReportChooseActivity$$ViewInjector {
  /**
   * One view variable is reused for every lookup, so each null check must stay right after its
   * findById; otherwise a listener could be set on null.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.pt.PtReportChooseActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.report_choose_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493344' for method 'jy' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new PtReportChooseActivity$$ViewInjector$1(target));
    view = finder.findById(source, R.id.report_choose_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493345' for method 'jc' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new PtReportChooseActivity$$ViewInjector$2(target));
    view = finder.findById(source, R.id.report_choose_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493346' for method 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new PtReportChooseActivity$$ViewInjector$3(target));
    view = finder.findById(source, R.id.report_choose_4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493347' for method 'fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new PtReportChooseActivity$$ViewInjector$4(target));
  }

  public static void reset(com.lanrelor.basichosptial.report.pt.PtReportChooseActivity target) {
  }
}
