/*
 * Collects an ID number and a new pay password, and posts them with the order's parameters as
 * "resetPayPassword"; this activity is its own ResultInterface. onSuccess closes the loading
 * indicator, then reads the JSON reply. Return code "00" shows returnMsg as a toast and closes the
 * screen; any other code shows it in a dialog.
 */
package com.allelin.hzbankpaysdk;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.allelin.util.Dialogs;
import com.melvitix.http.control.ResultInterface;

import java.util.Map;

/**
 * A forgotten pay password: set a new one, proven by the ID number.
 */
public class HZFindPay1Activity extends HZBaseActivity implements ResultInterface {
    EditText idNumberField;
    EditText passwordField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout("hz_activity_find_pay");
        idNumberField = (EditText) view("hz_find_idnumber");
        passwordField = (EditText) view("hz_find_password");
        view("hz_find_submit").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map params = orderParams();
                params.put("idnumber", idNumberField.getText().toString().trim());
                params.put("paypassword", passwordField.getText().toString().trim());
                post("resetPayPassword", params, HZFindPay1Activity.this);
            }
        });
    }

    @Override
    public void onSuccess(Object rs) {
        dismiss();
        JSONObject jsonObject = JSONObject.parseObject(rs.toString());
        String returnMsg = jsonObject.getString("returnMsg");
        // Because the comparison starts from the literal, a reply without returnCode takes the
        // dialog branch instead of throwing.
        if ("00".equals(jsonObject.getString("returnCode"))) {
            Toast.makeText(this, returnMsg, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Dialogs.show(this, returnMsg);
        }
    }

    @Override
    public void onError(Object errMsg) {
        // A failed request only closes the indicator; the screen stays open for another try.
        dismiss();
    }
}
