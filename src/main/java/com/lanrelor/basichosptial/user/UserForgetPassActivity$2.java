/*
 * Fills the intent that opens SetPassActivity after a RegisterSuccessEvent, copying the phone, the
 * ID-type index and the ID number as currently typed, plus the event's session.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;

import com.lanrelor.basichosptial.Events;

import zj.health.patient.uitls.ActivityUtils;

class UserForgetPassActivity$2 implements ActivityUtils.OnIntentPutListener {
    final UserForgetPassActivity activity;
    final Events.RegisterSuccessEvent event;

    UserForgetPassActivity$2(UserForgetPassActivity activity, Events.RegisterSuccessEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void onIntentPut(Intent intent) {
        intent.putExtra("phone", activity.phoneEdit.getText().toString());
        // An int taken from idTypeIndex, which the form sends as SFZ when 0 and as HZ for any
        // other value.
        intent.putExtra("position", activity.idTypeIndex);
        intent.putExtra("idcard", activity.idCardEdit.getText().toString());
        // session carries the event's userSession.
        intent.putExtra("session", event.userSession);
    }

}
