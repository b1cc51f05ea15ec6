/*
 * Sets a new deposit password after the user enters a phone number, the new password and a
 * verification code. requestCode checks the phone, sends DepositGetPasswordTask and starts a
 * 60-second TimeCount that disables and relabels the code button. The counting flag, shared by
 * TimeCount, phoneWatcher and onResume, stops phone edits from re-enabling the button during the
 * countdown. Submit calls initDialog, which sends DepositValidPasswordTask; onLoadFinish closes
 * the screen. Both tasks get pwdType "2" when type is 1 and "1" otherwise.
 */
package com.lanrelor.basichosptial.pay;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.lanrelor.basichosptial.pay.task.DepositGetPasswordTask;
import com.lanrelor.basichosptial.pay.task.DepositValidPasswordTask;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.EncryptEditText;

import zj.health.patient.AppConfig;
import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.Utils;
import zj.health.patient.uitls.ValidUtils;

public class DepositForgetPassActivity extends BaseLoadingActivity<String> {
    Button getCodeButton;
    EditText phoneInput;
    EncryptEditText passwordInput;
    EditText codeInput;
    Button submitButton;
    /**
     * 1 selects pwdType "2" for both tasks; any other value, including the int default 0, selects
     * "1".
     */
    int type;

    /**
     * A resource format with one slot, filled with the remaining seconds on each tick.
     */
    private String countdownFormat;

    private TimeCount countDown;
    private TextWatcherFactory textWatcherFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_deposit_forget);
        BK.bind(this);
        BI.restore(this, savedInstanceState);
        new HeaderView(this).setTitle(R.string.user_forget_pass_title);
        // Must be created before initViews, which registers the inputs and submit button with it.
        textWatcherFactory = new TextWatcherFactory();
        initViews();
    }

    private void initViews() {
        countdownFormat = getString(R.string.user_next_times);
        textWatcherFactory
                .add(phoneInput)
                .add(passwordInput)
                .add(codeInput);
        textWatcherFactory.add(submitButton);
        // The watcher is attached before the stored phone is filled in, so the prefill itself
        // enables the code button when the phone is non-empty.
        phoneInput.addTextChangedListener(phoneWatcher);

        phoneInput.setText(AppConfig.getInstance(this).getDecryptedValue("phone"));
    }

    private TextWatcher phoneWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            if (!counting) {
                updateGetCodeButton();
            }
        }
    };

    /**
     * The button is enabled exactly when the phone field has any text; the mobile format is
     * checked only when the button is tapped.
     */
    final void updateGetCodeButton() {
        getCodeButton.setEnabled(hasPhoneInput());

    }

    private boolean hasPhoneInput() {
        return !TextUtils.isEmpty(phoneInput.getText());
    }

    public void initDialog() {
        // An invalid mobile number gets a toast and no request; the password and code are not
        // checked here.
        if (!ValidUtils.isMobile(phoneInput.getText().toString())) {
            Toaster.showShort(DepositForgetPassActivity.this, R.string.valid_phone);
            return;
        }

        DepositValidPasswordTask task =  new DepositValidPasswordTask(DepositForgetPassActivity.this, DepositForgetPassActivity.this)
                .withPasswordParams(getEnglishFlag(), Utils.getInputText((EditText) passwordInput),
                        AppConfig.getInstance(DepositForgetPassActivity.this).getDecryptedValue("net_login_name"),
                        codeInput.getText().toString());
        if (1 == type) {
            task.withPwdType("2");
        }else {
            task.withPwdType("1");
        }
        task.refresh();
    }

    /**
     * Set true by onTick and false by onFinish, so it is still false between starting the timer
     * and its first tick.
     */
    boolean counting = false;

    public void requestCode() {
        if (!ValidUtils.isMobile(phoneInput.getText().toString())) {
            Toaster.showShort(DepositForgetPassActivity.this, R.string.valid_phone);
            return;
        }

        DepositGetPasswordTask task5 = new DepositGetPasswordTask(DepositForgetPassActivity.this, DepositForgetPassActivity.this)
                .setLoginAndPhone(getEnglishFlag(), AppConfig.getInstance(DepositForgetPassActivity.this).getDecryptedValue("net_login_name"), phoneInput.getText().toString());
        if (1 == type) {
            task5.setPwdType("2");
        }else {
            task5.setPwdType("1");
        }
        task5.refresh();

        // The countdown starts right after sending, whatever the request's outcome.
        startCountdown();
    }


    public void startCountdown() {
        // 60000 ms in 1000 ms steps; the label shows whole seconds left, for example 59400 ms
        // becomes "59" by integer division.
        countDown = new TimeCount(60000, 1000);
        countDown.start();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // 如果计时器正常结束，则执行此代码
            getCodeButton.setEnabled(true);
            // Restores the normal label so a new code can be requested.
            getCodeButton.setText(R.string.user_ver_tip);

            counting = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCodeButton.setEnabled(false);
            counting = true;
            getCodeButton.setText(String.format(countdownFormat, String.valueOf(millisUntilFinished / 1000)));
        }
    }

    @Override
    protected void onDestroy() {
        if (countDown != null) {
            // Stops further ticks from touching the button after the screen is gone.
            countDown.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the watcher factory, then re-checks the code button only when no countdown is
        // running.
        textWatcherFactory.refresh();
        if (!counting) {
            updateGetCodeButton();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onLoadFinish(String data) {
        finish();
    }
}
