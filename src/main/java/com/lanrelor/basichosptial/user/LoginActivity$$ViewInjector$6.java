/*
 * Click listener that calls openForgetPassword on the held LoginActivity to start the
 * forgotten-password screen.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class LoginActivity$$ViewInjector$6 implements View.OnClickListener {
	final LoginActivity activity;

	LoginActivity$$ViewInjector$6(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onClick(View view) {
		activity.openForgetPassword();
	}
}
