/*
 * Unbinds the card whose id is stored in AppConfig, shows a loading dialog while the request runs,
 * and posts a RegisterSuccessEvent when it succeeds. The card id is read and added to the request
 * in the constructor, so a change to the stored id after construction is not picked up.
 * onRequestStart shows the dialog and onRequestEnd dismisses it, each after calling the superclass
 * hook. The reply body is not read, and parseResult always returns 1.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.lanrelor.basichosptial.Events;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.DialogHelper;

public class UnbindCardTask extends RequestCallBackAdapter<Integer> implements ListPagerRequestListener {
    private AppHttpRequest<Integer> request;
    private Dialog progressDialog;

    public UnbindCardTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<Integer>(activity, this);
        request.setApiName("api.hzpt.user.unbind.card");
        this.progressDialog = DialogHelper.createLoadingDialog(activity);
        // Uses the activity field filled by the superclass constructor. The stored id is decrypted
        // once here, not each time refresh sends the request.
        request.add("card_id", AppConfig.getInstance(this.activity).getDecryptedValue("card_id"));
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
    public void onRequestStart() {
        // The superclass hook runs first, and only then is the dialog shown.
        super.onRequestStart();
        if (this.progressDialog != null) {
            this.progressDialog.show();
        }
    }

    @Override
    public void onRequestEnd(Message msg) {
        super.onRequestEnd(msg);
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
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
        postSuccessEvent(data);
    }

    public void postSuccessEvent(Integer integer) {
        // The integer result is ignored, so subscribers get an event with no data set.
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    public Integer parseResult(JSONObject json) throws AppPaserException {
        return 1;
    }
}
