/*
 * Fetches pages of departments for one hospital from api.hospital.faculty.list and delivers each
 * parsed page of ListItemDepartModel to a DepartClassFragment. Unlike the doctor search task, the
 * hospital id is supplied by the caller through setParams, together with english. Paging calls are
 * forwarded to the wrapped AppHttpPageRequest, and parsing reads the "list" array of each
 * response.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.DepartClassFragment;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class HospitalDepartListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDepartModel>> pageRequest;

    @Override
    public void onSuccess(Object result) {
        // The cast matches the list type that parseList builds.
        showList((ArrayList<ListItemDepartModel>) result);
    }

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseList(response);
    }

    public HospitalDepartListTask(Activity context, Object listener) {
        super(context, listener);
        pageRequest = new AppHttpPageRequest<ArrayList<ListItemDepartModel>>(context, this);
        pageRequest.setApiName("api.hospital.faculty.list");
    }

    /**
     * Here hospital_id is a long passed in by the caller rather than read from HospitalConfig.
     */
    public HospitalDepartListTask setParams(long hospital_id, int english) {
        pageRequest.add("hospital_id", hospital_id);
        pageRequest.add("english", english);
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
        pageRequest.refresh();
    }

    @Override
    public void loadMore() {
        pageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return pageRequest.hasMore();
    }

    /**
     * The listener passed to the constructor must be a DepartClassFragment, or this cast throws
     * ClassCastException.
     */
    public void showList(ArrayList<ListItemDepartModel> checkResult) {
        ((DepartClassFragment) getListener()).onLoadFinish(checkResult);
    }

    public ArrayList<ListItemDepartModel> parseList(JSONObject r) throws AppPaserException {
        // A missing or non-array "list" yields null here rather than an exception. Each call fills
        // and returns a new list.
        JSONArray ja = r.optJSONArray("list");
        ArrayList<ListItemDepartModel> list = new ArrayList<>();
        ParseUtil.parseList(list, ja, ListItemDepartModel.class);
        return list;
    }

}
