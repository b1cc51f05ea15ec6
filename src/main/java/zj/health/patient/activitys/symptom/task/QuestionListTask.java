/*
 * Fetches all questions of one class with a single non-paged request. setClassId adds class_id and
 * load sends the request. parseResponse turns the "list" array into ListItemQuestion objects and
 * sorts them, and onSuccess passes them to the QuestionListActivity given as listener.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.QuestionListActivity;
import zj.health.patient.model.ListItemQuestion;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the questions of one symptom in one request, ordered by seq.
 */
public class QuestionListTask extends RequestCallBackAdapter {

    private AppHttpRequest<ArrayList<ListItemQuestion>> request;

    public QuestionListTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<ArrayList<ListItemQuestion>>(activity, this);
        request.setApiName("api.symptom.question.list");
    }

    /**
     * Sent as "class_id". Call before load.
     */
    public QuestionListTask setClassId(long classId) {
        request.add("class_id", classId);
        return this;
    }

    public void load() {
        request.request();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object parseResponse(JSONObject json) throws AppPaserException {
        // Here parseList gets no target list and its return value is used. Collections.sort needs
        // ListItemQuestion to be Comparable and sorts in place.
        ArrayList<ListItemQuestion> list = ParseUtil.parseList(null, json.optJSONArray("list"), ListItemQuestion.class);
        Collections.sort(list);
        return list;
    }

    /**
     * The listener must be a QuestionListActivity for this cast.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object data) {
        ((QuestionListActivity) getListener()).onLoadFinish((ArrayList<ListItemQuestion>) data);
    }
}
