/*
 * Shows an inpatient's fee summary and lets the user go on to pay a deposit or view payment
 * history. onCreate sets the layout and binds views, then loadArguments takes the fee model from
 * the intent and showFeeDetails fills the list with label and value rows. The pay button hands the
 * same model to the submit screen. The history button starts a paged request whose result arrives
 * in onLoadFinish, which opens the history screen only when the list has entries.
 */
package com.lanrelor.basichosptial.report.pt;

import android.content.Intent;
import android.os.Bundle;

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
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.RequestPagerBuilder;

public class InHospitalFeeActivity extends BaseLoadingActivity<ArrayList<InHospitalHistoryModel>>
{

	/**
	 * Set by the view injector during BK.bindWithActivity; showFeeDetails needs it bound, so
	 * binding must come before loadArguments in onCreate.
	 */
	LinearListView listView;

	/**
	 * Read from the "data" intent extra and forwarded unchanged to the submit screen by
	 * initDialog.
	 */
	InHospitalFeeModel feeModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_inhospital_fee_info);
		BK.bindWithActivity(this, this);
		loadArguments(savedInstanceState);
		initHeader();
	}

	private void initHeader()
	{
		new HeaderView(this).setTitle(R.string.inhospital_fee);

	}

	/**
	 * On a fresh start the model always comes from the intent. After recreation, saved state is
	 * restored first and the intent is used only if feeModel is still null. Both paths end in
	 * showFeeDetails.
	 */
	private void loadArguments (Bundle state)
	{
		if (state == null)
		{
			feeModel = getIntent().getParcelableExtra("data");
			showFeeDetails(feeModel);
		}
		else
		{
			Bundles.restoreInstanceState(this,state);
			if (feeModel == null)
			{
				feeModel = getIntent().getParcelableExtra("data");
			}
			showFeeDetails(feeModel);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
	
	/**
	 * Builds seven rows in fixed order. Lesion, name and inpatient number are shown as given.
	 * Amount, prepay, expense and balance are each passed as the argument of the
	 * inpatient_blance_tip format string. A null model leaves the list without an adapter.
	 */
	public void showFeeDetails (InHospitalFeeModel feeModel)
	{
		if (feeModel!=null)
		{
			ArrayList<KeyValueModel> list = new ArrayList<KeyValueModel>();

			KeyValueModel lesionModel = new KeyValueModel();
			lesionModel.setLabel(getString(R.string.inpatient_lesion));
			lesionModel.value = feeModel.lesion;
			list.add(lesionModel);

			KeyValueModel nameModel = new KeyValueModel();
			nameModel.setLabel(getString(R.string.inpatient_name));
			nameModel.value = feeModel.name;
			list.add(nameModel);

			KeyValueModel numberModel = new KeyValueModel();
			numberModel.setLabel(getString(R.string.inpatient_number));
			numberModel.value = feeModel.inpatientNumber;
			list.add(numberModel);

			KeyValueModel amountModel = new KeyValueModel();
			amountModel.setLabel(getString(R.string.inpatient_amount));
			amountModel.value = getString(R.string.inpatient_blance_tip, feeModel.amount);
			list.add(amountModel);

			KeyValueModel prepayModel = new KeyValueModel();
			prepayModel.setLabel(getString(R.string.inpatient_prepay));
			prepayModel.value = getString(R.string.inpatient_blance_tip, feeModel.prepay);
			list.add(prepayModel);

			KeyValueModel expenseModel = new KeyValueModel();
			expenseModel.setLabel(getString(R.string.inpatient_expense));
			expenseModel.value = getString(R.string.inpatient_blance_tip, feeModel.expense);
			list.add(expenseModel);

			KeyValueModel balanceModel = new KeyValueModel();
			balanceModel.setLabel(getString(R.string.inpatient_blance));
			balanceModel.value = getString(R.string.inpatient_blance_tip, feeModel.balance);
			list.add(balanceModel);

			listView.setAdapter(new DetailKeyValueNoArrowAdapter(this, list));
		}

	}

	public void initDialog()
	{
		Intent intent = new Intent(this, InHospitalFeeSubmitActivity.class);
		intent.putExtra("data", feeModel);
		startActivity(intent);
	}

	/**
	 * Sends the decrypted card id, the hospital id and the language flag, and parses the "list"
	 * array of the response into InHospitalHistoryModel items.
	 */
	public void requestHistory()
	{

		new RequestPagerBuilder(this, this)
			.setApi("api.hzpt.user.inpatient.order")
			.addParam("english", getEnglishFlag())
			.addParam("card_id", AppConfig.getInstance(this).getDecryptedValue("card_id"))
			.addParam("hospital_id", HospitalConfig.getHospitalId())
			.setParser("list", InHospitalHistoryModel.class)
			.refresh();
	}

	/**
	 * An empty list opens nothing, so the user stays on this screen.
	 */
	@Override
	public void onLoadFinish(ArrayList<InHospitalHistoryModel> list)
	{
		if (list.size()>0)
		{
			Intent intent = new Intent(this, InHospitalFeeHistoryActivity.class);
			intent.putExtra("datas", list);
			startActivity(intent);
		}
	}
}
