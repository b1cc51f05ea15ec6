/*
 * Loads the credit payment history: refresh or loadMore send the api.hzpt.user.credit.pay.history
 * request, parseResponse turns its list array into CreditHistoryModel objects, and onSuccess hands
 * the list to the listener's onLoadFinish.
 */
package zj.health.patient.activitys.credit.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.credit.CreditPayHistoryActivity;
import zj.health.patient.activitys.credit.model.CreditHistoryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class CreditHistoryTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<CreditHistoryModel>> request;

    public CreditHistoryTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest<ArrayList<CreditHistoryModel>>(activity, this);
        request.setApiName("api.hzpt.user.credit.pay.history");
    }

    @Override
    public int getStartPage() {
        return 0;
    }

    @Override
    public int getPageCount() {
        // Reports a page count of -1, and hasMore is false, so the whole history is handled as one
        // unpaged result.
        return -1;
    }

    @Override
    public void refresh() {
        request.refresh();
    }

    @Override
    public void loadMore(){
        // Unlike refresh, which calls the request's refresh, this issues a plain request.
        request.request();
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast matches the list type that parseHistory returns.
        showHistory((ArrayList<CreditHistoryModel>) result);
    }

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseHistory(response);
    }

    /**
     * The listener passed to the constructor must be a CreditPayHistoryActivity, or the cast
     * throws ClassCastException.
     */
    public void showHistory(ArrayList<CreditHistoryModel> list) {
        ((CreditPayHistoryActivity) getListener()).onLoadFinish(list);
    }

    public ArrayList<CreditHistoryModel> parseHistory(JSONObject response) throws AppPaserException {
        // optJSONArray yields null when the response has no list key, and that null goes straight
        // to ParseUtil.
        return ParseUtil.parseList(null, response.optJSONArray("list"), CreditHistoryModel.class);
    }
}
