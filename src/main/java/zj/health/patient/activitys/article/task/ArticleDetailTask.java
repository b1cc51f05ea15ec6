/*
 * Fetches one article's detail from the "api.article.new.detail" API and hands it to an
 * ArticleDetailActivity. The caller sets the id with setArticleId and then calls refresh.
 * parseResponse turns the reply's "article" object into an ArticleDetailModel, and onSuccess
 * passes that model to showDetail.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.ArticleDetailActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 文摘
 */
public class ArticleDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest<ArticleDetailModel> request;

    public ArticleDetailTask(Activity context,Object callBack) {
        super(context, callBack);
        request = new AppHttpRequest<ArticleDetailModel>(context, this);
        request.setApiName("api.article.new.detail");
    }

    public ArticleDetailTask setArticleId(long id) {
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

    /**
     * The paging methods describe a single page: hasMore always returns false and loadMore does
     * nothing.
     */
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

    @Override
    public boolean hasMore() {
        return false;
    }

    /**
     * getListener() must be an ArticleDetailActivity, or the cast throws ClassCastException.
     */
    public void showDetail(ArticleDetailModel data) {
        ((ArticleDetailActivity) getListener()).onLoadFinish(data);
    }

    public ArticleDetailModel parseDetail(JSONObject json) throws AppPaserException {
        // optJSONObject returns null when "article" is missing or is not an object, and that null
        // goes on to the model constructor.
        JSONObject obj = json.optJSONObject("article");
        return new ArticleDetailModel(obj);
    }
}
