/*
 * Loads the credit notice list: refresh or loadMore send api.hzpt.user.credit.notice.list,
 * parseResponse turns the list array into CreditNoticeModel objects, and onSuccess passes them to
 * the listener's onLoadFinish.
 */
package zj.health.patient.activitys.credit.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.credit.CreditPayNoticeListActivity;
import zj.health.patient.activitys.credit.model.CreditNoticeModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class CreditNoticeTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<CreditNoticeModel>> request;

    public CreditNoticeTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest<ArrayList<CreditNoticeModel>>(activity, this);
        request.setApiName("api.hzpt.user.credit.notice.list");
    }

    @Override
    public int getStartPage() {
        return 0;
    }

    @Override
    public int getPageCount() {
        // A page count of -1 together with hasMore returning false treats the notices as one
        // unpaged result.
        return -1;
    }

    @Override
    public void refresh() {
        request.refresh();
    }

    @Override
    public void loadMore(){
        // Issues a plain request, whereas refresh calls the request's refresh.
        request.request();
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void onSuccess(Object result) {
        showNotices((ArrayList<CreditNoticeModel>) result);
    }

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseNotices(response);
    }

    /**
     * The listener must be a CreditPayNoticeListActivity, or this cast throws ClassCastException.
     */
    public void showNotices(ArrayList<CreditNoticeModel> list) {
        ((CreditPayNoticeListActivity) getListener()).onLoadFinish(list);

    }

    public ArrayList<CreditNoticeModel> parseNotices(JSONObject response) throws AppPaserException {
        // If the response has no list key, optJSONArray returns null, and that null is what
        // ParseUtil receives.
        return ParseUtil.parseList(null, response.optJSONArray("list"), CreditNoticeModel.class);
    }
}
