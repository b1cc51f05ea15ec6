/*
 * Fetches one disease from api.disease.detail and flattens it into display rows for a
 * DetailFragment. withId adds the "id" parameter and refresh sends a single, non-paged request.
 * loadMore does nothing and hasMore is always false. parseResponse reads the "disease" object and,
 * for each of six fields, adds a heading row with a localized label followed by a value row.
 * onSuccess passes those rows to the fragment's onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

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
 * Loads one disease's details in a single request: a title row and a text row per field.
 */
public class DiseaseDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<DetailModel>> request;

    public DiseaseDetailTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
        request.setApiName("api.disease.detail");
    }

    /**
     * Sent as "id". Call before refresh.
     */
    public DiseaseDetailTask withId(long id) {
        request.add("id", id);
        return this;
    }

    @Override
    public void refresh() {
        // A plain AppHttpRequest has no pages, so each refresh just calls request() again on the
        // same object with the same id.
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
        // If "disease" is absent or is not an object, json is null and an empty list is returned
        // instead of an error.
        JSONObject json = root.optJSONObject("disease");
        ArrayList<DetailModel> result = new ArrayList<DetailModel>();
        if (json != null) {
            // The call order is the display order: six fields give twelve rows, each a heading
            // followed by its value.
            addDetailItem(R.string.disease_detail_name, json, "name", result);
            addDetailItem(R.string.disease_detail_depart, json, "depart", result);
            addDetailItem(R.string.disease_detail_symptom, json, "symptom", result);
            addDetailItem(R.string.disease_detail_cause, json, "cause", result);
            addDetailItem(R.string.disease_detail_treat, json, "treat", result);
            addDetailItem(R.string.disease_detail_prevent, json, "prevent", result);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object data) {
        ((DetailFragment) getListener()).onLoadFinish((ArrayList<DetailModel>) data);
    }

    /**
     * Appends two rows. The first is a heading with default type and style holding the label text;
     * the second has type 1 and style 1 and holds the field's value. optString gives an empty
     * string for a missing key, so every heading still gets a value row.
     */
    private void addDetailItem(int nameId, JSONObject json, String key, ArrayList<DetailModel> result) {
        DetailModel title = new DetailModel();
        // The label comes from the activity field inherited from RequestCallBackAdapter, so it is
        // looked up in that activity's resources.
        title.text = activity.getString(nameId);
        result.add(title);
        DetailModel text = new DetailModel();
        text.type = 1;
        text.style = 1;
        text.text = json.optString(key);
        result.add(text);
    }
}
