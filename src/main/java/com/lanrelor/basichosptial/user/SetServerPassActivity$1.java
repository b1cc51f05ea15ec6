/*
 * Watcher for the server password field: after every edit it enables the submit button only while
 * isInputFilled reports non-empty text.
 */
package com.lanrelor.basichosptial.user;

import android.text.Editable;

import zj.health.patient.ui.TextWatcherAdapter;

class SetServerPassActivity$1 extends TextWatcherAdapter {
	final SetServerPassActivity activity;

	SetServerPassActivity$1(SetServerPassActivity serverPassActivity) {
		activity = serverPassActivity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		activity.submitButton.setEnabled(activity.isInputFilled());
	}
}
