/*
 * Fetches one vaccine's details from the "api.bacterin.detail" endpoint and turns them into a flat
 * list of title and value rows for a DetailFragment. A caller builds the task with an activity and
 * a DetailFragment listener, sets the vaccine id with withId, then calls refresh. The response
 * comes back through parseResponse, which builds the rows, and onSuccess hands them to the
 * fragment. Paging is not used: hasMore is always false and loadMore does nothing, so refresh is
 * the only call that sends the request.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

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

public class VaccineDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    /**
     * Single, unpaged request with this task as its callback, so parsing and success calls come
     * back here.
     */
    private AppHttpRequest<ArrayList<DetailModel>> request;

    @Override
    public Object parseResponse(JSONObject rawJSONObject) throws AppPaserException {
        return parseDetails(rawJSONObject);
    }

    public VaccineDetailTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
        request.setApiName("api.bacterin.detail");
    }

    /**
     * Returns this so the id can be set in the same chain as the constructor and refresh; call it
     * before refresh, since refresh sends whatever parameters the request holds at that moment.
     */
    public VaccineDetailTask withId(long id) {
        request.add("id", id);
        return this;
    }

    @Override
    public void onSuccess(Object data) {
        showList((ArrayList<DetailModel>) data);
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
    public void refresh() {
        request.request();
    }

    @Override
    public void loadMore() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    /**
     * The listener given to the constructor must be a DetailFragment, or this cast fails.
     */
    public void showList(ArrayList<DetailModel> list) {
        ((DetailFragment) getListener()).onLoadFinish(list);
    }

    /**
     * Reads the "bacterin" object and emits eight fields in a fixed order, each as two rows, so a
     * full result holds sixteen items. For example, the name gives a title row with the
     * vaccine_name string, then a value row with the "name" text.
     */
    public ArrayList<DetailModel> parseDetails(JSONObject root) throws AppPaserException {
        JSONObject json = root.optJSONObject("bacterin");
        ArrayList<DetailModel> result = new ArrayList<DetailModel>();

        addDetailItem(R.string.vaccine_name, json, "name", result);
        addDetailItem(R.string.vaccine_bacterin_alphabet, json, "bacterin_alphabet", result);
        addDetailItem(R.string.vaccine_prophylaxis_disease, json, "prophylaxis_disease", result);
        addDetailItem(R.string.vaccine_inoculation_position, json, "inoculation_position", result);
        addDetailItem(R.string.vaccine_inoculation_way, json, "inoculation_way", result);
        addDetailItem(R.string.vaccine_inoculation_count, json, "inoculation_count", result);
        addDetailItem(R.string.vaccine_inoculation_dosage_count, json, "inoculation_dosage_count", result);
        addDetailItem(R.string.vaccine_memo, json, "memo", result);

        return result;
    }

    // Adds a title row followed by a value row for the given key
    private void addDetailItem(int nameId, JSONObject json, String key , ArrayList<DetailModel> result){
        // Without an activity no title string can be loaded, so the pair is skipped; if activity
        // is null, parseDetails returns an empty list.
        if (activity != null) {
            DetailModel m1 = new DetailModel();
            m1.text = activity.getString(nameId);
            result.add(m1);
            DetailModel m2 = new DetailModel();
            // Only the value row sets type and style to 1, and the title row keeps DetailModel's
            // defaults; that is the only difference between the two rows.
            m2.type = 1;
            m2.style = 1;
            // optString gives an empty string for a missing key, so the value row is still added
            // under its title.
            m2.text = json.optString(key);
            result.add(m2);
        }
    }
}
