/*
 * Shows the user data fetched for a card. onCreate starts SyncUserDataTask with the card id from
 * the intent, and onLoadFinish fills the form, taking the id-card number from AppConfig's
 * encrypted store instead of from the result. onLoadFinish also saves netId encrypted and keeps
 * netId and stepCode for goToNextStep, which uses them to choose the next screen.
 */
package com.lanrelor.basichosptial.user.net;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.UserDataModel;
import com.lanrelor.basichosptial.pay.PayCardValidActivity;
import com.lanrelor.basichosptial.register.pt.model.RegisterCardsModel;
import com.lanrelor.basichosptial.user.net.task.SyncUserDataTask;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.AppConfig;
import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class SyncUserDataActivity extends BaseLoadViewActivity<UserDataModel> {

    String cardId;

    TextView cardTip;
    TextView treateTip;
    EditText name;
    EditText identifyNo;
    EditText idcard;
    TextView phone;

    private String userId;
    private String userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_card_info);
        new HeaderView(this).setTitle(R.string.pay_show_user_info);
        BK.bind(this);
        BI.restore(this, savedInstanceState);
        // Runs on every creation, including after a restore, so the data is fetched again rather
        // than taken from saved state.
        new SyncUserDataTask(this, this)
                .setCardId(cardId)
                .refresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.save(this, outState);
    }

    @Override
    protected int getLoadResId() {
        return R.id.user_card_detail_loading;
    }

    @Override
    protected int getContentResId() {
        return R.id.user_card_content;
    }

    @Override
    public void onLoadFinish(UserDataModel data) {
        AppConfig ac = AppConfig.getInstance(this);
        String card = ac.getDecryptedValue("id_card");
        phone.setText(data.phone);
        name.setText(data.customerName);
        idcard.setText(card);
        identifyNo.setText(data.cardNo);
        treateTip.setText(RegisterCardsModel.toCardTypeName(data.cardNoType));
        ac.putEncrypted("net_id", data.netId);
        userId = data.netId;
        userType = data.stepCode;
    }

    public void goToNextStep() {
        // A non-empty netId goes straight to card validation, passed as "userId". Otherwise
        // stepCode "2" leads to the server password check, and any other value, including null
        // before loading ends, leads to the phone check.
        if (!TextUtils.isEmpty(userId)) {
            startActivity(new Intent(this, PayCardValidActivity.class).putExtra("userId", userId));
        } else if ("2".equals(userType)) {
            startActivity(new Intent(this, ValidServerPassActivity.class));
        } else {
            startActivity(new Intent(this, ValidServerPhoneActivity.class));
        }
    }
}
