/*
 * Click listener that ignores which view was tapped and calls openJyReport on the report-choice
 * activity it holds.
 */
package com.lanrelor.basichosptial.report.pt;

import android.view.View;

final class PtReportChooseActivity$$ViewInjector$1 implements View.OnClickListener {
  final PtReportChooseActivity activity;

  PtReportChooseActivity$$ViewInjector$1(PtReportChooseActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View arg0) {
    activity.openJyReport();
  }
}
