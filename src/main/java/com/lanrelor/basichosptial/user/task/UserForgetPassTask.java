/*
 * Validates a forgot-password request and posts a RegisterSuccessEvent with the session, step
 * code, card id and phone from the reply. Callers add request fields with setParam and set the
 * event type with setType before calling refresh. setParam also keeps the "id_card_no" value as a
 * string, and onSuccess copies it into the event along with the type. parseResult and onSuccess
 * share a four-slot array, so their positions must stay in step.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UserForgetPassTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {
    private AppHttpRequest<String[]> request;
    /**
     * Stays 0 if setType is never called.
     */
    private int type;
    /**
     * Holds String.valueOf of the last "id_card_no" value. It stays null if that key is never set,
     * and a null value becomes the string "null".
     */
    private String idCardNo;

    public UserForgetPassTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<String[]>(activity, this);
        request.setApiName("api.hzpt.user.forget.password.validate.msg");
    }

    public UserForgetPassTask setParam(String key, Object value) {
        request.add(key, value);
        if ("id_card_no".equals(key)) {
            this.idCardNo = String.valueOf(value);
        }
        return this;
    }

    public void setType(int type) {
        this.type = type;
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

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public String[] parseResponse(JSONObject json) throws AppPaserException {
        return parseResult(json);
    }

    @Override
    public void onSuccess(String[] data) {
        Events.RegisterSuccessEvent event = new Events.RegisterSuccessEvent();
        event.type = type;
        event.userSession = data[0];
        // Index 1 holds step_code, which goes into event.pass.
        event.pass = data[1];
        event.cardId = data[2];
        event.phone = data[3];

        event.idCardNo = idCardNo;
        BusProvider.getInstance().post(event);
    }

    public String[] parseResult(JSONObject json) throws AppPaserException {
        String[] data = new String[4];
        data[0] = json.optString("user_session");
        data[1] = json.optString("step_code");
        data[2] = json.optString("card_id");
        // Unlike UserRegisterTask, which reads "phone", this task takes the phone from
        // "user_phone".
        data[3] = json.optString("user_phone");

        return data;
    }
}
