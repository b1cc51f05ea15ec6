/*
 * Fetches the departments of one building for the configured hospital and delivers them to the
 * floor list screen. The constructor creates a single paged request for this API, setFilter adds
 * the language flag and building id, and refresh or loadMore send it. parseResponse turns the
 * response's "list" array into ListItemFloorModel objects, and onSuccess forwards that list to the
 * listener. Unlike the search task, it leaves the request's page size at its default.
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
public class ListFloorTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    @Override
    public void onSuccess(Object o) {
        // The cast relies on the result being the list from parseList.
        showList((ArrayList<ListItemFloorModel>) o);
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) throws AppPaserException {
        return parseList(jsonObject);
    }
    private AppHttpPageRequest<ArrayList<ListItemFloorModel>> request;

    public ListFloorTask(Activity context, Object cb) {
        super(context, cb);
        request = new AppHttpPageRequest<ArrayList<ListItemFloorModel>>(context, this);
        request.setApiName("api.hzpt.floor.faculty.by.building");
        // The hospital id is read once, at construction, so a later change in HospitalConfig does
        // not reach this request.
        request.add("hospital_id", Integer.valueOf(HospitalConfig.getHospitalId()));
    }

    /**
     * Adds "english" and "build_id" to the shared request; call it before the first refresh or
     * loadMore so that the first page is already filtered.
     */
    public ListFloorTask setFilter(int filter, long buildingId) {
        request.add("english", Integer.valueOf(filter));
        request.add("build_id", Long.valueOf(buildingId));
        return this;
    }


    @Override
    public int getStartPage() {
        return 0;
    }

    @Override
    public int getPageCount() {
        // -1 means no page count is supplied; whether more pages exist is left to request.hasMore.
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
     * Requires the callback to be a FloorListActivity; any other type fails with
     * ClassCastException.
     */
    public void showList(ArrayList<ListItemFloorModel> list) {
        ((FloorListActivity) getListener()).onLoadFinish(list);
    }

    public ArrayList<ListItemFloorModel> parseList(JSONObject response) throws AppPaserException {
        // The key here is "list", not "arr" as in the search response; optJSONArray gives null if
        // it is absent.
        JSONArray array = response.optJSONArray("list");
        ArrayList<ListItemFloorModel> list = new ArrayList<ListItemFloorModel>();
        ParseUtil.parseList(list, array, ListItemFloorModel.class);
        return list;
    }

}
