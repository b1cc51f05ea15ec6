/*
 * Fetches report entries for a lab number from "api.cz.examine.list" in pages and delivers each
 * parsed batch to a ReportJYFragment listener. After putParams, refresh and loadMore send requests
 * through an AppHttpPageRequest, which also reports hasMore. parseResponse turns the response's
 * "list" array into ListItemJYModel objects, and onSuccess hands them to showItems.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.report.ReportJYFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListReportJYTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	 private AppHttpPageRequest<ArrayList<ListItemJYModel>> request;

	    public ListReportJYTask(Activity context, Object listener) {
	        super(context, listener);
	        this.request = new AppHttpPageRequest<ArrayList<ListItemJYModel>>(context, this);
	        this.request.setApiName("api.cz.examine.list");
	    }

	    /**
	     * Only the language flag and lab number are added here; unlike the JC task, no hospital_id
	     * is added.
	     */
	    public ListReportJYTask putParams(int english, String lab_no) {
	        request.add("english", english);
	        request.add("lab_no", lab_no);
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
	        // refresh uses request.refresh, while loadMore calls request.request; the paging state
	        // lives in AppHttpPageRequest.
	        request.refresh();
	    }
	    @Override
	    public void loadMore() {
	        request.request();
	    }

	    @SuppressWarnings("unchecked")
	    @Override
	    public void onSuccess(Object result) {
	        // result is the list returned by parseItems, hence the unchecked cast.
	        showItems((ArrayList<ListItemJYModel>) result);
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
	     * The listener given to the constructor must be a ReportJYFragment, or this cast throws
	     * ClassCastException.
	     */
	    public void showItems(ArrayList<ListItemJYModel> items) {
	    	((ReportJYFragment)getListener()).onLoadFinish(items);
	    }

	    public ArrayList<ListItemJYModel> parseItems(JSONObject parent_result) throws AppPaserException {

	    	JSONArray result = parent_result.optJSONArray("list");
	    	
	        // A new list is filled for every response, so items from earlier pages are not carried
	        // over here.
	        ArrayList<ListItemJYModel> arrayList = new ArrayList<ListItemJYModel>();
	        ParseUtil.parseList(arrayList, result, ListItemJYModel.class);
	        return arrayList;

	    }

}
