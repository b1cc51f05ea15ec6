/*
 * Loads the details of one appointment record and passes them to a UserRegisterDetailActivity as a
 * 13-entry String array. setRecordId adds the record id and refresh sends the request.
 * parseDetails reads the "record_details" object and hands its phone and order_id to the activity
 * through setSelectedKey and setSelectedValue. It then builds the array, which onSuccess delivers
 * to onLoadFinish. Both parseDetails and onSuccess cast the listener, so it must be a
 * UserRegisterDetailActivity. The label for the id type depends on the "english" value in
 * AppConfig.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.content.Context;

import com.lanrelor.basichosptial.register.pt.model.RegisterCardsModel;
import com.lanrelor.basichosptial.user.UserRegisterDetailActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UserBookHistoryDetailTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {
    private AppHttpRequest<String[]> request;
    /**
     * The same activity that was passed to the constructor; parseDetails uses it to reach
     * AppConfig.
     */
    private Context context;

    public UserBookHistoryDetailTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<String[]>(activity, this);
        request.setApiName("api.record.details");
        this.context = activity;
    }

    public UserBookHistoryDetailTask setRecordId(int english, String recordId) {
        request.add("english", english);
        // If recordId is null or not a valid long, the exception is caught here and the request
        // goes out with "english" but no "id".
        try {
            request.add("id", Long.parseLong(recordId));
        } catch (Exception e) {
            e.printStackTrace();
        }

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

    @Override
    public String[] parseResponse(JSONObject json) throws AppPaserException {
        return parseDetails(json);
    }

    @Override
    public void onSuccess(String[] data) {
        ((UserRegisterDetailActivity) getListener()).onLoadFinish(data);
    }

    public String[] parseDetails(JSONObject json) throws AppPaserException {
        // The activity is updated here while the reply is parsed, separately from the onLoadFinish
        // call in onSuccess.
        UserRegisterDetailActivity listener = (UserRegisterDetailActivity) getListener();
        JSONObject record = json.optJSONObject("record_details");
        // The reply must contain a "record_details" object; otherwise record is null and this line
        // throws NullPointerException.
        listener.setSelectedKey(record.optString("phone"));
        listener.setSelectedValue(record.optString("order_id"));

        String[] data = new String[13];
        data[0] = record.optString("dept_name");
        data[1] = record.optString("doctor_name");
        // Index 2 joins clinic_date and time_desc with a space. Index 3 wraps clinic_time in
        // brackets, so clinic_no "12" with clinic_time "AM" gives "12(AM)".
        data[2] = record.optString("clinic_date") + " " + record.optString("time_desc");
        data[3] = record.optString("clinic_no") + "(" + record.optString("clinic_time") + ")";
        data[4] = record.optString("name");
        data[5] = record.optString("id_card");
        data[6] = record.optString("phone");
        data[7] = record.optString("treate_card");
        data[8] = record.optString("no_pass_word");
        // Only the exact stored string "1" picks toIdTypeLabel; any other value, including a
        // missing one, picks toIdTypeName. Both branches append a full-width colon.
        if ("1".equals(AppConfig.getInstance(context).getValue("english"))) {
            data[9] = RegisterCardsModel.toIdTypeLabel(record.optString("id_card_type")) + "：";
        } else {
            data[9] = RegisterCardsModel.toIdTypeName(record.optString("id_card_type")) + "：";
        }
        data[10] = record.optString("treate_card_name") + "：";

        // Indexes 11 and 12 are passed on raw; the activity decides how to use is_able_cancel.
        data[11] = record.optString("hospital_name");
        data[12] = record.optString("is_able_cancel");
        return data;
    }
}
