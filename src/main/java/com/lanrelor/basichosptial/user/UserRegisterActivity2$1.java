package com.lanrelor.basichosptial.user;

import android.content.Intent;

import com.lanrelor.basichosptial.Events;

import zj.health.patient.uitls.ActivityUtils;

/**
 * Extras for UserValidPhoneActivity. Position is the chosen id type index, and idcard is read from
 * the field when the event arrives. Session is the event's userSession.
 */
class UserRegisterActivity2$1 implements ActivityUtils.OnIntentPutListener {
  final com.lanrelor.basichosptial.user.UserRegisterActivity2 activity;
  final com.lanrelor.basichosptial.Events.RegisterSuccessEvent event;

UserRegisterActivity2$1(UserRegisterActivity2 activity, Events.RegisterSuccessEvent event) {
    this.activity = activity;
    this.event = event;
  }

  public void onIntentPut(Intent intent) {
    intent.putExtra("position", activity.idTypeIndex);
    intent.putExtra("idcard", activity.idCardEdit.getText().toString());
    intent.putExtra("session", event.userSession);
    intent.putExtra("cardid", event.cardId);
    intent.putExtra("phone", event.phone);
  }
}
