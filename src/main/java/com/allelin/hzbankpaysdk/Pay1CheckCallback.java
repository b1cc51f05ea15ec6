/*
 * Handles the check reply sent from HZPay1Activity. After the progress dialog is closed, "00"
 * opens HZPay2Activity. "3084" shows returnMsg with a single 确定 button wired to
 * Pay1ProcessingListener, and any other code shows returnMsg alone. onError only closes the
 * dialog.
 */
package com.allelin.hzbankpaysdk;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.melvitix.http.control.ResultInterface;
import com.allelin.util.Dialogs;

class Pay1CheckCallback implements ResultInterface {

    final HZPay1Activity activity;

    Pay1CheckCallback(HZPay1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object rs) {
        activity.baseAt.dismiss();
        JSONObject jsonObject = JSONObject.parseObject(rs.toString());
        String returnCode = jsonObject.getString("returnCode");
        String returnMsg = jsonObject.getString("returnMsg");
        if ("00".equals(returnCode)) {
            Intent intent = new Intent(activity, HZPay2Activity.class);
            activity.startActivity(intent);
        } else if ("3084".equals(returnCode)) {
            Dialogs.show(activity.baseAt, returnMsg, "确定", new Pay1ProcessingListener(this));
        } else {
            Dialogs.show(activity.baseAt, returnMsg);
        }
    }

    @Override
    public void onError(Object errMsg) {
        activity.baseAt.dismiss();
    }

}
