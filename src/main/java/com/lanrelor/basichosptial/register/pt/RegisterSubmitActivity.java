/*
 * Shows a chosen doctor's department, name and clinic date, lets the patient pick a time slot and
 * enter identity and phone details, then submits a registration. onCreate reads the doctor data
 * from the launching intent or from saved state, fills the header texts and starts a schedule load
 * 200 ms later. showSchedule builds the slot adapter and prefills the first saved patient card. A
 * slot picked in the list dialog writes its schedule fields into registerInfo, which
 * submitRegister sends. A String[] result in onLoadFinish either shows a message or opens
 * RegisterDetailActivity.
 */
package com.lanrelor.basichosptial.register.pt;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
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
import com.lanrelor.basichosptial.register.pt.model.ListItemSchedules;
import com.lanrelor.basichosptial.register.pt.model.RegisterCardsModel;
import com.lanrelor.basichosptial.register.pt.model.RegisterShecduleInfosMode;
import com.lanrelor.basichosptial.register.pt.task.ListRegisterSchedulesTask;
import com.lanrelor.basichosptial.register.pt.task.RegisterSubmitTask;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.utils.ViewUtils;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.HospitalConfig;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.KeyModel;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

public class RegisterSubmitActivity extends BaseLoadingActivity<String[]>
        implements DialogInterface.OnClickListener, AdapterView.OnItemClickListener {

    TextView hospital;
    TextView registerName;
    TextView registerDepart;
    TextView registerDate;
    TextView registerTime;
    EditText patientName;
    EditText patientPhone;
    EditText idCard;
    TextView idCardTip;
    EditText userVer;
    EditText treateCard;
    TextView treateCardTip;
    Button verifyButton;
    Button submitButton;
    RadioButton manRadio;
    RadioButton femanRadio;
    View treateLayout;

    /**
     * List position of the slot picked last; onItemClick's parameter of the same name shadows it,
     * hence this.position there.
     */
    int position;

    String doctorName;
    String deptName;
    String clinicDate;
    String doctorCode;
    String deptCode;

    /**
     * Built up before submission: onItemClick fills the schedule fields and showSchedule fills
     * cardId.
     */
    RegisterInfoModel registerInfo = new RegisterInfoModel();

    /**
     * Read in refreshInfoViews during onCreate, so it is set before any countdown tick formats
     * with it.
     */
    private String timeFormat;

    /**
     * Stays null until showSchedule gets a model whose scheduleStatus is not 1; time() treats null
     * as schedules not loaded yet.
     */
    private LoginTypeAdapter adapter;

    /**
     * Created on the first time() call after the adapter exists and then reused, so it keeps the
     * adapter it was built with.
     */
    private Dialog dialog;

    private TimeCount timer;

    /**
     * The prompt showSchedule writes into the time field; submitRegister blocks while the field
     * still equals it.
     */
    String choiceCount;

    private TextWatcherFactory watcherFactory;

    /**
     * True from the first countdown tick until onFinish.
     */
    boolean counting = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_submit_shizhong);
        new HeaderView(this).setTitle(R.string.register_submit_order);
        BK.bind(this);

        // Must run before refreshInfoViews, which formats deptName, doctorName and clinicDate into
        // the header texts.
        loadState(savedInstanceState);

        watcherFactory = new TextWatcherFactory();
        refreshInfoViews();
        initTextWatchers();

        // The schedule load is deferred by 200 ms through a Handler on the current thread's looper
        // instead of running inline.
        new Handler().postDelayed(new RegisterSubmitActivity$1(this), 200);
    }


    final void loadSchedules() {

        // Each call starts a new task filtered by the doctor and department codes from loadState.
        new ListRegisterSchedulesTask(this, this, getEnglishFlag())
                .filterByDoctor(doctorCode, deptCode, deptName)
                .refresh();
    }

    private void initTextWatchers() {
        watcherFactory.add(patientName);
        watcherFactory.add(patientPhone).add(idCard);
        watcherFactory.add(submitButton);
        patientPhone.addTextChangedListener(new RegisterSubmitActivity$2(this));

    }


    /**
     * With no adapter yet, a tap only retries loadSchedules and shows nothing. Once the adapter
     * exists, the first tap builds the list dialog, later taps reshow it, and this activity
     * receives the item clicks.
     */
    public void time(View view) {
        if (adapter == null) {
            loadSchedules();
            return;
        }
        if (dialog == null) {
            dialog = UIHelper.createListDialog(this, adapter, this);
        }
        dialog.show();
    }

    public void initDialog() {
        String phoneNumber = patientPhone.getText().toString();
        // A number that fails ValidUtils.isMobile only shows a toast; a passing one restarts the
        // countdown.
        if (!ValidUtils.isMobile(phoneNumber)) {
            Toaster.showShort(this, R.string.valid_phone);
        } else {
            startCountDown();
        }
    }

    public void startCountDown() {
        // Cancelling first keeps two timers from updating the button at the same time.
        if (timer != null) {
            timer.cancel();
        }
        timer = new TimeCount(60 * 1000, 1000);
        timer.start();
    }


    /**
     * Controls the verification button: every tick disables it with a seconds label, and onFinish
     * re-enables it with its prompt text.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            verifyButton.setEnabled(true);
            verifyButton.setText(R.string.user_ver_tip);
            counting = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            verifyButton.setEnabled(false);
            counting = true;
            // Integer division truncates; for example, 45 300 ms left shows 45.
            verifyButton
                    .setText(String.format(timeFormat,
                            String.valueOf(millisUntilFinished / 1000)));
        }
    }


    /**
     * Blocks submission while the time field is empty, shows the no-choice text, or still shows
     * choiceCount, the prompt set by showSchedule. choiceCount is null until then, so the
     * choiceCount check cannot match before
     * that.
     */
    public void submitRegister() {

        // Both sides are trimmed for the no-schedule check, while choiceCount below is compared
        // untrimmed against the trimmed text.
        if (registerTime.getText().toString().trim().length() == 0
                || registerTime.getText().toString().trim()
                        .equals(getString(R.string.register_choice_no).trim())) {
            Toaster.showShort(this, R.string.list_no_sch);
        } else if (registerTime.getText().toString().trim().equals(choiceCount)) {
            Toaster.showShort(this, R.string.register_doctor_no_tip);
        } else {
            // Sends registerInfo with the slot that onItemClick stored last.
            new RegisterSubmitTask(this, this).setSubmitInfo(getEnglishFlag(), registerInfo)
                    .refresh();
        }
    }

    private void refreshInfoViews() {

        hospital.setText(getString(R.string.register_info_1, HospitalConfig.getHospitalName()));
        registerDepart.setText(getString(R.string.register_info_2, deptName));
        registerName.setText(getString(R.string.register_info_3, doctorName));
        registerDate.setText(getString(R.string.register_info_4, clinicDate));

        timeFormat = getString(R.string.user_next_times);

    }

    /**
     * Only a fresh launch reads the intent extras. On recreation the saved bundle goes to
     * Bundles.restoreInstanceState instead, the counterpart of Bundles.saveInstanceState in
     * onSaveInstanceState.
     */
    private void loadState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // getStringExtra returns null for a key the intent lacks, and that null then reaches
            // the header texts and loadSchedules.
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
        watcherFactory.refresh();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer touch verifyButton after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void onLoadFinish(String[] results) {
        // Index 6 is read first, so a shorter array throws. When it equals "1", the text at index
        // 7 is shown and no page opens; a null entry takes the else branch.
        if ("1".equals(results[6])) {
            Toaster.show2(this, results[7]);
        } else {
            Intent intent = new Intent(this, RegisterDetailActivity.class);
            // The eleven strings keep fixed positions: department, doctor, date, schedule text,
            // name, ID number, phone, card number, results[1], ID type label, card type label.
            // This activity stays open beneath the detail page.
            intent.putExtra("infos",
                    new String[]{deptName, doctorName, clinicDate,
                            registerInfo.scheduleText, patientName.getText().toString(),
                            idCard.getText().toString(),
                            patientPhone.getText().toString(),
                            treateCard.getText().toString(), results[1],
                            idCardTip.getText().toString(),
                            treateCardTip.getText().toString()});
            startActivity(intent);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed to the exit dialog, so leaving requires
        // confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(DialogInterface dialog, int tag) {
        // -1 is DialogInterface.BUTTON_POSITIVE; only that button finishes the activity, and any
        // other tag is ignored.
        if (tag == -1) {
            finish();
        }
    }

    /**
     * 接收回来的RegisterShecduleInfosMode
     *
     * @param model
     */
    public void showSchedule(RegisterShecduleInfosMode model) {
        // Status 1 shows the no-schedule text and leaves adapter null, so a later time() tap
        // reloads schedules and submitRegister blocks.
        if (model.scheduleStatus == 1) {
            registerTime.setText(R.string.register_choice_no);
        } else {
            adapter = LoginTypeAdapter.createFromList(this, model.list);
            // Only the first saved card prefills the form; any further cards in userCards are
            // ignored.
            if (!model.userCards.isEmpty()) {
                ViewUtils.setGone(findViewById(R.id.register_patient_info_layout), false);
                RegisterCardsModel item = model.userCards.get(0);
                patientName.setText(item.customerName);
                patientPhone.setText(item.phone);
                idCard.setText(item.idCardNo);
                // A full-width colon is appended to the ID type to form its label.
                idCardTip.setText(item.idCardType + "：");

                // The card layout is changed only when the card type is empty.
                if (TextUtils.isEmpty(item.cardType)) {
                    ViewUtils.setGone(treateLayout, true);
                }
                // choiceCount is set only in this branch, so with no saved cards it stays null and
                // the time field keeps its earlier text.
                choiceCount = getString(R.string.register_choice_count, model.scheduleCount);
                registerTime.setText(choiceCount);
                treateCard.setText(item.cardNo);
                treateCardTip.setText(item.cardType);
                registerInfo.cardId = String.valueOf(item.cardId);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // The dialog closes on any pick, including items that are not schedules.
        if (dialog != null) {
            dialog.dismiss();
        }

        KeyModel item = (KeyModel) parent.getItemAtPosition(position);
        // Only type 0 entries are treated as ListItemSchedules; other types change nothing.
        if (item.type == 0) {
            ListItemSchedules data = (ListItemSchedules) item;
            this.position = position;
            registerInfo.scheduleNo = data.no;
            registerInfo.clinicBc = data.clinicBc;
            registerInfo.clinicTime = data.clinicTime;
            registerInfo.scheduleText = data.key;
            // The shown text and scheduleText both come from the item key, so after a pick the
            // field no longer equals choiceCount and submitRegister goes ahead.
            registerTime.setText(item.key);
        }
    }
}
