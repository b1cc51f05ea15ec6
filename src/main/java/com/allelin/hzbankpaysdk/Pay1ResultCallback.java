/*
 * Routes the payment reply for HZPay1Activity after the progress dialog is closed. "00" opens
 * HZPay2Activity. "3019" shows returnMsg with 重试 and 忘记密码 choices handled by RetryDialogListener.
 * "3084" shows a 确定 dialog handled by ProcessingDialogListener, which broadcasts a pending result.
 * Anything else just shows returnMsg, and network errors only close the dialog.
 */
package com.allelin.hzbankpaysdk;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.melvitix.http.control.ResultInterface;
import com.allelin.util.Dialogs;

class Pay1ResultCallback implements ResultInterface {

    final HZPay1Activity activity;

    Pay1ResultCallback(HZPay1Activity activity) {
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
        } else if ("3019".equals(returnCode)) {
            Dialogs.show(activity.baseAt, returnMsg, "重试", "忘记密码", new RetryDialogListener(this));
        } else if ("3084".equals(returnCode)) {
            Dialogs.show(activity.baseAt, returnMsg, "确定", new ProcessingDialogListener(this));
        } else {
            Dialogs.show(activity.baseAt, returnMsg);
        }
    }

    @Override
    public void onError(Object errMsg) {
        activity.baseAt.dismiss();
    }

}
