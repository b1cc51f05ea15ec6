/*
 * Loads the second-level list from api.disease.list.second for a DepartClassFragment, with paging
 * handled by an AppHttpPageRequest that calls back into this task. withClassId adds class_fid to
 * that request, so it is called before loadMore or refresh for the parameter to go out with them.
 * Replies go through parseResponse and parseList into ListItemDepartModel objects. onSuccess
 * delivers them through showList to the fragment's onLoadFinish.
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

public class DepartSecondClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppHttpPageRequest<ArrayList<ListItemDepartModel>> request;
	public DepartSecondClassListTask(Activity context,Object listener) {
		super(context, listener);
		request = new AppHttpPageRequest<ArrayList<ListItemDepartModel>>(context, this);
		request.setApiName("api.disease.list.second");
	}
	/**
	 * Returns this, so it can be chained right after the constructor.
	 */
	public DepartSecondClassListTask withClassId(long class_fid){
		request.add("class_fid", class_fid);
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
		request.refresh();
	}

	@Override
	public boolean hasMore() {
		return request.hasMore();
	}

	public void showList(ArrayList<ListItemDepartModel> models) {
		// The listener must be a DepartClassFragment, or this cast throws ClassCastException.
		final DepartClassFragment resultListener = (DepartClassFragment) getListener();
		resultListener.onLoadFinish(models);
	}

	public ArrayList<ListItemDepartModel> parseList(JSONObject result)throws AppPaserException {
		// A reply without a "list" array makes optJSONArray return null, not throw.
		final JSONArray array = result.optJSONArray("list");		
		final ArrayList<ListItemDepartModel> models = new ArrayList<ListItemDepartModel>();
		ParseUtil.parseList(models, array, ListItemDepartModel.class);
		return models;
	}
	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object obj) {
		// The cast holds only while parseResponse returns the ArrayList built by parseList.
		showList((ArrayList<ListItemDepartModel>) obj);
	}

	@Override
	public Object parseResponse(JSONObject json) throws AppPaserException {
		return parseList(json);
	}
}
