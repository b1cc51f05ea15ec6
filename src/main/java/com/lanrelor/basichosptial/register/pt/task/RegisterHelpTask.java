/*
 * Fetches registration help text for a hospital, caches it through HospitalConfig and shows it on
 * a RegisterNoteActivity. setHospital stores the hospital id in a field and adds it to a single,
 * non-paged request, together with the language and the edition that HospitalConfig holds for that
 * hospital. refresh sends the request, and loadMore and hasMore do nothing. parseHelp saves the
 * reply under the stored id. onRequestEnd also forwards every end message to the activity's
 * handleErrorMessage.
 */
package com.lanrelor.basichosptial.register.pt.task;

import android.app.Activity;
import android.os.Message;

import com.lanrelor.basichosptial.register.pt.RegisterNoteActivity;
import com.yaming.httpclient.RequestToast;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.HospitalConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.HelpModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterHelpTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpRequest<HelpModel> request;
	/**
	 * Set by setHospital so that parseHelp stores the reply under the same hospital. It stays 0 if
	 * setHospital is never called.
	 */
	private int hospitalId;

	public RegisterHelpTask(Activity context, Object listener) {
		super(context, listener);
		this.request = new AppHttpRequest<HelpModel>(context, this);
		this.request.setApiName("api.hzpt.hospital.regist.help");
	}

	public RegisterHelpTask setHospital(int english, int hospital_id) {
		hospitalId = hospital_id;
		this.request.add("english", english);
		this.request.add("hospital_id", hospital_id);
		this.request.add("edition", HospitalConfig.getEdition(hospitalId));
		return this;
	}

	public RegisterHelpTask setToast(RequestToast toast) {
		this.request.setRequestToast(toast);
		return this;
	}

	/**
	 * After the base handling, every end-of-request message also goes to handleErrorMessage, so
	 * the listener must be a RegisterNoteActivity.
	 */
	@Override
	public void onRequestEnd(Message msg) {
		super.onRequestEnd(msg);
		((RegisterNoteActivity) this.getListener()).handleErrorMessage(msg);
	}

	@Override
	public void onSuccess(Object result) {
		this.showHelp((HelpModel)result);
	}

	@Override
	public Object parseResponse(JSONObject result) throws AppPaserException {
		return this.parseHelp(result);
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

	public void showHelp(HelpModel result) {
		((RegisterNoteActivity) this.getListener()).showHelp(result);
	}

	/**
	 * Parsing has a side effect. The reply's edition and content are saved through
	 * HospitalConfig.saveContent under hospitalId.
	 */
	public HelpModel parseHelp(JSONObject httpResponse) throws AppPaserException {
		HelpModel help = new HelpModel(httpResponse);
		HospitalConfig.saveContent(hospitalId, help.edition, help.content);
		return help;
	}
}
