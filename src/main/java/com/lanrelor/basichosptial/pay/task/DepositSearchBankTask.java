/*
 * Fetches the bank list from api.hzpt.user.query.bank.list and adds it to the main deposit screen.
 * The language flag is fixed at construction, and refresh asks the paged request to start over.
 * parseBanks turns the reply's list array into bank models, and onSuccess passes them to the
 * DepositMainActivity listener through addBankList. Only one page is ever used, since hasMore is
 * false and loadMore is empty.
 */
package com.lanrelor.basichosptial.pay.task;

import android.app.Activity;

import com.lanrelor.basichosptial.pay.DepositMainActivity;
import com.lanrelor.basichosptial.pay.model.ListItemBankModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 任务请求
 * 请求api：api.hzpt.user.query.bank.list
 * 传入参数：
 * 1.是否英汉切换；
 * 返回参数：
 * 1.银行列表。
 */
public class DepositSearchBankTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    /**
     * This is a paged request type, driven here only through refresh.
     */
    private AppHttpPageRequest<List<ListItemBankModel>> request;

    @Override
    public void onSuccess(Object o) {
        // This is an unchecked cast; it holds because parseResponse returns the list built by
        // parseBanks.
        showBanks((List<ListItemBankModel>) o);
    }

    @Override
    public Object parseResponse(JSONObject object) throws AppPaserException {
        return parseBanks(object);
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    public DepositSearchBankTask(Activity ctx, Object uiListener, int english) {
        super(ctx, uiListener);
        request = new AppHttpPageRequest<List<ListItemBankModel>>(ctx, this);
        request.setApiName("api.hzpt.user.query.bank.list");
        request.add("english", english);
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
    }

    /**
     * 显示银行列表
     */
    public void showBanks(List<ListItemBankModel> banks) {
        ((DepositMainActivity) getListener()).addBankList(banks);
    }

    /**
     * Builds a new ArrayList on every reply from the list array of bank entries.
     */
    public List<ListItemBankModel> parseBanks(JSONObject result) throws AppPaserException {
        return ParseUtil.parseList(new ArrayList<ListItemBankModel>(),
                result.optJSONArray("list"), ListItemBankModel.class);
    }
}
