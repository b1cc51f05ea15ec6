/*
 * Loads pages of comments from api.hzpt.doctor.comment.list for one english flag and hands each
 * page to a CommentListFragment. The constructor fixes the english parameter on a paging request.
 * refresh() and loadMore() differ only in which call they make on that shared request, and hasMore
 * defers to it. Each reply is turned into a ListItemCommentModel list by parseList and passed
 * through onSuccess and showList to the fragment's onLoadFinish.
 */
package com.lanrelor.basichosptial.comment.task;

import android.app.Activity;

import com.lanrelor.basichosptial.comment.CommentListFragment;
import com.lanrelor.basichosptial.model.ListItemCommentModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class CommentListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemCommentModel>> request;

    public CommentListTask(Activity context, Object listener, int english) {
        super(context, listener);
        request = new AppHttpPageRequest<ArrayList<ListItemCommentModel>>(context, this);
        request.setApiName("api.hzpt.doctor.comment.list");
        // Set once here, so every page this task loads uses the same english value, and a
        // different value needs a new task.
        request.add("english", english);
    }

    // Untyped callbacks forward to the typed handlers below
    @Override
    public void onSuccess(Object result) {
        showList((ArrayList) result);
    }

    @Override
    public Object parseResponse(JSONObject result) throws AppPaserException {
        return parseList(result);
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
        // Unlike the fixed start page and page count, this comes from the paging request's own
        // state.
        return request.hasMore();
    }


    @Override
    public void refresh() {
       request.refresh();
    }

    @Override
    public void loadMore() {
        request.request();
    }

    /**
     * The listener must be a CommentListFragment, or this cast throws ClassCastException.
     */
    public void showList(ArrayList<ListItemCommentModel> list) {
        ((CommentListFragment) getListener()).onLoadFinish(list);
    }


    public ArrayList<ListItemCommentModel> parseList(JSONObject result) throws AppPaserException {
        // optJSONArray returns null rather than throwing when the reply has no "list" array.
        JSONArray array = result.optJSONArray("list");
        ArrayList<ListItemCommentModel> list = new ArrayList<>();
        // ParseUtil fills the list passed in; its return value is not used, and this same list is
        // returned.
        ParseUtil.parseList(list, array, ListItemCommentModel.class);
        return list;
    }


}
