/*
 * Hosts a four-tab home screen. On creation it applies the stored language, inflates the layout,
 * registers for push messages, calls UpdateUitl.checkUpdate, builds a FragmentTabHost and selects
 * tab 0. Button taps go through enable and bus Events go through onClick, and both move the tab
 * host and update currentTab. Back must be pressed twice within three seconds to leave.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.squareup.otto.Subscribe;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.service.XGPushService;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.hangzhou.pt.R;

import java.util.Locale;

import zj.health.patient.AppConfig;
import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.more.SystemNoticeActivity;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.Utils;

public class HomeActivity extends BaseFragmentActivity {

    /**
     * Package-private so HomeActivity$$ViewInjector can assign and clear them; enable and onClick
     * dereference them, so they must be set before either runs.
     */
    ImageButton tab1Button;
    ImageButton tab2Button;
    ImageButton tab3Button;
    ImageButton tab4Button;
    FrameLayout container;

    private FragmentTabHost tabHost;

    /**
     * Set from the required 'from' extra by HomeActivity$$ExtraInjector.inject.
     */
    int from;

    /**
     * Index 0 to 3 of the selected tab, in the order setupTabs adds them.
     */
    int currentTab;

    /**
     * Milliseconds of the last Back press that showed the toast; it starts at 0, so the first
     * press always falls outside the window.
     */
    private long lastBackPressTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout inflates with strings from the chosen locale.
        applyLocale();
        setContentView(R.layout.layout_home);
        registerPush();
        BK.bind(this);
        UpdateUitl.checkUpdate(this, false);
        setupTabs();
        // A null view matches no button, so the default branch selects tab 0.
        enable(null);
    }

    private void applyLocale() {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        String locale = AppConfig.getInstance(this).getValue("english");
        // Only the stored value "1" selects English; any other value, including null, gives
        // Chinese.
        if ("1".equals(locale)) {
            configuration.locale = Locale.ENGLISH;
        } else {
            configuration.locale = Locale.CHINESE;
        }
        resources.updateConfiguration(configuration, displayMetrics);
    }

    private void setupTabs() {
        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        tabHost.setup(this, getSupportFragmentManager(), R.id.container);
        // The order of these four calls defines indices 0 to 3 used by enable and onClick.
        tabHost.addTab(tabHost.newTabSpec("HomeRegisterFragment").setIndicator("HomeRegisterFragment"), HomeRegisterFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("HomeUserCenterFragment").setIndicator("HomeUserCenterFragment"), HomeUserCenterFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("HomeTab3Fragment").setIndicator("HomeTab3Fragment"), HomeTab3Fragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("HomeSystemFragment").setIndicator("HomeSystemFragment"), HomeSystemFragment.class, null);
    }

    /**
     * Re-enables all four buttons, then disables only the tapped one and records its index; for
     * example, tapping tab3Button sets currentTab to 2.
     */
    public void enable(View v) {
        tab1Button.setEnabled(true);
        tab2Button.setEnabled(true);
        tab3Button.setEnabled(true);
        tab4Button.setEnabled(true);
        if (v == tab1Button) {
            currentTab = 0;
            tab1Button.setEnabled(false);
        } else if (v == tab2Button) {
            currentTab = 1;
            tab2Button.setEnabled(false);
        } else if (v == tab3Button) {
            currentTab = 2;
            tab3Button.setEnabled(false);
        } else if (v == tab4Button) {
            tab4Button.setEnabled(false);
            currentTab = 3;
        } else {
            tab1Button.setEnabled(false);
            currentTab = 0;
        }
        tabHost.setCurrentTab(currentTab);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.save(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Otto delivers Event to onClick only while resumed (unregistered in onPause), so events
        // posted while paused are not received.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onClick(Event event) {
        if (event.tabIndex == 1) {
            tab1Button.setEnabled(true);
            tab2Button.setEnabled(false);
        } else {
            tab1Button.setEnabled(true);
            tab3Button.setEnabled(false);
        }
        tabHost.setCurrentTab(event.tabIndex);
        currentTab = event.tabIndex;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, presses at 10000 and 12000 differ by 2000, so finish runs and the false
            // return leaves Back unconsumed; a gap of 3000 or more shows the toast and consumes
            // the key.
            if (System.currentTimeMillis() - lastBackPressTime < 3000) {
                finish();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                Toaster.showShort(this, R.string.exit_tip);
                return true;
            }

        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent with exit=true returns to LoginActivity and closes this screen instead.
        if (intent.getBooleanExtra("exit", false)) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            handleIntent(intent);
        }
    }

    /**
     * Opens SystemNoticeActivity with the 'target' extra (0 if absent) as 'id' when 'type' is
     * non-zero; it is called only from onNewIntent.
     */
    private void handleIntent(Intent intent) {
        if (intent != null && intent.getIntExtra("type", 0) != 0) {
            int target = intent.getIntExtra("target", 0);
            startActivity(new Intent(this, SystemNoticeActivity.class).putExtra("id", target));
        }
    }

    private void registerPush() {
        // The callback only logs the token or error code; the push service is started right after,
        // without waiting for the result.
        XGPushManager.registerPush(this, Utils.getDeviceId2(this), new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.d("TPush", "注册成功，设备token为：" + data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });
        startService(new Intent(this, XGPushService.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
