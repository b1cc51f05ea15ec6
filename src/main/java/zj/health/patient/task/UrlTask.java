/*
 * Fetches a UrlModel from api.hzpt.user.useful.link for a WebClientActivity listener. withLinkType
 * adds the link_type parameter to the request. parseResponse wraps the whole JSON reply in a
 * UrlModel, and onSuccess passes it through showUrl to the activity's onLoadFinish. loadMore and
 * refresh send the same unpaged request, and hasMore is always false. No RequestFail is set in
 * this class.
 */
package zj.health.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.model.UrlModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class UrlTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppHttpRequest<UrlModel> request;
	public UrlTask(Activity context,Object listener) {
		super(context, listener);
		request = new AppHttpRequest<UrlModel>(context, this);
		request.setApiName("api.hzpt.user.useful.link");
	}
	/**
	 * Returns this so the parameter can be added in the same expression that builds the task.
	 */
	public UrlTask withLinkType(String link_type){
		request.add("link_type", link_type);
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

	/**
	 * The listener must be a WebClientActivity, or the cast inside throws ClassCastException.
	 */
	public void showUrl(UrlModel model) {
		((WebClientActivity)getListener()).onLoadFinish(model);
	}

	public UrlModel parseUrl(JSONObject result)throws AppPaserException {
		// The entire reply object, not a nested field, goes to the UrlModel constructor.
		return new UrlModel(result);
	}
	@Override
	public void onSuccess(Object obj) {
		showUrl((UrlModel)obj);
	}

	@Override
	public Object parseResponse(JSONObject json) throws AppPaserException {
		return parseUrl(json);
	}
}
