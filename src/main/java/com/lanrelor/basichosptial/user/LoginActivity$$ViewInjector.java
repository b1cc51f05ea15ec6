/*
 * Looks up each view the login screen needs inside obj through the given finder, stores the
 * widgets in LoginActivity's package-private fields and attaches click listeners that route taps
 * back into the activity's methods. Every lookup is required: the first id that comes back null
 * throws IllegalStateException, so inject must run only once the layout holding these ids exists.
 * reset undoes only the field assignments, setting each stored widget back to null, and leaves the
 * listeners on the views.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class LoginActivity$$ViewInjector {
	/**
	 * Lookups run in a fixed order, and each one assigns its field before the next lookup starts.
	 * A failure part-way therefore leaves the earlier fields set and the later ones null. Each
	 * cast assumes the layout uses the matching widget type; any other type throws
	 * ClassCastException.
	 */
	public static void inject(ButterKnife.Finder finder,
			final com.lanrelor.basichosptial.user.LoginActivity activity,
			Object obj) {
		View view = finder.findById(obj, R.id.user_rember_psw);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131493467' for field 'rember' and method 'rember' was not found. If this view is optional add '@Optional' annotation.");
		activity.rememberCheckBox = (CheckBox) view;
		// Taps on the remember box go to onAutoLoginClick. When that tap leaves the remember box
		// unchecked, the handler also unchecks auto-login.
		view.setOnClickListener(new LoginActivity$$ViewInjector$1(activity));
		view = finder.findById(obj, R.id.user_auto_login);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131493468' for field 'auto' and method 'auto' was not found. If this view is optional add '@Optional' annotation.");
		activity.autoLoginCheckBox = (CheckBox) view;
		view.setOnClickListener(new LoginActivity$$ViewInjector$2(activity));
		view = finder.findById(obj, R.id.user_name);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131493464' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
		activity.idCardEdit = (EditText) view;
		view = finder.findById(obj, R.id.user_pass);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131493466' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
		activity.passwordEdit = (EditText) view;
		view = finder.findById(obj, R.id.submit);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131492892' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
		activity.submitButton = (Button) view;
		// The submit button leads to validateAndLogin. LoginActivity separately enables or
		// disables this button as the two text fields change.
		view.setOnClickListener(new LoginActivity$$ViewInjector$3(activity));
		view = finder.findById(obj, R.id.header_title);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131492870' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
		activity.titleView = (TextView) view;
		view = finder.findById(obj, R.id.login_type_choose);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131493312' for field 'choose' and method 'choose' was not found. If this view is optional add '@Optional' annotation.");
		activity.loginTypeView = (TextView) view;
		view.setOnClickListener(new LoginActivity$$ViewInjector$4(activity));
		view = finder.findById(obj, R.id.edit_quit);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131493229' for field 'quit' was not found. If this view is optional add '@Optional' annotation.");
		activity.clearIdCardButton = (ImageView) view;
		view = finder.findById(obj, R.id.pass_quit);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131493465' for field 'pass_quit' was not found. If this view is optional add '@Optional' annotation.");
		activity.clearPasswordButton = (ImageView) view;
		// The last four views are only given click handlers and are never stored, so reset has
		// nothing to clear for them.
		view = finder.findById(obj, R.id.header_left_small);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131492867' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
		view.setOnClickListener(new LoginActivity$$ViewInjector$5(activity));
		view = finder.findById(obj, R.id.user_password_find);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131493471' for method 'forget' was not found. If this view is optional add '@Optional' annotation.");
		view.setOnClickListener(new LoginActivity$$ViewInjector$6(activity));
		view = finder.findById(obj, R.id.user_no_card_register);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131493469' for method 'register' was not found. If this view is optional add '@Optional' annotation.");
		view.setOnClickListener(new LoginActivity$$ViewInjector$7(activity));
		view = finder.findById(obj, R.id.user_card_register);
		if (view == null)
			throw new IllegalStateException(
					"Required view with id '2131493470' for method 'register1' was not found. If this view is optional add '@Optional' annotation.");
		view.setOnClickListener(new LoginActivity$$ViewInjector$8(activity));
	}

	/**
	 * Clears the nine stored widget references without looking anything up, so it can run even
	 * after inject failed part-way.
	 */
	public static void reset(
			com.lanrelor.basichosptial.user.LoginActivity activity) {
		activity.rememberCheckBox = null;
		activity.autoLoginCheckBox = null;
		activity.idCardEdit = null;
		activity.passwordEdit = null;
		activity.submitButton = null;
		activity.titleView = null;
		activity.loginTypeView = null;
		activity.clearIdCardButton = null;
		activity.clearPasswordButton = null;
	}
}
