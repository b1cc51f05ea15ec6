/*
 * Adds a network card for a user: withCredentials puts card_id and password on the
 * api.hzpt.user.net.add.card request, refresh or loadMore sends it, and the returned net_id is
 * passed to the listener's goToSuccess.
 */
package zj.health.patient.activitys.credit.task;

import android.app.Activity;

import com.lanrelor.basichosptial.pay.DepositWithoutNetCardActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class CreditOpenNetTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest<String> request;

    public CreditOpenNetTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<String>(activity, this);
        request.setApiName("api.hzpt.user.net.add.card");
    }

    /**
     * Must run before refresh or loadMore so both parameters travel with the request; it returns
     * this for chaining.
     */
    public CreditOpenNetTask withCredentials(String cardId, String password) {
        request.add("card_id", cardId);
        request.add("password", password);

        return this;
    }

    @Override
    public int getStartPage() {
        return 0;
    }

    @Override
    public int getPageCount() {
        return -1;
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void refresh() {
        request.request();
    }

    @Override
    public void loadMore(){
        // Behaves the same as refresh: both send the one request again, since this task has no
        // pages.
        request.request();
    }

    @Override
    public void onSuccess(Object result) {
        showNetId((String) result);
    }

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseNetId(response);
    }

    /**
     * The listener must be a DepositWithoutNetCardActivity for the cast to succeed.
     */
    public void showNetId(String netId) {
        ((DepositWithoutNetCardActivity) getListener()).goToSuccess(netId);
    }

    public String parseNetId(JSONObject response) throws AppPaserException {
        // A response without net_id yields an empty string, which is still passed on to
        // goToSuccess.
        return response.optString("net_id");
    }
}
