/*
 * Requests an SMS code for a phone number, sent along with a uuid and code, and tells the
 * registration screen that a code was sent. setValidateParams adds the fields, and
 * switchToRegisterSms can point the same request at the network-account SMS API. refresh sends the
 * request. The reply body is ignored; success alone triggers onSendCode.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserRegisterActivity;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhoneValidTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest<String> request;

    public PhoneValidTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<>(activity, this);
        request.setApiName("api.hzpt.user.validate.msgAndVerifyCode");
    }

    public PhoneValidTask setValidateParams(int english, String phone, String uuid, String code) {
        request.add("english", english);
        request.add("phone", phone);
        request.add("uuid", uuid);
        request.add("code", code);
        return this;
    }

    /**
     * Replaces the API name on the existing request, so it must be called before refresh;
     * parameters already added stay in place.
     */
    public PhoneValidTask switchToRegisterSms() {
        request.setApiName("api.hzpt.user.net.account.regist.msg");
        return this;
    }

    @Override
    public int getStartPage() {
        return R.string.user_sms_msg;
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
        // Listeners other than UserRegisterActivity get no callback on success.
        if (getListener() instanceof UserRegisterActivity) {
            ((UserRegisterActivity) getListener()).onSendCode();
        }
    }

    /**
     * Returns an empty string whatever the reply holds, because onPhoneValidated does not read it.
     */
    public String parseEmptyResult(JSONObject object) throws AppPaserException {
        return "";
    }
}
