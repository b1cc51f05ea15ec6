/*
 * Fetches report entries for a clinic number from "api.inspection.search" in pages and delivers
 * each parsed batch to a ReportJCFragment listener. After putParams, refresh and loadMore send
 * requests through an AppHttpPageRequest, which also answers hasMore. parseResponse turns the
 * response's "list" array into ListItemJCModel objects, and onSuccess forwards them to showItems.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.report.ReportJCFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.HospitalConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListReportJCTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	 private AppHttpPageRequest<ArrayList<ListItemJCModel>> request;

	    public ListReportJCTask(Activity context, Object listener) {
	        super(context, listener);
	        this.request = new AppHttpPageRequest<ArrayList<ListItemJCModel>>(context, this);
	        this.request.setApiName("api.inspection.search");
	    }

	    /**
	     * Returns this for chaining; hospital_id comes from HospitalConfig, so only the language
	     * flag and clinic number come from the caller.
	     */
	    public ListReportJCTask putParams(int english, String clinic_no) {
	        request.add("english", english);
	        request.add("clinic_no", clinic_no);
	        request.add("hospital_id",(HospitalConfig.getHospitalId()));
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
	        // refresh goes through request.refresh, while loadMore calls request.request;
	        // AppHttpPageRequest decides how the page moves between calls.
	        request.refresh();
	    }
	    @Override
	    public void loadMore() {
	        request.request();
	    }

	    @SuppressWarnings("unchecked")
	    @Override
	    public void onSuccess(Object result) {
	        // result is the list built by parseItems, hence the unchecked cast.
	        showItems((ArrayList<ListItemJCModel>) result);
	    }

	    @Override
	    public boolean hasMore() {
	        return request.hasMore();
	    }

	    @Override
	    public Object parseResponse(JSONObject parent_result) throws AppPaserException {
	        return parseItems(parent_result);
	    }

	    /**
	     * The listener given to the constructor must be a ReportJCFragment, or this cast throws
	     * ClassCastException.
	     */
	    public void showItems(ArrayList<ListItemJCModel> items) {
	    	((ReportJCFragment)getListener()).onLoadFinish(items);
	    }

	    public ArrayList<ListItemJCModel> parseItems(JSONObject parent_result) throws AppPaserException {

	    	JSONArray result = parent_result.optJSONArray("list");
	    	
	        // Each call makes a new list that ParseUtil.parseList fills, so the result holds only
	        // this response's items.
	        ArrayList<ListItemJCModel> arrayList = new ArrayList<ListItemJCModel>();
	        ParseUtil.parseList(arrayList, result, ListItemJCModel.class);
	        return arrayList;

	    }

}
