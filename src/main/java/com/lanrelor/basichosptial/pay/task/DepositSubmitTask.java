/*
 * Sends a one-shot withdrawal request and passes the parsed DepositDetailsModel to a
 * DepositMainActivity. The class fits the ListPagerRequestListener interface only in form. refresh
 * sends the request, loadMore does nothing and hasMore is always false, so no second page is ever
 * asked for. Callers fill the parameters with withSubmitParams before calling refresh.
 * parseDetails wraps the response in a DepositDetailsModel, which reaches the activity through
 * onSuccess and showDeposit.
 */
package com.lanrelor.basichosptial.pay.task;

import android.app.Activity;

import com.lanrelor.basichosptial.pay.DepositMainActivity;
import com.lanrelor.basichosptial.pay.model.DepositDetailsModel;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class DepositSubmitTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest<DepositDetailsModel> request;

    public DepositSubmitTask(Activity mContext, Object mListener) {
        super(mContext, mListener);
        request = new AppHttpRequest<DepositDetailsModel>(mContext, this);
        request.setApiName("api.hzpt.user.withdraw.balance");
    }

    /**
     * Adds all nine withdrawal fields in one call, keyed by the server's parameter names, and
     * passes the values as given, so balance and card numbers stay the strings the caller
     * supplies.
     */
    public DepositSubmitTask withSubmitParams(int english, String cardId, String balance,
                String userPassword, String bankName, String bankId, String bankCardNum,
                String subBankId, String subBankName) {
        request.add("english", english);
        request.add("card_id", cardId);
        request.add("balance", balance);
        request.add("password", userPassword);
        request.add("bank_name", bankName);
        request.add("bank_id", bankId);
        request.add("bank_card_num", bankCardNum);
        request.add("sub_bank_id", subBankId);
        request.add("sub_bank_name", subBankName);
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
    public void loadMore() {}

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void onSuccess(Object object) {
        // The cast matches the DepositDetailsModel type that parseResponse builds.
        showDeposit((DepositDetailsModel) object);
    }

    public void showDeposit(DepositDetailsModel data) {
        // Requires the constructor's listener to be a DepositMainActivity; any other listener
        // makes this cast fail.
        DepositMainActivity activity = (DepositMainActivity) getListener();
        activity.onLoadFinish(data);
    }

    @Override
    public Object parseResponse(JSONObject result) throws AppPaserException {
        return parseDetails(result);
    }

    public DepositDetailsModel parseDetails(JSONObject result) throws AppPaserException {
        return new DepositDetailsModel(result);
    }
}
