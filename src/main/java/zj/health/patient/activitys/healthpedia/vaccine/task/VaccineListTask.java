/*
 * Runs a paged vaccine search on "api.bacterin.search.list", filtered by four numeric values, and
 * feeds each page of ListItemVaccineModel items to a VaccineFragment. Callers set the filters with
 * setParams, then drive the request through refresh, loadMore and hasMore. Every response passes
 * through parseList before onSuccess forwards it to the fragment.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class VaccineListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemVaccineModel>> request;

    @Override
    public Object parseResponse(JSONObject rawJSONObject) throws AppPaserException {
        return parseList(rawJSONObject);
    }

    public VaccineListTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest<ArrayList<ListItemVaccineModel>>(activity, this);
        request.setApiName("api.bacterin.search.list");
    }

    /**
     * Each argument goes to the key on the same position in the body, so unitId is sent as "year",
     * ageId as "month" and mayId as "day". Returns this for chaining; call it before the first
     * refresh.
     */
    public VaccineListTask setParams(long scopeId, long unitId, long ageId, long mayId) {
        request.add("scope", scopeId);
        request.add("year", unitId);
        request.add("month", ageId);
        request.add("day", mayId);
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
    public void refresh() {
        request.refresh();
    }

    @Override
    public void loadMore() {
        // Asks for the next page, where refresh starts from the first one.
        request.request();
    }

    @Override
    public boolean hasMore() {
        // Paging state lives in the AppHttpPageRequest, so this task keeps no page counter of its
        // own.
        return request.hasMore();
    }

    @Override
    public void onSuccess(Object data) {
        showList((ArrayList<ListItemVaccineModel>) data);
    }

    /**
     * The listener given to the constructor must be a VaccineFragment, or this cast fails.
     */
    public void showList(ArrayList<ListItemVaccineModel> list) {
        ((VaccineFragment) getListener()).onLoadFinish(list);
    }

    /**
     * Reads the "list" array from the response root and lets ParseUtil fill a fresh list typed as
     * ListItemVaccineModel; each page gets a new list, so nothing is merged here.
     */
    public ArrayList<ListItemVaccineModel> parseList(JSONObject root) throws AppPaserException {
        JSONArray jsonList = root.optJSONArray("list");
        ArrayList<ListItemVaccineModel> vaccineList = new ArrayList<ListItemVaccineModel>();
        ParseUtil.parseList(vaccineList, jsonList, ListItemVaccineModel.class);
        return vaccineList;
    }
}
