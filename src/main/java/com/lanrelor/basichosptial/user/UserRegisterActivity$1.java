/*
 * After each phone edit this refreshes whether the send-code button is enabled. It skips the
 * refresh while the countdown runs, so typing cannot re-enable the button early.
 */
package com.lanrelor.basichosptial.user;

import android.text.Editable;

import zj.health.patient.ui.TextWatcherAdapter;

class UserRegisterActivity$1 extends TextWatcherAdapter {
  final com.lanrelor.basichosptial.user.UserRegisterActivity activity;

UserRegisterActivity$1(UserRegisterActivity activity) {
    this.activity = activity;
  }

  public void afterTextChanged(Editable s) {
    if (!activity.counting) {
      activity.updateSendButton();
    }
  }
}
