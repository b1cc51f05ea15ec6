/*
 * Shows one appointment registration record and offers to cancel it or comment on it from a single
 * button. onCreate reads the record id, visit status, score, comment text and comment flag from
 * the intent or saved state, then starts UserBookHistoryDetailTask. Its String[] result comes back
 * in onLoadFinish, which builds a key/value list and decides whether the button shows and what it
 * says. A tap either opens CommentDetailActivity for a result or shows a confirm dialog whose
 * positive button starts CancelRegisterTask. A returned comment shows the score panel, hides the
 * button and sets UserRegisterHistoryActivity.needsRefresh.
 */
package com.lanrelor.basichosptial.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.comment.CommentDetailActivity;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.user.task.CancelRegisterTask;
import com.lanrelor.basichosptial.user.task.UserBookHistoryDetailTask;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ViewUtils;

/**
 * getLoadResId and getContentResId give the base class the ids of the loading and content
 * containers; this activity is also the listener for its own confirm dialog.
 */
public class UserRegisterDetailActivity extends BaseLoadViewActivity<String[]>
        implements DialogInterface.OnClickListener {

    @InjectView(R.id.submit) Button submitButton;
    @InjectView(R.id.register_tip) TextView tagView;
    @InjectView(R.id.list_view) LinearListView listView;
    @InjectView(R.id.register_detail_score) LinearLayout commentLayout;
    @InjectView(R.id.register_score_content) TextView contentView2;
    @InjectView(R.id.register_score) TextView scoreView;
    @InjectView(R.id.hospital_tip) TextView hospitalTip;

    /**
     * Only type 0 is handled in loadDetail and onLoadFinish; any other value loads and shows
     * nothing.
     */
    int type;
    /**
     * Record id sent to both the detail and cancel tasks and passed to CommentDetailActivity as
     * "id".
     */
    String registerId;
    /**
     * Status text from the "flag" extra. It is compared with "VISITED" or "已就诊" to choose between
     * commenting and cancelling.
     */
    String visitStatus;
    /**
     * Passed to CancelRegisterTask together with the record id. On a first start it stays 0 when
     * the intent has no "position".
     */
    int position;
    String scoreValue;
    String contentValue;
    /**
     * "2" marks a record that already has a comment: scoreValue and contentValue are shown in the
     * comment panel and the button stays hidden.
     */
    String isComment;

    String selectedValue;

    String selectedKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        BK.bind(this);
        // It writes the submit button's text, so the view fields must already be set at this
        // point.
        initFromIntent(savedInstanceState);
        // Must follow initFromIntent, because it switches on the type and uses the registerId read
        // there.
        loadDetail();
    }

    private void initFromIntent(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("type", 0);
            registerId = getIntent().getStringExtra("id");
            visitStatus = getIntent().getStringExtra("flag");
            position = getIntent().getIntExtra("position", position);
            scoreValue = getIntent().getStringExtra("score");
            contentValue = getIntent().getStringExtra("content");
            isComment = getIntent().getStringExtra("is_comment");
        } else {
            // After the library restore, each field is read explicitly under the same keys
            // onSaveInstanceState writes.
            Bundles.restoreInstanceState(this, savedInstanceState);
            type = savedInstanceState.getInt("type");
            registerId = savedInstanceState.getString("id");
            visitStatus = savedInstanceState.getString("flag");
            position = savedInstanceState.getInt("position");
            scoreValue = savedInstanceState.getString("score");
            contentValue = savedInstanceState.getString("content");
            isComment = savedInstanceState.getString("is_comment");
        }
        // Cancel is the default label; showRegisterDetail may later hide the button or relabel it
        // for commenting.
        submitButton.setText(R.string.register_cancle);
    }

    private void loadDetail() {
        switch (type) {
            case 0:
                tagView.setText(R.string.register_detail_tag);
                new HeaderView(this).setTitle(R.string.register_info);
                // The result is delivered to onLoadFinish.
                new UserBookHistoryDetailTask(this, this).setRecordId(getEnglishFlag(), registerId).refresh();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
        // These keys must match the ones read back in initFromIntent, or a recreated activity
        // loses the record.
        outState.putInt("type", type);
        outState.putString("id", registerId);
        outState.putString("flag", visitStatus);
        outState.putInt("position", position);
        outState.putString("score", scoreValue);
        outState.putString("content", contentValue);
        outState.putString("is_comment", isComment);
    }

    @Override
    protected int getLoadResId() {
        return R.id.register_detail_loading;
    }

    @Override
    protected int getContentResId() {
        return R.id.register_detail_content;
    }

    @Override
    public void onLoadFinish(String[] result) {
        switch (type) {
            case 0:
                showRegisterDetail(result);
                break;
        }
    }

    /**
     * Expects at least 13 entries: 0–8 are row values, 9 and 10 are labels for the two id rows, 11
     * is the hospital name and 12 the cancel flag. Example: result[12] "0", isComment "1" and
     * visitStatus "VISITED" in English. The button is hidden first, then shown again as "COMMENT".
     */
    private void showRegisterDetail(String[] result) {
        // Only a result[12] of "1" leaves the button visible at this step; null or any other value
        // hides it.
        if (!"1".equals(result[12])) {
            ViewUtils.setGone(submitButton, true);
        }
        // isComment is dereferenced here, so it has to be set by the intent or the saved state.
        if(isComment.equals("2")){
            ViewUtils.setGone(commentLayout, false);
            scoreView.setText(scoreValue);
            contentView2.setText(contentValue);
            ViewUtils.setGone(submitButton, true);
        }else{
            ViewUtils.setGone(commentLayout, true);
        }
        // Language 1 uses fixed English labels and compares against "VISITED". Every other
        // language uses string resources and the matching local status text. The visited check
        // comes after the hides above, so it shows the button again as a comment action unless
        // the record is already commented on.
        if (1 == getEnglishFlag()) {
            if (visitStatus.equals("VISITED") && !"2".equals(isComment)) {
                ViewUtils.setGone(submitButton, false);
                submitButton.setText("COMMENT");
            }
            // Rows are shown in insertion order, from the hospital first to the withdrawal code
            // last.
            ArrayList<KeyValueModel> keyValueList = new ArrayList<>();
            hospitalTip.setText(result[11] +" wish you recover at an early date!");
            KeyValueModel hospitalKeyValue = new KeyValueModel();
            hospitalKeyValue.value = result[11];
            hospitalKeyValue.setLabel("Hospital:");
            keyValueList.add(hospitalKeyValue);
            KeyValueModel departmentKeyValue = new KeyValueModel();
            departmentKeyValue.value = result[0];
            departmentKeyValue.setLabel("Department：");
            keyValueList.add(departmentKeyValue);
            KeyValueModel doctorKeyValue = new KeyValueModel();
            doctorKeyValue.value = result[1];
            doctorKeyValue.setLabel("Specialist：");
            keyValueList.add(doctorKeyValue);
            KeyValueModel dateKeyValue = new KeyValueModel();
            dateKeyValue.value = result[2];
            dateKeyValue.setLabel("Date：");
            keyValueList.add(dateKeyValue);
            KeyValueModel seqKeyValue = new KeyValueModel();
            seqKeyValue.value = result[3];
            seqKeyValue.setLabel("No.：");
            keyValueList.add(seqKeyValue);
            KeyValueModel patientNameKeyValue = new KeyValueModel();
            patientNameKeyValue.value = result[4];
            patientNameKeyValue.setLabel("Name：");
            keyValueList.add(patientNameKeyValue);
            KeyValueModel patientIdKeyValue = new KeyValueModel();
            patientIdKeyValue.value = result[5];
            // This row's label comes from the result itself, not from a fixed string.
            patientIdKeyValue.label = result[9];
            keyValueList.add(patientIdKeyValue);
            KeyValueModel patientPhoneKeyValue = new KeyValueModel();
            patientPhoneKeyValue.value = result[6];
            patientPhoneKeyValue.setLabel("Phone No.：");
            keyValueList.add(patientPhoneKeyValue);
            // The second id row appears only when result[7] is non-empty, and it is labelled by
            // result[10].
            if (!TextUtils.isEmpty(result[7])) {
                KeyValueModel ffPatientIdKeyValue = new KeyValueModel();
                ffPatientIdKeyValue.value = result[7];
                ffPatientIdKeyValue.label = result[10];
                keyValueList.add(ffPatientIdKeyValue);
            }
            KeyValueModel passwordKeyValue = new KeyValueModel();
            passwordKeyValue.value = result[8];
            passwordKeyValue.setLabel("Withdrawal Code：");
            // Only the withdrawal-code row carries a colour resource in code.
            passwordKeyValue.code = R.color.out_number;
            keyValueList.add(passwordKeyValue);
            listView.setAdapter(new DetailKeyValueNoArrowAdapter(this, keyValueList));
        } else {
            // Same rule as the English branch, using the local status text and label.
            if (visitStatus.equals("已就诊") && !"2".equals(isComment)) {
                ViewUtils.setGone(submitButton, false);
                submitButton.setText("去评价");
            }
            ArrayList<KeyValueModel> keyValueList = new ArrayList<>();
            // The hospital name is formatted into the note_hospital_tip resource, not
            // concatenated.
            hospitalTip.setText(getString(R.string.note_hospital_tip, result[11]));
            KeyValueModel hospitalKeyValue = new KeyValueModel();
            hospitalKeyValue.value = result[11];
            hospitalKeyValue.setLabelRes(R.string.register_hospital);
            keyValueList.add(hospitalKeyValue);
            KeyValueModel departmentKeyValue = new KeyValueModel();
            departmentKeyValue.value = result[0];
            departmentKeyValue.setLabelRes(R.string.register_doctor_dept);
            keyValueList.add(departmentKeyValue);
            KeyValueModel doctorKeyValue = new KeyValueModel();
            doctorKeyValue.value = result[1];
            doctorKeyValue.setLabelRes(R.string.register_doctor_name);
            keyValueList.add(doctorKeyValue);
            KeyValueModel dateKeyValue = new KeyValueModel();
            dateKeyValue.value = result[2];
            dateKeyValue.setLabelRes(R.string.register_date);
            keyValueList.add(dateKeyValue);
            KeyValueModel seqKeyValue = new KeyValueModel();
            seqKeyValue.value = result[3];
            seqKeyValue.setLabelRes(R.string.register_seq_code);
            keyValueList.add(seqKeyValue);
            KeyValueModel patientNameKeyValue = new KeyValueModel();
            patientNameKeyValue.value = result[4];
            patientNameKeyValue.setLabelRes(R.string.register_patient_name_msg);
            keyValueList.add(patientNameKeyValue);
            KeyValueModel patientIdKeyValue = new KeyValueModel();
            patientIdKeyValue.value = result[5];
            patientIdKeyValue.label = result[9];
            keyValueList.add(patientIdKeyValue);
            KeyValueModel patientPhoneKeyValue = new KeyValueModel();
            patientPhoneKeyValue.value = result[6];
            patientPhoneKeyValue.setLabelRes(R.string.register_patient_phone);
            keyValueList.add(patientPhoneKeyValue);
            if (!TextUtils.isEmpty(result[7])) {
                KeyValueModel ffPatientIdKeyValue = new KeyValueModel();
                ffPatientIdKeyValue.value = result[7];
                ffPatientIdKeyValue.label = result[10];
                keyValueList.add(ffPatientIdKeyValue);
            }
            KeyValueModel passwordKeyValue = new KeyValueModel();
            passwordKeyValue.value = result[8];
            passwordKeyValue.setLabelRes(R.string.register_common_password);
            passwordKeyValue.code = R.color.out_number;
            keyValueList.add(passwordKeyValue);
            listView.setAdapter(new DetailKeyValueNoArrowAdapter(this, keyValueList));
        }
    }

    /**
     * Accepts the visited status in either language. A visited record opens the comment screen;
     * any other status asks for confirmation to cancel.
     */
    @OnClick(R.id.submit)
    public void onActionClick() {
        if(visitStatus.equals("已就诊")||visitStatus.equals("VISITED")){
            Intent dpIntent = new Intent(this,CommentDetailActivity.class);
            dpIntent.putExtra("id",registerId);
            // 1000 is the request code that onActivityResult checks.
            startActivityForResult(dpIntent, 1000);
        }else{
            // This activity is the dialog's click listener, so the user's answer arrives in
            // onClick below.
            UIHelper.createConfirmDialog(this, this).show();
        }
    }

    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button cancels; the other buttons just close the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            new CancelRegisterTask(this, this).setRecordId(registerId, position).refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1000 updates the screen. The score and content come
        // from the reply's extras.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            ViewUtils.setGone(commentLayout, false);
            scoreView.setText(data.getStringExtra("score"));
            contentView2.setText(data.getStringExtra("content"));
            ViewUtils.setGone(submitButton, true);
            // The history screen reads this static flag in onResume to rebuild its list.
            UserRegisterHistoryActivity.needsRefresh = true;
        }
    }
}
