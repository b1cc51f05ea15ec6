/*
 * Changes the phone number on the account. On success it stores the new number encrypted in
 * AppConfig and posts a RegisterSuccessEvent. setParams adds the number to the request and also
 * keeps it in the phone field, which onPhoneUpdated reads later. The number saved is therefore the
 * one that was sent, not a value from the reply, whose body parseResult ignores.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UpdatePhoneTask extends RequestCallBackAdapter<Integer> implements ListPagerRequestListener {
    private AppHttpRequest<Integer> request;
    /**
     * A copy of the number that was sent, so the success handler can store it without parsing the
     * reply.
     */
    private String phone;

    public UpdatePhoneTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<Integer>(activity, this);
        request.setApiName("api.hzpt.user.modify.phone");
    }

    /**
     * Call before refresh(). Without it, phone stays null and onPhoneUpdated stores null.
     */
    public UpdatePhoneTask setParams(int english, String phone) {
        request.add("english", english);
        request.add("phone", phone);
        // A second setParams call overwrites this field, so the stored number is the one from the
        // latest call.
        this.phone = phone;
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
    public Integer parseResponse(JSONObject json) throws AppPaserException {
        return parseResult(json);
    }

    @Override
    public void onSuccess(Integer data) {
        onPhoneUpdated(data);
    }

    public void onPhoneUpdated(Integer data) {
        // Saved before the event is posted.
        AppConfig.getInstance(activity).putEncrypted("phone", phone);
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    public Integer parseResult(JSONObject json) throws AppPaserException {
        return 1;
    }
}
