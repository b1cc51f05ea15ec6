/*
 * Click listener that calls sendVerifyCode on its UserForgetPassActivity for any click, starting
 * the phone check and the code dialog.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class UserForgetPassActivity$$ViewInjector$1 implements  View.OnClickListener {
    final UserForgetPassActivity activity;

    UserForgetPassActivity$$ViewInjector$1(UserForgetPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        activity.sendVerifyCode();
    }
}
