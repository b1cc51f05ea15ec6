package com.allelin.hzbankpaysdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.allelin.model.UserInfo;
import com.allelin.util.ProgressDialogHelper;
import com.melvitix.http.control.HttpControl;
import com.melvitix.http.control.ResultInterface;
import com.melvitix.manager.ActivityCollector;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the pay screens: layouts and views by name, requests to the pay server with a loading indicator.
 */
public class HZBaseActivity extends Activity {
    /** This screen: dialogs open on it, and dismiss() closes its loading indicator. */
    final HZBaseActivity baseAt = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    void setContentLayout(String name) {
        setContentView(ResourceUtil.getResId(this, "layout", name));
    }

    View view(String idName) {
        return findViewById(ResourceUtil.getResId(this, "id", idName));
    }

    /** The order's parameters and, once logged in, the user's psnid. */
    Map orderParams() {
        Map params = new HashMap(PayState.params);
        UserInfo userInfo = PayState.getUserInfo();
        if (userInfo != null) {
            params.put("psnid", userInfo.getPsnId());
        }
        return params;
    }

    void post(String method, Map params, ResultInterface callback) {
        showLoading();
        HttpControl.post(this, method, params, callback);
    }

    void showLoading() {
        ProgressDialogHelper.getInstance().show(this, "请稍候…");
    }

    public void dismiss() {
        ProgressDialogHelper.getInstance().dismiss();
    }
}
