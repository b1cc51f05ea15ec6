/*
 * Passes each click to pickStartDate with the clicked view cast to TextView, so it must sit on a
 * TextView such as the start date view.
 */
package com.lanrelor.basichosptial.report.pt;

import android.view.View;

final class PtReportSearchActivity2$$ViewInjector$2 implements View.OnClickListener {
  final PtReportSearchActivity2 activity;

  PtReportSearchActivity2$$ViewInjector$2(PtReportSearchActivity2 activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.pickStartDate((android.widget.TextView) view);
  }
}
