package com.yaming.httpclient;

import android.app.Activity;

/**
 * Replaces the default failure toast of a request.
 */
public abstract class RequestFail {

    /**
     * @param needRelogin true when the server no longer knows the session
     * @param statusCode  the failing ret_code, or a negative local code (see HttpConstants)
     * @param message     the text to show
     */
    public abstract void onFail(boolean needRelogin, Activity activity, int statusCode, String... message);
}
