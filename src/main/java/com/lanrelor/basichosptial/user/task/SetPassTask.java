/*
 * Sets a new password for a user session and then resets the saved login state. setPasswordParams
 * adds the session and the AES-encrypted new password, and refresh sends the single request. The
 * reply body is not read, so every successful reply yields 1. onPasswordSet then clears the stored
 * password flags, resets the AppContext values that LoginTask sets, and posts a
 * RegisterSuccessEvent.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

public class SetPassTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest<Integer> request;

    public SetPassTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<>(activity, this);
        request.setApiName("api.hzpt.user.set.password");
    }

    public SetPassTask setPasswordParams(int english, String user_session, String user_password) {
        request.add("english", english);
        request.add("user_session", user_session);
        // Encrypted with AesUtils like the login password in LoginTask; a null password throws
        // NullPointerException at toString.
        request.add("user_new_password", AesUtils.encrypt(user_password.toString()));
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
    public void onSuccess(Object result) {
        onPasswordSet((Integer) result);
    }

    @Override
    public Object parseResponse(JSONObject object) throws AppPaserException {
        return parseResult(object);
    }

    public void onPasswordSet(Integer result){
        // The config writes happen before the event is posted, so subscribers see re_pass as "0"
        // and pass_word as an empty string.
        AppConfig appConfig = AppConfig.getInstance(activity);
        appConfig.putValue("re_pass", "0");
        appConfig.putValue("pass_word", "");
        // debug and workDir are the values LoginTask.parseUser fills from a successful login;
        // setting them to false and null here undoes that state.
        AppContext.debug = false;
        AppContext.workDir = null;
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    public Integer parseResult(JSONObject object) throws AppPaserException {
        return 1;
    }
}
