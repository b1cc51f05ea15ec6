/*
 * Handles a tap in the bank-choice list by reading the tapped ListItemBankModel and storing its id
 * and name in the activity. When the new bankId differs from the current one, the chosen sub-bank
 * id and label are cleared first. On the first pick activity.bankId is null, equals returns false,
 * and the clearing runs. The dialog is then dismissed.
 */
package com.lanrelor.basichosptial.pay;

import android.view.View;
import android.widget.AdapterView;

import com.lanrelor.basichosptial.pay.model.ListItemBankModel;

class DepositMainActivity$1 implements AdapterView.OnItemClickListener {
  final DepositMainActivity activity;

  DepositMainActivity$1(DepositMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
      ListItemBankModel model = (ListItemBankModel) adapterView.getItemAtPosition(i);
      // 更换银行时清空已选支行
      if (!model.bankId.equals(activity.bankId)) {
          this.activity.subBankId = null;
          this.activity.subBankName.setText("");
      }
      this.activity.bankId = model.bankId;
      this.activity.bankName.setText(model.bankName);
      this.activity.dialog.dismiss();
  }
}
