/*
 * Fetches payment parameters: withPayType adds pay_type and card_id to the api.hzpt.user.pay.info
 * request, refresh or loadMore sends it, the response becomes a CreditParamsModel, and onSuccess
 * passes it to the listener's onParamsLoaded.
 */
package zj.health.patient.activitys.credit.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.credit.CreditMainActivity;
import zj.health.patient.activitys.credit.model.CreditParamsModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class CreditParamsTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest<CreditParamsModel> request;

    public CreditParamsTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<CreditParamsModel>(activity, this);
        request.setApiName("api.hzpt.user.pay.info");
    }

    /**
     * The second argument is sent under the card_id key whatever its parameter name; call this
     * before refresh so both values go with the request.
     */
    public CreditParamsTask withPayType(String payType, String info) {
        request.add("pay_type", payType);
        request.add("card_id", info);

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
        showParams((CreditParamsModel) result);
    }

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseParams(response);
    }

    /**
     * The listener given to the constructor must be a CreditMainActivity for this cast to succeed.
     */
    public void showParams(CreditParamsModel model) {
        ((CreditMainActivity) getListener()).onParamsLoaded(model);
    }

    public CreditParamsModel parseParams(JSONObject response) throws AppPaserException {
        // All ten fields come from the top level of the response.
        return new CreditParamsModel(response);
    }
}
