/*
 * Fills the intent that opens SetPassActivity with the activity's position, idcard and session
 * values, using the same keys the extra injector reads them from.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;

import zj.health.patient.uitls.ActivityUtils;

class SetServerPassActivity$2 implements ActivityUtils.OnIntentPutListener {
	final SetServerPassActivity activity;

	SetServerPassActivity$2(SetServerPassActivity serverPassActivity) {
		activity = serverPassActivity;
	}

	@Override
	public void onIntentPut(Intent intent) {
		intent.putExtra("position", activity.position);
		intent.putExtra("idcard", activity.idCard);
		intent.putExtra("session", activity.session);
	}
}
