/*
 * Fetches a single sub-article of the weekly digest from the "api.article.detail" API and hands it
 * to a WeekArticleDetail2Activity, which supplies the id from its "list_item" extra. refresh sends
 * the request once setArticleId has added the id. parseResponse builds an ArticleDetailModel from
 * the reply's "news" object, and onSuccess passes it to showDetail.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetail2Activity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 每周文摘
 */
public class WeekArticleDetailTask2 extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest<ArticleDetailModel> request;

    public WeekArticleDetailTask2(Activity context,Object callBack) {
        super(context, callBack);
        request = new AppHttpRequest<ArticleDetailModel>(context, this);
        request.setApiName("api.article.detail");
    }

    public WeekArticleDetailTask2 setArticleId(long id) {
        request.add("id", id);
        return this;
    }

    @Override
    public void onSuccess(Object result) {
        showDetail((ArticleDetailModel) result);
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
        return parseDetail(rootJson);
    }

    /**
     * Always false, and loadMore does nothing: one request gives the whole article.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    /**
     * getListener() must be a WeekArticleDetail2Activity, or the cast throws ClassCastException.
     */
    public void showDetail(ArticleDetailModel data) {
        ((WeekArticleDetail2Activity) getListener()).onLoadFinish(data);
    }

    public ArticleDetailModel parseDetail(JSONObject json) throws AppPaserException {
        // A missing "news" key gives null, which is passed to the model as it is.
        JSONObject obj = json.optJSONObject("news");
        return new ArticleDetailModel(obj);
    }
}
