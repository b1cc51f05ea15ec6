/*
 * Collects a new login password and a new payment password, each typed twice, and sends them with
 * SetPayPassTask along with the session and server password received as extras. One shared text
 * watcher enables the submit button only while all four inputs are non-empty. A click runs
 * initDialog, which validates the input before it starts the task. When the task finishes,
 * onLoadFinish stores the two returned strings encrypted in AppConfig and opens HomeActivity.
 */
package com.lanrelor.basichosptial.user.net;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.lanrelor.basichosptial.user.net.task.SetPayPassTask;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.utils.ActivityUtils;

import zj.health.patient.AppConfig;
import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.Utils;
import zj.health.patient.uitls.ValidUtils;

public class RegisterNetUserActivity extends BaseLoadingActivity<String[]> {

    EditText newPass;
    EditText configPass;
    EditText newPayPass;
    EditText configPayPass;

    Button submitButton;

    /**
     * Both come from intent extras: ValidServerPassActivity supplies both, while
     * ValidServerPhoneActivity supplies only session, so pass stays null on that path.
     */
    String session;
    String pass;

    /**
     * All four fields share this watcher, so an edit in any one of them rechecks every field.
     */
    private TextWatcherAdapter watcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(allFieldsFilled());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_set_net_pass);
        new HeaderView(this).setTitle(R.string.user_set_pay_pass);
        BK.bind(this);
        BI.restore(this, savedInstanceState);
        // Must run after the view fields are set, because addWatchers dereferences each of them.
        addWatchers();
    }

    private void addWatchers() {
        newPass.addTextChangedListener(watcher);
        configPass.addTextChangedListener(watcher);
        newPayPass.addTextChangedListener(watcher);
        configPayPass.addTextChangedListener(watcher);
    }

    final boolean allFieldsFilled() {
        return !TextUtils.isEmpty(newPass.getText())
                && !TextUtils.isEmpty(configPass.getText())
                && !TextUtils.isEmpty(newPayPass.getText())
                && !TextUtils.isEmpty(configPayPass.getText());
    }

    public void initDialog() {
        // The checks run in a fixed order and stop at the first failure: login lengths, login
        // match, payment lengths, payment match. For example, if the two login entries differ, the
        // not-same toast shows and the payment fields are never checked.
        if (ValidUtils.isPasswordLength(newPass.getText().toString()) && ValidUtils.isPasswordLength(configPass.getText().toString())) {
            if (!ValidUtils.isEqual(newPass.getText().toString(), configPass.getText().toString())) {
                Toaster.showShort(this, R.string.user_login_pass_not_same);
            } else {
                if (ValidUtils.isPasswordLength(newPayPass.getText().toString())
                        && ValidUtils.isPasswordLength(configPayPass.getText().toString())) {
                    if (!ValidUtils.isEqual(newPayPass.getText().toString(), configPayPass.getText().toString())) {
                        Toaster.showShort(this, R.string.user_login_pass_not_same);
                    } else {
                        // Only the first entry of each pair is sent, because the pair has just
                        // been checked equal.
                        new SetPayPassTask(this, this)
                                .setRegisterParams(Utils.getInputText(newPass), pass, session, Utils.getInputText(newPayPass))
                                .refresh();
                    }
                } else {
                    Toaster.showShort(this, R.string.valid_pass);
                }
            }
        } else {
            Toaster.showShort(this, R.string.valid_pass);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.save(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed here because the watcher fires only on edits, so on first display or after a
        // restore the button would not otherwise reflect the fields.
        submitButton.setEnabled(allFieldsFilled());
    }

    @Override
    public void onLoadFinish(String[] data) {
        AppConfig ac = AppConfig.getInstance(this);
        // Index 1 is stored as the login name and index 0 as the id. The array must hold at least
        // two entries, or this throws.
        ac.putEncrypted("net_login_name", data[1]);
        ac.putEncrypted("net_id", data[0]);

        ActivityUtils.startActivity(this, HomeActivity.class);
    }
}
