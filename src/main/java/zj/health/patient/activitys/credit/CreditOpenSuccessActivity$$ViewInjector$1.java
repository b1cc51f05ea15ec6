/*
 * Click listener that holds the success activity and sends every click to openCreditMain, whatever
 * view was clicked.
 */
package zj.health.patient.activitys.credit;

import android.view.View;

final class CreditOpenSuccessActivity$$ViewInjector$1 implements 
    View.OnClickListener {
  final CreditOpenSuccessActivity activity;

  CreditOpenSuccessActivity$$ViewInjector$1(CreditOpenSuccessActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(
     View p0
  ) {
    activity.openCreditMain();
  }

}
