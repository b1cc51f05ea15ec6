/*
 * Loads the first-level list from api.disease.list.first for a DepartClassFragment. Paging is
 * delegated to an AppHttpPageRequest that calls back into this task. Each JSON reply goes through
 * parseResponse and parseList, which read its "list" array into ListItemDepartModel objects.
 * onSuccess passes the resulting list through showList to the fragment's onLoadFinish. No request
 * parameters are added, so every page request carries only what the request object supplies
 * itself.
 */
package zj.health.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.DepartClassFragment;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DepartFristClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppHttpPageRequest<ArrayList<ListItemDepartModel>> request;
	public DepartFristClassListTask(Activity context,Object listener) {
		super(context, listener);
		request = new AppHttpPageRequest<ArrayList<ListItemDepartModel>>(context, this);
		request.setApiName("api.disease.list.first");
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

	public void showList(ArrayList<ListItemDepartModel> models) {
		// getListener() must return a DepartClassFragment, or this cast throws ClassCastException.
		final DepartClassFragment resultListener = (DepartClassFragment) getListener();
		resultListener.onLoadFinish(models);
	}

	public ArrayList<ListItemDepartModel> parseList(JSONObject result)throws AppPaserException {
		// If "list" is absent, optJSONArray gives null instead of throwing.
		final JSONArray array = result.optJSONArray("list");		
		final ArrayList<ListItemDepartModel> models = new ArrayList<ListItemDepartModel>();
		ParseUtil.parseList(models, array, ListItemDepartModel.class);
		return models;
	}
	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object obj) {
		// The unchecked cast relies on parseResponse returning the ArrayList from parseList.
		showList((ArrayList<ListItemDepartModel>) obj);
	}

	@Override
	public Object parseResponse(JSONObject json) throws AppPaserException {
		return parseList(json);
	}
}
