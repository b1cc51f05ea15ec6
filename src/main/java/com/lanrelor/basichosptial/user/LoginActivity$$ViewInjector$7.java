/*
 * Click listener that calls LoginActivity.openRegister, which starts UserRegisterActivity from the
 * held activity.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class LoginActivity$$ViewInjector$7 implements View.OnClickListener {
	final LoginActivity activity;

	LoginActivity$$ViewInjector$7(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onClick(View view) {
		activity.openRegister();
	}
}
