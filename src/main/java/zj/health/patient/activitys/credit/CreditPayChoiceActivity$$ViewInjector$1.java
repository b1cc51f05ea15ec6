/*
 * Click listener that holds the payment-choice activity and sends every click to selectAlibaba,
 * whatever view was clicked.
 */
package zj.health.patient.activitys.credit;

import android.view.View;

final class CreditPayChoiceActivity$$ViewInjector$1 implements 
    View.OnClickListener {
  final CreditPayChoiceActivity activity;

  CreditPayChoiceActivity$$ViewInjector$1(CreditPayChoiceActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(
     View p0
  ) {
    activity.selectAlibaba();
  }

}
