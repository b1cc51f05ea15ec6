/*
 * Checks a card before a top-up. For type 0 the field is locked to the stored card number;
 * otherwise the user types a card number. validCard then asks the gateway's pay-query service for
 * that card's charged user. The ServiceBinding answers through the IServiceEvents callbacks:
 * Starting shows the loading view, and Completed ends it and handles the outcome. A user with
 * status "0" opens PayChooseCardActivity with that user's details and this account's user id; any
 * other outcome shows an error toast.
 */
package com.lanrelor.basichosptial.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dranodor.pay.bean.SmkChargedUser;
import com.dranodor.pay.service.Helper;
import com.dranodor.pay.service.IServiceEvents;
import com.dranodor.pay.service.OperationResult;
import com.dranodor.pay.service.ServiceBinding;
import com.dranodor.pay.service.UBGServiceException;
import com.dranodor.pay.util.Utils;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.AppConfig;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.Toaster;

/**
 * First step of a top-up: the card to charge (type 0 the bound card, type 1 another card) is
 * checked at the pay gateway, then the top-up goes on with that card's holder.
 */
public class PayCardValidActivity extends BaseLoadingActivity<String> implements IServiceEvents {

    EditText cardNoInput;

    int type;

    String userId;

    protected ServiceBinding serviceBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_pay_card_valid);
        new HeaderView(this).setTitle(R.string.pay_choose_title);
        type = getIntent().getIntExtra("type", 0);
        userId = getIntent().getStringExtra("userId");
        AppConfig config = AppConfig.getInstance(this);
        // If the caller passes no user id, the decrypted net_id stored in AppConfig is used
        // instead.
        if (TextUtils.isEmpty(userId)) {
            userId = config.getDecryptedValue("net_id");
        }
        cardNoInput = (EditText) findViewById(R.id.value);
        // Only type 0 fills and disables the field; any other type leaves it empty and editable.
        if (type == 0) {
            cardNoInput.setText(config.getDecryptedValue("card_no"));
            cardNoInput.setEnabled(false);
        }
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validCard();
            }
        });
        // The binding is built once here, so validCard works only after onCreate has run; it
        // points at the pay-query WSDL under the gateway base URL.
        serviceBinding = new ServiceBinding(this, Helper.GATEWAY_URL + "/UnifiedBusinessGateway/PayQueryService?wsdl");
    }

    public void validCard() {
        // trim turns input made only of spaces into an empty string, so the empty check below
        // catches it.
        String cardNo = cardNoInput.getText().toString().trim();
        if (TextUtils.isEmpty(cardNo)) {
            Toaster.showShort(this, R.string.pay_card_valid_empty);
            return;
        }
        // Tag 18 marks this as a card call. The answer comes later through Completed, not as a
        // return value.
        serviceBinding.getSmkChargedUserAsync(Utils.buildSource(18), cardNo);
    }

    private void openChooseCard(SmkChargedUser user) {
        startActivity(new Intent(this, PayChooseCardActivity.class)
                .putExtra("userId", userId == null ? "" : userId)
                .putExtra("chargedUserId", user.chargedUserId)
                .putExtra("chargedUserName", user.chargedUserName)
                .putExtra("chargedLoginName", user.chargedLoginName)
                .putExtra("chargedCardNo", user.chargedCardNo));
    }

    @Override
    public void onLoadFinish(String value) {
    }

    @Override
    public void Starting() {
        showLoading();
    }

    @Override
    public void Completed(OperationResult result) {
        // A message with what set to 200 goes to onLoadComplete before any branch below, so
        // loading ends even when an error follows.
        Message msg = Message.obtain();
        msg.what = 200;
        onLoadComplete(msg);

        if (result == null) {
            Toaster.showShort(this, R.string.error_system);
        } else if (result.Exception != null) {
            // A gateway exception with a non-empty errMsg shows that text; any other exception, or
            // an empty errMsg, falls back to the generic system error.
            if (result.Exception instanceof UBGServiceException
                    && !TextUtils.isEmpty(((UBGServiceException) result.Exception).errMsg)) {
                Toaster.show2(this, ((UBGServiceException) result.Exception).errMsg);
            } else {
                Toaster.showShort(this, R.string.error_system);
            }
        } else if ("getSmkChargedUserAsync".equals(result.MethodName)) {
            SmkChargedUser user = (SmkChargedUser) result.Result;
            if (!"0".equals(user.status)) {
                Toaster.showShort(this, R.string.pay_card_valid_abnormal);
            } else {
                openChooseCard(user);
            }
        }
    }
}
