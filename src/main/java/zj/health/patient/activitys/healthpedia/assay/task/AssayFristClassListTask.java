/*
 * Pages through the first level of the assay tree via api.assay.list.first. refresh and loadMore
 * both go to the paged request, and hasMore asks it whether another page exists. Each answer's
 * "list" array becomes ListItemAssayModel items that are handed to the AssayListFragment listener.
 */
package zj.health.patient.activitys.healthpedia.assay.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.assay.AssayListFragment;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Paged api.assay.list.first list. refresh asks for the first page, loadMore for the next one.
 */
public class AssayFristClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemAssayModel>> request;

    public AssayFristClassListTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest<ArrayList<ListItemAssayModel>>(activity, this);
        request.setApiName("api.assay.list.first");
    }

    @Override
    public void refresh() {
        // The paged request's refresh starts again from the first page, while request() in
        // loadMore asks for the page after the last one loaded.
        request.refresh();
    }

    @Override
    public void loadMore() {
        request.request();
    }

    @Override
    public boolean hasMore() {
        return request.hasMore();
    }

    @Override
    public Object parseResponse(JSONObject json) throws AppPaserException {
        // Each page is parsed into a new list, so the listener gets only that page's items.
        JSONArray array = json.optJSONArray("list");
        ArrayList<ListItemAssayModel> list = new ArrayList<ListItemAssayModel>();
        ParseUtil.parseList(list, array, ListItemAssayModel.class);
        return list;
    }

    /**
     * The listener must be an AssayListFragment, or the cast fails.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object data) {
        ((AssayListFragment) getListener()).onLoadFinish((ArrayList<ListItemAssayModel>) data);
    }
}
