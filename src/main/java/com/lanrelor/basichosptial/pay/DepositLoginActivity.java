/*
 * Asks for the deposit password and sends it, with the stored login name, through
 * DepositLoginTask. When a load finishes, it opens the details screen and passes the typed
 * password as the "password" extra. The password_find button opens the reset screen.
 */
package com.lanrelor.basichosptial.pay;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.lanrelor.basichosptial.pay.task.DepositLoginTask;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.EncryptEditText;

import zj.health.patient.AppConfig;
import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.Utils;

public class DepositLoginActivity extends BaseLoadingActivity<String> {

    EncryptEditText passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_deposit_login);
        BK.bind(this);
        initHeader();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.save(this, outState);
    }

    private void initHeader() {
        new HeaderView(this).setTitle(R.string.user_deposit_without_net_title);
    }

    public void initDialog() {
        // The request is sent at once, with no local check for an empty password; the login name
        // is decrypted from AppConfig.
        new DepositLoginTask(this, this)
                .setLoginParams(getEnglishFlag(), AppConfig.getInstance(this).getDecryptedValue("net_login_name"), Utils.getInputText((EditText) passwordInput))
                .refresh();
    }

    public void openForgetPassword() {
        startActivity(new Intent(this, DepositForgetPassActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadFinish(String data) {
        // The password is read from the field again at this point, so the details screen gets the
        // field's current text.
        startActivity(new Intent(this, DepositDetailsActivity.class).putExtra("password", Utils.getInputText((EditText) passwordInput)));
    }
}
