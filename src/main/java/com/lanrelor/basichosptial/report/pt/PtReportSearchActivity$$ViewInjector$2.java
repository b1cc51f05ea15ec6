/*
 * Click listener that ignores which view was tapped and calls openBarCodeScanner on the report
 * search activity it holds.
 */
package com.lanrelor.basichosptial.report.pt;

import android.view.View;

final class PtReportSearchActivity$$ViewInjector$2 implements View.OnClickListener {
  final PtReportSearchActivity activity;

  PtReportSearchActivity$$ViewInjector$2(PtReportSearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View arg0) {
    activity.openBarCodeScanner();
  }
}
