/*
 * Handles a server reply for HZPay1Activity where success needs no further action. The progress
 * dialog is closed in every case, and only a returnCode other than "00" produces a dialog with
 * returnMsg. Transport errors in onError close the dialog and show nothing.
 */
package com.allelin.hzbankpaysdk;

import com.alibaba.fastjson.JSONObject;
import com.melvitix.http.control.ResultInterface;
import com.allelin.util.Dialogs;

class ErrorOnlyCallback implements ResultInterface {

    final HZPay1Activity activity;

    ErrorOnlyCallback(HZPay1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object rs) {
        activity.baseAt.dismiss();
        JSONObject jsonObject = JSONObject.parseObject(rs.toString());
        String returnCode = jsonObject.getString("returnCode");
        String returnMsg = jsonObject.getString("returnMsg");
        if (!"00".equals(returnCode)) {
            Dialogs.show(activity.baseAt, returnMsg);
        }
    }

    @Override
    public void onError(Object errMsg) {
        activity.baseAt.dismiss();
    }

}
