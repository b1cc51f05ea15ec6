/*
 * Finds the server password field and the submit button in obj, stores both on
 * SetServerPassActivity and wires the button to initDialog. A missing view throws
 * IllegalStateException; if the second lookup fails, the password field is already stored. reset
 * sets both fields back to null but leaves the click listener on the button.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class SetServerPassActivity$$ViewInjector {
	public static void inject(
			ButterKnife.Finder finder,
			final com.lanrelor.basichosptial.user.SetServerPassActivity activity,
			Object obj) {
		View view;
		view = finder.findById(obj, R.id.user_server_name);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131493363' for field 'serverPass' was not found. If this view is optional add '@Optional' annotation.");
		activity.serverPassEdit = (EditText) view;
		view = finder.findById(obj, R.id.submit);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131492892' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
		activity.submitButton = (Button) view;
		view.setOnClickListener(new SetServerPassActivity$$ViewInjector$1(activity));
	}

	public static void reset(
			com.lanrelor.basichosptial.user.SetServerPassActivity activity) {
		activity.serverPassEdit = null;
		activity.submitButton = null;
	}
}
