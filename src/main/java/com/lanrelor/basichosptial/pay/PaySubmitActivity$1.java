/*
 * Text watcher that keeps the amount field in a money shape and enables the submit button only for
 * a positive amount.
 */
package com.lanrelor.basichosptial.pay;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class PaySubmitActivity$1 implements TextWatcher {

  final PaySubmitActivity activity;

  PaySubmitActivity$1 (PaySubmitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
  }

  @Override
  public void beforeTextChanged(final CharSequence s, final int start, final int count,
      final int after) {
  }

  @Override
  public void afterTextChanged(final Editable s) {
    String temp = s.toString();
    // A leading dot is deleted and the method returns; editing the Editable inside
    // afterTextChanged makes Android call it again with the shortened text.
    if (temp.startsWith(".")) {
      s.delete(0, 1);
      return;
    }
    // 判断text输入框是否为空，如果为空，则提交按钮不可点击。
    if (!TextUtils.isEmpty(s)) {
      double amount = Double.parseDouble(temp);
      if (amount > 0) {
        activity.submitButton.setEnabled(true);
      } else {
        activity.submitButton.setEnabled(false);
      }
    } else {
      activity.submitButton.setEnabled(false);
    }
    // 第一位是0，第二位必须是小数点
    if (temp.startsWith("0") && temp.trim().length() > 1 && !temp.substring(1, 2).equals(".")) {
      s.delete(1, 2);
    } else {
      // 小数点后面最多输入两位
      int dotLen = temp.indexOf(".");
      // Decimals are length - dotLen - 1; for 1.234, dotLen is 1 and there are 3 decimals, so
      // index 4 (the third decimal) is deleted, leaving 1.23.
      if (dotLen > 0 && temp.length() - dotLen - 1 > 2) {
        s.delete(dotLen + 3, dotLen + 4);
      }
    }
  }

}
