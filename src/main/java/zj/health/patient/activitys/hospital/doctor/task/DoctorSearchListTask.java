/*
 * Fetches pages of doctors whose names match a keyword from api.doctor.list.name, within the
 * configured hospital, and delivers each parsed page to a DoctorSearchFragment. The hospital id
 * comes from HospitalConfig in the constructor. The keyword and english are added by setParams,
 * which DoctorSearchActivity calls again whenever the query changes. Paging is forwarded to the
 * wrapped AppHttpPageRequest.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.HospitalConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DoctorSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDoctor>> pageRequest;

    @Override
    public void onSuccess(Object result) {
        showList((ArrayList<ListItemDoctor>) result);
    }

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseList(response);
    }

    public DoctorSearchListTask(Activity context, Object listener) {
        super(context, listener);
        pageRequest = new AppHttpPageRequest<ArrayList<ListItemDoctor>>(context, this);
        pageRequest.setApiName("api.doctor.list.name");
        // The hospital id is fixed for the life of the task, unlike the keyword, which setParams
        // can add again.
        pageRequest.add("hospital_id", HospitalConfig.getHospitalId());
    }

    /**
     * Each call adds keyword and english to the same request again. The activity relies on this
     * when a new query arrives and follows it with refresh.
     */
    public DoctorSearchListTask setParams(String keyword, int english) {
        pageRequest.add("keyword", keyword);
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
        // refresh goes to the page request's refresh, while loadMore uses its request method.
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
     * The listener must be a DoctorSearchFragment, or this cast throws ClassCastException.
     */
    public void showList(ArrayList<ListItemDoctor> checkResult) {
        ((DoctorSearchFragment) getListener()).onLoadFinish(checkResult);
    }

    public ArrayList<ListItemDoctor> parseList(JSONObject r) throws AppPaserException {
        // optJSONArray yields null instead of throwing when "list" is missing or is not an array.
        // The returned list is always a new instance.
        JSONArray ja = r.optJSONArray("list");
        ArrayList<ListItemDoctor> list = new ArrayList<>();
        ParseUtil.parseList(list, ja, ListItemDoctor.class);
        return list;
    }
}
