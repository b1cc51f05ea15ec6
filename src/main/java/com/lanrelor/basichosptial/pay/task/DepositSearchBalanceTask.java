/*
 * Queries a card's cashable balance through api.hzpt.user.query.cashable.balance and hands the
 * balance text to the home tab fragment. setCardParams adds the language flag and card id, and
 * refresh sends the single request. parseBalance pulls out balance, and onSuccess forwards it to
 * HomeTab3Fragment.onLoadFinish.
 */
package com.lanrelor.basichosptial.pay.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.HomeTab3Fragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 任务请求
 * 请求api：api.hzpt.user.query.cashable.balance
 * 传入参数：
 * 1.是否英汉切换；
 * 2.一卡通卡号。
 * 返回参数：余额。
 */
public class DepositSearchBalanceTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    /**
     * A non-paged request shared by setCardParams and refresh.
     */
    private AppHttpRequest<String> request;

    @Override
    public void onSuccess(Object o) {
        onBalanceResult((String) o);
    }

    @Override
    public Object parseResponse(JSONObject object) throws AppPaserException {
        // Yields the balance as text, which matches the String cast in onSuccess.
        return parseBalance(object);
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    public DepositSearchBalanceTask(Activity ctx, Object uiListener) {
        super(ctx, uiListener);
        request = new AppHttpRequest<String>(ctx, this);
        request.setApiName("api.hzpt.user.query.cashable.balance");
    }

    public DepositSearchBalanceTask setCardParams(int english, String cardId) {
        request.add("english", english);
        request.add("card_id", cardId);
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
        request.request();
    }

    @Override
    public void loadMore() {
    }

    /**
     * 余额查询的结果处理
     */
    public void onBalanceResult(String result) {
        ((HomeTab3Fragment) getListener()).onLoadFinish(result);
    }

    /**
     * 返回余额金额
     */
    public String parseBalance(JSONObject result) throws AppPaserException {
        // Returns "" when balance is absent, and the fragment receives that empty string like any
        // other value. No number parsing happens here, so a value such as "12.50" passes through
        // as text.
        return result.optString("balance");
    }
}
