/*
 * Loads the user's booking history page by page and passes each parsed page to the history
 * fragment. It wraps a paging request: refresh starts again from the beginning, loadMore asks for
 * the next page, and hasMore defers to the page request. Each reply's list array is converted into
 * ListItemRegisterBookHistoryModel objects and sent to onLoadFinish.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.UserBookHistoryFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListUserBookHistoryTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemRegisterBookHistoryModel>> pageRequest;

    public ListUserBookHistoryTask(Activity activity, Object listener) {
        super(activity, listener);
        pageRequest = new AppHttpPageRequest<>(activity, this);
        pageRequest.setApiName("api.record.list");
    }

    /**
     * The english flag is added once and is sent with every page request made afterwards.
     */
    public ListUserBookHistoryTask setLanguage(int english) {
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
        // refresh goes through the page request's own refresh, unlike loadMore, which calls
        // request to fetch the following page.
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

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        showBookHistory((ArrayList<ListItemRegisterBookHistoryModel>) result);
    }

    @Override
    public Object parseResponse(JSONObject object) throws AppPaserException {
        return parseBookHistory(object);
    }

    public void showBookHistory(ArrayList<ListItemRegisterBookHistoryModel> list) {
        ((UserBookHistoryFragment) getListener()).onLoadFinish(list);
    }

    public ArrayList<ListItemRegisterBookHistoryModel> parseBookHistory(JSONObject object) throws AppPaserException {
        // A fresh list is built for each response, so each callback carries only the items of that
        // page.
        JSONArray array = object.optJSONArray("list");
        ArrayList<ListItemRegisterBookHistoryModel> books = new ArrayList<ListItemRegisterBookHistoryModel>();
        ParseUtil.parseList(books, array, ListItemRegisterBookHistoryModel.class);
        return books;
    }
}
