/*
 * Loads one doctor's details from api.doctor.detail and hands the parsed DoctorDetail to a
 * DoctorDetailActivity. It implements the paging listener interface in a single-shot form: refresh
 * sends the request, loadMore does nothing and hasMore is always false. Parameters are added
 * through setParams, which returns the task so the call can be chained.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.model.DoctorDetail;
import zj.health.patient.ui.ListPagerRequestListener;

public class DoctorDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest<DoctorDetail> request;

    @Override
    public void onSuccess(Object result) {
        // The cast matches the DoctorDetail that parseResponse produces.
        showDetail((DoctorDetail) result);
    }

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseDetail(response);
    }

    public DoctorDetailTask(Activity context, Object listener) {
        super(context, listener);
        request = new AppHttpRequest<>(context, this);
        request.setApiName("api.doctor.detail");
    }

    public DoctorDetailTask setParams(long id, int english) {
        request.add("english", english);
        request.add("id", id);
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
     * The listener given to the constructor must be a DoctorDetailActivity, or this cast throws
     * ClassCastException.
     */
    public void showDetail(DoctorDetail checkResult) {
        ((DoctorDetailActivity) getListener()).onLoadFinish(checkResult);
    }

    public DoctorDetail parseDetail(JSONObject r) throws AppPaserException {

        // optJSONObject returns null instead of throwing when "doctor" is absent or is not an
        // object, and that null is passed straight to the DoctorDetail constructor.
        JSONObject jo = r.optJSONObject("doctor");
        DoctorDetail detail = new DoctorDetail(jo);
        return detail;
    }
}
