/*
 * Loads the appointment dates for the configured hospital and delivers them to a
 * RegisterDateListFragment. The constructor builds a paged request with the API name and hospital
 * id, and setLanguage adds the english flag before refresh or loadMore sends it. parseResponse
 * turns the reply's "list" array into ListItemRegisterDateModel items. onSuccess then passes that
 * list to the fragment's onLoadFinish, casting it to the same ArrayList type that parseDates
 * returns.
 */
package com.lanrelor.basichosptial.register.pt.task;

import android.app.Activity;

import com.lanrelor.basichosptial.register.pt.RegisterDateListFragment;
import com.lanrelor.basichosptial.register.pt.model.ListItemRegisterDateModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.HospitalConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterDateTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemRegisterDateModel>> request;

	public ListRegisterDateTask(Activity context, Object listener) {
		super(context, listener);
		this.request = new AppHttpPageRequest<ArrayList<ListItemRegisterDateModel>>(context, this);
		this.request.setApiName("api.appointment.date.list");
		this.request.add("hospital_id", HospitalConfig.getHospitalId());
	}

	/**
	 * Returns this so the call can be chained between construction and refresh.
	 */
	public ListRegisterDateTask setLanguage(int english,int hospital_id) {
		this.request.add("english", english);
		return this;
	}

	@Override
	public void onSuccess(Object result) {
		this.showDates((ArrayList<ListItemRegisterDateModel>) result);
	}

	@Override
	public Object parseResponse(JSONObject result) throws AppPaserException {
		return this.parseDates(result);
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
	 * The listener passed to the constructor must be a RegisterDateListFragment for this cast to
	 * succeed.
	 */
	public void showDates(ArrayList<ListItemRegisterDateModel> result) {
		((RegisterDateListFragment)this.getListener()).onLoadFinish(result);
	}

	/**
	 * optJSONArray gives null when the reply has no "list" array. A new list is created on each
	 * call and returned after ParseUtil.parseList fills it from whatever array was found.
	 */
	public ArrayList<ListItemRegisterDateModel> parseDates(JSONObject httpResponse) throws AppPaserException {
		JSONArray array = httpResponse.optJSONArray("list");
		final ArrayList<ListItemRegisterDateModel> items = new ArrayList<ListItemRegisterDateModel>();
		ParseUtil.parseList(items, array, ListItemRegisterDateModel.class);
		return items;
	}
}
