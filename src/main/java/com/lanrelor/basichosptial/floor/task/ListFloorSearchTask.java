/*
 * Fetches the hospital's department list for a keyword search and hands the parsed list to the
 * floor list screen. The constructor builds one paged request bound to this object, setFilter adds
 * the search parameters to it, and refresh or loadMore send it. The response comes back through
 * parseResponse, which turns the "arr" array into ListItemFloorModel objects, and onSuccess passes
 * that list on to the listener.
 */
package com.lanrelor.basichosptial.floor.task;

import android.app.Activity;

import com.lanrelor.basichosptial.floor.FloorListActivity;
import com.lanrelor.basichosptial.model.ListItemFloorModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.HospitalConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 科室任务
 */
public class ListFloorSearchTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    @Override
    public void onSuccess(Object o) {
        // The cast relies on the result being the list built by parseList.
        showList((ArrayList<ListItemFloorModel>) o);
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) throws AppPaserException {
        return parseList(jsonObject);
    }
    private AppHttpPageRequest<ArrayList<ListItemFloorModel>> request;

    public ListFloorSearchTask(Activity context, Object cb) {
        super(context, cb);
        // One request object is kept for the task's lifetime, so every parameter added here or in
        // setFilter is carried by each later refresh or loadMore.
        request = new AppHttpPageRequest<ArrayList<ListItemFloorModel>>(context, this);
        request.setApiName("api.hzpt.floor.faculty.list");
        request.add("hospital_id", Integer.valueOf(HospitalConfig.getHospitalId()));
        // Asks for up to 10000 rows in a single page.
        request.setPageSize(10000);
    }

    /**
     * Adds filter as "english" and key_word as "key_word" to the shared request, so call it before
     * the first refresh or loadMore if the first page should be filtered.
     */
    public ListFloorSearchTask setFilter(int filter, String key_word) {
        request.add("english", Integer.valueOf(filter));
        request.add("key_word", key_word);
        return this;
    }


    @Override
    public int getStartPage() {
        return 0;
    }

    @Override
    public int getPageCount() {
        // Returns -1 instead of a known page count; whether more pages exist is answered by
        // request.hasMore.
        return -1;
    }

    @Override
    public void loadMore() {
        request.request();
    }

    @Override
    public void refresh() {
        request.refresh();
    }

    @Override
    public boolean hasMore() {
        return request.hasMore();
    }

    /**
     * Casts the listener to FloorListActivity, so this task only works when that activity is its
     * callback; any other type throws ClassCastException.
     */
    public void showList(ArrayList<ListItemFloorModel> list) {
        ((FloorListActivity) getListener()).onLoadFinish(list);
    }

    public ArrayList<ListItemFloorModel> parseList(JSONObject response) throws AppPaserException {
        // optJSONArray yields null rather than throwing when "arr" is missing or is not an array.
        JSONArray array = response.optJSONArray("arr");
        ArrayList<ListItemFloorModel> list = new ArrayList<ListItemFloorModel>();
        ParseUtil.parseList(list, array, ListItemFloorModel.class);
        return list;
    }

}
