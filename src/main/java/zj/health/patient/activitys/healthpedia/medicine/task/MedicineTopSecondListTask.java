/*
 * Fetches the second-level medicine list for one class, page by page, from
 * api.medicine.list.second. The constructor builds one paging request with this task as its
 * callback object, and setClassId adds "class_id" to it. parseResponse turns the "list" array into
 * ListItemMedicineModel objects. onSuccess passes each page to a MedicineTopListFragment, the same
 * listener type that MedicineTopListTask uses.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.medicine.MedicineTopListFragment;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Paged api.medicine.list.second list. refresh asks for the first page, loadMore for the next one.
 */
public class MedicineTopSecondListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    /**
     * One request per task, so the class id added by setClassId stays on every page that refresh
     * or loadMore fetches.
     */
    private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> request;

    public MedicineTopSecondListTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest<ArrayList<ListItemMedicineModel>>(activity, this);
        request.setApiName("api.medicine.list.second");
    }

    /**
     * Sent as "class_id". Call before the first request.
     */
    public MedicineTopSecondListTask setClassId(long value) {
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
        // A missing or non-array "list" makes optJSONArray return null, and ParseUtil.parseList
        // receives that null as it is.
        JSONArray array = json.optJSONArray("list");
        ArrayList<ListItemMedicineModel> list = new ArrayList<ListItemMedicineModel>();
        ParseUtil.parseList(list, array, ListItemMedicineModel.class);
        return list;
    }

    /**
     * The listener must be a MedicineTopListFragment, or the cast throws ClassCastException; the
     * data cast expects the ArrayList of ListItemMedicineModel built by parseResponse.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object data) {
        ((MedicineTopListFragment) getListener()).onLoadFinish((ArrayList<ListItemMedicineModel>) data);
    }
}
