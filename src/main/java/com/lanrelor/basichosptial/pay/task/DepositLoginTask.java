/*
 * Logs in to a deposit account through api.hzpt.user.net.account.login, using a language flag, a
 * login name and a password. refresh sends the single request. On success the parsed string goes
 * to the listener, which must be a DepositLoginActivity for the cast to succeed.
 */
package com.lanrelor.basichosptial.pay.task;

import android.app.Activity;

import com.lanrelor.basichosptial.pay.DepositLoginActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class DepositLoginTask  extends RequestCallBackAdapter implements ListPagerRequestListener {

    /**
     * There is one request per task: setLoginParams adds to it and refresh sends it.
     */
    private AppHttpRequest<String> request;

    @Override
    public void onSuccess(Object o) {
        onLoginResult((String) o);
    }

    @Override
    public Object parseResponse(JSONObject object) throws AppPaserException {
        return parseResult(object);
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    public DepositLoginTask(Activity ctx, Object uiListener) {
        super(ctx, uiListener);
        request = new AppHttpRequest<String>(ctx, this);
        request.setApiName("api.hzpt.user.net.account.login");
    }

    /**
     * All three values are added to the same request, and this is returned for chaining. english
     * is an int flag.
     */
    public DepositLoginTask setLoginParams(int english, String loginName, String password) {
        request.add("english", english);
        request.add("net_login_name", loginName);
        request.add("password", password);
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

    /**
     * 登录结果处理
     */
    public void onLoginResult(String result) {
        ((DepositLoginActivity) getListener()).onLoadFinish(result);
    }

    /**
     * Reads nothing from the reply and returns "", so onLoadFinish receives an empty string
     * whatever the server sends.
     */
    public String parseResult(JSONObject result) throws AppPaserException {
        return "";
    }
}
