/*
 * Requests a registration SMS for a phone number and passes the user_session from the reply to the
 * phone validation screen. setRegisterParams picks the endpoint: the card registration SMS API
 * when a session is given, or the bind SMS API when it is empty. refresh sends the request. The
 * session is handed over during parsing, and onSuccess does nothing further.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.text.TextUtils;

import com.lanrelor.basichosptial.user.UserValidPhoneActivity;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterPhoneValidTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest<Void> request;

    public RegisterPhoneValidTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<>(activity, this);
        request.setApiName("api.hzpt.user.with.card.regist.msg.v2");
    }

    public RegisterPhoneValidTask setRegisterParams(int english, String phone, String user_session) {
        request.add("english", english);
        // Without a user session the bind endpoint is used instead
        if (TextUtils.isEmpty(user_session)) {
            request.setApiName("api.hzpt.user.bind.msg.v2");
        }
        request.add("phone", phone);
        // The user_session parameter is added on both paths, including the bind request chosen
        // when it is empty.
        request.add("user_session", user_session);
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
        onSmsSent((Void) result);
    }

    @Override
    public Object parseResponse(JSONObject object) throws AppPaserException {
        return parseAndDeliverSession(object);
    }

    public void onSmsSent(Void result) {

    }

    /**
     * The session is set on the listener while parsing, before onSuccess runs. The listener must
     * be a UserValidPhoneActivity, or the cast throws ClassCastException. A missing user_session
     * gives an empty string.
     */
    public Void parseAndDeliverSession(JSONObject object) throws AppPaserException {
        ((UserValidPhoneActivity) getListener()).setSessionId(object.optString("user_session"));
        return null;
    }
}
