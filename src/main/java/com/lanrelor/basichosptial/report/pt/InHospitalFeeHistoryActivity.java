/*
 * Displays past inpatient payments. onCreate binds the list view, loadArguments reads the list
 * passed as the "datas" extra, and initViews hands it to a ListItemInhospitalHistoryAdapter. The
 * list is always reread from the intent, whether or not saved state exists.
 */
package com.lanrelor.basichosptial.report.pt;

import android.os.Bundle;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemInhospitalHistoryAdapter;
import com.lanrelor.basichosptial.report.model.InHospitalHistoryModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class InHospitalFeeHistoryActivity extends BaseActivity
{

	ListView listView;

	ArrayList<InHospitalHistoryModel> history;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_inhospital_history);
		BK.bindWithActivity(this, this);
		loadArguments(savedInstanceState);
		// Runs after loadArguments because the adapter is built from history, which is still null
		// before that call.
		initViews();
	}

	private void initViews()
	{
		new HeaderView(this).setTitle(R.string.report_inhospital_history);
		listView.setAdapter(new ListItemInhospitalHistoryAdapter(this, history));
	}

	private void loadArguments(Bundle state)
	{
		if (state == null)
		{
			history = getIntent().getParcelableArrayListExtra("datas");
		}
		else
		{
			// Restores saved fields first; history is then taken from the intent, as on a fresh
			// start.
			Bundles.restoreInstanceState(this,state);
			history = getIntent().getParcelableArrayListExtra("datas");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
