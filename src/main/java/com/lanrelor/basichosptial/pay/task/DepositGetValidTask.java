/*
 * Sends one request to api.hzpt.user.net.account.regist.msg carrying a language flag and a
 * password. hasMore is false and loadMore is empty, so refresh alone sends it. parseResponse
 * delegates to parseResult, and onSuccess delegates to onResult.
 */
package com.lanrelor.basichosptial.pay.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 任务请求
 * 请求api：api.hzpt.user.net.account.regist.msg
 * 传入参数：
 * 1.是否英汉切换；
 * 2.密码；
 * 返回参数：操作结果。
 */
public class DepositGetValidTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest<String> request;

    @Override
    public void onSuccess(Object o) {
        onResult((String) o);
    }

    @Override
    public Object parseResponse(JSONObject object) throws AppPaserException {
        return parseResult(object);
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    public DepositGetValidTask(Activity ctx, Object uiListener) {
        super(ctx, uiListener);
        request = new AppHttpRequest<String>(ctx, this);
        request.setApiName("api.hzpt.user.net.account.regist.msg");
    }

    /**
     * Adds both values to the request and returns this for chaining, so call it before refresh so
     * that both are present when request() runs.
     */
    public DepositGetValidTask setPasswordParams(int english, String password) {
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
        // Sends whatever parameters the request holds at this point.
        request.request();
    }

    @Override
    public void loadMore() {
    }

    /**
     * 获取验证码的结果处理
     */
    public void onResult(String result) {

    }

    public String parseResult(JSONObject result) throws AppPaserException {
        return "";
    }
}
