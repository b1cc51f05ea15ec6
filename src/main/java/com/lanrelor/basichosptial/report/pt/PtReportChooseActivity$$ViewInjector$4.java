/*
 * Click listener that ignores which view was tapped and calls requestInpatientInfo on the
 * report-choice activity it holds.
 */
package com.lanrelor.basichosptial.report.pt;

import android.view.View;

final class PtReportChooseActivity$$ViewInjector$4 implements View.OnClickListener {
  final PtReportChooseActivity activity;

  PtReportChooseActivity$$ViewInjector$4(PtReportChooseActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View arg0) {
    activity.requestInpatientInfo();
  }
}
