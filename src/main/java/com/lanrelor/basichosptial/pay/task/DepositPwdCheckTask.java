/*
 * Checks a deal password through api.hzpt.user.net.account.regist.check.deal.password and passes
 * the reply's validate_session to the calling screen. The caller adds the language flag and
 * password, then calls refresh to send the single request. parseResponse extracts
 * validate_session, and onSuccess forwards it to the DepositWithoutNetCardActivity listener.
 */
package com.lanrelor.basichosptial.pay.task;

import android.app.Activity;

import com.lanrelor.basichosptial.pay.DepositWithoutNetCardActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 任务请求
 * 请求api：api.hzpt.user.net.account.regist.check.deal.password
 * 传入参数：
 * 1.是否英汉切换；
 * 2.密码；
 * 返回参数：校验会话（validate_session）。
 */
public class DepositPwdCheckTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    /**
     * This is a single non-paged request: setPasswordParams writes into it and refresh sends it.
     */
    private AppHttpRequest<String> request;

    @Override
    public void onSuccess(Object o) {
        onCheckResult((String) o);
    }

    @Override
    public Object parseResponse(JSONObject object) throws AppPaserException {
        // The returned string is what onSuccess casts back to String.
        return parseValidateSession(object);
    }

    @Override
    public boolean hasMore() {
        // Always false, and loadMore is empty, so a pager listener never fetches a second page.
        return false;
    }

    public DepositPwdCheckTask(Activity ctx, Object uiListener) {
        super(ctx, uiListener);
        request = new AppHttpRequest<String>(ctx, this);
        request.setApiName("api.hzpt.user.net.account.regist.check.deal.password");
    }

    /**
     * Returns this, so the call can be chained straight into refresh.
     */
    public DepositPwdCheckTask setPasswordParams(int english, String password) {
        request.add("english", english);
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
     * 校验结果处理
     */
    public void onCheckResult(String result) {
        ((DepositWithoutNetCardActivity) getListener()).onLoadFinish(result);
    }

    /**
     * Returns an empty string when validate_session is absent. That value still reaches
     * onLoadFinish, and the listener must be a DepositWithoutNetCardActivity or the cast throws.
     */
    public String parseValidateSession(JSONObject result) throws AppPaserException {
        return result.optString("validate_session");
    }
}
