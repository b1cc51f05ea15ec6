/*
 * Binds the submit screen's views: the name and number text views, the amount field, and the
 * submit button, whose click calls initDialog. Every view is required, and a missing one throws
 * IllegalStateException; reset nulls all four fields.
 */
package com.lanrelor.basichosptial.report.pt;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class InHospitalFeeSubmitActivity$$ViewInjector
{

	public static void inject (ButterKnife.Finder finder, final InHospitalFeeSubmitActivity target, Object source)
	{
		View view;
		view = finder.findById(source, R.id.tv_name);
		if (view == null)
			throw new IllegalStateException("Required view with id '2131493282' for field 'tvName' was not found. If this view is optional add '@Optional' annotation.");
		target.tvName = (TextView)view;

		view = finder.findById(source, R.id.tv_number);
		if (view == null)
			throw new IllegalStateException("Required view with id '2131493283' for field 'tvNumber' was not found. If this view is optional add '@Optional' annotation.");
		target.tvNumber = (TextView)view;

		view = finder.findById(source, R.id.edit_amount);
		if (view == null)
			throw new IllegalStateException("Required view with id '2131493284' for field 'editAmount' was not found. If this view is optional add '@Optional' annotation.");
		// The layout id edit_amount maps to the field amountEdit, while the error text names it
		// editAmount.
		target.amountEdit = (EditText)view;

		view = finder.findById(source, R.id.submit);
		if (view == null)
			throw new IllegalStateException("Required view with id '2131492892' for field 'submit' and method 'pay' was not found. If this view is optional add '@Optional' annotation.");
		// The button is both stored and given the click listener; the amount watcher toggles its
		// enabled state later.
		target.submitButton = (Button)view;
		view.setOnClickListener(new View.OnClickListener()
			{
				@Override public void onClick(View view)
				{
					target.initDialog();
				}
			});

	}

	public static void reset(InHospitalFeeSubmitActivity target)
	{
		target.tvName = null;

		target.tvNumber = null;
		target.amountEdit = null;
		target.submitButton = null;
	}
}
