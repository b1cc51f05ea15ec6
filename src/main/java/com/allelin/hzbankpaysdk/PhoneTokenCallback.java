/*
 * Refreshes HZPay1Activity.phoneToken from the server. The token is stored only when returnCode is
 * "00", so a failed request keeps the previous token. "3084" shows a 确定 dialog handled by
 * PhoneTokenListener, and other codes show returnMsg. Both onSuccess and onError first close the
 * progress dialog.
 */
package com.allelin.hzbankpaysdk;

import com.alibaba.fastjson.JSONObject;
import com.melvitix.http.control.ResultInterface;
import com.allelin.util.Dialogs;

class PhoneTokenCallback implements ResultInterface {

    final HZPay1Activity activity;

    PhoneTokenCallback(HZPay1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object rs) {
        activity.baseAt.dismiss();
        JSONObject jsonObject = JSONObject.parseObject(rs.toString());
        String returnCode = jsonObject.getString("returnCode");
        String returnMsg = jsonObject.getString("returnMsg");
        if ("00".equals(returnCode)) {
            activity.phoneToken = jsonObject.getString("phonetoken");
        } else if ("3084".equals(returnCode)) {
            Dialogs.show(activity.baseAt, returnMsg, "确定", new PhoneTokenListener(this));
        } else {
            Dialogs.show(activity.baseAt, returnMsg);
        }
    }

    @Override
    public void onError(Object errMsg) {
        activity.baseAt.dismiss();
    }

}
