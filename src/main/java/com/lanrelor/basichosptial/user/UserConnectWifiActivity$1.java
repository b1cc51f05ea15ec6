package com.lanrelor.basichosptial.user;

import android.os.Handler;
import android.os.Message;

import com.lanrelor.basichosptial.user.task.UserConnectInternetTask;

/**
 * Any message first stops the timeout and dismisses the dialog. It then sleeps 6,000 ms before
 * sending the internet request with the current MAC.
 */
class UserConnectWifiActivity$1 extends Handler {
    final UserConnectWifiActivity activity;

    UserConnectWifiActivity$1(UserConnectWifiActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        try {
            activity.stopConnecting();
            Thread.sleep(6000);
            new UserConnectInternetTask(activity, activity).setParams(
                    activity.getEnglishFlag(), activity.wifiConnectUtils.getCurrentMac()).refresh();

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
