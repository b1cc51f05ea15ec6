/*
 * Binds a card of a given type to the user and posts a RegisterSuccessEvent that carries what the
 * server returned. parseResult copies six reply fields into a fixed-size String array by position,
 * and onSuccess maps those positions onto the event's fields. The two methods must keep the same
 * order: user_session, step_code, card_id, phone, ret_code, ret_info. Changing the order in one
 * without the other sends values to the wrong fields.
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

public class UserBindTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {
    private AppHttpRequest<String[]> request;

    public UserBindTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<String[]>(activity, this);
        request.setApiName("api.hzpt.user.bind.card.v2");
    }

    public UserBindTask setParams(int english, String typeCode, String card) {
        request.add("english", english);
        request.add("card_type", typeCode);
        request.add("card", card);
        return this;
    }

    @Override
    public int getStartPage() {
        return -1;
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
        event.userSession = data[0];
        // Index 1 holds step_code, which goes into event.pass.
        event.pass = data[1];
        event.cardId = data[2];
        event.phone = data[3];

        // Indexes 4 and 5 carry the server's return code and message, so subscribers can tell
        // outcomes apart.
        event.retCode = data[4];
        event.retInfo = data[5];

        BusProvider.getInstance().post(event);
    }

    public String[] parseResult(JSONObject json) throws AppPaserException {
        // Six slots. optString fills any missing key with an empty string, so no slot is null and
        // onSuccess can read all six.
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
