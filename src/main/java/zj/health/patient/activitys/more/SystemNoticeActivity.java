/*
 * Shows one system notice. onCreate binds the WebView, restores the notice id, then requests
 * "api.hzpt.user.push.new.detail" with that id. The response JSON is wrapped in a NoticeModel, and
 * onLoadFinish loads its content into the WebView. getLoadResId and getContentResId give the base
 * class the ids of the loading indicator and the WebView.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;
import android.webkit.WebView;

import com.lanrelor.hangzhou.pt.R;

import org.json.JSONObject;

import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.more.model.NoticeModel;
import zj.health.patient.ui.RequestBuilder;

public class SystemNoticeActivity extends BaseLoadViewActivity<NoticeModel> {

    int noticeId;

    WebView webView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_webview);
        BK.bind(this);
        // noticeId must be set by this point, because loadNotice sends it as the request's "id".
        BI.restore(this, savedInstanceState);
        loadNotice();
    }

    private void loadNotice() {
        HeaderView header = new HeaderView(this);
        header.showBackButton().setTitle(R.string.system_notice);

        new RequestBuilder(this, this)
                .setApi("api.hzpt.user.push.new.detail")
                .addParam("id", noticeId)
                .setParser(new RequestBuilder.RequestParse() {
                    @Override
                    public Object parse(JSONObject json) {
                        // The whole response object is handed to NoticeModel to read.
                        return new NoticeModel(json);
                    }
                })
                .loadData();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override protected int getLoadResId() {
        return R.id.webview_loading;
    }

    @Override protected int getContentResId() {
        return R.id.webview;
    }

    @Override public void onLoadFinish(NoticeModel model) {
        if (model != null) {
            // content goes to loadUrl, so it is treated as a URL, not as HTML markup; a null model
            // leaves the WebView unchanged.
            webView.loadUrl(model.content);
        }
    }
}
