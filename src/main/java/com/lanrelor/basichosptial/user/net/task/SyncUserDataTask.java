/*
 * Fetches a user's data for a card from the sync API and routes the parsed UserDataModel according
 * to who asked for it. setCardId adds the card id, and refresh sends the one request.
 * parseResponse builds the model from the reply, and onSuccess passes it to handleUserData. A sync
 * screen gets the model directly; for any other listener the balance is saved in AppConfig and the
 * model is posted on the event bus for subscribers.
 */
package com.lanrelor.basichosptial.user.net.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.UserDataModel;
import com.lanrelor.basichosptial.user.net.SyncUserDataActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class SyncUserDataTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest<UserDataModel> request;

    public SyncUserDataTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<>(activity, this);
        request.setApiName("api.hzpt.user.net.account.regist.sync.data");
    }

    /**
     * Must be called before refresh, since the parameter is added to the request that refresh
     * sends.
     */
    public SyncUserDataTask setCardId(String card_id) {
        request.add("card_id", card_id);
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

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void onSuccess(Object result) {
        handleUserData((UserDataModel) result);
    }

    @Override
    public Object parseResponse(JSONObject object) throws AppPaserException {
        return parseUserData(object);
    }

    public void handleUserData(UserDataModel model) {
        // Only a SyncUserDataActivity listener receives the model through onLoadFinish; in that
        // case the balance is not stored and nothing is posted.
        if (listener instanceof SyncUserDataActivity) {
            ((SyncUserDataActivity) getListener()).onLoadFinish(model);
        } else {
            // accountBalance is stored under account_balance before posting, so subscribers
            // reacting to the event can already read the saved balance.
            AppConfig.getInstance(activity).putValue("account_balance", model.accountBalance);
            BusProvider.getInstance().post(model);
        }
    }

    public UserDataModel parseUserData(JSONObject object) throws AppPaserException {
        return new UserDataModel(object);
    }
}
