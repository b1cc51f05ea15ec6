/*
 * Success screen for an opened online account. The "type" extra picks its title, message and
 * button text. When type is 4, the button starts a CreditOpenTask for the card id stored in
 * AppConfig. onCreditOpened, when called with a CreditOpenModel, opens the credit success screen
 * with that model's flag and info. For any other type the button goes to the home screen.
 */
package com.lanrelor.basichosptial.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.AppConfig;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.credit.CreditOpenSuccessActivity;
import zj.health.patient.activitys.credit.model.CreditOpenModel;
import zj.health.patient.activitys.credit.task.CreditOpenTask;
import zj.health.patient.uitls.ActivityUtils;

/**
 * The card's online account is open (type 4: bound for credit pay). For type 4 the button goes on
 * to open credit pay for the card; otherwise it returns home.
 */
public class DepositWithoutNetRegisterSuccessActivity extends BaseLoadingActivity<String> {

    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_deposit_without_net_success);
        // A missing extra reads as 0 and takes the plain open-account wording and the home button;
        // only a value of exactly 4 switches every choice below to the bind and credit path.
        type = getIntent().getIntExtra("type", 0);
        new HeaderView(this).setTitle(4 == type ? R.string.user_deposit_without_net_title_bind
                : R.string.user_deposit_without_net_title).showHomeButton();
        ((TextView) findViewById(R.id.value)).setText(4 == type ? R.string.deposit_net_bind_success
                : R.string.deposit_net_open_success);
        Button submit = (Button) findViewById(R.id.submit);
        submit.setText(4 == type ? R.string.deposit_net_open_credit : R.string.back_home);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    public void next() {
        if (4 == type) {
            // The card id is read and decrypted when the button is clicked, not in onCreate, so it
            // is whatever card is stored at that moment.
            new CreditOpenTask(this, this)
                    .withCardId(AppConfig.getInstance(this).getDecryptedValue("card_id"))
                    .refresh();
        } else {
            ActivityUtils.startActivity(this, HomeActivity.class);
        }
    }

    public void onCreditOpened(CreditOpenModel model) {
        startActivity(new Intent(this, CreditOpenSuccessActivity.class)
                .putExtra("flag", model.flag).putExtra("info", model.info));
    }

    /**
     * Left empty: this screen does nothing with the String load result.
     */
    @Override
    public void onLoadFinish(String data) {
    }
}
