/*
 * Another listener that forwards clicks to openUserInfo, so two different views on the user-center
 * page open the same screen.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class UserCenterActivity$$ViewInjector$4 implements View.OnClickListener {
    final UserCenterActivity activity;

    UserCenterActivity$$ViewInjector$4(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        activity.openUserInfo();
    }
}
