/*
 * Logs the user out through the logout API while showing a loading dialog. On success it posts a
 * RegisterSuccessEvent and writes the auto_login flag. The constructor sets up everything,
 * including the english flag, so callers only need refresh to send the request. Failure handling
 * is replaced, so only a successful reply changes app state.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.lanrelor.basichosptial.Events;
import com.yaming.httpclient.RequestFail;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.DialogHelper;

public class LoginOutTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpRequest<String> request;
	private Dialog progressDialog;
	/**
	 * Obtained in the constructor so that onLogoutSuccess can write the auto_login flag without
	 * needing the activity again.
	 */
	private AppConfig appConfig ;

	public LoginOutTask(Activity activity, Object listener, int english) {
		super(activity, listener);
		request = new AppHttpRequest<>(activity, this);
		request.setApiName("api.hzpt.user.login.out");
		request.add("english", english);
		// Failures of the logout request are silently ignored
		request.setRequestFail(new RequestFail() {
			@Override
			public void onFail(boolean re_log, Activity activity, int taskId, String... message) {
			}
		});
		progressDialog = DialogHelper.createLoadingDialog(activity);
                appConfig = AppConfig.getInstance(activity);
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
		// super runs first, so the base class handling happens before the dialog appears;
		// onRequestEnd follows the same order before dismissing.
		super.onRequestStart();
		if (progressDialog != null) {
			progressDialog.show();
		}
	}

	@Override
	public void onRequestEnd(Message msg) {
		super.onRequestEnd(msg);
		if (progressDialog != null) {
			progressDialog.dismiss();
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
	public void onSuccess(Object result) {
		onLogoutSuccess((String) result);
	}

	@Override
	public Object parseResponse(JSONObject object) throws AppPaserException {
		return parseEmptyResult(object);
	}

	public void onLogoutSuccess(String result) {
            BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
            // The flag is written as the string "0", and only after the event is posted; a failed
            // logout leaves the stored value unchanged.
            appConfig.putValue("auto_login", "0");
	}
        
	/**
	 * The reply body is not read; an empty string is returned for any successful reply.
	 */
	public String parseEmptyResult(JSONObject object) throws AppPaserException {
		return "";
	}
}
