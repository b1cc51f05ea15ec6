/*
 * Click listener for the clear-ID button that empties the ID card field, which in turn fires that
 * field's text watchers.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

class LoginActivity$3 implements View.OnClickListener {
	final LoginActivity activity;

	LoginActivity$3(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onClick(View view) {
		activity.idCardEdit.setText("");
	}
}
