/*
 * Click listener that ignores which view was tapped and calls history on the pay-success activity
 * it holds.
 */
package com.lanrelor.basichosptial.report.pt;

import android.view.View;

final class InHospitalPaySuccessActivity$$ViewInjector$1 implements View.OnClickListener {
  final InHospitalPaySuccessActivity activity;

  InHospitalPaySuccessActivity$$ViewInjector$1(InHospitalPaySuccessActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View arg0) {
    activity.history();
  }
}
