/*
 * Click listener for the submit button that calls SetServerPassActivity.initDialog, which sends
 * the entered server password in a SetServerPassTask.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class SetServerPassActivity$$ViewInjector$1 implements View.OnClickListener {
	final SetServerPassActivity activity;

	SetServerPassActivity$$ViewInjector$1(SetServerPassActivity serverPassActivity) {
		activity = serverPassActivity;
	}

	@Override
	public void onClick(View view) {
		activity.initDialog();
	}
}
