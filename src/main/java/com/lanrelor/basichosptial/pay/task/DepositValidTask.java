/*
 * Checks a registration verification code with the server and hands the validate_session value to
 * a DepositWithoutNetActivity. withVerifyCode adds the english flag and the code, and refresh then
 * sends the single request. loadMore and hasMore keep any further page from being requested.
 * parseResponse reduces the JSON reply to the session string, which onSuccess casts and passes on
 * through showValidSession.
 */
package com.lanrelor.basichosptial.pay.task;

import android.app.Activity;

import com.lanrelor.basichosptial.pay.DepositWithoutNetActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class DepositValidTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest<String> request;

    public DepositValidTask(Activity mContext, Object mListener) {
        super(mContext, mListener);
        request = new AppHttpRequest<String>(mContext, this);
        request.setApiName("api.hzpt.user.net.account.regist.msg.validate");
    }

    /**
     * Must run before refresh, because the request goes out with whatever parameters have been
     * added by then.
     */
    public DepositValidTask withVerifyCode(int english, String verifyCode) {
        request.add("english", english);
        request.add("verify_code", verifyCode);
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
        showValidSession((String) object);
    }

    public void showValidSession(String data) {
        // Fails with ClassCastException unless the constructor's listener is a
        // DepositWithoutNetActivity.
        DepositWithoutNetActivity activity = (DepositWithoutNetActivity) getListener();
        activity.onLoadFinish(data);
    }

    @Override
    public Object parseResponse(JSONObject result) throws AppPaserException {
        return parseValidSession(result);
    }

    public String parseValidSession(JSONObject result) throws AppPaserException {
        // optString returns an empty string when validate_session is absent, so onLoadFinish can
        // receive "" instead of null.
        return result.optString("validate_session");
    }
}
