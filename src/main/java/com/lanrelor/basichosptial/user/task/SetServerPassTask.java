/*
 * Sends a service-password check for a card and, on success, posts a RegisterSuccessEvent on the
 * bus. The caller fills the request with setParams and then calls refresh, which sends it;
 * parseResponse hands the JSON reply to parseBindResult, and onSuccess posts the event. The
 * bindCheck flag is set in setParams and read in parseBindResult. When it is true, the reply's
 * card list is parsed and saved to AppConfig before the result 1 is returned.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.text.TextUtils;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.model.UserModel;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;
import com.yaming.utils.NumberUtils;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 完善服务密码
 */
public class SetServerPassTask extends RequestCallBackAdapter<Integer> implements ListPagerRequestListener {
    private AppHttpRequest<Integer> request;
    /**
     * Set only by setParams when userSession is empty, and never cleared; parseBindResult reads it
     * to decide whether to save the cards.
     */
    private boolean bindCheck;

    public SetServerPassTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<Integer>(activity, this);
        request.setApiName("api.hzpt.check.citizen.password");
    }

    /**
     * Call before refresh(). An empty or null userSession switches the request to the bind
     * endpoint and turns on card saving.
     */
    public SetServerPassTask setParams(int english, String cardId, String userSession, String password) {
        request.add("english", english);
        // The card id goes into the request as an int converted with NumberUtils.parseInt, not as
        // the raw string.
        request.add("card_id", NumberUtils.parseInt(cardId));
        request.add("user_session", userSession);
        // password must not be null, because toString() is called on it.
        request.add("pass_word", password.toString());
        // 绑定
        if (TextUtils.isEmpty(userSession)) {
            this.bindCheck = true;
            // Replaces the API name set in the constructor, so setParams has to run before refresh
            // for the bind endpoint to be used.
            request.setApiName("api.hzpt.user.bind.check.citizen.password");
        }
        return this;
    }

    @Override
    public int getStartPage() {
        return -1;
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
    public Integer parseResponse(JSONObject json) throws AppPaserException {
        return parseBindResult(json);
    }

    @Override
    public void onSuccess(Integer data) {
        postSuccessEvent(data);
    }

    public void postSuccessEvent(Integer integer) {
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    public Integer parseBindResult(JSONObject json) throws AppPaserException {
        // 解析绑定状态
        if (bindCheck) {
            UserModel userModel = new UserModel().parseCards(json.optJSONArray("card_list"));
            userModel.saveCardInfo(AppConfig.getInstance(AppContext.getInstance()));
        }
        // Always 1; postSuccessEvent ignores this value and posts an empty event.
        return 1;
    }
}
