/*
 * Fetches a weekly digest article together with its sub-articles from the
 * "api.article.detail.list" API and hands them to a WeekArticleDetailActivity. The activity calls
 * setArticleId and then refresh. parseResponse combines the reply's "news" object and "list" array
 * into one ArticleWeekDetailModel. onSuccess passes it to showDetail, which calls the activity's
 * onLoadFinish.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetailActivity;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 每周文摘
 */
public class WeekArticleDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest<ArticleWeekDetailModel> request;

    public WeekArticleDetailTask(Activity context,Object callBack) {
        super(context, callBack);
        request = new AppHttpRequest<ArticleWeekDetailModel>(context, this);
        request.setApiName("api.article.detail.list");
    }

    public WeekArticleDetailTask setArticleId(long id) {
        request.add("id", id);
        return this;
    }

    @Override
    public void onSuccess(Object result) {
        showDetail((ArticleWeekDetailModel) result);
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
    public Object parseResponse(JSONObject rootJson) throws AppPaserException {
        return parseWeekDetail(rootJson);
    }

    /**
     * Always false, and loadMore does nothing, so one refresh brings all the data.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    /**
     * getListener() must be a WeekArticleDetailActivity, or the cast throws ClassCastException.
     */
    public void showDetail(ArticleWeekDetailModel data) {
        ((WeekArticleDetailActivity) getListener()).onLoadFinish(data);
    }

    public ArticleWeekDetailModel parseWeekDetail(JSONObject json) throws AppPaserException {
        // Either optional getter returns null when its key is missing, and both results go to the
        // model constructor unchecked.
        JSONObject obj = json.optJSONObject("news");
        JSONArray arr = json.optJSONArray("list");
        return new ArticleWeekDetailModel(obj,arr);
    }
}
