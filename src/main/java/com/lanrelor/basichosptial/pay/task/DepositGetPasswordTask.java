/*
 * Sends one request to api.hzpt.user.net.forget.password.msg carrying a language flag, a login
 * name, a phone number and a code type. The task is single-shot: hasMore is always false and
 * loadMore does nothing, so refresh is the only call that sends it.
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
 * 请求api：api.hzpt.user.net.forget.password.msg
 * 传入参数：
 * 1.是否英汉切换；
 * 2.入网登陆名；
 * 3.手机号码；
 * 4.验证码类型；
 * 返回参数：操作结果。
 */
public class DepositGetPasswordTask extends RequestCallBackAdapter implements ListPagerRequestListener {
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
        // Because there is no paging, a listener that checks hasMore never asks for a second page.
        return false;
    }

    public DepositGetPasswordTask(Activity ctx, Object uiListener) {
        super(ctx, uiListener);
        request = new AppHttpRequest<String>(ctx, this);
        request.setApiName("api.hzpt.user.net.forget.password.msg");
    }

    /**
     * Both setters add to the same request and return this, so call them before refresh. english
     * is sent as an int flag.
     */
    public DepositGetPasswordTask setLoginAndPhone(int english, String loginName, String phone) {
        request.add("english", english);
        request.add("net_login_name", loginName);
        request.add("phone", phone);
        return this;
    }

    public DepositGetPasswordTask setPwdType(String pwdType) {
        request.add("pwd_type", pwdType);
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
        // Sends the request with whatever parameters have been added up to this point.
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
