package zj.health.patient.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanrelor.hangzhou.pt.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.ServerTestCase;
import zj.health.patient.activitys.HomeActivity;

/**
 * Helpers of the card wallet tests: a logged-in user with a card of the stand-in's wallet data
 * bound, tab 2 of the home screen, the activity a click started, what a screen shows.
 */
public abstract class WalletTestCase extends ServerTestCase {

    /** The wallet card (data/wallet_card.json) bound to a logged-in user, as the bind flow stores it. */
    protected JSONObject loginWithCard(String cardId) {
        JSONObject card = walletCard(cardId);
        JSONObject user = new JSONObject();
        user.put("user_mobile", card.getString("phone"));
        user.put("user_real_name", card.getString("customer_name"));
        AppContext.workDir = server.newSession(user);
        AppContext.debug = true;
        AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
        config.putEncrypted("phone", card.getString("phone"));
        config.putEncrypted("real_name", card.getString("customer_name"));
        config.putEncrypted("customer_name", card.getString("customer_name"));
        config.putEncrypted("card_no", card.getString("card_no"));
        config.putEncrypted("card_id", cardId);
        config.putEncrypted("card_type", card.getString("card_type"));
        config.putValue("hasCard", "1");
        if (card.getString("net_id") != null) {
            config.putEncrypted("net_id", card.getString("net_id"));
            config.putEncrypted("net_login_name", card.getString("net_login_name"));
        }
        return card;
    }

    protected JSONObject walletCard(String cardId) {
        for (Object o : server.table("wallet_card")) {
            if (cardId.equals(((JSONObject) o).getString("card_id"))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no card " + cardId);
    }

    /** The last SMS code the stand-in sent to the phone. */
    protected String lastCode(String phone) {
        String code = null;
        for (Object o : server.table("wallet_sms")) {
            if (phone.equals(((JSONObject) o).getString("phone"))) {
                code = ((JSONObject) o).getString("code");
            }
        }
        return code;
    }

    /** The home screen showing tab 2 (the card wallet), its card synced. */
    protected HomeActivity openWallet() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_3).performClick();
        idle();
        return home;
    }
}
