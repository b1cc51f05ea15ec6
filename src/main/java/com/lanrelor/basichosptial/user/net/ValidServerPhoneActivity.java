/*
 * Verifies the user's phone by SMS code. Shortly after the screen opens, it requests a code with
 * PhoneValidTask and starts a 60-second countdown that keeps the SMS button disabled. The user
 * types the code, submit sends it with UserPhoneValidTask, and the resulting session is handed to
 * RegisterNetUserActivity. The timer is kept in a field so that onDestroy can cancel it.
 */
package com.lanrelor.basichosptial.user.net;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.lanrelor.basichosptial.user.net.task.UserPhoneValidTask;
import com.lanrelor.basichosptial.user.task.PhoneValidTask;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;

public class ValidServerPhoneActivity extends BaseLoadingActivity<String> {

    EditText verifyCode;

    Button sendSmsButton;

    Button submitButton;

    private String countdownFormat;

    private TimeCount timer;

    boolean counting = false;

    private TextWatcherAdapter watcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(hasCode());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_card_valid_phone);
        new HeaderView(this).setTitle(R.string.user_valid_phone);
        BK.bind(this);
        BI.restore(this, savedInstanceState);
        initViews();
        // Request the SMS code automatically shortly after the screen opens
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initDialog();
            }
        }, 200);
    }

    private void initViews() {
        // Read once here because onTick formats every tick with it, so it must be set before the
        // first countdown starts.
        countdownFormat = getString(R.string.user_next_times);
        verifyCode.addTextChangedListener(watcher);
    }

    final boolean hasCode() {
        return !TextUtils.isEmpty(verifyCode.getText());
    }

    public void initDialog() {
        new PhoneValidTask(this, this)
                .switchToRegisterSms()
                .refresh();
        // The countdown starts as soon as the request is made, without waiting for the task's
        // result.
        startCountdown();
    }

    public void submitVerifyCode() {
        new UserPhoneValidTask(this, this).putParam("verify_code", verifyCode.getText().toString()).refresh();
    }

    public void startCountdown() {
        // The timer runs 60000 ms in total with a tick every 1000 ms. Each call creates a new
        // timer and replaces the field.
        timer = new TimeCount(60000, 1000);
        timer.start();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Stops pending ticks so the timer does not touch the button after the activity is
            // gone.
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.save(this, outState);
    }


    @Override
    public void onLoadFinish(String session) {
        // Only session is passed, so RegisterNetUserActivity's pass field stays null on this path.
        startActivity(new Intent(this, RegisterNetUserActivity.class).putExtra("session", session));
    }

    /** Disables the SMS button and shows the remaining seconds until it can be used again. */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button and restores its label once the full 60 seconds have run out.
            sendSmsButton.setEnabled(true);
            sendSmsButton.setText(R.string.user_ver_tip);
            counting = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendSmsButton.setEnabled(false);
            counting = true;
            // Whole seconds come from integer division; for example, 45300 ms left shows "45".
            sendSmsButton.setText(String.format(countdownFormat, String.valueOf(millisUntilFinished / 1000)));
        }
    }
}
