/*
 * Click listener that calls initDialog on its UserForgetPassActivity, opening the ID-type list
 * dialog, which is created once and reused.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class UserForgetPassActivity$$ViewInjector$3 implements  View.OnClickListener {
    final UserForgetPassActivity activity;

    UserForgetPassActivity$$ViewInjector$3(UserForgetPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        activity.initDialog();
    }
}
