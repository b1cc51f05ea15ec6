/*
 * Shows a finished registration as a key-value list: hospital, department, doctor, date, sequence
 * number, patient details, card and withdrawal code. The values arrive in the intent as a
 * positional string array named "infos". loadInfos reads the array and sets the hospital tip.
 * fillDetails then builds the rows, with English labels when the English flag is 1 and
 * string-resource labels otherwise. The submit button and the back key both lead to HomeActivity.
 */
package com.lanrelor.basichosptial.register.pt;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.HospitalConfig;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ActivityUtils;

public class RegisterDetailActivity extends BaseActivity {

    /**
     * These four views are assigned by RegisterDetailActivity$$ViewInjector.inject. loadInfos and
     * fillDetails use them, so they must be set before either runs.
     */
    Button submitButton;
    TextView tipView;
    LinearListView listView;
    TextView hospitalView;
    /**
     * Positions used: 0 department, 1 doctor, 2 date, 3 sequence code, 4 patient name, 5 patient
     * type value, 6 phone, 7 card value, 8 withdrawal code, 9 patient type label, 10 card label.
     * At least 11 entries are read.
     */
    String[] infos;
    private ArrayList<KeyValueModel> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_detail);

        BK.bind(this);

        HeaderView header = new HeaderView(this);
        header.setTitle(R.string.register_info).showBackButton();

        // Must come before fillDetails, which indexes into infos, and after the views are bound,
        // because loadInfos writes to hospitalView.
        loadInfos(savedInstanceState);

        fillDetails();

    }

    private void loadInfos(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // infos comes from the intent; on restore it is read again after the Bundles call.
            infos = getIntent().getStringArrayExtra("infos");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
            infos = getIntent().getStringArrayExtra("infos");
        }
        // The tip uses the hospital short name, while the first list row uses the full name.
        hospitalView.setText(getString(R.string.note_hospital_tip, HospitalConfig.getHospitalShortName()));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void fillDetails() {

        // Both branches add rows in the same order and skip them under the same rules. Only the
        // labels, the button text and the tip text differ.
        if (1 == getEnglishFlag()) {

            submitButton.setText("Back Home");
            tipView.setText("Successful registration, Thanks for your order.");


            items = new ArrayList<>();
            KeyValueModel hospital = new KeyValueModel();
            KeyValueModel doctor_dept = new KeyValueModel();
            KeyValueModel doctor_name = new KeyValueModel();
            KeyValueModel register_date = new KeyValueModel();
            KeyValueModel register_seq_code = new KeyValueModel();
            KeyValueModel patient_name = new KeyValueModel();
            KeyValueModel card_type = new KeyValueModel();

            KeyValueModel register_password = new KeyValueModel();

            KeyValueModel patient_phone = new KeyValueModel();

            KeyValueModel patient_type = new KeyValueModel();

            hospital.value = HospitalConfig.getHospitalName();
            hospital.setLabel("Hospital：");
            items.add(hospital);

            doctor_dept.value = infos[0];
            doctor_dept.setLabel("Department：");
            items.add(doctor_dept);

            // The doctor row is left out when infos[1] is null or empty. With both infos[1] and
            // infos[10] empty, eight rows remain out of at most ten.
            if (!TextUtils.isEmpty(infos[1])) {
                doctor_name.value = infos[1];
                doctor_name.setLabel("Specialist：");
                items.add(doctor_name);
            }

            register_date.value = infos[2];
            register_date.setLabel("Date：");
            items.add(register_date);

            register_seq_code.value = infos[3];
            register_seq_code.setLabel("No.：");
            items.add(register_seq_code);

            patient_name.value = infos[4];
            patient_name.setLabel("Name：");
            items.add(patient_name);

            patient_type.value = infos[5];
            // The patient type row takes its label text from infos[9] instead of a fixed label, in
            // both languages.
            patient_type.label = infos[9];
            items.add(patient_type);

            patient_phone.value = infos[6];
            patient_phone.setLabel("Phone No.：");
            items.add(patient_phone);

            // Whether the card row appears depends on its label, infos[10], being non-empty, not
            // on the card value in infos[7].
            if (!TextUtils.isEmpty(infos[10])) {
                card_type.value = infos[7];
                card_type.label = infos[10];
                items.add(card_type);
            }

            register_password.value = infos[8];
            register_password.setLabel("Withdrawal Code：");
            // code holds a colour resource id, and this is the only row that sets one.
            register_password.code = R.color.out_number;
            items.add(register_password);

            listView.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));

        } else {
            submitButton.setText(R.string.back_home);
            tipView.setText(R.string.register_tag_1);

            items = new ArrayList<>();
            KeyValueModel hospital = new KeyValueModel();
            KeyValueModel doctor_dept = new KeyValueModel();
            KeyValueModel doctor_name = new KeyValueModel();
            KeyValueModel register_date = new KeyValueModel();
            KeyValueModel register_seq_code = new KeyValueModel();
            KeyValueModel patient_name = new KeyValueModel();
            KeyValueModel card_type = new KeyValueModel();

            KeyValueModel register_password = new KeyValueModel();

            KeyValueModel patient_phone = new KeyValueModel();

            KeyValueModel patient_type = new KeyValueModel();

            hospital.value = HospitalConfig.getHospitalName();
            hospital.setLabelRes(R.string.register_hospital);
            items.add(hospital);

            doctor_dept.value = infos[0];
            doctor_dept.setLabelRes(R.string.register_doctor_dept);
            items.add(doctor_dept);

            if (!TextUtils.isEmpty(infos[1])) {
                doctor_name.value = infos[1];
                doctor_name.setLabelRes(R.string.register_doctor_name);
                items.add(doctor_name);
            }

            register_date.value = infos[2];
            register_date.setLabelRes(R.string.register_date);
            items.add(register_date);

            register_seq_code.value = infos[3];
            register_seq_code.setLabelRes(R.string.register_seq_code);
            items.add(register_seq_code);

            patient_name.value = infos[4];
            patient_name.setLabelRes(R.string.register_patient_name_msg);
            items.add(patient_name);

            patient_type.value = infos[5];
            patient_type.label = infos[9];
            items.add(patient_type);

            patient_phone.value = infos[6];
            patient_phone.setLabelRes(R.string.register_patient_phone);
            items.add(patient_phone);

            if (!TextUtils.isEmpty(infos[10])) {
                card_type.value = infos[7];
                card_type.label = infos[10];
                items.add(card_type);
            }

            register_password.value = infos[8];
            register_password.setLabelRes(R.string.register_common_password);
            register_password.code = R.color.out_number;
            items.add(register_password);

            listView.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));
        }
    }

    public void goHome() {
        ActivityUtils.startActivity(this, HomeActivity.class);

    }

    /**
     * The back key always starts HomeActivity and is consumed. Every other key returns false
     * without being passed to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKey = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityUtils.startActivity(this, HomeActivity.class);
            isKey = true;
        }
        return isKey;
    }
}
