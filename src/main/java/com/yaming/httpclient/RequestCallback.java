package com.yaming.httpclient;

import android.os.Message;

import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

/**
 * What an AppHttpRequest calls back: the page settings it asks for, the start and end of each
 * request and, on success, the parse of return_params and the delivery of its result.
 */
public interface RequestCallback<T> {

    /**
     * Number of the first page a paged request asks for.
     */
    int getStartPage();

    /**
     * Rows per page a paged request asks for; 0 or less takes the default.
     */
    int getPageCount();

    /**
     * Called on the main thread before the request leaves.
     */
    void onRequestStart();

    /**
     * Called on the main thread when the reply is in or the request failed; msg.what is
     * HttpConstants.SUCCESS on success, otherwise the failing ret_code or a negative local code,
     * and msg.obj the message text.
     */
    void onRequestEnd(Message msg);

    /**
     * Called off the main thread with the reply's return_params; the result goes to onSuccess.
     */
    Object parseResponse(JSONObject json) throws AppPaserException;

    /**
     * Called on the main thread with the result of parseResponse.
     */
    void onSuccess(T result);
}
