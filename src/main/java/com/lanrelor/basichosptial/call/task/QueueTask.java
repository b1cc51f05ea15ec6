/*
 * Fetches a paged list of queue entries for the configured hospital and hands the parsed result to
 * a CallListFragment. The page request is created with this object as its callback and gets its
 * api name and hospital_id once, in the constructor. Every refresh or loadMore call therefore
 * sends the same query. parseResponse builds the QueueModel list and onSuccess forwards it.
 */
package com.lanrelor.basichosptial.call.task;

import android.app.Activity;

import com.lanrelor.basichosptial.call.CallListFragment;
import com.lanrelor.basichosptial.model.QueueModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.HospitalConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class QueueTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<QueueModel>> pageRequest;

    public QueueTask(Activity context, Object tag) {
        super(context, tag);
        this.pageRequest = new AppHttpPageRequest<ArrayList<QueueModel>>(
                context, this);
        this.pageRequest.setApiName("api.number.person.query");
        this.pageRequest.add("hospital_id", HospitalConfig.getHospitalId());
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
        return parseQueue(jContent);
    }

    public ArrayList<QueueModel> parseQueue(JSONObject jContent)
            throws AppPaserException {
        // A missing or non-array "list" gives null here, which is handed to ParseUtil.parseList
        // unchanged.
        JSONArray jList = jContent.optJSONArray("list");

        ArrayList<QueueModel> queueModels = new ArrayList<QueueModel>();
        ParseUtil.parseList(queueModels, jList, QueueModel.class);

        return queueModels;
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
        showQueue((ArrayList<QueueModel>) result);
    }

    public void showQueue(ArrayList<QueueModel> result) {
        // instanceof is false for a null listener or any other type, and in those cases the result
        // is dropped without notice.
        if (listener instanceof CallListFragment) {
            ((CallListFragment) listener).onLoadFinish(result);
        }
    }

}
