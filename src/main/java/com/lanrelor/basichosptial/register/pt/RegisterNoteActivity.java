/*
 * Shows a registration notice screen: help HTML loads into a web view that cannot be scrolled, and
 * it can be expanded or collapsed. Two buttons lead to RegisterDateListActivity with type 0 or 1.
 * Both go through checkLogin, which either allows the launch at once or opens LoginActivity and
 * continues in onActivityResult when request 1 or 2 returns result 1002. Each onResume starts a
 * blacklist check whose result in onLoadFinish can disable both buttons. The loading and error
 * views are switched by showHelp, the failure toast from loadHelpData, handleErrorMessage and
 * reload.
 */
package com.lanrelor.basichosptial.register.pt;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanrelor.basichosptial.register.pt.model.RegisterBlackModel;
import com.lanrelor.basichosptial.register.pt.task.RegisterBlackTask;
import com.lanrelor.basichosptial.register.pt.task.RegisterHelpTask;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UpdateUserInfoActivity;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.httpclient.client.HttpConstants;
import com.yaming.utils.Utils;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.HospitalConfig;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.HelpModel;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ViewUtils;

public class RegisterNoteActivity extends BaseLoadingActivity<RegisterBlackModel> {

    /**
     * Filled from the "id" extra; used as the hospital id for the help request and for
     * HospitalConfig. It is 0 if nothing set it.
     */
    int registerId;

    Button submitButton;

    Button callButton;

    View moreView;

    ImageView openImage;

    WebView webView;

    View loadingView;

    View errorView;

    /**
     * Collapsed height for the web view in toggleMore, taken from 160 dp in onCreate.
     */
    private int webViewHeight;

    /**
     * Never assigned here, so it stays false; handleErrorMessage passes it to setGone, which
     * therefore shows errorView.
     */
    private boolean errorVisible;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_note);
        BK.bind(this);
        BI.restore(this, savedInstanceState);
        initHeader();
        // initWebView reads webView and registerId and starts the help request, so it must run
        // after setContentView and after those fields are set.
        initWebView();
        webViewHeight = Utils.dipToPixels(this, 160.0F);
    }

    private void initHeader(){
        new HeaderView(this).showHomeButton().setTitle(R.string.home_item_1_text);
    }

    @JavascriptInterface
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(){

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMinimumFontSize(14);
        webView.setScrollContainer(false);
        webView.setWebViewClient(new WebViewClient());
        // Together with setScrollContainer(false), this stops the web view taking touches, so the
        // page cannot be scrolled.
        webView.setOnTouchListener(new RegisterNoteActivity$1(this));
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        // Stores the id globally; onResume reads it back through getHospitalId for the blacklist
        // task.
        HospitalConfig.setHospitalId(registerId);
        loadHelpData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.save(this, outState);
    }

    private void loadHelpData(){
        // The RequestToast handles a failed load by showing the error view and hiding the loading
        // view; on success showHelp runs.
        new RegisterHelpTask(RegisterNoteActivity.this, this)
                .setHospital(getEnglishFlag(), registerId)
                .setToast(new RegisterNoteActivity$2(this)).refresh();
    }

    public void initDialog(){
        if(checkLogin(1)){
            startActivity(new Intent(this, RegisterDateListActivity.class).putExtra("type", 0));
        }
    }

    public void call(){
        if(checkLogin(2)){
            startActivity(new Intent(this, RegisterDateListActivity.class).putExtra("type", 1));
        }
    }

    @JavascriptInterface
    public void toggleMore(){
        // A visible more view means expanded. Collapsing hides it, sets the web view height to
        // webViewHeight and shows the open icon. Expanding shows it, lets the web view fill its
        // parent and shows the close icon.
        if(moreView.getVisibility() == View.VISIBLE){
            ViewUtils.setGone(moreView, true);
            webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, webViewHeight));
            openImage.setImageResource(R.drawable.btn_register_note_open_selector);
        }else{
            ViewUtils.setGone(moreView, false);
            webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            openImage.setImageResource(R.drawable.btn_register_note_close_selector);
        }
    }

    /**
     * Returns true only when AppContext.debug is set and the user is real-name verified. In debug
     * without verification it opens UpdateUserInfoActivity and returns false. Otherwise it always
     * opens LoginActivity for result and returns false. Example: call() runs checkLogin(2), which
     * opens the login screen and returns false; when it finishes with 1002, onActivityResult
     * launches type 1.
     */
    private boolean checkLogin(int request){
        boolean allowed = false;
        if(AppContext.debug){
            if(!AppConfig.getInstance(this).isRealNameVerified()){
                Intent intent = new Intent(this, UpdateUserInfoActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
            }else{
                allowed = true;
            }
        }else{
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("from", 1);
            startActivityForResult(intent, request);
        }
        return allowed;
    }

    /**
     * The loading view is shown before the request starts, so the failure toast can hide it again.
     */
    public void reload(){
        ViewUtils.setGone(loadingView, false);
        loadHelpData();
        ViewUtils.setGone(errorView, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code picks the type: 1 from initDialog launches type 0 and 2 from call
        // launches type 1. Any result other than 1002 does nothing.
        if(requestCode==1 && resultCode==1002){
            startActivity(new Intent(this, RegisterDateListActivity.class).putExtra("type", 0));
        }else if(requestCode==2 && resultCode==1002){
            startActivity(new Intent(this, RegisterDateListActivity.class).putExtra("type", 1));
        }
    }

    @JavascriptInterface
    public void showHelp(HelpModel help){
        // Loads help.content as UTF-8 HTML with no base URL.
        webView.loadDataWithBaseURL(null, help.content, "text/html", "utf-8", null);
        if(loadingView.getVisibility() == View.VISIBLE){
            ViewUtils.setGone(loadingView, true);
        }
    }

    public void handleErrorMessage(Message message) {
        if(message.what != HttpConstants.SUCCESS){
            // Runs for any message whose what is not SUCCESS.
            ViewUtils.setGone(errorView, errorVisible);
            ViewUtils.setGone(loadingView, true);
        }
    }

    /**
     * 黑名单显示
     * @param black
     */
    @Override
    public void onLoadFinish(RegisterBlackModel black) {
        // Only isBlack equal to 1 disables both buttons and shows the reason. Other values leave
        // the buttons as they are and do not enable them again.
        if (1 == black.isBlack) {
            submitButton.setEnabled(false);
            callButton.setEnabled(false);

            Toaster.show2(this, black.reason);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from login, so the blacklist check uses the
        // hospital id stored in initWebView.
        new RegisterBlackTask(RegisterNoteActivity.this, this).filterByHospital(getEnglishFlag(), HospitalConfig.getHospitalId())
                .refresh();
    }
}
