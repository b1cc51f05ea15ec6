/*
 * Runs a top-up through the pay-index screens against two local HTTP servers: a pay gateway that
 * takes orders and a bank-pay server that receives the card payment. Each screen is built by hand
 * from the intent the previous one started, since these screens are not reached from the home
 * screen. The test ends on the result screen, which must show the order as still in process.
 */
package zj.health.patient.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dranodor.pay.activity.PayIndexActivity;
import com.dranodor.pay.activity.PayInfoActivity;
import com.dranodor.pay.activity.PayOrderActivity;
import com.dranodor.pay.activity.PayResultActivity;
import com.dranodor.pay.service.Helper;
import com.melvitix.bankpaysdk.LoginActivity;
import com.melvitix.bankpaysdk.R;
import com.melvitix.bankpaysdk.SelectCardActivity;
import com.melvitix.http.control.HttpControl;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import bankpay.BankPayServer;
import paygateway.PayGateway;

/** The other version of the top-up (com.dranodor.pay.activity, no route to it) works when started. */
public class OldTopUpFlowTest extends WalletTestCase {
    private HttpServer gateway;

    @Before
    public void startGateway() throws Exception {
        gateway = PayGateway.start(0);
        Helper.GATEWAY_URL = "http://127.0.0.1:" + gateway.getAddress().getPort();
        HttpControl.serverUrl = "http://127.0.0.1:" + BankPayServer.start(0) + "/bankpay/";
    }

    @After
    public void stopGateway() {
        gateway.stop(0);
        PayGateway.reset();
        BankPayServer.stop();
    }

    @Test
    public void takesAnOrderAndShowsItsState() throws Exception {
        PayIndexActivity index = Robolectric.buildActivity(PayIndexActivity.class).setup().get();
        ((EditText) index.findViewById(R.id.index_name_edt)).setText("3301000000000002");
        index.findViewById(R.id.index_next_btn).performClick();
        idle();

        // The order screen shows the account number followed by a masked name, taken from the
        // lookup the index screen made.
        Intent toOrder = shadowOf(index).getNextStartedActivity();
        PayOrderActivity order = Robolectric.buildActivity(PayOrderActivity.class, toOrder).setup().get();
        assertEquals("3301000000000002(*娜)", ((TextView) order.findViewById(R.id.order_account_content)).getText().toString());
        ((EditText) order.findViewById(R.id.order_amount_edt)).setText("19.99");
        order.findViewById(R.id.order_next_btn).performClick();
        idle();

        Intent toInfo = shadowOf(order).getNextStartedActivity();
        PayInfoActivity info = Robolectric.buildActivity(PayInfoActivity.class, toInfo).setup().get();
        // Entering 19.99 and pressing next creates an order on the gateway, so lastOrderNo is the
        // number the info screen must show.
        String orderNo = PayGateway.lastOrderNo();
        assertEquals(orderNo, ((TextView) info.findViewById(R.id.info_order_number_tv)).getText().toString());

        click(info, R.id.info_type_2);
        click(info, R.id.info_next_btn);
        // Pay type 2 leads through the bank login screen to card selection, which carries the same
        // amount.
        SelectCardActivity card = next(next(info, LoginActivity.class), SelectCardActivity.class);
        assertEquals("19.99", text(card, com.lanrelor.hangzhou.pt.R.id.textView_money));
        click(card, com.lanrelor.hangzhou.pt.R.id.relativeLayout2_slectcard);
        click(card, com.lanrelor.hangzhou.pt.R.id.relativeLayout_sure);
        // The payment request reaches the bank server off the main thread. waitFor therefore polls
        // until that server has seen this order and the info screen has started the result screen.
        waitFor(() -> orderNo.equals(BankPayServer.lastOrderNo()) && shadowOf(info).peekNextStartedActivity() != null);
        Intent toResult = shadowOf(info).getNextStartedActivity();
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, toResult).setup().get();
        idle();
        // The gateway has not marked the order paid, so the result must read as in process.
        assertEquals(result.getString(R.string.result_order_state_process), ((TextView) result.findViewById(R.id.result_order_status_content)).getText().toString());
    }
}
