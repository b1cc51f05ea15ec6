/*
 * Loads the list served by api.check.body.list for a BodyFragment, page by page. The
 * ListPagerRequestListener methods pass paging to an AppHttpPageRequest that is created with this
 * task as its callback. parseResponse turns each JSON reply into ListItemBodyModel objects through
 * parseList. onSuccess then hands that list through showList to the fragment's onLoadFinish.
 */
package zj.health.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.BodyFragment;
import zj.health.patient.model.ListItemBodyModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class BodyListTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppHttpPageRequest<ArrayList<ListItemBodyModel>> request;
	public BodyListTask(Activity context,Object listener) {
		super(context, listener);
		request = new AppHttpPageRequest<ArrayList<ListItemBodyModel>>(context, this);
		request.setApiName("api.check.body.list");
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
		request.refresh();
	}

	@Override
	public boolean hasMore() {
		return request.hasMore();
	}

	public void showList(ArrayList<ListItemBodyModel> models) {
		// The listener given to the constructor must be a BodyFragment, or this cast throws
		// ClassCastException.
		final BodyFragment resultListener = (BodyFragment) getListener();
		resultListener.onLoadFinish(models);
	}

	public ArrayList<ListItemBodyModel> parseList(JSONObject result)throws AppPaserException {
		// When the reply has no "list" array, org.json's optJSONArray returns null rather than
		// throwing.
		final JSONArray array = result.optJSONArray("list");		
		final ArrayList<ListItemBodyModel> models = new ArrayList<ListItemBodyModel>();
		ParseUtil.parseList(models, array, ListItemBodyModel.class);
		return models;
	}
	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object obj) {
		// This unchecked cast is sound only while parseResponse keeps returning the ArrayList
		// built by parseList.
		showList((ArrayList<ListItemBodyModel>) obj);
	}

	@Override
	public Object parseResponse(JSONObject json) throws AppPaserException {
		return parseList(json);
	}
}
