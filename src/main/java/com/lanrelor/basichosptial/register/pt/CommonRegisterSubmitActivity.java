/*
 * Confirms an outpatient registration for one department and clinic date, which come from the
 * intent or from saved state. After a 200 ms delay it loads that department's schedule.
 * showSchedule then builds the slot adapter and pre-fills the patient fields from the first user
 * card. Picking a slot in the list dialog writes the slot data into registerInfo, and
 * submitRegister sends registerInfo through RegisterSubmitTask. The String[] result arrives in
 * onLoadFinish, which either shows an error or opens RegisterDetailActivity. Shared state is
 * spread across these methods: registerInfo, choiceCount, loginTypeAdapter, the lazily built
 * dialog, and the counting flag.
 */
package com.lanrelor.basichosptial.register.pt;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.LoginTypeAdapter;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.pt.model.ListItemSchedules2;
import com.lanrelor.basichosptial.register.pt.model.RegisterCardsModel;
import com.lanrelor.basichosptial.register.pt.model.RegisterShecduleInfosMode2;
import com.lanrelor.basichosptial.register.pt.task.ListCommonRegisterDepartTask;
import com.lanrelor.basichosptial.register.pt.task.RegisterSubmitTask;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.HospitalConfig;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.KeyModel;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;
import zj.health.patient.uitls.ViewUtils;

public class CommonRegisterSubmitActivity extends BaseLoadingActivity<String[]> implements DialogInterface.OnClickListener, AdapterView.OnItemClickListener {

    String doctorName;

    String deptName;

    String clinicDate;

    String doctorCode;

    String deptCode;

    /**
     * Remains null until showSchedule receives at least one user card.
     */
    String choiceCount;

    TextView hospitalView;
    TextView registerNameView;
    TextView departView;
    TextView dateView;
    TextView timeView;

    EditText patientNameEdit;
    EditText patientPhoneEdit;
    EditText idCardEdit;
    TextView idCardTipView;
    EditText userVerEdit;
    EditText treateCardEdit;
    TextView treateCardTipView;

    Button getNumButton;
    Button submitButton;
    RadioButton manRadio;
    RadioButton femanRadio;
    View doctorNameLayout;
    View treateLayout;

    int selectedPosition;

    /**
     * Collects its data in two steps: cardId from showSchedule and the slot fields from
     * onItemClick. submitRegister then sends the object whole.
     */
    RegisterInfoModel registerInfo = new RegisterInfoModel();

    private TimeCount timeCount;

    /**
     * True while TimeCount is ticking. The phone watcher checks it so that a valid number cannot
     * re-enable the button in the middle of a countdown.
     */
    boolean counting = false;

    /**
     * Built once, on the first time() call after the adapter exists, and reused after that.
     * onItemClick dismisses it.
     */
    private Dialog dialog;

    private TextWatcherFactory textWatcherFactory;

    /**
     * A format string that is read once in showRegisterInfo. onTick fills in the remaining
     * seconds.
     */
    private String nextTimesText;

    /**
     * Stays null until showSchedule gets a status other than 1. time() treats null as the signal
     * to reload the schedule.
     */
    private LoginTypeAdapter loginTypeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here. The layout must be set before binding, so the views exist.
        // readArguments must run before showRegisterInfo, which reads deptName and clinicDate. The
        // factory must be created before initListeners uses it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_submit_shizhong);
        new HeaderView(this).setTitle(R.string.register_submit_order);
        BK.bind(this);
        readArguments(savedInstanceState);
        textWatcherFactory = new TextWatcherFactory();
        showRegisterInfo();
        initListeners();

        // The department load is posted to run 200 ms later on the thread that runs onCreate, not
        // called directly.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadDepartments();
            }
        }, 200);
    }

    final void loadDepartments() {
        // The schedule query is narrowed to the deptCode and deptName read in readArguments.
        new ListCommonRegisterDepartTask(this, this).filterByDept(deptCode, deptName)
                .refresh();
    }

    private void initListeners() {

        ViewUtils.setGone(doctorNameLayout, true);

        // The name, phone and ID-card edits and the submit button are all registered with the same
        // TextWatcherFactory. onResume refreshes it.
        textWatcherFactory.add(patientNameEdit);
        textWatcherFactory.add(patientPhoneEdit).add(idCardEdit);
        textWatcherFactory.add(submitButton);
        patientPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // A non-empty but invalid number leaves the button state unchanged. For example,
            // typing "1" into an empty field keeps the button disabled from the empty state.
            // Clearing the field always disables it.
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (!TextUtils.isEmpty(content)) {
                    if (ValidUtils.isMobile(content) && !counting) {
                        getNumButton.setEnabled(true);
                    }
                } else {
                    getNumButton.setEnabled(false);
                }

            }
        }
        );
    }

    /**
     * A tap made before any schedule has arrived starts another load instead of opening a picker.
     * The dialog keeps the adapter it was built with, even if showSchedule later creates a new
     * one.
     */
    public void time(View view) {
        if (loginTypeAdapter == null) {
            loadDepartments();
        } else {
            if (dialog == null) {
                dialog = UIHelper.createListDialog(this, loginTypeAdapter, this);
            }
            dialog.show();
        }
    }

    public void initDialog() {
        // Checks the phone number again here because the button's enabled state alone does not
        // guarantee a valid number. An invalid number only shows a toast.
        if (!ValidUtils.isMobile(patientPhoneEdit.getText()
                .toString())) {
            Toaster.showShort(this, R.string.valid_phone);
        } else {
            startCountDown();
        }
    }

    public void startCountDown() {
        // Runs 60000 ms with 1000 ms ticks, which is roughly 60 ticks. The first tick disables the
        // button, so no second countdown can be started from it while one runs.
        timeCount = new TimeCount(60000, 1000);
        timeCount.start();
    }

    /**
     * The time label still holding choiceCount, the prompt set by showSchedule, means no slot was
     * picked. Only then, or when the label is empty or shows the no-choice text, is the submit
     * blocked.
     */
    public void submitRegister() {
        if (timeView.getText()
                .toString()
                .trim()
                .length() == 0 || timeView.getText().toString().trim()
                        .equals(getString(R.string.register_choice_no).trim())) {
            Toaster.showShort(this, R.string.list_no_sch);
        } else if(timeView.getText()
                .toString()
                .trim()
                .equals(choiceCount)) {
            Toaster.showShort(this, R.string.register_doctor_no_tip);
        } else {
            // Reached only when the label holds a picked slot's text. At that point registerInfo
            // carries the schedule number, shift, text and time from onItemClick, plus cardId from
            // showSchedule.
            new RegisterSubmitTask(this, this)
                    .setSubmitInfo(getEnglishFlag(), registerInfo)
                    .refresh();
        }
    }

    private void showRegisterInfo() {
        // Each line combines a string resource with one value: the hospital name from
        // HospitalConfig, then deptName, then clinicDate.
        hospitalView.setText(getString(R.string.register_info_1, HospitalConfig.getHospitalName()));
        departView.setText(getString(R.string.register_info_2, deptName));
        dateView.setText(getString(R.string.register_info_4, clinicDate));
        nextTimesText = getString(R.string.user_next_times);
    }

    /**
     * A fresh start reads five intent extras. After recreation the fields come back through
     * Bundles.restoreInstanceState instead, which pairs with the save in onSaveInstanceState.
     */
    private void readArguments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            doctorName = getIntent().getStringExtra("doctor_name");
            deptName = getIntent().getStringExtra("dept_name");
            doctorCode = getIntent().getStringExtra("doctor_code");
            clinicDate = getIntent().getStringExtra("clinic_date");
            deptCode = getIntent().getStringExtra("dept_code");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    public void showExitDialog() {
        UIHelper.createExitDialog(this, this).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        textWatcherFactory.refresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so that onTick and onFinish stop touching getNumButton after the
        // activity is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadFinish(String[] data) {
        // A value of "1" at index 6 is handled as a failure, and the message at index 7 is shown.
        // Any other value counts as success.
        if ("1".equals(data[6])) {
            Toaster.show2(this, data[7]);
        } else {
            Intent intent = new Intent(this, RegisterDetailActivity.class);
            // The 11 slots are positional, so RegisterDetailActivity reads them from the "infos"
            // extra in this same order.
            String[] infos = new String[11];
            infos[0] = deptName;
            infos[1] = doctorName;
            infos[2] = clinicDate;
            // If data[5] is "12", slot 3 becomes the tip_register_number text formatted with 12,
            // followed by the clinic time in parentheses. An empty data[5] falls back to the slot
            // text chosen in onItemClick.
            if (!TextUtils.isEmpty(data[5]))
                infos[3] = AppContext.getInstance().getString(R.string.tip_register_number, data[5]) +"("+registerInfo.clinicTime+")";
            else
                infos[3] = registerInfo.scheduleText;
            infos[4] = patientNameEdit.getText().toString();
            infos[5] = idCardEdit.getText().toString();
            infos[6] = patientPhoneEdit.getText().toString();
            infos[7] = treateCardEdit.getText().toString();
            infos[8] = data[1];
            infos[9] = idCardTipView.getText().toString();
            infos[10] = treateCardTipView.getText().toString();

            intent.putExtra("infos", infos);
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and asks for confirmation instead of closing at once. The
        // activity only finishes from onClick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UIHelper.createExitDialog(this, this)
                    .show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This activity is the exit dialog's listener. Only the positive button finishes it, and
        // any other button just lets the dialog close.
        if (which == Dialog.BUTTON_POSITIVE) {
            finish();
        }
    }

    public void showSchedule(RegisterShecduleInfosMode2 model) {
        // Status 1 shows the no-choice text and leaves loginTypeAdapter as it was, so time() will
        // reload again later.
        if (model.scheduleStatus == 1) {
            timeView.setText(R.string.register_choice_no);
        } else {
            loginTypeAdapter = LoginTypeAdapter.createFromList(this, model.list);
            // Only the first card is used. With no cards, the patient info section is not
            // unhidden, choiceCount stays null, and the time label keeps its earlier text.
            if (model.userCards.size() > 0) {
                ViewUtils.setGone(findViewById(R.id.register_patient_info_layout), false);
                RegisterCardsModel card = model.userCards.get(0);
                patientNameEdit.setText(card.customerName);
                patientPhoneEdit.setText(card.phone);
                idCardEdit.setText(card.idCardNo);
                // A full-width colon is appended to the ID-card type to label the edit field.
                idCardTipView.setText(card.idCardType + "：");
                treateCardEdit.setText(card.cardNo);
                treateCardTipView.setText(card.cardType);
                // A card without a type hides the whole treatment-card row.
                if (TextUtils.isEmpty(card.cardType))
                    ViewUtils.setGone(treateLayout, true);
                registerInfo.cardId = String.valueOf(card.cardId);
                choiceCount = getString(R.string.register_choice_count, model.scheduleCount);
                timeView.setText(choiceCount);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (dialog != null)
            dialog.dismiss();
        // Only items of type 0 are cast to ListItemSchedules2 and recorded. Taps on items of any
        // other type just close the dialog.
        KeyModel clickedItem = (KeyModel) parent.getItemAtPosition(position);
        if (clickedItem.type == 0) {
            ListItemSchedules2 model = (ListItemSchedules2) clickedItem;
            selectedPosition = position;
            registerInfo.scheduleNo = model.no;
            registerInfo.clinicBc = model.clinicBc;
            registerInfo.scheduleText = model.key;
            registerInfo.clinicTime = model.clinicTime;
            // Replacing the prompt in choiceCount with the slot's key is what lets submitRegister
            // go ahead.
            timeView.setText(clickedItem.key);
        }
    }

    /**
     * An inner class, so its callbacks change the activity's button and counting flag directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getNumButton.setEnabled(true);
            getNumButton.setText(R.string.user_ver_tip);
            counting = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getNumButton.setEnabled(false);
            counting = true;
            // With 59000 ms remaining, 59000 / 1000 gives 59, and "59" is inserted into
            // nextTimesText.
            getNumButton.setText(String.format(nextTimesText, String.valueOf(millisUntilFinished / 1000)));
        }
    }
}
