/*
 * Fetches a paged list of call-number entries for the configured hospital and passes each parsed
 * result to a CallNumberFragment. The constructor binds an AppHttpPageRequest to this object as
 * its callback and sets the api name. configureQuery then adds the query parameters, and refresh
 * or loadMore starts a request. parseResponse turns the reply into a list, which onSuccess
 * forwards.
 */
package com.lanrelor.basichosptial.call.task;

import android.app.Activity;

import com.lanrelor.basichosptial.call.CallNumberFragment;
import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.HospitalConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class CallNumberListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<ListItemCallNumberModel>> pageRequest;

	public CallNumberListTask(Activity context, Object tag) {
		super(context, tag);
		this.pageRequest = new AppHttpPageRequest<ArrayList<ListItemCallNumberModel>>(
				context, this);
		this.pageRequest.setApiName("api.number.query");
	}

	/**
	 * Maps clinicType "0" to clinic_type "1" and any other value, null included, to "4". It
	 * returns this so the call can be chained before refresh.
	 */
	public CallNumberListTask configureQuery(int english, String clinicType) {
		if ("0".equals(clinicType)) {
			this.pageRequest.add("clinic_type", "1");
		} else {
			this.pageRequest.add("clinic_type", "4");
		}
		this.pageRequest.add("hospital_id", HospitalConfig.getHospitalId());
		this.pageRequest.add("english", english);
		return this;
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
		this.pageRequest.refresh();
	}

	@Override
	public Object parseResponse(JSONObject jContent) throws AppPaserException {
		return parseList(jContent);
	}

	public ArrayList<ListItemCallNumberModel> parseList(JSONObject jContent)
			throws AppPaserException {
		// optJSONArray yields null when "list" is absent or not an array, and that value goes to
		// ParseUtil.parseList as is.
		JSONArray jList = jContent.optJSONArray("list");

		ArrayList<ListItemCallNumberModel> list = new ArrayList<ListItemCallNumberModel>();
		ParseUtil.parseList(list, jList, ListItemCallNumberModel.class);

		return list;
	}

	@Override
	public void loadMore() {
		pageRequest.request();
	}

	@Override
	public boolean hasMore() {
		return pageRequest.hasMore();
	}

	@Override
	public void onSuccess(Object result) {
		showNumbers((ArrayList<ListItemCallNumberModel>) result);
	}

	/**
	 * The listener is cast without a type check, so it must be a CallNumberFragment or a
	 * ClassCastException is thrown.
	 */
	public void showNumbers(ArrayList<ListItemCallNumberModel> result) {
		((CallNumberFragment) getListener()).onLoadFinish(result);
	}

}
