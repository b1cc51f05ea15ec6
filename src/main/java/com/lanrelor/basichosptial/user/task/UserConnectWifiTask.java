/*
 * Fetches a list of Wi-Fi entries for a MAC address and gives them to a UserConnectWifiActivity
 * through onLoadFinish. setMac adds the address to the request and refresh sends it. parseWifiList
 * turns the reply's "list" array into WifiModel objects using ParseUtil.parseList. The listener is
 * cast in showWifiList, so it must be a UserConnectWifiActivity.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.lanrelor.basichosptial.model.WifiModel;
import com.lanrelor.basichosptial.user.UserConnectWifiActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.DialogHelper;
import zj.health.patient.uitls.ParseUtil;

public class UserConnectWifiTask extends RequestCallBackAdapter<ArrayList<WifiModel>> implements ListPagerRequestListener {
    private AppHttpRequest<ArrayList<WifiModel>> request;
    private Dialog progressDialog;

    public UserConnectWifiTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<ArrayList<WifiModel>>(activity, this);
        request.setApiName("api.hzpt.user.wifi.list");
        // A loading dialog is created for this task in the constructor.
        this.progressDialog = DialogHelper.createLoadingDialog(activity);
    }

    /**
     * This is the only setter, so it must run before refresh for the request to carry a "mac"
     * field.
     */
    public UserConnectWifiTask setMac(String mac) {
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
        }
    }

    @Override
    public void onRequestEnd(Message msg) {
        super.onRequestEnd(msg);
        if (this.progressDialog != null) {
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
    public ArrayList<WifiModel> parseResponse(JSONObject json) throws AppPaserException {
        // The parsed list from parseWifiList is what onSuccess hands on to showWifiList.
        return parseWifiList(json);
    }

    @Override
    public void onSuccess(ArrayList<WifiModel> data) {
        showWifiList(data);
    }

    public void showWifiList(ArrayList<WifiModel> mg) {
        ((UserConnectWifiActivity) getListener()).onLoadFinish(mg);
    }

    public ArrayList<WifiModel> parseWifiList(JSONObject json) throws AppPaserException {
        ArrayList<WifiModel> list = new ArrayList<WifiModel>();
        // A new empty list is passed in on every parse, so entries from earlier replies do not
        // carry over.
        return ParseUtil.parseList(list, json.optJSONArray("list"), WifiModel.class);
    }
}
