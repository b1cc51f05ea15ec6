/*
 * Click listener for the clear-password button that empties the password field, which in turn
 * fires its watchers.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

class LoginActivity$4 implements View.OnClickListener {
	final LoginActivity activity;

	LoginActivity$4(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onClick(View view) {
		activity.passwordEdit.setText("");
	}
}
