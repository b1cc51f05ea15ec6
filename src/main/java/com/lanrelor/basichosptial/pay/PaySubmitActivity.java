/*
 * Lets the user enter an amount for the chosen card and creates a charge order with a payment
 * gateway. onCreate disables the submit button, calls BI.restore, installs the amount watcher that
 * re-enables the button, shows the card label and builds the PayUpdateService binding. A submit
 * click validates the amount and sends it in cents with the user and card fields through
 * addSmkChargedOrderAsync. When Completed gets that method's reply, it stores the new order number
 * and time and opens PayActivity with them.
 */
package com.lanrelor.basichosptial.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dranodor.pay.bean.SmkNewOrder;
import com.dranodor.pay.bean.SmkOrderChargeIn;
import com.dranodor.pay.service.IServiceEvents;
import com.dranodor.pay.service.OperationResult;
import com.dranodor.pay.service.ServiceBinding;
import com.dranodor.pay.service.UBGServiceException;
import com.dranodor.pay.util.Utils;
import com.lanrelor.basichosptial.pay.model.OrderNoServiceModel;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.Toaster;

public class PaySubmitActivity extends BaseLoadingActivity<OrderNoServiceModel> implements IServiceEvents {

    EditText cashInput;

    TextView cardLabel;

    Button submitButton;

    String userId;

    /**
     * Stays null when the launching intent lacks the extra; the charged* fields are passed
     * unchanged into the order and into PayActivity.
     */
    String chargedUserId = null;

    String chargedUserName = null;

    String chargedLoginName = null;

    String chargedCardNo = null;

    /**
     * Set by validateAmount from the input, then read by submitOrder and openPayActivity.
     */
    private double cashAmount;
    /**
     * orderNo and orderTime stay null until Completed handles the order-creation reply.
     */
    private String orderNo = null;

    private String orderTime = null;

    protected ServiceBinding serviceBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_pay_ticket);
        BK.bind(this);
        new HeaderView(this).setTitle(R.string.pay_choose_1);
        // Starts disabled; the text watcher enables it once a positive amount is typed.
        submitButton.setEnabled(false);
        BI.restore(this, savedInstanceState);
        cashInput.addTextChangedListener(new PaySubmitActivity$1(this));
        updateCardLabel();
        // The binding is created here so it exists before any submit click reaches submitOrder.
        serviceBinding = new ServiceBinding(this, com.dranodor.pay.service.Helper.GATEWAY_URL + "/UnifiedBusinessGateway/PayUpdateService?wsdl");
    }

    private void updateCardLabel() {
        // A null or empty name shows the number only; otherwise the name minus its first character
        // is appended, e.g. 6210 and ABC give 6210(*BC).
        if (chargedUserName == null || chargedUserName.equals("")) {
            cardLabel.setText(chargedCardNo);
        } else {
            cardLabel.setText(chargedCardNo + "(*" + chargedUserName.substring(1) + ")");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.save(this, outState);
    }

    private boolean validateAmount() {
        String temp = cashInput.getText().toString();
        // The pattern takes digits, then at most one character of any kind, then up to two digits,
        // e.g. 12.5 or 100; input that fails it gets the illegal-amount toast and no order is
        // sent.
        if (temp.matches("[0-9]+.?[0-9]{0,2}")) {
            cashAmount = Double.parseDouble(temp);
            return true;
        }
        Toaster.show2(this, getString(R.string.error_amount_illegal));
        return false;
    }

    /**
     * Submit click target: nothing is sent unless validateAmount passes and has stored cashAmount.
     */
    public void initDialog() {
        if (validateAmount()) {
            submitOrder();
        }
    }

    private void submitOrder() {
        SmkOrderChargeIn orderChargeIn = new SmkOrderChargeIn();
        // Amounts go out in cents, rounded before the int cast: 0.29 * 100 is 28.999999999999996
        // as a double, so a plain cast would give 28 while Math.round gives 29.
        orderChargeIn.goodsAmt = (int) Math.round(cashAmount * 100);
        orderChargeIn.settleAmt = (int) Math.round(cashAmount * 100);
        orderChargeIn.settleFormula = "";
        orderChargeIn.userId = userId;
        orderChargeIn.chargedUserId = chargedUserId;
        orderChargeIn.chargedUserName = chargedUserName;
        orderChargeIn.chargedCardNo = chargedCardNo;
        orderChargeIn.chargedLoginName = chargedLoginName;
        // The reply is handled in Completed, which matches on the method name
        // addSmkChargedOrderAsync.
        serviceBinding.addSmkChargedOrderAsync(Utils.buildSource(18), orderChargeIn);
    }


    /**
     * The cashNo, orderNo, orderTime, cardName, cardNo and userId keys match what
     * PayResultActivity's extra injector reads, and cashNo goes in as a double, which that
     * injector casts to Double.
     */
    private void openPayActivity() {
        Intent intent = new Intent();
        intent.setClass(this, PayActivity.class);
        intent.putExtra("cashNo", cashAmount);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("orderTime", orderTime);
        intent.putExtra("cardName", chargedUserName);
        intent.putExtra("cardNo", chargedCardNo);
        intent.putExtra("userId", userId);
        intent.putExtra("chargedUserId", chargedUserId);
        intent.putExtra("chargedLoginName", chargedLoginName);
        startActivity(intent);
    }

    @Override
    public void onLoadFinish(OrderNoServiceModel value) {
    }

    protected void startLoading() {
        super.showLoading();
    }

    /**
     * Ends the loading state by passing a Message with what set to 200 to the base class's
     * onLoadComplete.
     */
    protected void hideLoading() {
        Message msg = Message.obtain();
        msg.what = 200;
        super.onLoadComplete(msg);
    }


    @Override
    public void Completed(OperationResult result) {
        hideLoading();

        if (result == null) {
            Toaster.showShort(this, R.string.error_system);
        } else if (result.Exception != null) {
            // An exception of another type fails this cast and lands in the catch, showing the
            // generic system error as a null or empty errMsg does.
            try {
                UBGServiceException e = (UBGServiceException) result.Exception;
                if (e.errMsg != null && !e.errMsg.equals("")) {
                    Toaster.show2(this, e.errMsg);
                } else {
                    Toaster.showShort(this, R.string.error_system);
                }
            } catch (Exception e) {
                Toaster.showShort(this, R.string.error_system);
            }
        } else {
            if (result.MethodName != null && result.MethodName.equals("addSmkChargedOrderAsync")) {
                // Only an addSmkChargedOrderAsync reply without an exception gets here; its result
                // is cast to SmkNewOrder, whose orderNo and issuedTime feed openPayActivity.
                orderNo = ((SmkNewOrder) result.Result).orderNo;
                orderTime = ((SmkNewOrder) result.Result).issuedTime;
                openPayActivity();
            }
        }
    }

    @Override
    public void Starting() {
        startLoading();
    }
}
