/*
 * Click listener that calls connect on its UserConnectWifiActivity for any click, starting the
 * Wi-Fi and internet connection attempt.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class UserConnectWifiActivity$$ViewInjector$1 implements View.OnClickListener {
    final UserConnectWifiActivity activity;

    UserConnectWifiActivity$$ViewInjector$1(UserConnectWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        activity.connect();
    }
}
