/*
 * Tops up the bound card through the app's pay screens against a local pay gateway, started before
 * each test and reset after it. One test follows the bound card from the add dialog through card
 * check, card choice, amount and payment to the result screen. That screen's status comes from the
 * gateway: in process until the test marks the order paid, then success. The other test picks
 * another card and is refused for an empty or unknown number.
 */
package zj.health.patient.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dranodor.pay.service.Helper;
import com.lanrelor.basichosptial.pay.PayActivity;
import com.lanrelor.basichosptial.pay.PayCardValidActivity;
import com.lanrelor.basichosptial.pay.PayChooseCardActivity;
import com.lanrelor.basichosptial.pay.PayResultActivity;
import com.lanrelor.basichosptial.pay.PaySubmitActivity;
import com.lanrelor.hangzhou.pt.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import paygateway.PayGateway;
import zj.health.patient.activitys.HomeActivity;

/** Top up the bound card through the pay gateway; the result shows the order's state. */
public class WalletTopUpTest extends WalletTestCase {
    private HttpServer gateway;

    @Before
    public void startGateway() throws Exception {
        // Port 0 takes any free port, and the static GATEWAY_URL is pointed at it before any
        // screen builds a request.
        gateway = PayGateway.start(0);
        Helper.GATEWAY_URL = "http://127.0.0.1:" + gateway.getAddress().getPort();
    }

    @After
    public void stopGateway() {
        gateway.stop(0);
        PayGateway.reset();
    }

    @Test
    public void topUpReachesTheResultUnpaidThenPaid() {
        loginWithCard("1003");
        HomeActivity home = openWallet();
        click(home, R.id.user_pay_add);
        // The add button opens a dialog: pay_add picks the card already bound, while pay_add_other
        // asks for a number.
        ShadowDialog.getLatestDialog().findViewById(R.id.pay_add).performClick();
        PayCardValidActivity valid = next(home, PayCardValidActivity.class);
        assertEquals("3301000000000003", ((TextView) valid.findViewById(R.id.value)).getText().toString());
        click(valid, R.id.submit);

        PayChooseCardActivity choose = next(valid, PayChooseCardActivity.class);
        click(choose, R.id.pay_choose_1);
        PaySubmitActivity submit = next(choose, PaySubmitActivity.class);
        assertEquals("3301000000000003(*芳)", ((TextView) submit.findViewById(R.id.value)).getText().toString());
        // The submit button stays disabled until an amount is typed.
        assertFalse(submit.findViewById(R.id.submit).isEnabled());
        type(submit, R.id.pay_cadd_num, "19.99");
        assertTrue(submit.findViewById(R.id.submit).isEnabled());
        click(submit, R.id.submit);

        String orderNo = PayGateway.lastOrderNo();
        Map<String, String> order = PayGateway.getOrder(orderNo);
        // The gateway keeps amounts in cents, so 19.99 arrives as a settleAmt of 1999.
        assertEquals("1999", order.get("settleAmt"));
        assertEquals("142890742210573", order.get("userId"));
        PayActivity pay = next(submit, PayActivity.class);
        assertEquals(orderNo, ((TextView) pay.findViewById(R.id.pay_info_ticket_num)).getText().toString());
        click(pay, R.id.submit);

        // The intent is only peeked, so it stays in the queue for next and can start a second
        // result screen later.
        Intent shown = org.robolectric.Shadows.shadowOf(pay).peekNextStartedActivity();
        PayResultActivity result = next(pay, PayResultActivity.class);
        assertEquals("正在处理", ((TextView) result.findViewById(R.id.pay_info_ticket_status)).getText().toString());

        // After the gateway marks the order paid, a result screen rebuilt from the same intent
        // reads the new state and shows success.
        assertTrue(PayGateway.markPaid(orderNo));
        PayResultActivity again = Robolectric.buildActivity(PayResultActivity.class, shown).setup().get();
        idle();
        assertEquals("充值成功", ((TextView) again.findViewById(R.id.pay_info_ticket_status)).getText().toString());
    }

    @Test
    public void anotherCardUnknownToTheGatewayIsRefused() {
        loginWithCard("1003");
        HomeActivity home = openWallet();
        click(home, R.id.user_pay_add);
        ShadowDialog.getLatestDialog().findViewById(R.id.pay_add_other).performClick();
        PayCardValidActivity valid = next(home, PayCardValidActivity.class);
        click(valid, R.id.submit);
        assertEquals("请输入卡号", toast());
        // An empty number is refused before any request is made; a number the gateway does not
        // know is refused by its answer.
        type(valid, R.id.value, "3301999999999999");
        click(valid, R.id.submit);
        assertEquals("卡号不存在", toast());
    }
}
