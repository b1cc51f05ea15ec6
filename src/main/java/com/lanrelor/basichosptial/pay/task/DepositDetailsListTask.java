/*
 * Pages through a card's deposit order records for a date range and hands each page to the details
 * screen. The caller sets the card, password, token and date parameters on the shared request
 * object, then calls refresh to start over or loadMore for the next page. parseResponse turns each
 * reply into a list of detail models and also overwrites the saved token and date range in
 * AppConfig. onSuccess passes the list on only when the listener is a DepositDetailsActivity.
 */
package com.lanrelor.basichosptial.pay.task;

import android.app.Activity;

import com.lanrelor.basichosptial.pay.DepositDetailsActivity;
import com.lanrelor.basichosptial.pay.model.ListItemDepositDetailsModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 任务请求
 * 请求api：api.hzpt.user.query.order
 * 传入参数：
 * 1.是否英汉切换；
 * 2.一卡通卡号；
 * 3.登陆密码；
 * 4.校验码；
 * 5.操作日期。
 * 返回参数：订单清单。
 */
public class DepositDetailsListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    /**
     * The request is created once per task, so every setter writes into the one request that
     * refresh and loadMore send.
     */
    private AppHttpPageRequest<List<ListItemDepositDetailsModel>> request;
    private Activity activity;

    @Override
    public void onSuccess(Object obj) {
        showDetails((List<ListItemDepositDetailsModel>) obj);
    }

    @Override
    public Object parseResponse(JSONObject object) throws AppPaserException {
        return parseDetails(object);
    }

    @Override
    public boolean hasMore() {
        // Another page remains while the last reply's has_more says so.
        return request.hasMore();
    }

    public DepositDetailsListTask(Activity ctx, Object uiListener) {
        super(ctx, uiListener);
        this.activity = ctx;
        request = new AppHttpPageRequest<List<ListItemDepositDetailsModel>>(ctx, this);
        request.setApiName("api.hzpt.user.query.order");
    }

    /**
     * Each setter adds to the same request and returns this, so the setters can be chained before
     * refresh or loadMore.
     */
    public DepositDetailsListTask setCardParams(int english, String cardId) {
        request.add("english", english);
        request.add("card_id", cardId);
        return this;
    }

    public DepositDetailsListTask setPassword(String password) {
        request.add("password", password);
        return this;
    }

    public DepositDetailsListTask setToken(String token) {
        request.add("token", token);
        return this;
    }

    public DepositDetailsListTask setDateRange(String beginDate, String endDate) {
        request.add("begin_date", beginDate);
        request.add("end_date", endDate);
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
        request.refresh();
    }

    @Override
    public void loadMore() {
        request.request();
    }

    // 显示明细列表（UI主任务）
    public void showDetails(List<ListItemDepositDetailsModel> list) {
        // Any other listener type drops the list silently instead of failing on a cast.
        if (getListener() instanceof DepositDetailsActivity)
            ((DepositDetailsActivity) getListener()).showResult(list);
    }

    /**
     * 保存查询条件并返回明细列表
     */
    public List<ListItemDepositDetailsModel> parseDetails(JSONObject result) throws AppPaserException {
        // All three values are stored on every reply, so a reply that lacks token or a date
        // replaces the saved value with an empty string.
        AppConfig.getInstance(activity).putValue("token", result.optString("token"));
        AppConfig.getInstance(activity).putValue("begin_date", result.optString("begin_date"));
        AppConfig.getInstance(activity).putValue("end_date", result.optString("end_date"));
        return ParseUtil.parseList(new ArrayList<ListItemDepositDetailsModel>(),
                result.optJSONArray("list"), ListItemDepositDetailsModel.class);
    }

}
