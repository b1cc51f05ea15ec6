package com.yaming.httpclient;

import android.app.Activity;

/**
 * Shows a failed request's message in place of the default toast.
 */
public interface RequestToast {

    void showToast(Activity activity, int code, String... message);
}
