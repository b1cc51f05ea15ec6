/*
 * Fetches medicine search results page by page from api.medicine.search.list and delivers each
 * page to a MedicineSearchFragment. The constructor builds one paging request with this task as
 * its callback object. setKeyword adds the term to that request before any page is fetched.
 * parseResponse maps the "list" array to ListItemMedicineModel objects, and onSuccess passes them
 * to onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.medicine.MedicineSearchFragment;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Paged api.medicine.search.list list. refresh asks for the first page, loadMore for the next one.
 */
public class MedicineSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    /**
     * A single request for the task's life, so the keyword set once applies to every page that
     * refresh or loadMore asks for.
     */
    private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> request;

    public MedicineSearchListTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest<ArrayList<ListItemMedicineModel>>(activity, this);
        request.setApiName("api.medicine.search.list");
    }

    /**
     * Sent as "keyword". Call before the first request.
     */
    public MedicineSearchListTask setKeyword(String value) {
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
        // When "list" is missing or is not an array, optJSONArray returns null, and that null is
        // handed to ParseUtil.parseList unchanged.
        JSONArray array = json.optJSONArray("list");
        ArrayList<ListItemMedicineModel> list = new ArrayList<ListItemMedicineModel>();
        ParseUtil.parseList(list, array, ListItemMedicineModel.class);
        return list;
    }

    /**
     * The constructor's listener must be a MedicineSearchFragment, or the cast throws
     * ClassCastException; the data must be the ArrayList of ListItemMedicineModel from
     * parseResponse.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object data) {
        ((MedicineSearchFragment) getListener()).onLoadFinish((ArrayList<ListItemMedicineModel>) data);
    }
}
