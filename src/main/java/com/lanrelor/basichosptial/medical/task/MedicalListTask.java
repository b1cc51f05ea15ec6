/*
 * Loads pages of medical-information summaries for the configured hospital and delivers each
 * parsed page to a MedicalListFragment. The constructor sets up a paged request for the list API,
 * presets the hospital id and passes this task to it as the callback. refresh and loadMore
 * delegate to the request's refresh and request calls, and hasMore reports the request's own
 * paging state. Each response is turned into ListMedicalModel objects by parseList, and onSuccess
 * passes the result to showList.
 */
package com.lanrelor.basichosptial.medical.task;

import android.app.Activity;

import com.lanrelor.basichosptial.medical.MedicalListFragment;
import com.lanrelor.basichosptial.model.ListMedicalModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.HospitalConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class MedicalListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListMedicalModel>> request;
    public MedicalListTask(Activity context, Object listener) {
        super(context, listener);
        request = new AppHttpPageRequest<ArrayList<ListMedicalModel>>(context, this);
        request.setApiName("api.medical.info.list");
        // hospital_id is added once, in the constructor, so refresh and loadMore do not set it
        // again.
        request.add("hospital_id", HospitalConfig.getHospitalId());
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
     * The listener given to the constructor must be a MedicalListFragment, or this cast fails.
     */
    public void showList(ArrayList<ListMedicalModel> list) {
        ((MedicalListFragment) getListener()).onLoadFinish(list);
    }

    public ArrayList<ListMedicalModel> parseList(JSONObject object) throws AppPaserException {
        JSONArray array = object.optJSONArray("list");
        // Each response is parsed into a fresh list, so this method does not accumulate pages.
        ArrayList<ListMedicalModel> list = new ArrayList<ListMedicalModel>();
        ParseUtil.parseList(list, array, ListMedicalModel.class);
        return list;

    }

    @Override
    public Object parseResponse(JSONObject object) throws AppPaserException {
        return parseList(object);
    }

    @Override
    public void onSuccess(Object result) {
        showList((ArrayList<ListMedicalModel>) result);
    }
}
