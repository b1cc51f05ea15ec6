/*
 * Fetches the symptoms of one class page by page. setClassId adds the class_id parameter. The
 * request calls back into parseResponse, which turns the "list" array into
 * ListItemPossibleSymptomModel objects, and onSuccess hands each page to the
 * PossibleSymptomFragment passed in as listener.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.PossibleSymptomFragment;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Paged api.symptom.list list. refresh asks for the first page, loadMore for the next one.
 */
public class PossibleSymptomListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemPossibleSymptomModel>> request;

    public PossibleSymptomListTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest<ArrayList<ListItemPossibleSymptomModel>>(activity, this);
        request.setApiName("api.symptom.list");
    }

    /**
     * Sent as "class_id". Call before the first request.
     */
    public PossibleSymptomListTask setClassId(long value) {
        request.add("class_id", value);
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
        // A missing or non-array "list" gives null here rather than an exception. Each call builds
        // a new list, so this class never merges pages.
        JSONArray array = json.optJSONArray("list");
        ArrayList<ListItemPossibleSymptomModel> list = new ArrayList<ListItemPossibleSymptomModel>();
        ParseUtil.parseList(list, array, ListItemPossibleSymptomModel.class);
        return list;
    }

    /**
     * This casts the listener given to the constructor, so that listener must be a
     * PossibleSymptomFragment.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object data) {
        ((PossibleSymptomFragment) getListener()).onLoadFinish((ArrayList<ListItemPossibleSymptomModel>) data);
    }
}
