package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.CheckBox;

/**
 * Forwards clicks on the auto-login box to onRememberChecked: auto login implies remember.
 */
final class LoginActivity$$ViewInjector$2 implements View.OnClickListener {
	final LoginActivity activity;

	LoginActivity$$ViewInjector$2(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onClick(View view) {
		activity.onRememberChecked((CheckBox) view);
	}
}
