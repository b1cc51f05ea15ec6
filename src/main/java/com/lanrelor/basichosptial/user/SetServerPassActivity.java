/*
 * Screen where the user enters a server password for a card. Submitting sends it, together with
 * cardId and session, in a SetServerPassTask. The next screen is chosen when a
 * RegisterSuccessEvent arrives on the bus. The activity is registered on the bus only between
 * onResume and onPause, so events posted while it is paused do not reach it.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.SetServerPassTask;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.AppConfig;
import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.ActivityUtils;

public class SetServerPassActivity extends BaseLoadingActivity<Void> {

    Button submitButton;
    EditText serverPassEdit;

    int position;

    String idCard;

    String session;

    String cardId;

    private TextWatcherAdapter textWatcher = new SetServerPassActivity$1(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_set_server_pass);
        new HeaderView(this).setTitle(R.string.user_server_pass_title);
        BK.bind(this);
        BI.restore(this, savedInstanceState);
        addListeners();
    }

    private void addListeners() {
        serverPassEdit.addTextChangedListener(textWatcher);
    }

    final boolean isInputFilled() {
        return !TextUtils.isEmpty(serverPassEdit.getText());
    }

    @Override
    public void onLoadFinish(Void response) {
    }

    /**
     * Sends the field's text as it is at tap time. onLoadFinish is empty, so any next screen
     * depends on success receiving the bus event.
     */
    public void initDialog() {
        new SetServerPassTask(this, this).setParams(getEnglishFlag(), cardId, session, serverPassEdit.getText().toString()).refresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.save(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        // Sets the button state on every resume, so it matches the field's content even before any
        // edit fires the watcher.
        submitButton.setEnabled(isInputFilled());
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent e) {
        // A null or empty session opens HomeActivity and stores hasCard as "1". Otherwise
        // SetPassActivity opens with position, idcard and session forwarded.
        if (TextUtils.isEmpty(session)) {
            ActivityUtils.startActivity(this, HomeActivity.class);
            AppConfig.getInstance(this).putValue("hasCard", "1");
        } else {
            ActivityUtils.startActivity(this, SetPassActivity.class, new SetServerPassActivity$2(this));
        }
    }
}
