/*
 * Sends a forgotten-password message-validation request and reports the outcome to a
 * DepositForgetPassActivity. Callers add pwd_type with withPwdType, and the password, login name
 * and verification code with withPasswordParams. They then call refresh, which sends the request
 * once. loadMore is empty and hasMore returns false, so the pager interface never drives a second
 * call. On success the value from parseResult is cast to String and handed to the activity's
 * onLoadFinish.
 */
package com.lanrelor.basichosptial.pay.task;

import android.app.Activity;

import com.lanrelor.basichosptial.pay.DepositForgetPassActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class DepositValidPasswordTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest<String> request;

    public DepositValidPasswordTask(Activity mContext, Object mListener) {
        super(mContext, mListener);
        request = new AppHttpRequest<String>(mContext, this);
        request.setApiName("api.hzpt.user.net.forget.password.validate.msg");
    }

    /**
     * Separate from withPasswordParams, but both add to the same request, so either order works as
     * long as both come before refresh.
     */
    public DepositValidPasswordTask withPwdType(String pwdType) {
        request.add("pwd_type", pwdType);
        return this;
    }

    public DepositValidPasswordTask withPasswordParams(int english, String password, String loginName,
                String validateCode) {
        request.add("english", english);
        request.add("password", password);
        request.add("net_login_name", loginName);
        request.add("verify_code", validateCode);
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
    public void loadMore() {}

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void onSuccess(Object object) {
        showPasswordResult((String) object);
    }

    public void showPasswordResult(String data) {
        // The constructor's listener must be a DepositForgetPassActivity, otherwise this cast
        // throws ClassCastException.
        DepositForgetPassActivity activity = (DepositForgetPassActivity) getListener();
        activity.onLoadFinish(data);
    }

    @Override
    public Object parseResponse(JSONObject result) throws AppPaserException {
        return parseResult(result);
    }

    public String parseResult(JSONObject result) throws AppPaserException {
        return "";
    }
}
