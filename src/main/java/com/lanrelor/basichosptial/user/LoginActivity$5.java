/*
 * Watcher shared by both input fields: after any edit it enables submit only when isFieldsFilled
 * reports both fields non-empty.
 */
package com.lanrelor.basichosptial.user;

import android.text.Editable;

import zj.health.patient.ui.TextWatcherAdapter;

class LoginActivity$5 extends TextWatcherAdapter {
	final LoginActivity activity;

	LoginActivity$5(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		activity.submitButton
				.setEnabled(activity.isFieldsFilled());
	}
}
