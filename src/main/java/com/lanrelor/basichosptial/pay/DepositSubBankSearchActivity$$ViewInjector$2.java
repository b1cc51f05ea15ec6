/*
 * Click listener that DepositSubBankSearchActivity$$ViewInjector attaches to the choice view; each
 * click calls chooseRegion, which opens the province and city wheel dialog.
 */
package com.lanrelor.basichosptial.pay;

import android.view.View;

final class DepositSubBankSearchActivity$$ViewInjector$2 implements View.OnClickListener {
  final DepositSubBankSearchActivity activity;

  DepositSubBankSearchActivity$$ViewInjector$2(DepositSubBankSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      activity.chooseRegion();
  }
}
