/*
 * Sends a request to api.hzpt.hospital.navigation through an AppHttpRequest that is registered
 * with this task as its callback. The request is exposed through the ListPagerRequestListener
 * methods. loadMore and refresh both send the same request, and hasMore is fixed at false, so a
 * pager sees a single page. withHospitalId optionally adds the configured hospital id before
 * sending. A custom RequestFail is installed in the constructor.
 */
package zj.health.patient.task;

import android.app.Activity;

import com.yaming.httpclient.RequestFail;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.HospitalConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class HospitalViewTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppHttpRequest<Void> request;
	public HospitalViewTask(Activity context,Object listener) {
		super(context, listener);
		request = new AppHttpRequest<Void>(context, this);
		request.setApiName("api.hzpt.hospital.navigation");
		request.setRequestFail(new RequestFail() {
			@Override
			public void onFail(boolean needRelogin, Activity activity,
					int statusCode, String... message) {
				// failures are silently ignored
			}
		});
	}
	/**
	 * Reads the id from HospitalConfig at call time and returns this for chaining.
	 */
	public HospitalViewTask withHospitalId(){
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
		// Refresh resends the same request; there is no page state to reset.
		request.request();
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void onSuccess(Object obj) {
		handleResult((Void) obj);
	}

	@Override
	public Object parseResponse(JSONObject json) throws AppPaserException {
		return parseResult(json);
	}

	public void handleResult(Void obj) {
		
	}

	public Void parseResult(JSONObject json) throws AppPaserException {
		
		return null;
	}
}
