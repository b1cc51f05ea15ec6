/*
 * Shows a hospital's introduction. onCreate starts HostpitalWebDetailTask, and onLoadFinish
 * receives the loaded text and renders it in the WebView. getLoadResId and getContentResId give
 * BaseLoadViewActivity the ids of the loading view and of the content view.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;
import android.webkit.WebView;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.task.HostpitalWebDetailTask;

/**
 * The introduction of the chosen hospital (the "name" extra is the title), loaded with
 * HostpitalWebDetailTask and shown as HTML.
 */
public class HospitalWebDetailActivity extends BaseLoadViewActivity<String> {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_webview);
        webView = (WebView) findViewById(R.id.webview);
        new HeaderView(this).setTitle(getIntent().getStringExtra("name"));
        new HostpitalWebDetailTask(this, this).withHospitalId().refresh();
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
    public void onLoadFinish(String content) {
        // With a null base URL, relative links and images in the HTML have nothing to resolve
        // against. The text is read as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }
}
