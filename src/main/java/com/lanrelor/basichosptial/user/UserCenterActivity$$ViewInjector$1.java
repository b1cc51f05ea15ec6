/*
 * Click listener that forwards every click, whatever view it came from, to login on the
 * UserCenterActivity it holds.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class UserCenterActivity$$ViewInjector$1 implements View.OnClickListener {
    final UserCenterActivity activity;

    UserCenterActivity$$ViewInjector$1(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        activity.login();
    }
}
