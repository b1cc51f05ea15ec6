/*
 * Fetches one medicine from api.medicine.detail and flattens it into display rows for a
 * DetailFragment. withId sets the "id" parameter and refresh sends a single, non-paged request.
 * loadMore is empty and hasMore always returns false. parseResponse reads the "medicine" object
 * and adds a localized heading row plus a value row for each of six fields. onSuccess hands those
 * rows to the fragment's onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads one medicine's details in a single request: a title row and a text row per field.
 */
public class MedicineDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<DetailModel>> request;

    public MedicineDetailTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
        request.setApiName("api.medicine.detail");
    }

    /**
     * Sent as "id". Call before refresh.
     */
    public MedicineDetailTask withId(long id) {
        request.add("id", id);
        return this;
    }

    @Override
    public void refresh() {
        // No paging applies here, so each refresh repeats request() on the same object with the
        // same id.
        request.request();
    }

    @Override
    public void loadMore() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public Object parseResponse(JSONObject root) throws AppPaserException {
        // A missing or non-object "medicine" leaves json null, and the method then returns an
        // empty list.
        JSONObject json = root.optJSONObject("medicine");
        ArrayList<DetailModel> result = new ArrayList<DetailModel>();
        if (json != null) {
            // The rows come out in this call order, heading then value, so six fields give twelve
            // rows.
            addDetailItem(R.string.medicine_detail_name, json, "name", result);
            addDetailItem(R.string.medicine_detail_component, json, "component", result);
            addDetailItem(R.string.medicine_detail_indication, json, "indication", result);
            addDetailItem(R.string.medicine_detail_usage, json, "usage", result);
            addDetailItem(R.string.medicine_detail_taboo, json, "taboo", result);
            addDetailItem(R.string.medicine_detail_notice, json, "notice", result);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object data) {
        ((DetailFragment) getListener()).onLoadFinish((ArrayList<DetailModel>) data);
    }

    /**
     * Adds a heading row with default type and style holding the label, then a value row with type
     * 1 and style 1. optString returns an empty string for a missing key, so each heading is
     * always followed by a value row.
     */
    private void addDetailItem(int nameId, JSONObject json, String key, ArrayList<DetailModel> result) {
        DetailModel title = new DetailModel();
        // The label is resolved with the activity field inherited from RequestCallBackAdapter.
        title.text = activity.getString(nameId);
        result.add(title);
        DetailModel text = new DetailModel();
        text.type = 1;
        text.style = 1;
        text.text = json.optString(key);
        result.add(text);
    }
}
