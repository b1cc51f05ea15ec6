/*
 * Fetches a paged list of entries about a hospital's surroundings from "api.hospital.around" and
 * hands each parsed page to a HospitalperiheryFragment. The list UI drives it through refresh,
 * loadMore and hasMore, which all go to one shared AppHttpPageRequest. Responses come back through
 * parseResponse, which turns the JSON into models, and then through onSuccess, which passes them
 * on. Set query parameters with setFlag or setFlagLocation before the first refresh or loadMore,
 * so that they are sent with the request.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class HospitalPeriheryListTask extends RequestCallBackAdapter
                                      implements ListPagerRequestListener {

    /**
     * One pager request is reused for every page, so parameters added to it stay in place across
     * calls.
     */
    private AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>> request;

    public HospitalPeriheryListTask(Activity activity,
            Object content) {
        super(activity, content);
        // Passing this as the callback sends responses back to parseResponse and then onSuccess.
        request = new AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>>(activity, this);
        request.setApiName("api.hospital.around");
    }

    @Override
    public void onSuccess(Object object) {
        // The cast is unchecked; the object is the list that parseList built for this response.
        showList((ArrayList<ListItemHospitalPeriheryModel>) object);
    }

    @Override
    public Object parseResponse(JSONObject result) throws AppPaserException {
        return parseList(result);
    }

    /**
     * Returns this so the call can be chained into refresh(), for example new
     * HospitalPeriheryListTask(a, f).setFlagLocation(1, lng, lat).refresh().
     */
    public HospitalPeriheryListTask setFlagLocation(int flag,double longitude,double latitude){
        request.add("flag", flag);
        request.add("longitude", longitude);
        request.add("latitude", latitude);
        return this;
    }

    public HospitalPeriheryListTask setFlag(int flag){
        request.add("flag", flag);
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
        request.request();
    }

    @Override
    public boolean hasMore() {
        return request.hasMore();
    }

    /**
     * Whatever getListener returns must be a HospitalperiheryFragment, or this cast throws
     * ClassCastException.
     */
    public void showList(ArrayList<ListItemHospitalPeriheryModel> list) {
        ((HospitalperiheryFragment) getListener()).onLoadFinish(list);
    }


    public ArrayList<ListItemHospitalPeriheryModel> parseList(JSONObject result) throws AppPaserException {
        // Entries come from the response's "hospitalList" array; optJSONArray returns null instead
        // of throwing when that key is missing or is not an array.
        JSONArray arr = result.optJSONArray("hospitalList");
        ArrayList<ListItemHospitalPeriheryModel> list = new ArrayList<ListItemHospitalPeriheryModel>();
        ParseUtil.parseList(list, arr, ListItemHospitalPeriheryModel.class);
        return list;
    }
}
