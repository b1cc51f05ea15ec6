/*
 * Handles the payment-status reply for HZPay1Activity. On "00", the activity's payFlag is saved
 * into PayState.savedPayType. Status "01" then opens HZPay2Activity, and any other status shows
 * returnMsg in a 确定 dialog handled by PayStatusListener. A non-"00" returnCode only shows
 * returnMsg and leaves savedPayType unchanged.
 */
package com.allelin.hzbankpaysdk;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.melvitix.http.control.ResultInterface;
import com.allelin.util.Dialogs;

class PayStatusCallback implements ResultInterface {

    final HZPay1Activity activity;

    PayStatusCallback(HZPay1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object rs) {
        activity.baseAt.dismiss();
        JSONObject jsonObject = JSONObject.parseObject(rs.toString());
        String returnCode = jsonObject.getString("returnCode");
        String returnMsg = jsonObject.getString("returnMsg");
        if ("00".equals(returnCode)) {
            String status = jsonObject.getString("status");
            PayState.savedPayType = activity.payFlag;
            if ("01".equals(status)) {
                Intent intent = new Intent(activity, HZPay2Activity.class);
                activity.startActivity(intent);
            } else {
                Dialogs.show(activity.baseAt, returnMsg, "确定", new PayStatusListener(this));
            }
        } else {
            Dialogs.show(activity.baseAt, returnMsg);
        }
    }

    @Override
    public void onError(Object errMsg) {
        activity.baseAt.dismiss();
    }

}
