/*
 * Shows the order's amount and description from PayState, then posts the trimmed username and
 * password with the order's parameters as the "login" request. LoginResultCallback receives this
 * screen to handle the answer. On the first login DranodorPay.Pay has cleared the user, so
 * orderParams adds no psnid.
 */
package com.allelin.hzbankpaysdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allelin.util.Dialogs;

import java.util.Map;

/**
 * Login to the bank's pay server, showing the order to pay.
 */
public class HZLoginActivity extends HZBaseActivity {
    EditText usernameField;
    EditText passwordField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout("hz_activity_login");
        ((TextView) view("hz_login_amount")).setText(PayState.totalAmount + "元");
        ((TextView) view("hz_login_desc")).setText((String) PayState.params.get("orderdesc"));
        usernameField = (EditText) view("hz_login_username");
        passwordField = (EditText) view("hz_login_password");
        view("hz_login_submit").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    void login() {
        String username = usernameField.getText().toString().trim();
        String password = passwordField.getText().toString().trim();
        // Both fields must be non-empty after trimming; otherwise a dialog asks for them and no
        // request is sent.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            Dialogs.show(this, "请输入用户名和密码");
            return;
        }
        Map params = orderParams();
        params.put("loginname", username);
        params.put("password", password);
        post("login", params, new LoginResultCallback(this));
    }
}
