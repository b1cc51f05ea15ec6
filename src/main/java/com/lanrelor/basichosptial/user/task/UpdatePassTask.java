/*
 * Changes the user's password. setParams adds both passwords AES-encrypted, refresh sends the
 * request, and on success onPassUpdated resets stored values and posts a RegisterSuccessEvent. The
 * reply body is not read, so parseResult returns 1 whatever the server sends. onPassUpdated writes
 * "0" under "re_pass" and an empty string under "pass_word" in AppConfig. It then sets
 * AppContext.debug to false and AppContext.workDir to null before posting the event.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

public class UpdatePassTask extends RequestCallBackAdapter<Integer> implements ListPagerRequestListener {
    private AppHttpRequest<Integer> request;

    public UpdatePassTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<Integer>(activity, this);
        request.setApiName("api.hzpt.user.reset.password");
    }

    public UpdatePassTask setParams(int english, String oldPass, String newPass) {
        request.add("english", english);
        // Both passwords pass through AesUtils.encrypt before they are added; newPass must not be
        // null, because toString() is called on it.
        request.add("user_old_password", AesUtils.encrypt(oldPass));
        request.add("user_new_password", AesUtils.encrypt(newPass.toString()));
        return this;
    }

    @Override
    public int getStartPage() {
        return R.string.user_change_pass_success;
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
        onPassUpdated(data);
    }

    public void onPassUpdated(Integer data) {
        // All the writes below use the same AppConfig instance, taken from the activity set by the
        // superclass.
        AppConfig config = AppConfig.getInstance(activity);
        config.putValue("re_pass", "0");
        config.putValue("pass_word", "");
        // These are static fields on AppContext, so every reader anywhere in the app sees the
        // reset values from this point on.
        AppContext.debug = false;
        AppContext.workDir = null;

        // Posted last, after the stored values and static fields have been reset.
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    public Integer parseResult(JSONObject json) throws AppPaserException {
        return 1;
    }
}
