/*
 * Sends the phone number, uuid and verify code for the forgotten-password flow and, when the
 * server accepts them, restarts the countdown on the forgotten-password screen. setVerifyParams
 * adds the three fields, refresh sends the single request, and the reply body is ignored.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserForgetPassActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class ForgetPassPhoneValidTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest<String> request;

    public ForgetPassPhoneValidTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<>(activity, this);
        request.setApiName("api.hzpt.user.forget.password.verifyCode");
    }

    /**
     * All three values go into the same request, so they must be set before refresh.
     */
    public ForgetPassPhoneValidTask setVerifyParams(String user_phone, String uuid, String code) {
        request.add("user_phone", user_phone);
        request.add("uuid", uuid);
        request.add("code", code);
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
        onPhoneValidated((String) result);
    }

    @Override
    public Object parseResponse(JSONObject object) throws AppPaserException {
        return parseEmptyResult(object);
    }

    public void onPhoneValidated(String result) {
        // Listeners other than UserForgetPassActivity get no callback, so for them success has no
        // visible effect.
        if (getListener() instanceof UserForgetPassActivity) {
            ((UserForgetPassActivity) getListener()).restartCountdown();
        }
    }

    /**
     * Returns an empty string regardless of the reply, since onPhoneValidated needs only the fact
     * of success.
     */
    public String parseEmptyResult(JSONObject object) throws AppPaserException {
        return "";
    }
}
