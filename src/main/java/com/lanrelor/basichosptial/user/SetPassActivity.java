/*
 * Lets the user choose and confirm a new password, then sends it through SetPassTask with the
 * session from the intent. The screen then waits for a RegisterSuccessEvent on the Otto bus. It is
 * registered on the bus only between onResume and onPause, so an event posted while it is paused
 * is not delivered here. On the event it returns to the login screen and hands on the idcard and
 * position extras it was given.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.SetPassTask;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

/**
 * Sets the login password of a new or recovered account (extra "session"), then returns to the
 * login screen with the account ("idcard", "position") filled in.
 */
public class SetPassActivity extends BaseLoadingActivity<Void> {

    EditText passEdit;
    EditText confirmEdit;

    private String session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_set_pass);
        new HeaderView(this).setTitle(R.string.user_set_pass_title);
        session = getIntent().getStringExtra("session");
        passEdit = (EditText) findViewById(R.id.user_set_pass_new);
        confirmEdit = (EditText) findViewById(R.id.user_set_pass_confirm);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    public void submit() {
        String pass = passEdit.getText().toString();
        // Checks run in order: length first, then a match with the confirmation. A request is sent
        // only when both pass, and each failure shows its own toast.
        if (!ValidUtils.isPasswordLength(pass)) {
            Toaster.showShort(this, R.string.valid_pass);
        } else if (!ValidUtils.isEqual(pass, confirmEdit.getText().toString())) {
            Toaster.showShort(this, R.string.user_pass_not_same);
        } else {
            new SetPassTask(this, this).setPasswordParams(getEnglishFlag(), session, pass).refresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps the bus from calling into a
        // screen that is not in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {
        Intent intent = new Intent(this, LoginActivity.class);
        // If a LoginActivity is already in the task, CLEAR_TOP with SINGLE_TOP closes everything
        // above it and reuses that instance, which receives these extras through onNewIntent
        // instead of being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("idcard", getIntent().getStringExtra("idcard"));
        // position falls back to 0 when the caller gave none.
        intent.putExtra("position", getIntent().getIntExtra("position", 0));
        startActivity(intent);
        // Finishing here is needed as well, because a login screen started fresh would leave this
        // screen below it in the task.
        finish();
    }

    @Override
    public void onLoadFinish(Void result) {
    }
}
