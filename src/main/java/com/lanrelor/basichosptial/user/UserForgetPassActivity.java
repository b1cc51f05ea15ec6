/*
 * Runs the forgotten-password form. Inputs for name, ID number, phone and verification code, plus
 * an ID-type choice loaded from the stored user_type and changed through a list dialog, feed
 * UserForgetPassTask on submit. The send-code button opens an input dialog whose answer goes with
 * the phone to ForgetPassPhoneValidTask, and a 60-second countdown blocks resending while it runs.
 * While resumed, the activity listens on the event bus, and a RegisterSuccessEvent moves on to
 * SetPassActivity with the form values.
 */
package com.lanrelor.basichosptial.user;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.adapter.LoginTypeAdapter;
import com.lanrelor.basichosptial.user.task.ForgetPassPhoneValidTask;
import com.lanrelor.basichosptial.user.task.UserForgetPassTask;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.KeyModel;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

/**
 * 忘记密码
 */
public class UserForgetPassActivity extends BaseLoadingActivity<Void>
        implements AdapterView.OnItemClickListener, SimpleDialogClickListener {
    Button sendCodeButton;
    EditText nameEdit;
    EditText idCardEdit;
    EditText phoneEdit;
    EditText verifyCodeEdit;
    Button submitButton;
    TextView idTypeView;

    private TextWatcherFactory textWatcherFactory;
    private String countdownFormat;
    private TimeCount timer;
    /**
     * Submitted as SFZ when 0 and as HZ for any other value; set from the stored user_type or the
     * chosen list position, and passed on to SetPassActivity.
     */
    int idTypeIndex;
    private Dialog idTypeDialog;
    /**
     * Replaced on each valid sendVerifyCode; onDialogClick dismisses the dialog held in this
     * field, not the one passed in.
     */
    private SimpleDialogFragment verifyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_forget);
        BK.bind(this);

        new HeaderView(this).setTitle(R.string.user_forget_pass_title);
        textWatcherFactory = new TextWatcherFactory();
        initViews();
    }

    private void initViews() {
        AppConfig config = AppConfig.getInstance(this);
        String type = config.getDecryptedValue("user_type");
        // With no stored type the first entry shows and the index keeps its default 0; a stored
        // value other than SFZ or HZ sets neither the label nor the index.
        if (TextUtils.isEmpty(type)) {
            idTypeView.setText(getResources().getStringArray(R.array.id_type)[0]);
        } else {
            switch (type) {
                case "SFZ":
                    idTypeIndex = 0;
                    idTypeView.setText(getResources().getStringArray(R.array.id_type)[0]);
                    break;
                case "HZ":
                    idTypeIndex = 1;
                    idTypeView.setText(getResources().getStringArray(R.array.id_type)[1]);
                    break;
            }
        }
        // Format for the countdown label; TimeCount fills in the whole seconds left.
        countdownFormat = getString(R.string.user_next_times);
        // The four inputs and the submit button are registered with textWatcherFactory, which
        // onResume refreshes; the phone field also gets phoneWatcher for the send-code button.
        textWatcherFactory.add(nameEdit).add(idCardEdit).add(phoneEdit).add(verifyCodeEdit);

        textWatcherFactory.add(submitButton);
        phoneEdit.addTextChangedListener(phoneWatcher);
    }

    /**
     * True from the first countdown tick until onFinish; while true, phone edits and onResume
     * leave the send-code button disabled.
     */
    boolean countingDown = false;

    /**
     * Enables sending a code whenever the phone text is non-empty; the number format is checked
     * only on click, in sendVerifyCode.
     */
    final void updateButtonState() {
        sendCodeButton.setEnabled(hasPhoneNumber());
    }

    private boolean hasPhoneNumber() {
        CharSequence phone = phoneEdit.getText();
        return !TextUtils.isEmpty(phone);
    }

    private TextWatcher phoneWatcher = new UserForgetPassActivity$1(this);

    public void initDialog() {
        if (idTypeDialog == null) {
            idTypeDialog = UIHelper.createListDialog(this, LoginTypeAdapter.createFromResources(this, R.array.id_type), this);
        }
        idTypeDialog.show();
    }

    public void submit() {
        // Checks run in order and stop at the first failure: ID length first, then mobile format;
        // name and verification code are sent without a check here.
        if (!ValidUtils.isValidLength(idCardEdit)) {
            Toaster.showShort(this, R.string.valid_idcard);
        } else if (!ValidUtils.isMobile(phoneEdit.getText().toString())) {
            Toaster.showShort(this, R.string.valid_phone);
        } else {
            UserForgetPassTask task = new UserForgetPassTask(this, this);
            task.setParam("english", getEnglishFlag());
            task.setParam("user_real_name", nameEdit.getText().toString());
            task.setParam("id_card_type", idTypeIndex == 0 ? "SFZ" : "HZ");
            task.setParam("id_card_no", idCardEdit.getText().toString());
            task.setParam("user_phone", phoneEdit.getText().toString());
            task.setParam("verify_code", verifyCodeEdit.getText().toString());
            task.setType(idTypeIndex);
            task.refresh();
        }
    }

    public void sendVerifyCode() {
        if (!ValidUtils.isMobile(phoneEdit.getText().toString())) {
            Toaster.showShort(this, R.string.valid_phone);
        } else {
            // A new dialog is made on each call; the value typed into it arrives in onDialogInput.
            verifyDialog = SimpleDialogFragment.newInstance(this);
            verifyDialog.setTitle("验证码");
            verifyDialog.setInputEnabled(true);
            verifyDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void onDialogClick(SimpleDialogFragment dialog) {
        verifyDialog.dismiss();
    }

    @Override
    public void onDialogInput(SimpleDialogFragment dialog, String view, String input) {
        // Sends the current phone text, the typed input and the view string supplied by the dialog
        // together.
        new ForgetPassPhoneValidTask(this, this).setVerifyParams(
                phoneEdit.getText().toString(),
                input,
                view
        ).refresh();
    }

    public void restartCountdown() {
        startCountdown();
    }

    /**
     * 60,000 ms in 1,000 ms steps; each tick rewrites the button label.
     */
    public void startCountdown() {
        timer = new TimeCount(1000 * 60, 1000);
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks and onFinish from touching the button after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enabled whatever the phone text holds; the next edit or onResume re-evaluates it.
            sendCodeButton.setEnabled(true);
            sendCodeButton.setText(R.string.user_ver_tip);
            countingDown = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling on every tick keeps the button off even if something enabled it
            // mid-countdown; e.g. 45,300 ms left shows 45, by integer division.
            sendCodeButton.setEnabled(false);
            countingDown = true;
            sendCodeButton.setText(String.format(countdownFormat, String.valueOf(millisUntilFinished / 1000)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so RegisterSuccessEvent is delivered only
        // while this screen is in front.
        BusProvider.getInstance().register(this);
        // Re-check on resume so the button states match the current field text; the send-code
        // button is left alone while a countdown runs.
        textWatcherFactory.refresh();
        if (!countingDown) {
            updateButtonState();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {
        // The intent extras come from UserForgetPassActivity$2 when the activity is launched.
        ActivityUtils.startActivity(this, SetPassActivity.class,
                new UserForgetPassActivity$2(this, event));
    }

    @Override
    public void onLoadFinish(Void data) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (idTypeDialog != null) {
            idTypeDialog.dismiss();
        }
        KeyModel model = (KeyModel) parent.getItemAtPosition(position);
        // Only items of type 0 change the selection; the list position becomes idTypeIndex, so the
        // array order has to keep SFZ at 0 and HZ at 1, matching initViews and submit.
        switch (model.type) {
            case 0:
                idTypeIndex = position;
                idTypeView.setText(model.key);
                break;
        }
    }

}
