/*
 * Handles the reply to a request made for HZAddBank4Activity, and dismisses activity.baseAt on
 * both error and success. A successful reply is parsed as JSON. If returnCode is "00" and status
 * is "01", it stores the activity's bankCardInfo in PayState.bankCardInfo and opens
 * HZPay2Activity. Other "00" replies show returnMsg with a confirm button. The message "余额不足"
 * (insufficient balance) gets a cancel button and an other-payment button, and any other reply
 * shows returnMsg alone.
 */
package com.allelin.hzbankpaysdk;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.melvitix.http.control.ResultInterface;
import com.allelin.ui.Dialogs;

class AddBankResultCallback implements ResultInterface {
    final HZAddBank4Activity activity;

    AddBankResultCallback(HZAddBank4Activity activity) { this.activity = activity; }

    @Override
    public void onError(Object error) {
        activity.baseAt.dismiss();
    }

    @Override
    public void onSuccess(Object result) {
        activity.baseAt.dismiss();

        JSONObject jo = JSONObject.parseObject(result.toString());
        String code = jo.getString("returnCode");
        String msg = jo.getString("returnMsg");

        if ("00".equals(code)) {
            String status = jo.getString("status");
            if ("01".equals(status)) {
                Intent intent = new Intent(activity, HZPay2Activity.class);
                PayState.bankCardInfo = activity.bankCardInfo;
                activity.startActivity(intent);
                return;
            }
            Dialogs.showDialog(activity.baseAt, msg, "确定", new ConfirmDialogListener(this));
        } else if ("余额不足".equals(msg)) {
            Dialogs.showDialog(activity.baseAt, msg, "取消", "其他付款方式", new OtherPayDialogListener(this));
        } else {
            Dialogs.showDialog(activity.baseAt, msg);
        }
    }
}
