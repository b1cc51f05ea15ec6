/*
 * Requests a text verification code for a phone number, runs a 60-second resend countdown, submits
 * the entered code and, on a non-null result, opens DepositWithoutNetRegisterActivity. The phone
 * field is prefilled from stored config, and a watcher keeps the code-request button enabled only
 * while the phone is non-empty. The counting flag, shared by that watcher and TimeCount, stops the
 * watcher from re-enabling the button during the countdown.
 */
package com.lanrelor.basichosptial.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.lanrelor.basichosptial.pay.task.DepositGetValidTask;
import com.lanrelor.basichosptial.pay.task.DepositValidTask;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.AppConfig;
import zj.health.patient.HeaderView;
import zj.health.patient.InstanceStateHelper;
import zj.health.patient.ViewBinder;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class DepositWithoutNetActivity extends BaseLoadingActivity<String> {

  Button numButton;
  EditText phoneEdit;
  EditText verCodeEdit;
  Button submitButton;
  int type;
  private TimeCount timer;
  boolean counting = false;
  private TextWatcherFactory watcherFactory;

  private String countdownFormat;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_user_deposit_without_net);
    ViewBinder.bind(this);
    InstanceStateHelper.restoreState(this, savedInstanceState);

    initViews();
    setupHeader();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    InstanceStateHelper.saveState(this, outState);
  }

  private void initViews() {
    this.watcherFactory = new TextWatcherFactory();
    this.countdownFormat = getString(R.string.user_next_times);

    watcherFactory.add(phoneEdit).add(verCodeEdit);
    watcherFactory.add(submitButton);

    // The watcher is attached before setText below, so the prefilled phone fires afterTextChanged
    // and sets numButton's state; swapping the two lines would skip that first refresh.
    phoneEdit.addTextChangedListener(phoneWatcher);

    phoneEdit.setText(AppConfig.getInstance(this).getDecryptedValue("phone"));
  }

  private void setupHeader() {
    new HeaderView(DepositWithoutNetActivity.this).setTitle(R.string.user_deposit_without_net_title)
        .showHomeButton();
  }

  final void refreshButton() {
    numButton.setEnabled(isPhoneFilled());
  }

  private boolean isPhoneFilled() {
    return !TextUtils.isEmpty(phoneEdit.getText());
  }

  private TextWatcher phoneWatcher = new TextWatcherAdapter() {
    @Override public void afterTextChanged(Editable s) {
      if (!counting) {
        refreshButton();
      }
    }
  };

  public void initDialog() {

    // Only a number that ValidUtils accepts as a mobile sends a request; otherwise a toast is
    // shown and no countdown starts.
    if (!ValidUtils.isMobile(phoneEdit.getText().toString())) {
      Toaster.showShort(this, R.string.valid_phone);
    } else {
      new DepositGetValidTask(this, this).setPasswordParams(getEnglishFlag(),
          phoneEdit.getText().toString()).refresh();
      // The countdown starts as soon as the request is issued, not when its result arrives.
      startCountDown();
    }
  }

  public void startCountDown() {
    // 60000 ms in total with one tick per 1000 ms; each tick shows whole seconds left, so 42500 ms
    // left shows 42 because the integer division truncates.
    timer = new TimeCount(60000, 1000);
    timer.start();
  }

  public void verifyCode() {
    new DepositValidTask(this,this).withVerifyCode(getEnglishFlag(), verCodeEdit.getText()
        .toString()).refresh();
  }

  /**
   * A null result opens nothing. A non-null one becomes the "validate_session" extra, sent with
   * type and with the phone text under "password", which are the three extras the register
   * screen's injector requires.
   */
  @Override public void onLoadFinish(String s) {
    if (s != null) {
      startActivity(new Intent(this, DepositWithoutNetRegisterActivity.class).putExtra(
          "validate_session", s).putExtra("type", type).putExtra("password",
          phoneEdit.getText().toString()));
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (timer != null) {
      // Cancelling stops further onTick and onFinish calls, which would otherwise touch numButton
      // after the screen is gone.
      timer.cancel();
    }
  }

  class TimeCount extends CountDownTimer {
    public TimeCount(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
    }

    @Override
    public void onFinish() {
      numButton.setEnabled(true);
      numButton.setText(R.string.user_ver_tip);
      counting = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {
      numButton.setEnabled(false);
      counting = true;
      numButton.setText(String.format(countdownFormat,
          String.valueOf(millisUntilFinished / 1000)));
    }
  }
}
