/*
 * Fetches, page by page, the diseases matching the chosen symptoms and question options from
 * api.symptom.disease.list. setParams adds the two id lists to the request. refresh starts from
 * the first page, loadMore asks for the next, and hasMore answers from the paging request. Each
 * response is parsed into ListItemDiseaseModel objects and handed to the PossiableDiseaseFragment
 * given as listener.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.PossiableDiseaseFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Paged list of the diseases the chosen symptoms and question options point to.
 */
public class PossiableDiseaseListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> request;

    public PossiableDiseaseListTask(Activity activity, Object listener) {
        super(activity, listener);
        // The task passes itself as the request's callback, so the request reaches parseResponse
        // and onSuccess below.
        request = new AppHttpPageRequest<ArrayList<ListItemDiseaseModel>>(activity, this);
        request.setApiName("api.symptom.disease.list");
    }

    /**
     * Both ids are JSON array texts, e.g. "[3,5]". Call before the first request.
     */
    public PossiableDiseaseListTask setParams(String symptomIds, String questionOptionIds) {
        request.add("symptom_id_list", symptomIds);
        request.add("question_option_id_list", questionOptionIds);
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
        // optJSONArray yields null when "list" is missing or not an array. A fresh list is made
        // for each response, so each page arrives as its own list.
        JSONArray array = json.optJSONArray("list");
        ArrayList<ListItemDiseaseModel> list = new ArrayList<ListItemDiseaseModel>();
        ParseUtil.parseList(list, array, ListItemDiseaseModel.class);
        return list;
    }

    /**
     * The listener given to the constructor must be a PossiableDiseaseFragment, or this cast
     * throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object data) {
        ((PossiableDiseaseFragment) getListener()).onLoadFinish((ArrayList<ListItemDiseaseModel>) data);
    }
}
