/*
 * Has the user enter a password twice, then registers using the session and earlier password from
 * the extras together with the displayed login name. The header shows only a title. Any load
 * result opens the registration success screen, carrying the type.
 */
package com.lanrelor.basichosptial.pay;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrelor.basichosptial.pay.task.DepositRegisterTask;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.EncryptEditText;

import zj.health.patient.AppConfig;
import zj.health.patient.HeaderView;
import zj.health.patient.InstanceStateHelper;
import zj.health.patient.ViewBinder;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.Utils;

public class DepositWithoutNetRegisterActivity extends BaseLoadingActivity<String> {

  int type;
  String validateSession;
  String password;
  TextView loginNameView;
  EncryptEditText pwdEdit;
  EncryptEditText pwdAgainEdit;
  Button submitButton;

  private TextWatcherFactory watcherFactory;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_user_deposit_without_net_login);
    ViewBinder.bind(this);
    InstanceStateHelper.restoreState(this, savedInstanceState);

    initViews();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    InstanceStateHelper.saveState(this, outState);
  }

  private void initViews() {
    new HeaderView(this).setTitle(R.string.user_deposit_without_net_login_title);

    this.watcherFactory = new TextWatcherFactory();
    watcherFactory.add(pwdEdit).add(pwdAgainEdit);
    watcherFactory.add(submitButton);

    // The login name comes from the decrypted "phone" value in AppConfig, and initDialog sends
    // this label's text as the login name.
    loginNameView.setText(AppConfig.getInstance(this).getDecryptedValue("phone"));
  }

  public void initDialog() {
    // The two fields are compared as plain strings, so two empty fields count as equal and still
    // reach the task.
    if (pwdEdit.getText()
        .toString()
        .equals(pwdAgainEdit.getText().toString())) {
      new DepositRegisterTask(this,this,getEnglishFlag())
          .setRegisterParams(validateSession, loginNameView.getText()
              .toString(), password, Utils.getInputText((EditText) pwdEdit)).refresh();
    } else {
      Toaster.showShort(this, R.string.user_pass_not_same);
    }
  }

  /**
   * The result is not checked, so a null s still opens the success screen.
   */
  @Override public void onLoadFinish(String s) {
    startActivity(
        new Intent(this, DepositWithoutNetRegisterSuccessActivity.class).putExtra("type", type));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
