/*
 * Fetches one medical-information entry by id and hands its content text to a
 * MedicalDetailActivity. The constructor builds a request for the detail API and passes this task
 * to it as the callback. setId must be called before refresh, which sends the request. The JSON
 * response goes through parseResponse into parseContent, and onSuccess casts the resulting string
 * and forwards it to the listener. loadMore does nothing and hasMore is always false.
 */
package com.lanrelor.basichosptial.medical.task;

import android.app.Activity;

import com.lanrelor.basichosptial.medical.MedicalDetailActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class MedicalDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest<String> request;

    public MedicalDetailTask(Activity context, Object listener) {
        super(context, listener);
        request = new AppHttpRequest<String>(context, this);
        request.setApiName("api.medical.info.detail");
    }

    /**
     * Adds the id parameter to the pending request and returns this, so it can be chained before
     * refresh.
     */
    public MedicalDetailTask setId(long id) {
        request.add("id", id);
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

    @Override
    public void loadMore() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    /**
     * The listener given to the constructor must be a MedicalDetailActivity, or this cast fails.
     */
    public void showContent(String content) {
        ((MedicalDetailActivity) getListener()).onLoadFinish(content);
    }

    public String parseContent(JSONObject object) throws AppPaserException {
        // Reads info_content from the nested medicalInfoModel object, giving an empty string when
        // that key is absent.
        return object.optJSONObject("medicalInfoModel").optString("info_content");
    }

    @Override
    public Object parseResponse(JSONObject object) throws AppPaserException {
        return parseContent(object);
    }

    @Override
    public void onSuccess(Object object) {
        showContent(((String) object));
    }
}
