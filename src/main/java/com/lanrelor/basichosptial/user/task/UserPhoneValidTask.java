/*
 * Requests a verification message and posts a RegisterSuccessEvent on success. The request uses
 * the card-registration endpoint, or the bind endpoint when an empty user_session is passed.
 * setParam adds each key to the request, and an empty "user_session" also switches the API name
 * and sets bindFlow. parseResult reads bindFlow: in the bind flow it parses the reply's card list
 * and saves it to AppConfig. In both flows it returns 1.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.text.TextUtils;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.model.UserModel;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UserPhoneValidTask extends RequestCallBackAdapter<Integer> implements ListPagerRequestListener {
    private AppHttpRequest<Integer> request;
    /**
     * Once true it stays true for this task; a later non-empty user_session neither clears it nor
     * restores the registration API name.
     */
    private boolean bindFlow;

    public UserPhoneValidTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<Integer>(activity, this);
        request.setApiName("api.hzpt.user.with.card.regist.validate.msg.v2");
    }

    /**
     * Keys may come in any order. Whatever API name is current when refresh() runs is the one
     * used.
     */
    public UserPhoneValidTask setParam(String key, String value) {
        request.add(key, value);
        // 绑定重新获取验证码
        if ("user_session".equals(key) && TextUtils.isEmpty(value)) {
            this.bindFlow = true;
            request.setApiName("api.hzpt.user.bind.validate.msg");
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
        return parseResult(json);
    }

    @Override
    public void onSuccess(Integer data) {
        postSuccessEvent(data);
    }

    public void postSuccessEvent(Integer integer) {
        // The parsed integer is ignored; subscribers get an empty event.
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    public Integer parseResult(JSONObject json) throws AppPaserException {
        if (bindFlow) {
            UserModel userModel = new UserModel().parseCards(json.optJSONArray("card_list"));
            // Gets AppConfig through the application-wide AppContext rather than the activity.
            userModel.saveCardInfo(AppConfig.getInstance(AppContext.getInstance()));
        }

        return 1;
    }
}
