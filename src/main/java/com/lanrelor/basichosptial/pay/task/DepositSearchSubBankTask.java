/*
 * Runs a paged server query for sub-bank branches and hands each parsed page to a
 * DepositSubBankSearchActivity. The constructor fixes the API name and the english flag. The with*
 * builders add filter parameters to the same AppHttpPageRequest, and they belong before refresh or
 * loadMore sends it. parseResponse turns the reply's "list" array into ListItemSubBankModel
 * objects, and onSuccess passes that list to the activity's onLoadFinish.
 */
package com.lanrelor.basichosptial.pay.task;

import android.app.Activity;

import com.lanrelor.basichosptial.pay.DepositSubBankSearchActivity;
import com.lanrelor.basichosptial.pay.model.ListItemSubBankModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DepositSearchSubBankTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    /**
     * Single page request that holds every parameter the constructor and builders add; all the
     * pager methods act on this one object.
     */
    private AppHttpPageRequest<List<ListItemSubBankModel>> pageRequest;

    public DepositSearchSubBankTask(Activity mContext, Object mListener, int english) {
        super(mContext, mListener);
        pageRequest = new AppHttpPageRequest<List<ListItemSubBankModel>>(mContext, this);
        pageRequest.setApiName("api.hzpt.user.query.sub.bank.list");
        pageRequest.add("english", english);
    }

    public DepositSearchSubBankTask withBankId(String bankId) {
        pageRequest.add("bank_id", bankId);
        return this;
    }

    public DepositSearchSubBankTask withSearchCriteria(String provinceName, String cityName, String bankName) {
        pageRequest.add("province_name", provinceName);
        pageRequest.add("city_name", cityName);
        pageRequest.add("sub_bank_words", bankName);
        return this;
    }

    /**
     * Fills the same province_name and city_name parameters as withSearchCriteria, but adds no
     * sub_bank_words keyword.
     */
    public DepositSearchSubBankTask withLocation(String provinceCode, String cityCode) {
        pageRequest.add("province_name", provinceCode);
        pageRequest.add("city_name", cityCode);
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
        pageRequest.refresh();
    }

    /**
     * refresh goes through pageRequest.refresh, while loading a further page calls request on the
     * same object, and hasMore answers from that object's paging state.
     */
    @Override
    public void loadMore() {
        pageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return pageRequest.hasMore();
    }

    @Override
    public void onSuccess(Object object) {
        showSubBanks((List<ListItemSubBankModel>) object);
    }

    public void showSubBanks(List<ListItemSubBankModel> data) {
        // The listener given to the constructor must be a DepositSubBankSearchActivity, or this
        // cast throws ClassCastException.
        DepositSubBankSearchActivity activity = (DepositSubBankSearchActivity) getListener();
        activity.onLoadFinish(data);
    }

    @Override
    public Object parseResponse(JSONObject result) throws AppPaserException {
        return parseSubBanks(result);
    }

    public List<ListItemSubBankModel> parseSubBanks(JSONObject result) throws AppPaserException {
        return ParseUtil.parseList(new ArrayList<ListItemSubBankModel>(), result.optJSONArray("list"),
                ListItemSubBankModel.class);
    }
}
