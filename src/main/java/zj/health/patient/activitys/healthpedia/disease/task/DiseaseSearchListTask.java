/*
 * Fetches disease search results page by page from api.disease.search.list and hands each page to
 * a DiseaseSearchFragment. The constructor creates one paging request with this task as its
 * callback object. setKeyword puts the search term on that request before the first page is asked
 * for. parseResponse builds ListItemDiseaseModel objects from the "list" array, and onSuccess
 * forwards them to onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.disease.DiseaseSearchFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Paged api.disease.search.list list. refresh asks for the first page, loadMore for the next one.
 */
public class DiseaseSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    /**
     * One request per task, so the keyword added by setKeyword stays on every refresh and loadMore
     * that follows.
     */
    private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> request;

    public DiseaseSearchListTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest<ArrayList<ListItemDiseaseModel>>(activity, this);
        request.setApiName("api.disease.search.list");
    }

    /**
     * Sent as "keyword". Call before the first request.
     */
    public DiseaseSearchListTask setKeyword(String value) {
        request.add("keyword", value);
        return this;
    }

    @Override
    public void refresh() {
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
        // optJSONArray yields null for a missing or non-array "list", and ParseUtil.parseList
        // receives that null directly.
        JSONArray array = json.optJSONArray("list");
        ArrayList<ListItemDiseaseModel> list = new ArrayList<ListItemDiseaseModel>();
        ParseUtil.parseList(list, array, ListItemDiseaseModel.class);
        return list;
    }

    /**
     * The constructor's listener must be a DiseaseSearchFragment, or the cast throws
     * ClassCastException; the list cast relies on parseResponse returning an ArrayList of
     * ListItemDiseaseModel.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object data) {
        ((DiseaseSearchFragment) getListener()).onLoadFinish((ArrayList<ListItemDiseaseModel>) data);
    }
}
