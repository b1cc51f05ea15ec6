/*
 * Click listener that forwards every click to submit on its UserForgetPassActivity, which
 * validates the form before sending the request.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class UserForgetPassActivity$$ViewInjector$2 implements  View.OnClickListener {
    final UserForgetPassActivity activity;

    UserForgetPassActivity$$ViewInjector$2(UserForgetPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        activity.submit();
    }
}
