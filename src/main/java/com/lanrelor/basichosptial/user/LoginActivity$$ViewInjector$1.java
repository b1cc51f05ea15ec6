/*
 * Forwards a click on the view it is attached to into LoginActivity.onAutoLoginClick on the held
 * activity.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class LoginActivity$$ViewInjector$1 implements View.OnClickListener {
	final LoginActivity activity;

	LoginActivity$$ViewInjector$1(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onClick(View view) {
		activity.onAutoLoginClick();
	}
}
