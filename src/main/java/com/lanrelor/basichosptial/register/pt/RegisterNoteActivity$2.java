package com.lanrelor.basichosptial.register.pt;

import android.app.Activity;

import com.yaming.httpclient.RequestToast;

import zj.health.patient.uitls.ViewUtils;

/**
 * Passed to RegisterHelpTask through setToast. It ignores the request code and messages and
 * switches to the activity's error view instead of showing a toast.
 */
class RegisterNoteActivity$2 implements RequestToast {
    final RegisterNoteActivity activity;

    RegisterNoteActivity$2(RegisterNoteActivity activity) {
        this.activity = activity;
    }

    // On a failed request show the error view and hide the loading view.
    @Override
    public void showToast(Activity activity, int request, String... msg) {
        ViewUtils.setGone(this.activity.errorView, false);
        ViewUtils.setGone(this.activity.loadingView, true);
    }
}
