/*
 * Registers a new user with whatever fields the caller supplies. It posts a RegisterSuccessEvent
 * carrying the reply's session, step code, card id, phone, return code and return info. setParam
 * adds each field and keeps "id_card_no" as a string, and setType sets the event's type.
 * parseResult fills a six-slot array in a fixed order that onSuccess reads back by index, so the
 * two methods must change together.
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

public class UserRegisterTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {
    private AppHttpRequest<String[]> request;
    /**
     * Stays 0 unless setType is called before the success callback runs.
     */
    private int type;
    private String idCardNo;

    public UserRegisterTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<String[]>(activity, this);
        request.setApiName("api.hzpt.user.regist");
    }

    /**
     * Returns this so calls can be chained. setType does not return this, so it has to be called
     * as a separate statement.
     */
    public UserRegisterTask setParam(String key, Object value) {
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
        // Index 1 holds step_code, which goes into event.pass, as in the other registration tasks.
        event.pass = data[1];
        event.cardId = data[2];
        event.phone = data[3];
        event.retCode = data[4];
        event.retInfo = data[5];

        // Stays null unless setParam was called with the "id_card_no" key.
        event.idCardNo = idCardNo;
        BusProvider.getInstance().post(event);
    }

    public String[] parseResult(JSONObject json) throws AppPaserException {
        // optString turns missing keys into empty strings, so none of the six entries is null.
        String[] data = new String[6];
        data[0] = json.optString("user_session");
        data[1] = json.optString("step_code");
        data[2] = json.optString("card_id");
        data[3] = json.optString("phone");

        data[4] = json.optString("ret_code");
        data[5] = json.optString("ret_info");

        return data;
    }
}
