/*
 * Loads the detail items of one report with a single request to "api.examine.detail" and passes
 * the parsed list to a ReportJYDetailActivity listener. Callers set the parameters with putParams
 * and then call refresh. The response comes back through parseResponse, and onSuccess passes its
 * result on to showItems. Paging is fixed to one page: loadMore does nothing and hasMore is always
 * false.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.basichosptial.report.ReportJYDetailActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.HospitalConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 检验报告详情任务
 */
public class JYDetailTask extends RequestCallBackAdapter implements
    ListPagerRequestListener {
	private AppHttpRequest<ArrayList<JYItemModel>> request;

	public JYDetailTask(Activity context, Object listener) {
		super(context, listener);
		request = new AppHttpRequest<ArrayList<JYItemModel>>(context, this);
		request.setApiName("api.examine.detail");
	}

	/**
	 * Returns this so it can be chained before refresh; the request keeps these values for later
	 * calls.
	 */
	public JYDetailTask putParams(int english, String name, String examinet_id) {
		request.add("english", english);
		request.add("name", name);
		request.add("examinet_id", examinet_id);
		// hospital_id is taken from HospitalConfig, not from the caller.
		request.add("hospital_id", HospitalConfig.getHospitalId());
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
		request.request();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object result) {
		// result is the list built by parseResponse, hence the unchecked cast.
		showItems((ArrayList<JYItemModel>) result);
	}

	@Override
	public void loadMore() {

	}

	@Override
	public boolean hasMore() {
		return false;
	}

	/**
	 * The listener given to the constructor must be a ReportJYDetailActivity, or this cast throws
	 * ClassCastException.
	 */
	public void showItems(ArrayList<JYItemModel> items) {
		((ReportJYDetailActivity) getListener()).onLoadFinish(items);
	}

	@Override
	public Object parseResponse(JSONObject parent_result)
			throws AppPaserException {
		return parseItems(parent_result);
	}

	public ArrayList<JYItemModel> parseItems(JSONObject parent_result)
			throws AppPaserException {

		// The items sit in the result_detail array nested under examinet_report; the list returned
		// is whatever ParseUtil.parseList builds from it.
		JSONArray result = parent_result.optJSONObject("examinet_report")
				.optJSONArray("result_detail");
		return ParseUtil.parseList(null, result, JYItemModel.class);

	}

}
