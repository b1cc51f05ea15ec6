/*
 * Phone-field watcher: after each edit it re-evaluates whether the send-code button is enabled,
 * except while a resend countdown runs, so typing cannot re-enable it early.
 */
package com.lanrelor.basichosptial.user;

import android.text.Editable;

import zj.health.patient.ui.TextWatcherAdapter;

class UserForgetPassActivity$1 extends TextWatcherAdapter {
   final UserForgetPassActivity activity;

   UserForgetPassActivity$1(UserForgetPassActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      if (!activity.countingDown) {
         activity.updateButtonState();
      }
   }
}
