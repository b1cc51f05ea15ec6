/*
 * Click listener that ignores which view was tapped and calls search on the report search activity
 * it holds.
 */
package com.lanrelor.basichosptial.report.pt;

import android.view.View;

final class PtReportSearchActivity$$ViewInjector$1 implements View.OnClickListener {
  final PtReportSearchActivity activity;

  PtReportSearchActivity$$ViewInjector$1(PtReportSearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View arg0) {
    activity.search();
  }
}
