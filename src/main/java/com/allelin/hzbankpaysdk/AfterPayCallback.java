/*
 * Handles the server reply to a payment request made from HZPay1Activity. The progress dialog is
 * closed on either outcome. A returnCode of "00" hands control to the activity's onPayApproved,
 * and any other code shows returnMsg in a dialog.
 */
package com.allelin.hzbankpaysdk;

import com.alibaba.fastjson.JSONObject;
import com.melvitix.http.control.ResultInterface;
import com.allelin.util.Dialogs;

class AfterPayCallback implements ResultInterface {

    final HZPay1Activity activity;

    AfterPayCallback(HZPay1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object rs) {
        activity.baseAt.dismiss();
        JSONObject jsonObject = JSONObject.parseObject(rs.toString());
        String returnCode = jsonObject.getString("returnCode");
        String returnMsg = jsonObject.getString("returnMsg");
        if ("00".equals(returnCode)) {
            activity.onPayApproved();
        } else {
            Dialogs.show(activity.baseAt, returnMsg);
        }
    }

    @Override
    public void onError(Object errMsg) {
        activity.baseAt.dismiss();
    }

}
