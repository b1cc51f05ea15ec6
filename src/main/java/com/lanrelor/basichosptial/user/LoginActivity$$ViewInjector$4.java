package com.lanrelor.basichosptial.user;

import android.view.View;

/**
 * Forwards clicks on the ID type label to choose, which opens the type dialog.
 */
final class LoginActivity$$ViewInjector$4 implements View.OnClickListener {
	final LoginActivity activity;

	LoginActivity$$ViewInjector$4(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onClick(View view) {
		activity.choose();
	}
}
