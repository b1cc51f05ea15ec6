/*
 * Opens credit pay for a card: the with methods add card_id, location and referral_code to the
 * api.hzpt.user.credit.pay.open request, refresh or loadMore sends it, and the parsed
 * CreditOpenModel goes to whichever of two screens is the listener.
 */
package zj.health.patient.activitys.credit.task;

import android.app.Activity;

import com.lanrelor.basichosptial.pay.DepositWithoutNetRegisterSuccessActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.credit.CreditMainActivity;
import zj.health.patient.activitys.credit.model.CreditOpenModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class CreditOpenTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest<CreditOpenModel> request;

    public CreditOpenTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<CreditOpenModel>(activity, this);
        request.setApiName("api.hzpt.user.credit.pay.open");
    }

    public CreditOpenTask withCardId(String cardId) {
        request.add("card_id", cardId);
        return this;
    }

    /**
     * Takes longitude before latitude; swapping the arguments sends each coordinate under the
     * other key.
     */
    public CreditOpenTask withLocation(String longitude, String latitude) {
        request.add("longitude", longitude);
        request.add("latitude", latitude);

        return this;
    }

    /**
     * Each with method returns this so they chain, and all of them must run before refresh or
     * loadMore to be part of the request.
     */
    public CreditOpenTask withReferralCode(String referralCode) {
        request.add("referral_code", referralCode);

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
        request.request();
    }

    @Override
    public void onSuccess(Object result) {
        showResult((CreditOpenModel) result);
    }

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseResult(response);
    }

    /**
     * A DepositWithoutNetRegisterSuccessActivity listener gets onCreditOpened; any other listener
     * is cast to CreditMainActivity, so it must be one, or a ClassCastException follows.
     */
    public void showResult(CreditOpenModel model) {
        if (getListener() instanceof DepositWithoutNetRegisterSuccessActivity) {
            ((DepositWithoutNetRegisterSuccessActivity) getListener()).onCreditOpened(model);
        } else {
            ((CreditMainActivity) getListener()).onCreditOpened(model);
        }
    }

    public CreditOpenModel parseResult(JSONObject response) throws AppPaserException {
        // The flag and info are read from the top level of the response.
        return new CreditOpenModel(response);
    }
}
