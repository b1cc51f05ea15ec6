/*
 * Click listener that calls LoginActivity.openCardRegister, which starts UserRegisterActivity2
 * from the held activity.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class LoginActivity$$ViewInjector$8 implements View.OnClickListener {
	final LoginActivity activity;

	LoginActivity$$ViewInjector$8(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onClick(View view) {
		activity.openCardRegister();
	}
}
