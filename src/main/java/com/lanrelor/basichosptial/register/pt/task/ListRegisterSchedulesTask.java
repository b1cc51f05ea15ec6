/*
 * Fetches one doctor's schedule and passes it to a RegisterSubmitActivity. Unlike the other list
 * tasks, the language flag is fixed in the constructor, together with the API name and the
 * configured hospital id. filterByDoctor adds the doctor and department fields before refresh or
 * loadMore sends the request. parseResponse wraps the whole reply in a RegisterShecduleInfosMode,
 * which onSuccess casts back and hands to the activity's showSchedule.
 */
package com.lanrelor.basichosptial.register.pt.task;

import android.app.Activity;

import com.lanrelor.basichosptial.register.pt.RegisterSubmitActivity;
import com.lanrelor.basichosptial.register.pt.model.RegisterShecduleInfosMode;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.HospitalConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class ListRegisterSchedulesTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpPageRequest<RegisterShecduleInfosMode> request;

	public ListRegisterSchedulesTask(Activity context, Object listener, int language) {
		super(context, listener);
		this.request = new AppHttpPageRequest<RegisterShecduleInfosMode>(context, this);
		this.request.setApiName("api.appointment.doctor.schedule.new");
		this.request.add("hospital_id", HospitalConfig.getHospitalId());
		this.request.add("english", language);
	}

	/**
	 * Adds the department code, doctor code and department name for the next send, and returns
	 * this so the call can be chained.
	 */
	public ListRegisterSchedulesTask filterByDoctor(String doctor_code, String deptCode, String deptName) {
		this.request.add("dept_code", deptCode);
		this.request.add("doctor_code", doctor_code);
		this.request.add("dept_name", deptName);
		return this;
	}

	@Override
	public void onSuccess(Object result) {
		this.showSchedules((RegisterShecduleInfosMode) result);
	}

	@Override
	public Object parseResponse(JSONObject result) throws AppPaserException {
		return this.parseSchedules(result);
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
		this.request.refresh();
	}

	@Override
	public void loadMore() {
		this.request.request();
	}

	@Override
	public boolean hasMore() {
		return this.request.hasMore();
	}

	/**
	 * The listener must be a RegisterSubmitActivity, or this cast throws ClassCastException.
	 */
	public void showSchedules(RegisterShecduleInfosMode result) {
		((RegisterSubmitActivity) this.getListener()).showSchedule(result);
	}

	/**
	 * The whole reply object is handed to the model constructor, with no "list" extraction.
	 */
	public RegisterShecduleInfosMode parseSchedules(JSONObject httpResponse) throws AppPaserException {
		return new RegisterShecduleInfosMode(httpResponse);
	}
}
