/*
 * Loads the departments open on a given clinic date and delivers them to a
 * RegisterDepartListFragment. The constructor prepares a paged request with the API name and the
 * configured hospital id. filterByDate adds the language flag, the date and a clinic type, and
 * refresh or loadMore sends the request. parseResponse maps the reply's "list" array to
 * ListItemRegisterDepartModel items, and onSuccess passes them to the fragment's onLoadFinish.
 */
package com.lanrelor.basichosptial.register.pt.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.pt.RegisterDepartListFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.HospitalConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterDepartTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>> request;

	public ListRegisterDepartTask(Activity context, Object listener) {
		super(context, listener);
		this.request = new AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>>(context, this);
		this.request.setApiName("api.appointment.dept.list");
		this.request.add("hospital_id", HospitalConfig.getHospitalId());
	}

	/**
	 * tag_depart chooses the clinic_type value that is sent. A value of 0 gives "4", and any other
	 * value, for example 1 or -1, gives "1". The english flag and clinic_date are added as given,
	 * and this is returned for chaining.
	 */
	public ListRegisterDepartTask filterByDate(int english, String clinic_date, int tag_depart) {
		this.request.add("english", english);
		this.request.add("clinic_date", clinic_date);
		if (tag_depart == 0)
			request.add("clinic_type", "4");
		else
			request.add("clinic_type", "1");
		return this;
	}

	@Override
	public void onSuccess(Object result) {
		this.showDepts((ArrayList<ListItemRegisterDepartModel>) result);
	}

	@Override
	public Object parseResponse(JSONObject result) throws AppPaserException {
		return this.parseDepts(result);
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
	 * The listener must be a RegisterDepartListFragment for this cast to work.
	 */
	public void showDepts(ArrayList<ListItemRegisterDepartModel> result) {
		((RegisterDepartListFragment)this.getListener()).onLoadFinish(result);
	}

	/**
	 * A fresh list is returned on every call and filled from the "list" array. That array may be
	 * null when the key is absent.
	 */
	public ArrayList<ListItemRegisterDepartModel> parseDepts(JSONObject httpResponse) throws AppPaserException {
		JSONArray array = httpResponse.optJSONArray("list");
		final ArrayList<ListItemRegisterDepartModel> items = new ArrayList<ListItemRegisterDepartModel>();
		ParseUtil.parseList(items, array, ListItemRegisterDepartModel.class);
		return items;
	}
}
