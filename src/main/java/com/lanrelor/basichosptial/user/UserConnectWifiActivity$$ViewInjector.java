/*
 * Binds the shared submit button of UserConnectWifiActivity's layout to connect(), throwing
 * IllegalStateException if the view is missing. No view is stored in a field, so reset has nothing
 * to clear.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class UserConnectWifiActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final UserConnectWifiActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.submit);
        if (view == null) throw new java.lang.IllegalStateException(
                "Required view with id '2131492892' for method 'connect' was not found. If this view is optional add '@Optional' annotation.");
        view.setOnClickListener(new UserConnectWifiActivity$$ViewInjector$1(target));
    }

    public static void reset(UserConnectWifiActivity target) {
    }
}
