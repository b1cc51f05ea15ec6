/*
 * Screen offering payment choices; after setting its layout it calls BK.bind and sets the header
 * title. openPaySubmit copies every extra of the launching intent into the new intent, so
 * PaySubmitActivity starts with the same user and card data this screen received.
 */
package com.lanrelor.basichosptial.pay;

import android.content.Intent;
import android.os.Bundle;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class PayChooseCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_pay_choose);
        BK.bind(this);
        new HeaderView(this).setTitle(R.string.pay_choose_title);
    }

    public void onSecondPayClick() {

    }

    public void openPaySubmit() {
        Intent intent = new Intent(this, PaySubmitActivity.class).putExtras(getIntent());
        startActivity(intent);
    }


}
