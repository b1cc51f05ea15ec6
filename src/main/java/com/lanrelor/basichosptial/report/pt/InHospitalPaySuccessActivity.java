/*
 * Screen shown after an inpatient prepayment: it takes a fee model and a message from the
 * launching intent, or from saved state after recreation, then shows the message and a five-row
 * key/value summary. The layout must be set and the views bound before restoreArguments and
 * initViews run, because initViews writes to the bound views. A tap on the history button sends a
 * paged request, and its list arrives in onLoadFinish, which opens the history screen.
 * onSaveInstanceState writes the model and message back under the same keys, so a recreated
 * activity reads them from the bundle and not from the intent.
 */
package com.lanrelor.basichosptial.report.pt;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.model.InHospitalFeeModel;
import com.lanrelor.basichosptial.report.model.InHospitalHistoryModel;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.HospitalConfig;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.RequestPagerBuilder;
import zj.health.patient.uitls.ActivityUtils;

/**
 * 预存成功
 */
public class InHospitalPaySuccessActivity extends BaseLoadingActivity<ArrayList<InHospitalHistoryModel>> {

	/**
	 * Bound by the view injector; it receives the adapter built in showFeeDetails.
	 */
	LinearListView listView;
	TextView statusText;

	/**
	 * Source of the summary rows; it is null when neither the intent nor the bundle holds "data",
	 * and then no rows are shown.
	 */
	InHospitalFeeModel feeModel;
	String message;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_inhospital_pay_success);
		// Must follow setContentView so the views can be found, and must come before initViews,
		// which uses statusText and listView.
		BK.bindWithActivity(this, this);

		restoreArguments(savedInstanceState);
		initViews();
	}

	private void initViews() {
		new HeaderView(this).setTitle(R.string.inhospital_fee).showHomeButton();
		statusText.setText(message);
		showFeeDetails(feeModel);
	}

	private void restoreArguments(Bundle savedInstanceState) {
		// A null bundle means a fresh start, so the values come from the intent extras "data" and
		// "msg". Otherwise the keys written in onSaveInstanceState are read.
		if (savedInstanceState == null) {
			feeModel = getIntent().getParcelableExtra("data");
			message = getIntent().getStringExtra("msg");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
			feeModel = savedInstanceState.getParcelable("data");
			message = savedInstanceState.getString("msg");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
		outState.putParcelable("data", feeModel);
		outState.putString("msg", message);
	}

	/**
	 * Builds the rows in a fixed order: lesion, name, inpatient number, amount, expense. The two
	 * money rows pass their value through the inpatient_blance_tip format string, so an amount of
	 * 500 shows as that string formatted with 500. A null model leaves the list untouched.
	 */
	public void showFeeDetails(InHospitalFeeModel pInHospitalFeeModel) {
		if (pInHospitalFeeModel != null) {
			ArrayList<KeyValueModel> datas = new ArrayList<>();
			KeyValueModel model = new KeyValueModel();
			model.setLabel(getString(R.string.inpatient_lesion));
			model.value = pInHospitalFeeModel.lesion;
			datas.add(model);

			model = new KeyValueModel();
			model.setLabel(getString(R.string.inpatient_name));
			model.value = pInHospitalFeeModel.name;
			datas.add(model);

			model = new KeyValueModel();
			model.setLabel(getString(R.string.inpatient_number));
			model.value = pInHospitalFeeModel.inpatientNumber;
			datas.add(model);

			model = new KeyValueModel();
			model.setLabel(getString(R.string.inpatient_amount));
			model.value = getString(R.string.inpatient_blance_tip, pInHospitalFeeModel.amount);
			datas.add(model);

			model = new KeyValueModel();
			model.setLabel(getString(R.string.inpatient_expense));
			model.value = getString(R.string.inpatient_blance_tip, pInHospitalFeeModel.expense);
			datas.add(model);
			listView.setAdapter(new DetailKeyValueNoArrowAdapter(this, datas));
		}
	}

	/**
	 * Asks for order history for the stored card and the current hospital, and parses the "list"
	 * field into InHospitalHistoryModel items. The activity is passed both as context and as the
	 * receiver of the loaded list.
	 */
	public void history() {
		new RequestPagerBuilder(this, this)
			.setApi("api.hzpt.user.inpatient.order")
			.addParam("english", getEnglishFlag())
			.addParam("card_id", AppConfig.getInstance(this).getDecryptedValue("card_id"))
			.addParam("hospital_id", HospitalConfig.getHospitalId())
			.setParser("list", InHospitalHistoryModel.class)
			.refresh();
	}

	@Override
	public void onLoadFinish(ArrayList<InHospitalHistoryModel> pInHospitalHistoryModels) {
		// An empty result opens nothing, so the user stays on this screen.
		if (pInHospitalHistoryModels.size() > 0) {
			startActivity(new Intent(this, InHospitalFeeHistoryActivity.class)
				.putExtra("datas", pInHospitalHistoryModels));
		}
	}

	@Override
	public void onBackPressed() {
		// super runs first, so this activity finishes before the home screen is started.
		super.onBackPressed();
		// always return to the home screen after leaving this page
		ActivityUtils.startActivity(this, HomeActivity.class);
	}
}
