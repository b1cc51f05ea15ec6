/*
 * Click listener that keeps the activity and passes each click on to its search method; it is
 * attached to the submit button.
 */
package com.lanrelor.basichosptial.report.pt;

import android.view.View;

final class PtReportSearchActivity2$$ViewInjector$1 implements View.OnClickListener {
  final PtReportSearchActivity2 activity;

  PtReportSearchActivity2$$ViewInjector$1(PtReportSearchActivity2 activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.search();
  }
}
