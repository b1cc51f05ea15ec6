/*
 * Click listener that ignores the clicked view and calls openUserInfo on the UserCenterActivity
 * passed to its constructor.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class UserCenterActivity$$ViewInjector$2 implements View.OnClickListener {
    final UserCenterActivity activity;

    UserCenterActivity$$ViewInjector$2(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        activity.openUserInfo();
    }
}
