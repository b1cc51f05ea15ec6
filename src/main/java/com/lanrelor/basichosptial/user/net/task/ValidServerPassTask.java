/*
 * Checks a deal password against the server and gives the validate_session from the reply to the
 * password validation screen. setPassword adds the password, and refresh sends the single request.
 * parseResponse extracts the session string, and onSuccess forwards it through deliverResult. The
 * paging methods report no pages.
 */
package com.lanrelor.basichosptial.user.net.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.net.ValidServerPassActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class ValidServerPassTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest<String> request;

    public ValidServerPassTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<>(activity, this);
        request.setApiName("api.hzpt.user.net.account.regist.check.deal.password");
    }

    /**
     * The password is sent exactly as given; no encryption is applied here.
     */
    public ValidServerPassTask setPassword(String password) {
        request.add("password", password);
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
        deliverResult((String) result);
    }

    @Override
    public Object parseResponse(JSONObject object) throws AppPaserException {
        return parseValidateSession(object);
    }

    public void deliverResult(String result) {
        // The listener must be a ValidServerPassActivity, or this cast throws ClassCastException.
        ValidServerPassActivity activity = (ValidServerPassActivity) getListener();
        activity.onLoadFinish(result);
    }

    /**
     * optString returns an empty string when validate_session is absent, so deliverResult receives
     * "" rather than null.
     */
    public String parseValidateSession(JSONObject object) throws AppPaserException {
        return object.optString("validate_session");
    }
}
