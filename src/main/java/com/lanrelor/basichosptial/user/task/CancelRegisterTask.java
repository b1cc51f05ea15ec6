/*
 * Cancels a booking record on the server and, on success, closes the current activity with
 * RESULT_OK and the list position of the cancelled item. setRecordId adds the record id as a
 * parameter and keeps the position in a field, then refresh sends the request. A loading dialog is
 * shown between the start and end of the request. The reply body is not read: any successful
 * response becomes the result 1.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.DialogHelper;

public class CancelRegisterTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest<Integer> request;
    /**
     * Held only so that finishWithPosition can return it to the calling screen.
     */
    private int position;
    private Dialog progressDialog;

    public CancelRegisterTask(Activity activity, Object listener) {
        super(activity, listener);
        progressDialog = DialogHelper.createLoadingDialog(activity);
        request = new AppHttpRequest<>(activity, this);
        request.setApiName("api.record.cancel");
    }

    public CancelRegisterTask setRecordId(String recordId, int position) {
        // For example, setRecordId("42", 3) adds id 42 as a long. setRecordId("abc", 3) throws
        // NumberFormatException here; it is caught, so no id is added, while position 3 is still
        // stored.
        try {
            request.add("id", Long.parseLong(recordId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.position = position;
        return this;
    }

    @Override
    public void onRequestStart() {
        // The check keeps a repeated start from showing the same dialog twice; onRequestEnd
        // likewise dismisses it only if it is showing.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onRequestEnd(Message msg) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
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
    public void onSuccess(Object result) {
        finishWithPosition((Integer) result);
    }

    @Override
    public Object parseResponse(JSONObject object) throws AppPaserException {
        return parseCancelResult(object);
    }

    public void finishWithPosition(Integer result) {
        // The result value is ignored; the caller identifies the removed row from the position
        // extra.
        Intent intent = new Intent();
        intent.putExtra("position", this.position);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public Integer parseCancelResult(JSONObject object) throws AppPaserException {
        return 1;
    }
}
