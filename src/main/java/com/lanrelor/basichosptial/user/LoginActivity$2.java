/*
 * Text watcher for the password field: after every edit it shows the clear-password button while
 * the field holds text, and hides it when the text is null or empty.
 */
package com.lanrelor.basichosptial.user;

import android.text.Editable;
import android.text.TextUtils;

import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.ViewUtils;

class LoginActivity$2 extends TextWatcherAdapter {
	final LoginActivity activity;

	LoginActivity$2(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		if (editable != null && !TextUtils.isEmpty(editable.toString()))
			ViewUtils.setGone(activity.clearPasswordButton, false);
		else
			ViewUtils.setGone(activity.clearPasswordButton, true);
	}
}
