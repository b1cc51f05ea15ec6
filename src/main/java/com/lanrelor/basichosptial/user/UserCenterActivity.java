/*
 * Shows the user-center page and treats the static flag AppContext.debug as the logged-in state.
 * onResume picks which views show and, when the flag is set, fills the name and referral code from
 * AppConfig. Clicks routed here either open a screen or, when not logged in, open LoginActivity
 * through ensureLoggedIn. logout clears the flag and the work directory, turns auto-login off and
 * closes the page.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ViewUtils;

/**
 * 用户中心
 */
public class UserCenterActivity extends BaseActivity {
    Button loginButton;
    /**
     * Set in onCreate and read by onResume for the decrypted user values.
     */
    private AppConfig config;
    TextView nameView;
    TextView referralCodeView;
    Button logoutButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_center);
        BK.bind(this);

        new HeaderView(this).showHomeButton()
                .setTitle(R.string.user_info_center_title);

        config = AppConfig.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The login button's visibility follows the flag one way and the name and logout views the
        // other, so logged-in and logged-out users see disjoint controls.
        ViewUtils.setGone(loginButton, AppContext.debug);

        ViewUtils.setGone(nameView, !AppContext.debug);
        ViewUtils.setGone(logoutButton, !AppContext.debug);
        if (AppContext.debug) {
            ViewUtils.setGone(referralCodeView, false);

            String name = config.getDecryptedValue("real_name");
            String referralCode = config.getDecryptedValue("referral_code");
            // An empty or missing stored name falls back to a fixed string; an empty referral code
            // leaves the view's previous text unchanged.
            if (TextUtils.isEmpty(name)) {
                nameView.setText(R.string.user_info_ok);
            } else {
                nameView.setText(name);
            }
            if (!TextUtils.isEmpty(referralCode)) {
                referralCodeView.setText(referralCode);
            }
        }
    }

    /**
     * 先登录
     *
     * @return 如果当前处于登录状态，返回true；否则打开登录页并返回false
     */
    private boolean ensureLoggedIn() {
        boolean isLoggedIn = AppContext.debug;
        if (!isLoggedIn) {
            startActivity(new Intent(this, LoginActivity.class));
        }
        return isLoggedIn;
    }

    /**
     * 退出
     */
    public void logout() {
        AppConfig appConfig = AppConfig.getInstance(this);
        // Clearing the flag makes ensureLoggedIn return false afterwards, so later protected
        // actions open LoginActivity.
        AppContext.debug = false;
        AppContext.workDir = null;
        appConfig.putValue("auto_login", "0");
        finish();
    }

    public void openUserInfo() {
        if (ensureLoggedIn()) {
            startActivity(new Intent(this, UpdateUserInfoActivity.class));
        }
    }

    public void openUpdatePass() {
        if (ensureLoggedIn()) {
            startActivity(new Intent(this, UpdatePassActivity.class));
        }
    }

    public void login() {
        // The result is ignored: when already logged in nothing happens, otherwise LoginActivity
        // starts.
        ensureLoggedIn();
    }
}
