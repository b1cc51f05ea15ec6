package com.lanrelor.basichosptial.user;

import android.os.Handler;
import android.os.Message;

import com.lanrelor.basichosptial.user.task.UserConnectInternetTask;

/**
 * Any message first stops the timeout and dismisses the dialog. 6,000 ms later, without holding
 * up the main thread, it sends the internet request with the current MAC.
 */
class UserConnectWifiActivity$1 extends Handler {
    final UserConnectWifiActivity activity;

    UserConnectWifiActivity$1(UserConnectWifiActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        activity.stopConnecting();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                new UserConnectInternetTask(activity, activity).setParams(
                        activity.getEnglishFlag(), activity.wifiConnectUtils.getCurrentMac()).refresh();
            }
        }, 6000);
    }

}
