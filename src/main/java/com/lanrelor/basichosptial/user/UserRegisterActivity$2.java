package com.lanrelor.basichosptial.user;

import android.content.Intent;

import com.lanrelor.basichosptial.Events;

import zj.health.patient.uitls.ActivityUtils;

/**
 * Extras for SetPassActivity. The phone, position and idcard values are read from the form when
 * the event arrives, not when it was submitted. Session is the event's userSession.
 */
class UserRegisterActivity$2 implements ActivityUtils.OnIntentPutListener {
  final com.lanrelor.basichosptial.user.UserRegisterActivity activity;
  final com.lanrelor.basichosptial.Events.RegisterSuccessEvent event;

UserRegisterActivity$2(UserRegisterActivity activity, Events.RegisterSuccessEvent event) {
    this.activity = activity;
    this.event = event;
  }

  public void onIntentPut(Intent intent) {
    intent.putExtra("phone", activity.phoneEdit.getText().toString());
    intent.putExtra("position", activity.idTypeIndex);
    intent.putExtra("idcard", activity.idCardEdit.getText().toString());
    intent.putExtra("session", event.userSession);
  }
}
