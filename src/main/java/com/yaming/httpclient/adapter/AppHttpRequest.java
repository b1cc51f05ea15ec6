/*
 * Parameters gather in one JSONObject through add and survive between calls; each request copies
 * them into a fresh body. The call runs as an AsyncTask on the shared pool, where prepare, the
 * POST and parseResponse run. onPostExecute then calls, on the main thread, onReply, onRequestEnd
 * and either onSuccess or fail. A failure goes to the RequestFail, else the RequestToast, else a
 * plain toast.
 */
package com.yaming.httpclient.adapter;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.httpclient.RequestCallback;
import com.yaming.httpclient.RequestFail;
import com.yaming.httpclient.RequestToast;
import com.yaming.httpclient.client.HttpConstants;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import zj.health.patient.AppContext;

/**
 * One call of the hospital API. The request is a POST of
 * {"api_name": ..., "session_id": ..., "params": {...}} to AppContext.serverUrl; the reply is
 * {"ret_code": 0, "ret_info": ..., "return_params": {...}}, where ret_code 0 means success. The
 * request runs off the main thread; return_params goes to the callback's parseResponse there, and
 * onRequestEnd and then onSuccess or the failure handling follow on the main thread.
 */
public class AppHttpRequest<T> {
    private static final String TAG = "AppHttpRequest";

    protected final Activity activity;
    /**
     * Cast so the untyped result of parseResponse can go straight to onSuccess; parseResponse must
     * return something onSuccess can take as a T.
     */
    protected final RequestCallback<Object> callback;
    /**
     * Kept for the life of the request object, so a repeated request resends every key added so
     * far; AppHttpPageRequest relies on this by overwriting page each time.
     */
    private final JSONObject params = new JSONObject();
    private String apiName;
    private RequestFail requestFail;
    private RequestToast requestToast;

    @SuppressWarnings("unchecked")
    public AppHttpRequest(Activity activity, RequestCallback<?> callback) {
        this.activity = activity;
        this.callback = (RequestCallback<Object>) callback;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    /**
     * A later value under the same key replaces the earlier one; a null value removes the key.
     */
    public void add(String key, Object value) {
        try {
            // put throws JSONException on a value it cannot hold, such as a NaN or infinite
            // double; that surfaces as IllegalArgumentException naming the key.
            params.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }

    public void setRequestFail(RequestFail requestFail) {
        this.requestFail = requestFail;
    }

    public void setRequestToast(RequestToast requestToast) {
        this.requestToast = requestToast;
    }

    public void request() {
        final JSONObject body = new JSONObject();
        try {
            // If setApiName was never called, putting null leaves api_name out of the body
            // altogether.
            body.put("api_name", apiName);
            body.put("session_id", AppContext.workDir);
            // Round-trips params through text to copy it. After add("page", 1) and request(), an
            // add("page", 2) made before the reply still leaves page 1 in the body already sent.
            body.put("params", new JSONObject(params.toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // request must be called on the main thread: onRequestStart is expected there and an
        // AsyncTask must be started there.
        callback.onRequestStart();
        // The shared pool lets several calls run at once instead of queuing on AsyncTask's serial
        // executor; each request needs a new Call, as a task runs only once.
        new Call(body).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Completes the body before it is sent; runs off the main thread.
     */
    protected void prepare(JSONObject params) throws IOException, JSONException {
    }

    /**
     * Called on the main thread with the reply's return_params (null on failure), before the
     * callback hears of it.
     */
    protected void onReply(JSONObject returnParams) {
    }

    private void fail(Message msg) {
        String info = (String) msg.obj;
        // A reply without ret_info, and every local failure, whose obj is null, falls back to the
        // error_system text.
        if (TextUtils.isEmpty(info)) {
            info = activity.getString(R.string.error_system);
        }
        if (requestFail != null) {
            requestFail.onFail(msg.what == HttpConstants.SESSION_INVALID, activity, msg.what, info);
        } else if (requestToast != null) {
            requestToast.showToast(activity, msg.what, info);
        } else {
            Toast.makeText(activity, info, Toast.LENGTH_SHORT).show();
        }
    }

    private static String post(String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppContext.serverUrl).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            // Any status other than 200 becomes an IOException, so an HTTP error is reported as
            // NETWORK_ERROR and its body is not read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                reply.write(buffer, 0, n);
            }
            in.close();
            return reply.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private class Call extends AsyncTask<Void, Void, Message> {
        private final JSONObject body;
        private JSONObject returnParams;
        private Object result;

        Call(JSONObject body) {
            this.body = body;
        }

        @Override
        protected Message doInBackground(Void... voids) {
            Message msg = Message.obtain();
            try {
                prepare(body.getJSONObject("params"));
                if (HttpConstants.DEBUG) Log.d(TAG, "request " + apiName + " " + body.getJSONObject("params"));
                JSONObject reply = new JSONObject(post(body.toString()));
                if (HttpConstants.DEBUG) Log.d(TAG, "reply " + apiName + " " + reply);
                // A reply without ret_code counts as PARSE_ERROR; any other nonzero ret_code is
                // kept, with its ret_info, as the failure code and message.
                msg.what = reply.optInt("ret_code", HttpConstants.PARSE_ERROR);
                msg.obj = reply.optString("ret_info");
                if (msg.what == 0) {
                    returnParams = reply.optJSONObject("return_params");
                    if (returnParams == null) {
                        // A success without return_params gets an empty object, so parseResponse
                        // never sees null.
                        returnParams = new JSONObject();
                    }
                    result = callback.parseResponse(returnParams);
                    // Set only after parseResponse returns; if it throws, the catch below sets
                    // PARSE_ERROR instead.
                    msg.what = HttpConstants.SUCCESS;
                }
            } catch (IOException e) {
                Log.w(TAG, apiName, e);
                msg.what = HttpConstants.NETWORK_ERROR;
                msg.obj = null;
            } catch (JSONException | AppPaserException | RuntimeException e) {
                Log.w(TAG, apiName, e);
                // Covers a reply that is not JSON and any exception from parseResponse, checked or
                // unchecked.
                msg.what = HttpConstants.PARSE_ERROR;
                msg.obj = null;
            }
            return msg;
        }

        @Override
        protected void onPostExecute(Message msg) {
            boolean success = msg.what == HttpConstants.SUCCESS;
            // onReply runs before the callback so a subclass can update its state first.
            // AppHttpPageRequest clears its running flag here, which lets a callback that asks for
            // the next page from onSuccess get through.
            onReply(success ? returnParams : null);
            callback.onRequestEnd(msg);
            if (success) {
                callback.onSuccess(result);
            } else {
                fail(msg);
            }
        }
    }
}
