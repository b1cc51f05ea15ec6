/*
 * Submits an appointment and reports the outcome to one of two submit activities. The constructor
 * sets the API name and the configured hospital id, and setSubmitInfo adds the language flag and
 * the chosen schedule's fields. refresh then sends the single request, while loadMore does nothing
 * and hasMore is always false. parseResponse flattens the reply into a String array. The class is
 * typed on String[], so onSuccess receives that array without a cast.
 */
package com.lanrelor.basichosptial.register.pt.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.pt.CommonRegisterSubmitActivity;
import com.lanrelor.basichosptial.register.pt.RegisterSubmitActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;
import com.yaming.utils.NumberUtils;

import org.json.JSONObject;

import zj.health.patient.HospitalConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterSubmitTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {

	private AppHttpRequest<String[]> request;

	public RegisterSubmitTask(Activity context, Object listener) {
		super(context, listener);
		this.request = new AppHttpRequest<String[]>(context, this);
		this.request.setApiName("api.appointment.new");
		this.request.add("hospital_id", HospitalConfig.getHospitalId());
	}

	/**
	 * registerInfo must not be null, because its scheduleNo, cardId, clinicBc and clinicTime
	 * fields are read. cardId is passed through NumberUtils.toInt before it is sent.
	 */
	public RegisterSubmitTask setSubmitInfo(int english, RegisterInfoModel registerInfo) {
		this.request.add("english", english);
		this.request.add("clinic_no", registerInfo.scheduleNo);
		this.request.add("card_id", NumberUtils.toInt(registerInfo.cardId));
		this.request.add("clinic_bc", registerInfo.clinicBc);
		this.request.add("clinic_time", registerInfo.clinicTime);
		return this;
	}

	/**
	 * The same task serves two screens. The listener is first checked for
	 * CommonRegisterSubmitActivity, and anything else is cast to RegisterSubmitActivity, which
	 * throws ClassCastException if it is neither.
	 */
	@Override
	public void onSuccess(String[] result) {
		if (this.getListener() instanceof CommonRegisterSubmitActivity) {
			((CommonRegisterSubmitActivity) this.getListener())
					.onLoadFinish(result);
		} else {
			((RegisterSubmitActivity) this.getListener())
					.onLoadFinish(result);
		}
	}

	@Override
	public Object parseResponse(JSONObject result) throws AppPaserException {
		return this.parseSubmitResult(result);
	}

	@Override
	public int getStartPage() {
		return 0;
	}

	@Override
	public int getPageCount() {
		return -1;
	}

	@Override
	public void refresh() {
		this.request.request();
	}

	@Override
	public void loadMore() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	/**
	 * The order of the keys defines the array's layout. For example, index 0 holds clinic_no, 1
	 * no_pass_word, 6 ret_code and 7 ret_info. optString returns a default instead of throwing for
	 * a missing key, so absent fields do not make parsing fail.
	 */
	public String[] parseSubmitResult(JSONObject httpResponse) throws AppPaserException {
		String[] result = {
				httpResponse.optString("clinic_no"),
				httpResponse.optString("no_pass_word"),
				httpResponse.optString("clinic_time"),
				httpResponse.optString("dept_name"),
				httpResponse.optString("doctor_name"),
				httpResponse.optString("clinic_no"),
				httpResponse.optString("ret_code"),
				httpResponse.optString("ret_info") };
		return result;
	}
}
