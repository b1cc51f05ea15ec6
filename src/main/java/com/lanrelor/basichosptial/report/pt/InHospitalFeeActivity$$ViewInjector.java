/*
 * Binds the fee activity's views: it stores the list found in source in target.listView, wires the
 * pay button to initDialog and wires the history button to requestHistory. A missing required view
 * stops binding with an IllegalStateException.
 */
package com.lanrelor.basichosptial.report.pt;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.LinearListView;

public class InHospitalFeeActivity$$ViewInjector
{

	/**
	 * target is final so the anonymous click listeners can capture it and call back into the
	 * activity.
	 */
	public static void inject (ButterKnife.Finder finder, final InHospitalFeeActivity target, Object source)
	{
		View view;
		view = finder.findById(source, R.id.list_view);
		if (view == null)
			throw new IllegalStateException("Required view with id '2131492877' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
		target.listView = (LinearListView)view;

		view = finder.findById(source, R.id.btn_pay);
		if (view == null)
			throw new IllegalStateException("Required view with id '2131493281' for method 'pay' was not found. If this view is optional add '@Optional' annotation.");
		view.setOnClickListener(new View.OnClickListener()
			{
				@Override public void onClick(View view)
				{
					target.initDialog();
				}
			});

		view = finder.findById(source, R.id.btn_history);
		if (view == null)
			throw new IllegalStateException("Required view with id '2131493185' for method 'history' was not found. If this view is optional add '@Optional' annotation.");
		view.setOnClickListener(new View.OnClickListener()
			{
				@Override public void onClick(View view)
				{
					target.requestHistory();
				}
			});
	}

	/**
	 * Only the list field is cleared; the button listeners stay attached to their views.
	 */
	public static void reset(InHospitalFeeActivity target)
	{
		target.listView = null;
	}
}
