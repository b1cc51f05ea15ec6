package com.allelin.base;

import android.app.Activity;
import android.content.Intent;

import com.allelin.hzbankpaysdk.HZLoginActivity;
import com.allelin.hzbankpaysdk.PayState;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry of the bank-pay SDK: pays an order through the bank's pay screens. The result comes back as the
 * broadcast "result-data" with returnCode and returnMsg.
 */
public class DranodorPay {

    public void Pay(Activity activity, Map params) {
        PayState.params = new HashMap(params);
        PayState.totalAmount = (String) params.get("amount");
        PayState.setUserInfo(null);
        activity.startActivity(new Intent(activity, HZLoginActivity.class));
    }
}
