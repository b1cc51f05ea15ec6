/*
 * Builds one registration call, sends it with refresh and turns the reply into a bus event.
 * Parameters are added with setParam before refresh. parseResponse reads the reply fields in a
 * fixed order, and onSuccess copies them by index into the event.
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

/**
 * Registers a user with a medical card; the answer (user_session, card_id and the card's phone)
 * goes out as a RegisterSuccessEvent for the phone check that follows.
 */
public class UserRegisterV2Task extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {
    private AppHttpRequest<String[]> request;

    public UserRegisterV2Task(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<String[]>(activity, this);
        request.setApiName("api.hzpt.user.with.card.regist.v2");
    }

    public UserRegisterV2Task setParam(String key, Object value) {
        request.add(key, value);
        return this;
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
        // optString gives an empty string for a missing key, so all four entries are non-null; the
        // order here is the index order onSuccess reads.
        return new String[]{json.optString("user_session"), json.optString("step_code"),
                json.optString("card_id"), json.optString("phone")};
    }

    @Override
    public void onSuccess(String[] data) {
        Events.RegisterSuccessEvent event = new Events.RegisterSuccessEvent();
        event.userSession = data[0];
        // Index 1 holds step_code, which travels in the event's pass field.
        event.pass = data[1];
        event.cardId = data[2];
        event.phone = data[3];
        // Every subscriber registered for RegisterSuccessEvent at this moment gets it,
        // UpdatePassActivity.success included if that screen is resumed.
        BusProvider.getInstance().post(event);
    }
}
