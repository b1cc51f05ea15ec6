/*
 * Uploads a photo file and keeps the photo address that the server returns. setPhotoFile attaches
 * the file and refresh sends the request. parsePhotoUrl reads the "photo" field, and
 * onPhotoUploaded stores it encrypted in AppConfig and passes it to the listener. The listener
 * given to the constructor must be a HomeUserCenterFragment, or the cast in onPhotoUploaded throws
 * ClassCastException.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.io.File;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.HomeUserCenterFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class SettingPhotoTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {
    private AppHttpFileRequest<String> request;

    public SettingPhotoTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpFileRequest<String>(activity, this);
        request.setApiName("api.hzpt.user.set.photo");
    }

    public SettingPhotoTask setPhotoFile(File file) {
        // This is the only place a file is added, so it must run before refresh.
        request.addFile(file);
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
    public String parseResponse(JSONObject json) throws AppPaserException {
        return parsePhotoUrl(json);
    }

    @Override
    public void onSuccess(String data) {
        onPhotoUploaded(data);
    }

    public void onPhotoUploaded(String data) {
        // The value is written to AppConfig before the fragment is told, so both hold the same
        // address.
        AppConfig.getInstance(activity).putEncrypted("photo", data);
        ((HomeUserCenterFragment) getListener()).savePhoto(data);
    }

    public String parsePhotoUrl(JSONObject json) throws AppPaserException {
        // optString returns an empty string when "photo" is absent, and that string is then stored
        // and passed on as is.
        return json.optString("photo");
    }
}
