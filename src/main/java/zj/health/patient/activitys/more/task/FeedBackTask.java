/*
 * Sends user feedback to the api.user.feedback endpoint and closes the calling activity once the
 * request succeeds. The request object is created in the constructor, setFeedbackParams fills it
 * and refresh sends it, so the parameters must be set before refresh. The parsed response is
 * always an empty string, and success leads to finishWithResult.
 */
package zj.health.patient.activitys.more.task;

import android.app.Activity;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class FeedBackTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest<String> request;

    public FeedBackTask(Activity activity, Object listener){
        super(activity,listener);
        request = new AppHttpRequest<String>(activity, this);
        request.setApiName("api.user.feedback");
    }

    public FeedBackTask setFeedbackParams(int english, String content, String contactWay){
        request.add("english", english);
        // The content sent is the user's text followed by the formatted feedback-way string and
        // the server URL in parentheses, so these details reach the server appended to the message
        // itself.
        request.add("content", content +  AppContext.getInstance().getString(R.string.more_feedback_way, Long.valueOf(625L))+"("+AppContext.serverUrl+")");
        request.add("contact_way", contactWay);
        return this;
    }

    @Override
    public int getStartPage() {
        return R.string.more_feedback_3;
    }

    @Override
    public int getPageCount() {
        return -1;
    }

    @Override
    public void refresh() {
        request.request();
    }

    @Override
    public void loadMore() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void onSuccess(Object result) {
        finishWithResult((String)result);
    }

    /**
     * Ignores result and finishes the activity passed to the constructor.
     */
    public void finishWithResult(String result){
        this.activity.finish();
    }

    @Override
    public Object parseResponse(org.json.JSONObject response) throws AppPaserException {
        return parseResult(response);
    }

    public String parseResult(org.json.JSONObject response) throws AppPaserException{
        return "";
    }
}
