/*
 * Logs a user in with a login name, an AES-encrypted password and an identity card type, and hands
 * the parsed UserModel to the login screen. setLoginParams fills the request, refresh sends it,
 * and parseResponse builds the model. When the reply's ret_code is not 1, parsing also stores
 * session_id in AppContext.workDir and sets AppContext.debug, which SetPassTask later clears. When
 * ret_code is 1, only the status is kept.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.content.Context;

import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

public class LoginTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest<UserModel> request;
    Context context;

    public LoginTask(Activity activity, Object listener) {
        super(activity, listener);
        context = activity;
        request = new AppHttpRequest<>(activity, this);
        request.setApiName("api.hzpt.user.login");
    }

    public LoginTask setLoginParams(int english, String login_name, String password, int type) {
        request.add("english", english);
        request.add("login_name", login_name);
        // The password is encrypted with AesUtils before sending; a null password throws
        // NullPointerException at toString.
        request.add("password", AesUtils.encrypt(password.toString()));
        // Type 0 adds id_card_type SFZ and type 1 adds HZ; any other type adds no id_card_type at
        // all.
        switch (type) {
            case 0:
                request.add("id_card_type", "SFZ");
            break;
            case 1:
                request.add("id_card_type", "HZ");
            break;
        }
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
        handleLogin((UserModel) result);
    }

    @Override
    public Object parseResponse(JSONObject object) throws AppPaserException {
        return parseUser(object);
    }

    public void handleLogin(UserModel model) {
        // Only a LoginActivity listener receives the model; other listeners get nothing from this
        // method.
        if (listener instanceof LoginActivity) {
            ((LoginActivity) getListener()).onLoadFinish(model);
        }
        if (listener instanceof HomeActivity) {

        }
    }

    public UserModel parseUser(JSONObject object) throws AppPaserException {
        UserModel model = new UserModel();
        // optInt returns 0 when ret_code is missing, so a reply without it takes the first branch,
        // like any value other than 1.
        int ret_code = object.optInt("ret_code");
        if (ret_code != 1) {
            AppContext.workDir = object.optString("session_id");
            AppContext.debug = true;
            JSONObject jsonObject = object.optJSONObject("user");
            // The model is rebuilt from the user object and then given its cards, so card_list is
            // parsed only on this path.
            model = new UserModel(jsonObject);
            model.parseCards(object.optJSONArray("card_list"));
        }else{
            // For ret_code 1 the returned model stays empty apart from its status, which lets the
            // login screen tell this case apart.
            model.setStatus(ret_code);
        }
        return model;
    }
}
