/*
 * Click listener that calls openUpdatePass on its UserCenterActivity, which opens the password
 * screen only when logged in.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class UserCenterActivity$$ViewInjector$5 implements View.OnClickListener {
    final UserCenterActivity activity;

    UserCenterActivity$$ViewInjector$5(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        activity.openUpdatePass();
    }
}
