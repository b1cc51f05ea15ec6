/*
 * Click listener that DepositSubBankSearchActivity$$ViewInjector attaches to the search button;
 * each click calls initDialog, which checks the criteria and starts the search.
 */
package com.lanrelor.basichosptial.pay;

import android.view.View;

final class DepositSubBankSearchActivity$$ViewInjector$1 implements View.OnClickListener {
  final DepositSubBankSearchActivity activity;

  DepositSubBankSearchActivity$$ViewInjector$1(DepositSubBankSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      activity.initDialog();
  }
}
