/*
 * Sends an SMS validation request for network account registration and delivers the
 * validate_session string from the reply to the phone validation screen. Parameters are added one
 * by one through putParam, then refresh sends the single request, with no paging. parseResponse
 * extracts the session, and onSuccess forwards it through deliverSession.
 */
package com.lanrelor.basichosptial.user.net.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.net.ValidServerPhoneActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UserPhoneValidTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest<String> request;

    public UserPhoneValidTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<>(activity, this);
        request.setApiName("api.hzpt.user.net.account.regist.msg.validate");
    }

    /**
     * Keys are passed through unchecked, so the caller chooses the parameter names the API
     * expects. Returning this lets calls chain before refresh.
     */
    public UserPhoneValidTask putParam(String key, String value) {
        request.add(key, value);
        return this;
    }

    @Override
    public int getStartPage() {
        return -1;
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

    @Override
    public void onSuccess(Object result) {
        deliverSession((String) result);
    }

    @Override
    public Object parseResponse(JSONObject object) throws AppPaserException {
        return parseValidateSession(object);
    }

    public void deliverSession(String result) {
        // The listener must be a ValidServerPhoneActivity, otherwise this cast throws
        // ClassCastException.
        ValidServerPhoneActivity activity = (ValidServerPhoneActivity) getListener();
        activity.onLoadFinish(result);
    }

    public String parseValidateSession(JSONObject object) throws AppPaserException {
        // optString yields "" when validate_session is absent, so onLoadFinish never receives null.
        return object.optString("validate_session");
    }
}
