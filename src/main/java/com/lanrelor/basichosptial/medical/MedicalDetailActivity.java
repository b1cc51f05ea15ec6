/*
 * Shows one medical article. The title and time arrive as intent extras, the hospital name comes
 * from HospitalConfig, and the article body is fetched by MedicalDetailTask and rendered as HTML
 * in a WebView. onCreate fills the header fields and starts the task with the article id, and
 * onLoadFinish loads the resulting HTML string into the WebView. The WebView also serves as the
 * content view for the base class's loading and content switching, with R.id.loading as the
 * loading view.
 */
package com.lanrelor.basichosptial.medical;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.blueware.agent.android.instrumentation.webview.WebViewInstrumentation;
import com.lanrelor.basichosptial.medical.task.MedicalDetailTask;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.HospitalConfig;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

public class MedicalDetailActivity extends BaseLoadViewActivity<String> {

    /**
     * title, time and id are package-visible so that the extra injector in the same package can
     * assign them.
     */
    String title;
    String time;
    long id;

    /**
     * These view fields are package-visible so that the view injector can assign and reset them.
     */
    TextView titleView;

    TextView dateView;

    TextView fromView;

    WebView webView;


    @SuppressLint("SetJavaScriptEnabled")
    @JavascriptInterface
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_medical_detail);
        new HeaderView(this).setTitle(R.string.home_tab_1_9);
        BI.restore(this, savedInstanceState);
        BK.bind(this);
        // The views must already be assigned here; setText on a null field throws
        // NullPointerException.
        titleView.setText(title);
        dateView.setText(time);
        fromView.setText(HospitalConfig.getHospitalName());
        // refresh starts fetching the body for the article id received as an extra.
        new MedicalDetailTask(this, this).setId(id).refresh();

        webView.getSettings().setJavaScriptEnabled(true);
        WebViewClient webViewClient = new WebViewClient();
        if (webView instanceof WebView) {
            WebViewInstrumentation.setWebViewClient((WebView) webView, webViewClient);
        } else {
            webView.setWebViewClient(webViewClient);
        }
        WebChromeClient webChromeClient = new WebChromeClient();
        if (webView instanceof WebView) {
            WebViewInstrumentation.setWebChromeClient((WebView) webView, webChromeClient);
        } else {
            webView.setWebChromeClient(webChromeClient);
        }

        // Sets the charset the WebView assumes for content that does not declare one.
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.save(this, outState);
    }

    /**
     * Resolves the two views on the first call and then calls ViewUtils.setGone with false on the
     * loading view. If either id is missing from the layout, it throws at once instead of failing
     * later.
     */
    @Override
    public void showLoading() {
        if (loadView == null) {
            loadView = findViewById(getLoadResId());
        }
        if (contentView == null) {
            contentView = findViewById(getContentResId());
        }
        if (loadView != null && contentView != null) {
            ViewUtils.setGone(loadView, false);
        } else {
            throw new RuntimeException("loadView or contentView is null, you need suport contentResId or loadResId");
        }
    }

    @Override
    protected int getLoadResId() {
        return R.id.loading;
    }

    @Override
    protected int getContentResId() {
        return R.id.webview;
    }

    @Override
    public void onLoadFinish(String content) {
        // With a null base URL, relative links in the page have nothing to resolve against; the
        // content is declared as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
