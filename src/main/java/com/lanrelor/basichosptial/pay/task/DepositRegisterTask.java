/*
 * Registers a deposit network account through api.hzpt.user.net.account.regist, using a
 * validate_session value together with a login name and passwords. The language flag is added at
 * construction, and the other fields through setRegisterParams, before refresh sends the single
 * request. On reply the account name and id are written to AppConfig in encrypted form. The
 * listener, which must be a DepositWithoutNetRegisterActivity, is then told the request finished.
 */
package com.lanrelor.basichosptial.pay.task;

import android.app.Activity;

import com.lanrelor.basichosptial.pay.DepositWithoutNetRegisterActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 任务请求
 * 请求api：api.hzpt.user.net.account.regist
 * 传入参数：
 * 1.是否英汉切换；
 * 2.校验码；
 * 3.入网登陆名；
 * 4.登陆密码；
 * 5.支付密码。
 * 返回参数：入网帐号。
 */
public class DepositRegisterTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest<String> request;
    /**
     * Kept so that parseAndSaveAccount can reach AppConfig with a context.
     */
    private Activity activity;

    @Override
    public void onSuccess(Object o) {
        onRegisterResult((String) o);
    }

    @Override
    public Object parseResponse(JSONObject object) throws AppPaserException {
        return parseAndSaveAccount(object);
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    /**
     * The parameter engish is sent under the key english. Only the constructor adds it, so the
     * flag stays fixed for the task's lifetime.
     */
    public DepositRegisterTask(Activity ctx, Object uiListener, int engish) {
        super(ctx, uiListener);
        activity = ctx;
        request = new AppHttpRequest<String>(ctx, this);
        request.setApiName("api.hzpt.user.net.account.regist");
        request.add("english", engish);
    }

    /**
     * All five fields go into the same request, so call this before refresh so that they are
     * present when the request is sent.
     */
    public DepositRegisterTask setRegisterParams(String validateSession, String loginName,
                                                 String password, String payPassword) {
        request.add("validate_session", validateSession);
        request.add("net_login_name", loginName);
        request.add("password", password);
        request.add("net_login_password", payPassword);
        request.add("net_pay_password", payPassword);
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
        // Sends the request. Nothing in this class asks for further pages.
        request.request();
    }

    @Override
    public void loadMore() {
    }

    /**
     * 注册结果处理
     */
    public void onRegisterResult(String result) {
        ((DepositWithoutNetRegisterActivity) getListener()).onLoadFinish(result);
    }

    /**
     * Stores net_login_name and net_id encrypted, as empty strings when missing, then returns "".
     * onLoadFinish therefore always receives an empty string.
     */
    public String parseAndSaveAccount(JSONObject result) throws AppPaserException {
        AppConfig config = AppConfig.getInstance(activity);
        config.putEncrypted("net_login_name", result.optString("net_login_name"));
        config.putEncrypted("net_id", result.optString("net_id"));
        return "";
    }
}
