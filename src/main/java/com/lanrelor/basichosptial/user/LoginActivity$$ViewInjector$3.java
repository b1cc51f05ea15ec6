/*
 * Click listener that calls LoginActivity.validateAndLogin, so a tap checks both inputs and starts
 * a login only if they pass.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class LoginActivity$$ViewInjector$3 implements View.OnClickListener {
	final LoginActivity activity;

	LoginActivity$$ViewInjector$3(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onClick(View view) {
		activity.validateAndLogin();
	}
}
