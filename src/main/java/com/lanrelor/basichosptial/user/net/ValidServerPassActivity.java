/*
 * Asks for the server password and checks it with ValidServerPassTask. The submit button is
 * enabled only while the field has text, and a click goes to initDialog, which starts the task. On
 * success, the returned session and the typed password are both passed to RegisterNetUserActivity,
 * which sends them along with the new passwords.
 */
package com.lanrelor.basichosptial.user.net;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.lanrelor.basichosptial.user.net.task.ValidServerPassTask;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.EncryptEditText;

import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Utils;

public class ValidServerPassActivity extends BaseLoadingActivity<String> {

    EncryptEditText serverPass;

    Button submitButton;

    private TextWatcherAdapter watcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(hasInput());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_card_server_pass);
        new HeaderView(this).setTitle(R.string.pay_valid_server_pass);
        BK.bind(this);
        BI.restore(this, savedInstanceState);
        addWatcher();
    }

    private void addWatcher() {
        serverPass.addTextChangedListener(watcher);
    }

    final boolean hasInput() {
        return !TextUtils.isEmpty(serverPass.getText());
    }

    public void initDialog() {
        // The cast lets the EncryptEditText be passed to Utils.getInputText, which is called here
        // with an EditText.
        new ValidServerPassTask(this, this)
                .setPassword(Utils.getInputText((EditText) serverPass))
                .refresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.save(this, outState);
    }

    @Override
    public void onLoadFinish(String session) {
        // The password is read from the field again at this point, so if it was edited while the
        // task ran, the edited text is what gets passed on.
        startActivity(new Intent(this, RegisterNetUserActivity.class)
                .putExtra("session", session)
                .putExtra("pass", Utils.getInputText((EditText) serverPass)));
    }
}
