/*
 * Text watcher for the ID card field: after every edit it shows the clear-ID button while the
 * field holds text, and hides it when the text is null or empty.
 */
package com.lanrelor.basichosptial.user;

import android.text.Editable;
import android.text.TextUtils;

import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.ViewUtils;

class LoginActivity$1 extends TextWatcherAdapter {
	final LoginActivity activity;

	LoginActivity$1(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		if (editable != null && !TextUtils.isEmpty(editable.toString()))
			ViewUtils.setGone(activity.clearIdCardButton, false);
		else
			ViewUtils.setGone(activity.clearIdCardButton, true);
	}
}
