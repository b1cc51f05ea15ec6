/*
 * Passes each click to pickEndDate with the clicked view cast to TextView, so it must sit on a
 * TextView such as the end date view.
 */
package com.lanrelor.basichosptial.report.pt;

import android.view.View;

final class PtReportSearchActivity2$$ViewInjector$3 implements View.OnClickListener {
  final PtReportSearchActivity2 activity;

  PtReportSearchActivity2$$ViewInjector$3(PtReportSearchActivity2 activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.pickEndDate((android.widget.TextView) view);
  }
}
