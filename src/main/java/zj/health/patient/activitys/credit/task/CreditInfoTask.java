/*
 * Fetches the credit-pay account summary for a card: withCardId adds card_id, refresh or loadMore
 * sends api.hzpt.user.credit.pay.open.info, the whole response becomes a CreditInfoModel, and
 * onSuccess passes it to onInfoLoaded.
 */
package zj.health.patient.activitys.credit.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.credit.CreditMainActivity;
import zj.health.patient.activitys.credit.model.CreditInfoModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class CreditInfoTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest<CreditInfoModel> request;

    public CreditInfoTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<CreditInfoModel>(activity, this);
        request.setApiName("api.hzpt.user.credit.pay.open.info");
    }

    /**
     * Returns this so the card id can be chained before refresh; call it first, since the request
     * goes out with whatever parameters were added by then.
     */
    public CreditInfoTask withCardId(String cardId) {
        request.add("card_id", cardId);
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
        showInfo((CreditInfoModel) result);
    }

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseInfo(response);
    }

    /**
     * The listener must be a CreditMainActivity; any other type makes the cast throw
     * ClassCastException.
     */
    public void showInfo(CreditInfoModel model) {
        ((CreditMainActivity) getListener()).onInfoLoaded(model);
    }

    public CreditInfoModel parseInfo(JSONObject response) throws AppPaserException {
        // The fields are read from the top level of the response, not from a nested object.
        return new CreditInfoModel(response);
    }
}
