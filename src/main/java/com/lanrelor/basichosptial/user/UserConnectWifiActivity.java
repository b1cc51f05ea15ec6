/*
 * Gets the device onto the hospital network in two stages. connect() enables Wi-Fi; if the current
 * network is the one recorded in connectedSsid it sends the internet request with the device MAC,
 * otherwise it starts UserConnectWifiTask plus a 30-second timeout with a loading dialog.
 * onLoadFinish joins the first scanned network whose SSID matches a returned WifiModel name. Each
 * onConnectChanged callback goes through the handler, which stops the timeout and sends the
 * internet request 6 seconds later; if the timer runs out first, it dismisses the dialog and
 * reports failure instead.
 */
package com.lanrelor.basichosptial.user;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.model.WifiModel;
import com.lanrelor.basichosptial.user.task.UserConnectInternetTask;
import com.lanrelor.basichosptial.user.task.UserConnectWifiTask;
import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.WifiConnectListener;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.DialogHelper;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.WifiConnectUtils;

public class UserConnectWifiActivity extends BaseLoadingActivity<ArrayList<WifiModel>>
        implements WifiConnectListener {
    /**
     * Replaced on every connect(); onLoadFinish and the handler's delayed request use it, so they
     * rely on connect() having run first.
     */
    WifiConnectUtils wifiConnectUtils;

    private TimeCount timer;
    private Dialog loadingDialog3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_wifi);
        BK.bind(this);

        initDialog();
    }

    private void initDialog() {
        new HeaderView(this).setTitle(R.string.user_center_wifi);

        loadingDialog3 = DialogHelper.createLoadingDialog(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void connect() {
        wifiConnectUtils = new WifiConnectUtils(this, this);
        wifiConnectUtils.enableWifi();
        // the current SSID is reported wrapped in quotes
        if (wifiConnectUtils.getCurrentSsid().substring(1, wifiConnectUtils.getCurrentSsid().length() - 1).equals(connectedSsid)) {
            // Reached only after onLoadFinish has recorded connectedSsid, since equals(null) is
            // false; e.g. "Ward" reported with its quotes has length 6 and trims through
            // substring(1, 5) to Ward.
            new UserConnectInternetTask(this, this).setParams(getEnglishFlag(), wifiConnectUtils.getCurrentMac()).refresh();
        } else {
            // The timeout starts after the request is issued; if no connection change arrives
            // within 30 s, TimeCount.onFinish reports failure.
            new UserConnectWifiTask(this, this).setMac(wifiConnectUtils.getCurrentMac()).refresh();
            startTimeout();
        }
    }

    /**
     * Set only in onLoadFinish to the matched network name; null until then.
     */
    private String connectedSsid;

    @Override
    public void onLoadFinish(ArrayList<WifiModel> data) {
        // An empty list changes nothing, leaving connectedSsid as it was and the timeout running.
        if (data.size() > 0) {
            List<ScanResult> scanResults = wifiConnectUtils.scan();
            // Because the outer loop walks the scan results, scan order rather than list order
            // decides which match wins; the first match is configured and joined, and the method
            // returns.
            for (int i = 0; i < scanResults.size(); i++) {
                for (int j = 0; j < data.size(); j++) {
                    if (data.get(j).name.equals(scanResults.get(i).SSID)) {
                        wifiConnectUtils.connect(wifiConnectUtils.createConfiguration(scanResults.get(i).SSID, "", 1));
                        // Recorded so the next connect() sees this network as joined and goes
                        // straight to the internet request.
                        connectedSsid = data.get(j).name;
                        return;
                    }
                }
            }
        }
    }

    boolean timerTicked = false;

    @SuppressLint("HandlerLeak")
    private Handler handler = new UserConnectWifiActivity$1(this);

    @Override
    public void onConnectChanged(boolean connected) {
        // The connected flag is not passed on: every change, up or down, triggers the handler's
        // stop-and-request sequence.
        handler.sendEmptyMessage(1);
    }

    /**
     * The hospital has let this device's MAC onto the internet.
     */
    public void onInternetConnected(String result) {
        Toaster.showShort(this, R.string.user_wifi_success);
    }

    public void onSsidChanged(String ssid) {

    }

    /**
     * Connection timeout: ticks only set timerTicked, and reaching the end dismisses the dialog
     * and shows the failure toast.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            stopConnecting();
            Toaster.showShort(UserConnectWifiActivity.this, R.string.user_wifi_fail);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            timerTicked = true;
        }
    }

    public void startTimeout() {
        if (timer != null) {
            timer.cancel();
        }
        // 30,000 ms in 1,000 ms steps gives about 30 ticks, then onFinish.
        timer = new TimeCount(1000 * 30, 1000);
        timer.start();
        loadingDialog3.show();
    }

    /**
     * Common end point for both outcomes: the handler calls it on a connection change and onFinish
     * calls it on timeout.
     */
    public void stopConnecting() {
        timerTicked = false;
        timer.cancel();
        loadingDialog3.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Cancel so that onFinish and a pending internet request cannot touch the activity after
        // it is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
