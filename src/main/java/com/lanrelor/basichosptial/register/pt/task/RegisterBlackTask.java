/*
 * Fetches a single RegisterBlackModel and delivers it to a RegisterNoteActivity's onLoadFinish. It
 * uses a plain AppHttpRequest rather than a paged one. refresh sends that one request, loadMore
 * does nothing and hasMore is always false, so the pager never asks for more. The constructor sets
 * only the API name, so filterByHospital supplies the hospital id and language before refresh.
 */
package com.lanrelor.basichosptial.register.pt.task;

import android.app.Activity;
import android.os.Message;

import com.lanrelor.basichosptial.register.pt.RegisterNoteActivity;
import com.lanrelor.basichosptial.register.pt.model.RegisterBlackModel;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterBlackTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpRequest<RegisterBlackModel> request;

	public RegisterBlackTask(Activity context, Object listener) {
		super(context, listener);
		this.request = new AppHttpRequest<RegisterBlackModel>(context, this);
		this.request.setApiName("api.appointment.black");
	}

	/**
	 * Here the hospital id comes from the caller instead of HospitalConfig. Call this before
	 * refresh, because the constructor adds no hospital_id.
	 */
	public RegisterBlackTask filterByHospital(int english, int hospital_id) {
		this.request.add("hospital_id", hospital_id);
		this.request.add("english", english);
		return this;
	}

	@Override
	public void onRequestEnd(Message msg) {
		super.onRequestEnd(msg);
	}

	@Override
	public void onSuccess(Object result) {
		this.showBlackList((RegisterBlackModel) result);
	}

	@Override
	public Object parseResponse(JSONObject result) throws AppPaserException {
		return this.parseBlackList(result);
	}

	@Override
	public int getStartPage() {
		return 0;
	}

	@Override
	public int getPageCount() {
		return 0;
	}

	@Override
	public void refresh() {
		this.request.request();
	}

	@Override
	public void loadMore() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	public void showBlackList(RegisterBlackModel result) {
		((RegisterNoteActivity)this.getListener()).onLoadFinish(result);
	}

	public RegisterBlackModel parseBlackList(JSONObject httpResponse) throws AppPaserException {
		return new RegisterBlackModel(httpResponse);
	}
}
