/*
 * Shows the outcome of a payment order and asks a payment gateway for its current state. onCreate
 * fills the views from fields injected from the launching intent, then updateView starts an
 * asynchronous order-info query through a ServiceBinding built with this activity. Starting and
 * Completed, the IServiceEvents callbacks, drive the loading indicator and the reply handling:
 * Completed shows an error toast or, for the order-info reply, stores orderState and recolours the
 * status label. The bottom button only navigates home.
 */
package com.lanrelor.basichosptial.pay;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.TextView;

import com.dranodor.pay.bean.SmkChargeOrderInfo;
import com.dranodor.pay.service.IServiceEvents;
import com.dranodor.pay.service.OperationResult;
import com.dranodor.pay.service.ServiceBinding;
import com.dranodor.pay.service.UBGServiceException;
import com.dranodor.pay.util.Utils;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.utils.ActivityUtils;

import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.Toaster;

public class PayResultActivity extends BaseLoadingActivity<String> implements IServiceEvents {

    TextView ticketNumView;

    TextView cardNumView;

    TextView crashNumView;

    TextView ticketTimeView;

    TextView ticketStatusView;

    Button submitButton;

    String cardName;

    String cardNo;

    double cashNo;

    String orderNo;

    String orderTime;

    String userId;


    /**
     * Last order state reported by the gateway; 0 until a reply is handled, and read only by
     * updateOrderState.
     */
    private int orderState;

    protected ServiceBinding serviceBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_pay_info);
        BK.bind(this);
        // BI.restore is called before updateView, which reads the order fields;
        // onSaveInstanceState hands the same instance to BI.save.
        BI.restore(this, savedInstanceState);
        new HeaderView(this).setTitle(R.string.pay_oder_result).showHomeButton();
        updateView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.save(this, outState);
    }

    /**
     * Click target of the submit button, which updateView labels with back_home; it opens
     * HomeActivity through ActivityUtils.
     */
    public void initDialog() {
        ActivityUtils.startActivity(this, HomeActivity.class);
    }

    private void updateView() {
        ticketNumView.setText(orderNo);
        // With a null or empty cardName only the number is shown; otherwise the name minus its
        // first character is appended, e.g. cardNo 6210 and cardName ABC give 6210(*BC).
        if (cardName == null || cardName.equals("")) {
            cardNumView.setText(cardNo);
        } else {
            cardNumView.setText(cardNo + "(*" + cardName.substring(1) + ")");
        }
        // R.string.yuan is used as a format string and given the double amount.
        crashNumView.setText(getString(R.string.yuan, cashNo));
        ticketTimeView.setText(orderTime);
        // The status starts blank and is filled only when Completed handles the order-info reply.
        ticketStatusView.setText("");
        // A new binding is built on each updateView call, pointing at the PayQueryService endpoint
        // under the gateway base URL.
        serviceBinding = new ServiceBinding(this, com.dranodor.pay.service.Helper.GATEWAY_URL + "/UnifiedBusinessGateway/PayQueryService?wsdl");
        // Asynchronous; Completed acts only on a result whose MethodName equals
        // getSmkChargeOrderInfoAsync.
        serviceBinding.getSmkChargeOrderInfoAsync(Utils.buildSource(18), orderNo);
        submitButton.setText(R.string.back_home);
    }


    @Override
    public void onLoadFinish(String data) {

    }

    @Override
    protected void onResume() {
        super.onResume();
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
    public void Starting() {
        startLoading();
    }

    @Override
    public void Completed(OperationResult result) {
        hideLoading();

        // A null result gets the generic system-error toast.
        if (result == null) {
            Toaster.showShort(this, R.string.error_system);
        } else if (result.Exception != null) {
            // An exception of another type fails this cast; the catch turns that into the generic
            // system-error toast, the same one shown for a null or empty errMsg.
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
            if (result.MethodName != null && result.MethodName.equals("getSmkChargeOrderInfoAsync")) {
                // The result is cast to SmkChargeOrderInfo; successful replies with any other
                // method name are ignored.
                orderState = ((SmkChargeOrderInfo) result.Result).orderState;
                updateOrderState();
            }
        }
    }


    /**
     * Maps orderState 0 to 3 to its own colour and result_order_state text (process, done, failed,
     * expired); any other value leaves the label as it was, blank from updateView.
     */
    private void updateOrderState() {
        switch (orderState) {
            case 0:
                ticketStatusView.setTextColor(Color.parseColor("#FF9800"));
                ticketStatusView.setText(getString(R.string.result_order_state_process));
                break;
            case 1:
                ticketStatusView.setTextColor(Color.parseColor("#5677FC"));
                ticketStatusView.setText(getString(R.string.result_order_state_done));
                break;
            case 2:
                ticketStatusView.setTextColor(Color.parseColor("#E51C23"));
                ticketStatusView.setText(getString(R.string.result_order_state_failed));
                break;
            case 3:
                ticketStatusView.setTextColor(Color.parseColor("#78909C"));
                ticketStatusView.setText(getString(R.string.result_order_state_expired));
                break;
        }
    }
}
