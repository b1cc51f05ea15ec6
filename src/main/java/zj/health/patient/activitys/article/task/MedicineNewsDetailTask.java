/*
 * Fetches one medical news item from the "api.article.detail" API and hands it to a
 * MedinineNewsDetailActivity. setArticleId puts the id on the request and refresh sends it.
 * parseResponse builds an ArticleDetailModel from the reply's "news" object, and onSuccess passes
 * the model to showDetail.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.MedinineNewsDetailActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 查看医学资讯详情
 */
public class MedicineNewsDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest<ArticleDetailModel> request;

    public MedicineNewsDetailTask(Activity context,Object callBack) {
        super(context, callBack);
        request = new AppHttpRequest<ArticleDetailModel>(context, this);
        request.setApiName("api.article.detail");
    }

    public MedicineNewsDetailTask setArticleId(long id) {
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
     * Always false, so this task makes a single request: loadMore does nothing and the paging
     * values are fixed.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    /**
     * getListener() must be a MedinineNewsDetailActivity, or the cast throws ClassCastException.
     */
    public void showDetail(ArticleDetailModel data) {
        ((MedinineNewsDetailActivity) getListener()).onLoadFinish(data);
    }

    public ArticleDetailModel parseDetail(JSONObject json) throws AppPaserException {
        // When "news" is missing, optJSONObject yields null and the model is built from null.
        JSONObject obj = json.optJSONObject("news");
        return new ArticleDetailModel(obj);
    }
}
