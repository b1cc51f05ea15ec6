/*
 * Password-change screen: submit checks the old, new and confirm fields locally and only then
 * sends the old and new passwords through UpdatePassTask. The outcome is taken from the event bus
 * rather than from onLoadFinish, which is left empty. The screen therefore reacts only while it is
 * registered, between onResume and onPause.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.UpdatePassTask;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

/**
 * Changes the login password of the logged-in user; UpdatePassTask logs the user out on success.
 */
public class UpdatePassActivity extends BaseLoadingActivity<Integer> {

    /**
     * Set in onCreate; submit reads all three, so it must not be called before onCreate has run.
     */
    EditText oldEdit;
    EditText passEdit;
    EditText confirmEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_update_pass);
        new HeaderView(this).setTitle(R.string.user_update_pass_title);
        oldEdit = (EditText) findViewById(R.id.user_update_pass_old);
        passEdit = (EditText) findViewById(R.id.user_update_pass_new);
        confirmEdit = (EditText) findViewById(R.id.user_update_pass_confirm);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    public void submit() {
        String pass = passEdit.getText().toString();
        // Both the old and the new password must pass the length check before the two new entries
        // are compared. The confirm field gets no length check of its own, since it must equal the
        // new one.
        if (!ValidUtils.isPasswordLength(oldEdit.getText().toString()) || !ValidUtils.isPasswordLength(pass)) {
            Toaster.showShort(this, R.string.valid_pass);
        } else if (!ValidUtils.isEqual(pass, confirmEdit.getText().toString())) {
            Toaster.showShort(this, R.string.user_pass_not_same);
        } else {
            new UpdatePassTask(this, this).setParams(getEnglishFlag(), oldEdit.getText().toString(), pass).refresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Register and unregister are paired so the bus never holds a paused screen; an event
        // posted while this screen is paused does not reach it.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {
        Toaster.showShort(this, R.string.user_change_pass_success);
        finish();
    }

    @Override
    public void onLoadFinish(Integer result) {
    }
}
