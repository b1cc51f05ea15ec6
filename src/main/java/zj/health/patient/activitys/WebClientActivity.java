package zj.health.patient.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.UrlModel;
import zj.health.patient.task.UrlTask;
import zj.health.patient.task.WebClientTask;

/**
 * In-app web page. Callers that know the page pass "url" (with "title", or "article_title" for a
 * banner, type 1003); the pages of the settings rows and home tiles (type none, 1, 2, 8, 9) are
 * asked from the server by type as the link_type of api.hzpt.user.useful.link.
 */
public class WebClientActivity extends BaseLoadViewActivity<UrlModel> {

    WebView webView;
    int type;
    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_webview);
        webView = (WebView) findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient());
        header = new HeaderView(this).showBackButton();
        type = getIntent().getIntExtra("type", 0);
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            if (type == 8) {
                // the web-service tile tells the pharmacy service first; its answer is not shown
                new WebClientTask(this, null).refresh();
            }
            new UrlTask(this, this).withLinkType(String.valueOf(type)).refresh();
        } else {
            String title = getIntent().getStringExtra(type == 1003 ? "article_title" : "title");
            if (title != null) {
                header.setTitle(title);
            }
            webView.loadUrl(url);
        }
    }

    @Override
    protected int getLoadResId() {
        return R.id.webview_loading;
    }

    @Override
    protected int getContentResId() {
        return R.id.webview;
    }

    @Override
    public void onLoadFinish(UrlModel model) {
        header.setTitle(model.urlName);
        webView.loadUrl(model.url);
    }
}
