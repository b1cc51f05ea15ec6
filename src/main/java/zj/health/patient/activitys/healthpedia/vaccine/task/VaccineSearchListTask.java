/*
 * Runs a paged vaccine-name search on "api.bacterin.name.list" for a keyword and passes each page
 * of ListItemVaccineModel items to a VaccineSearchFragment. It follows the same flow as
 * VaccineListTask: withKeyword sets the only filter, and refresh, loadMore and hasMore drive the
 * AppHttpPageRequest. parseList turns each response's "list" array into models before onSuccess
 * forwards them.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchFragment;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class VaccineSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemVaccineModel>> request;

    @Override
    public Object parseResponse(JSONObject rawJSONObject) throws AppPaserException {
        return parseList(rawJSONObject);
    }

    public VaccineSearchListTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest<ArrayList<ListItemVaccineModel>>(activity, this);
        request.setApiName("api.bacterin.name.list");
    }

    /**
     * Returns this for chaining; call it before refresh so the keyword goes out with the first
     * page.
     */
    public VaccineSearchListTask withKeyword(String keyword) {
        request.add("keyword", keyword);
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
        // refresh starts from the first page, while loadMore asks for the next one.
        request.refresh();
    }

    @Override
    public void loadMore() {
        request.request();
    }

    @Override
    public boolean hasMore() {
        // The page request tracks whether a further page exists; this task only passes its answer
        // on.
        return request.hasMore();
    }

    @Override
    public void onSuccess(Object data) {
        showList((ArrayList<ListItemVaccineModel>) data);
    }

    /**
     * The listener given to the constructor must be a VaccineSearchFragment, or this cast fails.
     */
    public void showList(ArrayList<ListItemVaccineModel> list) {
        ((VaccineSearchFragment) getListener()).onLoadFinish(list);
    }

    /**
     * Each call builds a new list from the response's "list" array, so pages are not merged here.
     */
    public ArrayList<ListItemVaccineModel> parseList(JSONObject root) throws AppPaserException {
        JSONArray jsonList = root.optJSONArray("list");
        ArrayList<ListItemVaccineModel> vaccineList = new ArrayList<ListItemVaccineModel>();
        ParseUtil.parseList(vaccineList, jsonList, ListItemVaccineModel.class);
        return vaccineList;
    }
}
