package zj.health.patient.task;

import android.app.Activity;

import com.yaming.httpclient.RequestFail;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.HospitalConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * One unpaged call to api.hzpt.hospital.introduction; its HTML content goes to a
 * HospitalWebDetailActivity listener. With hasMore fixed at false, load and refresh behave the same.
 */
public class HostpitalWebDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppHttpRequest<String> request;
	public HostpitalWebDetailTask(Activity context,Object listener) {
		super(context, listener);
		request = new AppHttpRequest<String>(context, this);
		request.setApiName("api.hzpt.hospital.introduction");
		// needRelogin, statusCode and message are all dropped by this handler.
		request.setRequestFail(new RequestFail() {
			@Override
			public void onFail(boolean needRelogin, Activity activity,
					int statusCode, String... message) {
				// failures are silently ignored
			}
		});
	}
	/**
	 * Adds hospital_id from HospitalConfig. Call it before load or refresh; it returns this for
	 * chaining.
	 */
	public HostpitalWebDetailTask withHospitalId(){
		request.add("hospital_id", HospitalConfig.getHospitalId());
		return this;
	}
	@Override
	public int getStartPage() {
		return 0;
	}

	@Override
	public int getPageCount() {
		return -1;
	}

	@Override
	public void loadMore() {
		request.request();
	}

	@Override
	public void refresh() {
		request.request();
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void onSuccess(Object obj) {
		// The String cast routes to the typed overload rather than back into this method.
		handleResult((String) obj);
	}

	@Override
	public Object parseResponse(JSONObject json) throws AppPaserException {
		return parseResult(json);
	}

	public void handleResult(String obj) {
		((HospitalWebDetailActivity) getListener()).onLoadFinish(obj);
	}

	public String parseResult(JSONObject json) throws AppPaserException {
		return json.optString("content");
	}
}
