/*
 * Lets the user enter a new phone number. Binding fills the views, a watcher keeps the submit
 * button enabled only while the field has text, and a click validates the number before starting
 * an update task. The activity is on the event bus only between onResume and onPause, and a
 * success event arriving then closes it.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.UpdatePhoneTask;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UpdatePhoneActivity extends BaseLoadingActivity<Void>
{

    EditText phoneInput;
    private TextWatcherAdapter phoneWatcher;
    Button submitButton;

    public UpdatePhoneActivity()
    {
        // The watcher is created here but attached only in onCreate after BK.bind, because
        // phoneInput is null until binding runs.
        phoneWatcher = new UpdatePhoneActivity$1(this);
    }

    private void addPhoneWatcher()
    {
        phoneInput.addTextChangedListener(phoneWatcher);
    }

    final boolean isPhoneFilled()
    {
        return !TextUtils.isEmpty(phoneInput.getText());
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.layout_user_change_phone);
        (new HeaderView(this)).setTitle(R.string.user_change_phone_title);
        BK.bind(this);
        addPhoneWatcher();
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent registersuccessevent)
    {
        finish();
    }

    public void initDialog()
    {
        // An invalid number shows a short toast and sends nothing. A valid one goes to
        // UpdatePhoneTask with the language flag.
        if (!ValidUtils.isMobile(phoneInput.getText().toString()))
            Toaster.showShort(this, R.string.valid_phone);
        else
            (new UpdatePhoneTask(this, this)).setParams(getEnglishFlag(), phoneInput.getText().toString()).refresh();
    }

    @Override
    public void onLoadFinish(Void void1)
    {
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        BusProvider.getInstance().register(this);
        submitButton.setEnabled(isPhoneFilled());
    }
}
