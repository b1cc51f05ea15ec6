/*
 * Fetches the schedule data for one department and hands it to a CommonRegisterSubmitActivity. The
 * constructor sets up a paged request with the API name and the configured hospital id.
 * filterByDept then adds the department code and name, and refresh or loadMore sends the request.
 * parseResponse turns the reply into a RegisterShecduleInfosMode2, and onSuccess casts it back and
 * passes it to the activity's showSchedule, so the two methods must agree on that type.
 */
package com.lanrelor.basichosptial.register.pt.task;

import android.app.Activity;

import com.lanrelor.basichosptial.register.pt.CommonRegisterSubmitActivity;
import com.lanrelor.basichosptial.register.pt.model.RegisterShecduleInfosMode2;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.HospitalConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class ListCommonRegisterDepartTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpPageRequest<RegisterShecduleInfosMode2> request;

	public ListCommonRegisterDepartTask(Activity context, Object listener) {
		super(context, listener);
		this.request = new AppHttpPageRequest<RegisterShecduleInfosMode2>(
				context, this);
		this.request.setApiName("api.appointment.department.schedule.new");
		this.request.add("hospital_id", HospitalConfig.getHospitalId());
	}

	/**
	 * Adds both department fields and returns this so it can be chained after the constructor.
	 * Call it before refresh so the filters go out with the request.
	 */
	public ListCommonRegisterDepartTask filterByDept(String dept_code,
			String dept_name) {
		this.request.add("dept_code", dept_code);
		this.request.add("dept_name", dept_name);
		return this;
	}

	@Override
	public void onSuccess(Object result) {
		this.showSchedules((RegisterShecduleInfosMode2) result);
	}

	@Override
	public Object parseResponse(JSONObject result) throws AppPaserException {
		return this.parseSchedules(result);
	}

	@Override
	public int getStartPage() {
		return -1;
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
	 * The listener given to the constructor must be a CommonRegisterSubmitActivity, or this cast
	 * throws ClassCastException.
	 */
	public void showSchedules(RegisterShecduleInfosMode2 result) {
		((CommonRegisterSubmitActivity) this.getListener())
				.showSchedule(result);
	}

	public RegisterShecduleInfosMode2 parseSchedules(
			JSONObject httpResponse) throws AppPaserException {
		return new RegisterShecduleInfosMode2(httpResponse);
	}
}
