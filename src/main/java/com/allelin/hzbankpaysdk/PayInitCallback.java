/*
 * Handles the payment-initialisation reply for HZPay1Activity. phonetoken, banktxtraceno and
 * bankorderno are copied into the activity before returnCode is checked, so they are overwritten,
 * possibly with null, even on failure. On "00", codeneedflag picks the next step: "1" opens
 * HZPay3Activity, "2" calls onPayApproved, and any other value calls retryPay. "3084" shows a 确定
 * dialog handled by PayInitListener, and other codes show returnMsg.
 */
package com.allelin.hzbankpaysdk;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.melvitix.http.control.ResultInterface;
import com.allelin.util.Dialogs;

class PayInitCallback implements ResultInterface {

    final HZPay1Activity activity;

    PayInitCallback(HZPay1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object rs) {
        activity.baseAt.dismiss();
        JSONObject jsonObject = JSONObject.parseObject(rs.toString());
        String returnCode = jsonObject.getString("returnCode");
        String returnMsg = jsonObject.getString("returnMsg");
        activity.phoneToken = jsonObject.getString("phonetoken");
        activity.bankTxTraceNo = jsonObject.getString("banktxtraceno");
        activity.bankOrderNo = jsonObject.getString("bankorderno");
        if ("00".equals(returnCode)) {
            String codeNeedFlag = jsonObject.getString("codeneedflag");
            if ("1".equals(codeNeedFlag)) {
                // HZPay3Activity gets its inputs from these extras: cardNo, bankId and phone as
                // strings, and payType as an int.
                Intent intent = new Intent(activity, HZPay3Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cardNo", activity.cardNo);
                bundle.putInt("payType", activity.payType);
                bundle.putString("bankId", activity.bankId);
                bundle.putString("phone", activity.phone);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else if ("2".equals(codeNeedFlag)) {
                activity.onPayApproved();
            } else {
                activity.retryPay();
            }
        } else if ("3084".equals(returnCode)) {
            Dialogs.show(activity.baseAt, returnMsg, "确定", new PayInitListener(this));
        } else {
            Dialogs.show(activity.baseAt, returnMsg);
        }
    }

    @Override
    public void onError(Object errMsg) {
        activity.baseAt.dismiss();
    }

}
