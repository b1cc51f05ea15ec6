/*
 * Loads the doctors of one department and delivers them to a RegisterDepartDoctorListFragment. The
 * constructor sets up a paged request with the API name and the configured hospital id.
 * filterByDept adds the language flag and the department code and name, and refresh or loadMore
 * then sends everything. parseResponse turns the reply's "list" array into
 * ListItemRegisterDepartDoctorModel items, which onSuccess casts back and hands to the fragment's
 * onLoadFinish.
 */
package com.lanrelor.basichosptial.register.pt.task;

import android.app.Activity;

import com.lanrelor.basichosptial.register.pt.RegisterDepartDoctorListFragment;
import com.lanrelor.basichosptial.register.pt.model.ListItemRegisterDepartDoctorModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.HospitalConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterDepartDoctorTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemRegisterDepartDoctorModel>> request;

	public ListRegisterDepartDoctorTask(Activity context, Object listener) {
		super(context, listener);
		this.request = new AppHttpPageRequest<ArrayList<ListItemRegisterDepartDoctorModel>>(context, this);
		this.request.setApiName("api.appointment.doctor.list");
		this.request.add("hospital_id", HospitalConfig.getHospitalId());
	}

	/**
	 * Adds the language flag plus the department code and name, so all three go out with the next
	 * refresh or loadMore. Returns this for chaining.
	 */
	public ListRegisterDepartDoctorTask filterByDept(int english, String deptCode, String deptName) {
		this.request.add("english", english);
		this.request.add("dept_code", deptCode);
		this.request.add("dept_name", deptName);
		return this;
	}

	@Override
	public void onSuccess(Object result) {
		this.showDoctors((ArrayList<ListItemRegisterDepartDoctorModel>) result);
	}

	@Override
	public Object parseResponse(JSONObject result) throws AppPaserException {
		return this.parseDoctors(result);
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
	 * The listener must be a RegisterDepartDoctorListFragment, or this cast throws
	 * ClassCastException.
	 */
	public void showDoctors(ArrayList<ListItemRegisterDepartDoctorModel> result) {
		((RegisterDepartDoctorListFragment) this.getListener()).onLoadFinish(result);
	}

	/**
	 * optJSONArray returns null if "list" is missing or not an array. A new list is built on every
	 * call and filled by ParseUtil.parseList before it is returned.
	 */
	public ArrayList<ListItemRegisterDepartDoctorModel> parseDoctors(JSONObject httpResponse) throws AppPaserException {
		JSONArray array = httpResponse.optJSONArray("list");
		final ArrayList<ListItemRegisterDepartDoctorModel> items = new ArrayList<ListItemRegisterDepartDoctorModel>();
		ParseUtil.parseList(items, array, ListItemRegisterDepartDoctorModel.class);
		return items;
	}
}
