/*
 * Loads pages of article list items from the "api.article.else.list" API for one class id and
 * delivers each page to an ArticleMultiListFragment. setClassId adds the "class_id" parameter.
 * refresh calls the page request's refresh, loadMore calls its request, and hasMore asks the page
 * request. Each reply's "list" array is parsed into a new list of ListItemActicleModel, which
 * onSuccess hands to showList.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.ArticleMultiListFragment;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ArticleListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemActicleModel>> pageRequest;

    public ArticleListTask(Activity context,Object callBack) {
        super(context, callBack);
        pageRequest = new AppHttpPageRequest<ArrayList<ListItemActicleModel>>(context, this);
        pageRequest.setApiName("api.article.else.list");
    }

    /**
     * Call this before refresh or loadMore so the parameter is on the request when it is sent. It
     * returns this for chaining.
     */
    public ArticleListTask setClassId(int classId) {
        pageRequest.add("class_id", classId);
        return this;
    }

    @Override
    public void onSuccess(Object result) {
        showList((ArrayList<ListItemActicleModel>) result);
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
    public Object parseResponse(JSONObject rootJson) throws AppPaserException {
        return parseList(rootJson);
    }

    @Override
    public boolean hasMore() {
        return pageRequest.hasMore();
    }

    /**
     * getListener() must be an ArticleMultiListFragment, or the cast throws ClassCastException.
     */
    public void showList(ArrayList<ListItemActicleModel> data) {
        ((ArticleMultiListFragment) getListener()).onLoadFinish(data);
    }

    public ArrayList<ListItemActicleModel> parseList(JSONObject json) throws AppPaserException {
        // optJSONArray gives null when "list" is absent, and that null is passed to
        // ParseUtil.parseList.
        JSONArray array = json.optJSONArray("list");
        ArrayList<ListItemActicleModel> list = new ArrayList<ListItemActicleModel>();
        ParseUtil.parseList(list, array, ListItemActicleModel.class);
        return list;
    }
}
