/*
 * Registers a network account by posting the login password, password, validation session and pay
 * password to the regist API, then hands the parsed account identifiers to the registering screen.
 * Callers chain setRegisterParams and then refresh, which sends the single request. The paging
 * methods report no pages and no further data. parseResponse turns the reply into a three-element
 * array, and onSuccess passes it on.
 */
package com.lanrelor.basichosptial.user.net.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.net.RegisterNetUserActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class SetPayPassTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {
    private AppHttpRequest<String[]> request;

    public SetPayPassTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<>(activity, this);
        request.setApiName("api.hzpt.user.net.account.regist");
    }

    /**
     * Each call adds the four fields to the same request, so they must be set before refresh sends
     * it.
     */
    public SetPayPassTask setRegisterParams(String net_login_password, String password, String validate_session, String net_pay_password) {
        request.add("net_login_password", net_login_password);
        request.add("password", password);
        request.add("validate_session", validate_session);
        request.add("net_pay_password", net_pay_password);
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
    public void onSuccess(String[] result) {
        // The listener must be a RegisterNetUserActivity; any other listener makes this cast throw
        // ClassCastException.
        RegisterNetUserActivity activity = (RegisterNetUserActivity) getListener();
        activity.onLoadFinish(result);
    }

    @Override
    public Object parseResponse(JSONObject object) throws AppPaserException {
        return parseUserInfo(object);
    }

    /**
     * The order is fixed: index 0 is net_id, 1 is net_login_name and 2 is net_user_name. A missing
     * key yields an empty string at that index, never null.
     */
    public String[] parseUserInfo(JSONObject object) throws AppPaserException {
        return new String[]{object.optString("net_id"), object.optString("net_login_name"), object.optString("net_user_name")};
    }
}
