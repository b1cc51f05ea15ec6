/*
 * Sends a MAC address to a Wi-Fi login endpoint, shows a loading dialog while the request runs,
 * and reports back to a UserConnectWifiActivity. setParams adds the fields and refresh sends the
 * request. onRequestStart shows the dialog and onRequestEnd hides it, each after calling the
 * superclass hook. The reply body is not read: parseResult always returns an empty string, which
 * onSuccess passes to onInternetConnected. The listener must be a UserConnectWifiActivity, or
 * showConnectResult throws ClassCastException.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.lanrelor.basichosptial.user.UserConnectWifiActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.DialogHelper;

public class UserConnectInternetTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {
    private AppHttpRequest<String> request;
    private Dialog progressDialog;

    public UserConnectInternetTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<String>(activity, this);
        request.setApiName("api.hzpt.user.wifi.login");
        // Created once per task, so the same dialog is shown and dismissed on every refresh.
        this.progressDialog = DialogHelper.createLoadingDialog(activity);
    }

    /**
     * Call before refresh(). Without it, the request goes out with no mac or english field.
     */
    public UserConnectInternetTask setParams(int english, String mac) {
        request.add("english", english);
        request.add("mac", mac);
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
    public void onRequestStart() {
        super.onRequestStart();
        if (this.progressDialog != null) {
            this.progressDialog.show();
        }
    }

    @Override
    public void onRequestEnd(Message msg) {
        // The superclass hook runs before the dialog is dismissed.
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
    public String parseResponse(JSONObject json) throws AppPaserException {
        return parseResult(json);
    }

    @Override
    public void onSuccess(String data) {
        showConnectResult(data);
    }

    public void showConnectResult(String result) {
        ((UserConnectWifiActivity) getListener()).onInternetConnected(result);
    }

    public String parseResult(JSONObject json) throws AppPaserException {
        // Always empty, whatever the reply contains.
        return "";
    }
}
