/*
 * Verifies a phone number with an SMS code. Requesting a code, by tap or automatically for type 1,
 * runs RegisterPhoneValidTask and starts a 60-second countdown on the send button. The submit
 * button, enabled only while a code is typed, sends session, phone, card id and code through
 * UserPhoneValidTask. The bus subscription lasts only from onResume to onPause. A
 * RegisterSuccessEvent leads to HomeActivity when there is no session id, otherwise to
 * SetPassActivity.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.RegisterPhoneValidTask;
import com.lanrelor.basichosptial.user.task.UserPhoneValidTask;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.valid.ValidUtils;

import zj.health.patient.AppConfig;
import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.Toaster;

public class UserValidPhoneActivity extends BaseLoadingActivity<Void> {

    @InjectView(R.id.user_register_ver) EditText verifyCodeEdit;
    @InjectView(R.id.user_reserve_phone) TextView phoneTipView;
    @InjectView(R.id.user_config_num) Button sendCodeButton;
    @InjectView(R.id.submit) Button submitButton;
    @InjectView(R.id.user_register_phone) EditText phoneEdit;

    /**
     * All extras are optional; absent ones keep their defaults of 0 or null.
     */
    @InjectExtra("position") @Optional int position;
    @InjectExtra("idcard") @Optional String idcard;
    @InjectExtra("session") @Optional String sessionId;
    @InjectExtra("cardid") @Optional String cardId;
    @InjectExtra("phone") @Optional String phone;
    @InjectExtra("type") @Optional int type;
    private String nextTimesText;
    private TimeCount timer;
    /**
     * True from the first countdown tick until the countdown finishes.
     */
    boolean counting = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_valid_phone);
        new HeaderView(this).setTitle(R.string.user_valid_phone);
        BK.bind(this);
        BI.restore(this, savedInstanceState);
        boolean delay = false;
        // Type 1 fills the phone from the stored, decrypted value, locks the field and requests a
        // code without a tap.
        if (type == 1) {
            phoneEdit.setEnabled(false);
            delay = true;
            String phoneStr = AppConfig.getInstance(this).getDecryptedValue("phone");
            phoneEdit.setText(phoneStr);
        }
        initViews();
        if (delay) {
            // The phone is already known, so the code is requested without a tap.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initDialog();
                }
            }, 200);
        }
        // In debug mode this overwrites the field, including a stored phone set for type 1. The
        // delayed request runs afterwards, so it sends this number.
        if (AppConfig.debugMode) {
            phoneEdit.setText("13000000000");
        }
    }

    private void initViews() {
        nextTimesText = getString(R.string.user_next_times);
        verifyCodeEdit.addTextChangedListener(textWatcher);
        // The tip shows the "phone" extra, which can differ from the number in phoneEdit.
        phoneTipView.setText(getString(R.string.user_reserve_phone_tip, phone));
    }

    private TextWatcherAdapter textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(isPhoneFilled());
        }
    };

    /**
     * True when the verify-code field is non-empty; the phone field is not checked.
     */
    final boolean isPhoneFilled() {
        return !TextUtils.isEmpty(verifyCodeEdit.getText());
    }

    @OnClick(R.id.user_config_num)
    public void initDialog() {
        // An invalid number only shows a toast; no request is sent and no countdown starts.
        if (!ValidUtils.isMobile(phoneEdit.getText().toString())) {
            Toaster.showShort(this, R.string.valid_phone);
        } else {
            new RegisterPhoneValidTask(this, this)
                    .setRegisterParams(getEnglishFlag(), phoneEdit.getText().toString(), sessionId)
                    .refresh();
            // The countdown starts as soon as the request is issued, not when it succeeds, so the
            // button stays locked even if sending fails.
            startCountDown();
        }
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @OnClick(R.id.submit)
    public void submitVerify() {
        // Sends the fields as they stand; a null sessionId or cardId is passed along unchanged.
        new UserPhoneValidTask(this, this)
                .setParam("user_session", sessionId)
                .setParam("phone",phoneEdit.getText().toString())
                .setParam("user_card_id", cardId)
                .setParam("verify_code", verifyCodeEdit.getText().toString()).refresh();
    }

    public void startCountDown() {
        // Runs 60000 ms with a tick every 1000 ms. Example: at 45300 ms left, 45300 / 1000 = 45
        // seconds is shown.
        timer = new TimeCount(60000, 1000);
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they don't update the views of a destroyed activity.
        if (timer != null) {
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
    protected void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so success events arrive only while this screen is in
        // the foreground.
        BusProvider.getInstance().register(this);
        // Re-evaluates submit on every resume, because the watcher only fires on later edits.
        submitButton.setEnabled(isPhoneFilled());
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onLoadFinish(Void result) {

    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            sendCodeButton.setEnabled(true);
            sendCodeButton.setText(R.string.user_ver_tip);
            counting = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendCodeButton.setEnabled(false);
            counting = true;
            // Formats the whole seconds left into the user_next_times text and keeps the button
            // disabled.
            sendCodeButton.setText(String.format(nextTimesText, String.valueOf(millisUntilFinished / 1000)));
        }
    }

    @Subscribe
    public void success(final Events.RegisterSuccessEvent event) {
        // A null or empty session id goes home and stores "hasCard" as "1". Otherwise it opens
        // SetPassActivity with position, idcard and session.
        if (TextUtils.isEmpty(sessionId)) {
            ActivityUtils.startActivity(this, HomeActivity.class);
            AppConfig.getInstance(this).putValue("hasCard", "1");
        } else {
            ActivityUtils.startActivity(this, SetPassActivity.class, new ActivityUtils.OnIntentPutListener() {
                @Override
                public void onIntentPut(Intent intent) {
                    intent
                        .putExtra("position", position)
                        .putExtra("idcard", idcard)
                        .putExtra("session", sessionId);

                }
            });
        }
    }
}
