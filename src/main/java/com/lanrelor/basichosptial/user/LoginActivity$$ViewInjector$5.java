/*
 * Click listener that ends the login screen by calling close on the held LoginActivity, which
 * finishes it.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class LoginActivity$$ViewInjector$5 implements View.OnClickListener {
	final LoginActivity activity;

	LoginActivity$$ViewInjector$5(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onClick(View view) {
		activity.close();
	}
}
