/*
 * Sends one request to the api.hzpt.doctor.comment endpoint with the english flag, target id,
 * content and score put on it by addParams, and hands the reply to a CommentDetailActivity
 * listener. Callers build the task, call addParams, then call refresh(). The request is built with
 * this task as its callback, and parseResponse and onSuccess route through parseDetail and
 * showDetail to the activity's onLoadFinish. The pager hooks report a single page: hasMore is
 * fixed at false and loadMore does nothing.
 */
package com.lanrelor.basichosptial.comment.task;

import android.app.Activity;

import com.lanrelor.basichosptial.comment.CommentDetailActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class CommentDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    /**
     * Created once in the constructor, so the parameters addParams puts on it stay on this same
     * request object for every refresh() call.
     */
    private AppHttpRequest<String> request;

    public CommentDetailTask(Activity context, Object listener) {
        super(context, listener);
        request = new AppHttpRequest<String>(context, this);
        request.setApiName("api.hzpt.doctor.comment");
    }

    // Untyped callbacks forward to the typed handlers below
    @Override
    public void onSuccess(Object result) {
        // Expects the String that parseDetail produced through parseResponse.
        showDetail((String) result);
    }

    @Override
    public Object parseResponse(JSONObject result) throws AppPaserException {
        return parseDetail(result);
    }

    /**
     * Parameters go onto the request held by this task. Returns this so the call can chain into
     * refresh().
     */
    public CommentDetailTask addParams(int english,String target_id,String content,int score ){
        request.add("english",english);
        request.add("target_id",target_id);
        request.add("content",content);
        request.add("score", score);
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
    public boolean hasMore() {
        // Paging is not used here, which is why loadMore below is empty.
        return false;
    }

    @Override
    public void refresh() {
        // Sends whatever parameters addParams has added, so addParams must run first.
        request.request();
    }

    @Override
    public void loadMore() {

    }

    /**
     * The listener given to the constructor must be a CommentDetailActivity, or this cast throws
     * ClassCastException.
     */
    public void showDetail(String detail) {
        ((CommentDetailActivity) getListener()).onLoadFinish(detail);
    }

    public String parseDetail(JSONObject result) throws AppPaserException {
        return "";
    }
}
