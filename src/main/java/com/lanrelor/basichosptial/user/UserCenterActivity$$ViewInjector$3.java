/*
 * Click listener that calls logout on its held UserCenterActivity for any click; the clicked view
 * itself is not used.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class UserCenterActivity$$ViewInjector$3 implements View.OnClickListener {
    final UserCenterActivity activity;

    UserCenterActivity$$ViewInjector$3(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        activity.logout();
    }
}
