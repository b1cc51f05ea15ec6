/*
 * Registration screen that verifies the phone number. The send-code button opens a verification
 * dialog only after the phone passes a mobile-format check, and the entered inputs go to
 * PhoneValidTask together with the phone. A 60-second TimeCount disables the button and shows the
 * seconds left; the counting flag tells the phone watcher to leave the button alone meanwhile.
 * Submit checks the id card and phone, then sends the form through UserRegisterTask. A
 * RegisterSuccessEvent arrives only between onResume and onPause, and it either shows the server
 * message or opens SetPassActivity.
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
import android.widget.RadioButton;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.adapter.LoginTypeAdapter;
import com.lanrelor.basichosptial.user.task.PhoneValidTask;
import com.lanrelor.basichosptial.user.task.UserRegisterTask;
import com.lanrelor.hangzhou.pt.R;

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

public class UserRegisterActivity extends BaseLoadingActivity<Void> implements AdapterView.OnItemClickListener, SimpleDialogClickListener {

    Button sendCodeButton;
    TextView idTypeView;
    EditText nameEdit;
    EditText idCardEdit;
    EditText phoneEdit;
    EditText verCodeEdit;
    EditText referralCodeEdit;
    Button submitButton;
    RadioButton maleRadio;

    /**
     * onTick sets this and onFinish clears it. While it is true, the phone watcher does not call
     * updateSendButton.
     */
    boolean counting = false;
    private TextWatcherFactory watcherFactory;
    private String timeTipFormat;
    private TimeCount timeCount;
    /**
     * Position picked in the id type dialog. The default 0 matches the first label and sends SFZ,
     * any other value sends HZ, and the value also goes to task.setType.
     */
    int idTypeIndex;
    private Dialog idTypeDialog;
    private SimpleDialogFragment verifyDialog;

    /**
     * Built with the instance but attached to phoneEdit only inside initViews.
     */
    private TextWatcher phoneWatcher = new UserRegisterActivity$1(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_register);
        BK.bind(this);
        new HeaderView(this).setTitle(R.string.user_register_title);

        watcherFactory = new TextWatcherFactory();
        // initViews uses the widget fields, so it has to run after setContentView and BK.bind.
        initViews();
    }

    private void initViews() {
        // The label starts at the first id_type entry so it agrees with idTypeIndex's default of
        // 0.
        idTypeView.setText(getResources().getStringArray(R.array.id_type)[0]);
        timeTipFormat = getString(R.string.user_next_times);

        watcherFactory.add(nameEdit).add(idCardEdit).add(phoneEdit).add(verCodeEdit);
        watcherFactory.add(submitButton);
        phoneEdit.addTextChangedListener(phoneWatcher);
    }

    final void updateSendButton() {
        // The button is enabled whenever the phone field is non-empty. The mobile-format check
        // happens later, in showVerifyDialog.
        sendCodeButton.setEnabled(isPhoneFilled());
    }

    private boolean isPhoneFilled() {
        return !TextUtils.isEmpty(phoneEdit.getText());
    }

    public void initDialog() {
        if (idTypeDialog == null) {
            // The dialog is built once and reused. This activity is its item listener, so picks
            // arrive in onItemClick.
            idTypeDialog = UIHelper.createListDialog(this, LoginTypeAdapter.createFromResources(this, R.array.id_type), this);
        }
        idTypeDialog.show();
    }

    public void submitRegister() {
        // Checks run in order and stop at the first failure: id card length first, then mobile
        // format. A task is built only when both pass.
        if (!ValidUtils.isValidLength(idCardEdit)) {
            Toaster.showShort(this, R.string.valid_idcard);
        } else if (!ValidUtils.isMobile(phoneEdit.getText().toString())) {
            Toaster.showShort(this, R.string.valid_phone);
        } else {
            UserRegisterTask task = new UserRegisterTask(this, this);
            task.setParam("english", getEnglishFlag());
            task.setParam("real_name", nameEdit.getText().toString());
            // Example: with idTypeIndex 1 this sends HZ, and sex is 2 unless the male radio is
            // checked.
            task.setParam("id_card_type", idTypeIndex == 0 ? "SFZ" : "HZ");
            task.setParam("id_card_no", idCardEdit.getText().toString());
            task.setParam("sex", maleRadio.isChecked() ? "1" : "2");
            task.setParam("phone", phoneEdit.getText().toString());
            task.setParam("valid", verCodeEdit.getText().toString());
            task.setParam("referral_code", referralCodeEdit.getText().toString());
            task.setType(idTypeIndex);
            task.refresh();
        }
    }

    public void showVerifyDialog() {
        // A number that fails the mobile check only shows a toast, and no dialog is created.
        if (!ValidUtils.isMobile(phoneEdit.getText().toString())) {
            Toaster.showShort(this, R.string.valid_phone);
        } else {
            // Each call creates a new dialog and replaces the field that onDialogClick dismisses.
            verifyDialog = SimpleDialogFragment.newInstance(this);
            verifyDialog.setTitle("验证码");
            verifyDialog.setCancelable(true);
            verifyDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void onDialogClick(SimpleDialogFragment dialog) {
        verifyDialog.dismiss();
    }

    @Override
    public void onDialogInput(SimpleDialogFragment dialog, String input1, String input2) {
        // Sends the phone field's current text, then the dialog's second input, then its first
        // input, in that argument order.
        new PhoneValidTask(this, this).setValidateParams(getEnglishFlag(), phoneEdit.getText().toString(), input2, input1).refresh();
    }

    public void onSendCode() {
        startCountDown();
    }

    public void startCountDown() {
        // 60000 ms in 1000 ms ticks. Example: a tick with 42700 ms left shows 42 in timeTipFormat,
        // because of integer division.
        timeCount = new TimeCount(60000, 1000);
        timeCount.start();
    }

    // Disables the send-code button and shows the remaining seconds until it may be used again.
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button, resets its text and clears counting, so the phone watcher
            // controls the button again.
            sendCodeButton.setEnabled(true);
            sendCodeButton.setText(R.string.user_ver_tip);
            counting = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button is disabled again on every tick, which overrides any enabling from
            // onResume within a second.
            sendCodeButton.setEnabled(false);
            counting = true;
            sendCodeButton.setText(String.format(timeTipFormat, String.valueOf(millisUntilFinished / 1000)));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks and onFinish, so the timer no longer touches the button
        // after the activity is destroyed.
        if (timeCount != null) timeCount.cancel();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means events reach this activity only
        // while it is resumed.
        BusProvider.getInstance().register(this);
        watcherFactory.refresh();
        // Recomputes the send button state from the phone text each time the activity resumes.
        updateSendButton();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent registerSuccessEvent) {
        // retCode "1" only shows the server's retInfo. Any other value continues to SetPassActivity.
        if ("1".equals(registerSuccessEvent.retCode)) {
            Toaster.show2(this, registerSuccessEvent.retInfo);
        } else {
            ActivityUtils.startActivity(this, SetPassActivity.class, new UserRegisterActivity$2(this, registerSuccessEvent));
        }
    }

    @Override
    public void onLoadFinish(Void mCache) {
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (idTypeDialog != null) idTypeDialog.dismiss();
        KeyModel item = (KeyModel) adapterView.getItemAtPosition(position);
        // Only items of type 0 change the choice; any other item just closes the dialog. Example:
        // picking position 1 sets idTypeIndex to 1, so the next submit sends HZ.
        if (item.type == 0) {
            idTypeIndex = position;
            idTypeView.setText(item.key);
        }
    }
}
