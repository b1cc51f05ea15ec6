/*
 * Each post starts its own thread, so concurrent calls run side by side with no limit or queue.
 * The body is built on the caller's thread, and the reply is handed over through a Handler on the
 * main looper, so post can be called from any thread. A network failure or a status other than 200
 * reaches the caller only as a toast plus onError, with no detail.
 */
package com.melvitix.http.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Talks to the bank's pay server: each request is a POST of its parameters as JSON to serverUrl + method,
 * run on a worker thread; the answer reaches the ResultInterface on the main thread.
 */
public class HttpControl {
    /** Address of the bank's pay server. */
    public static String serverUrl = "http://127.0.0.1:8091/bankpay/";

    /**
     * method is appended to serverUrl as is, so serverUrl must end with a slash; serverUrl is
     * public and mutable, and a new value applies to requests posted afterwards.
     */
    public static void post(final Context context, final String method, Map params, final ResultInterface result) {
        final String body = JSON.toJSONString(params);
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread() {
            @Override
            public void run() {
                // Stays null when request throws, which the main-thread step takes as failure.
                String answer = null;
                try {
                    answer = request(serverUrl + method, body);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final String rs = answer;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (rs != null) {
                            result.onSuccess(rs);
                        } else {
                            Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
                            result.onError("网络请求失败");
                        }
                    }
                });
            }
        }.start();
    }

    private static String request(String url, String body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // 10 s to connect and 20 s per read; a timeout surfaces as an IOException and so as
            // onError.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            // Any status other than 200 is turned into an IOException, so the body of an error
            // reply is never read.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) > 0) {
                buf.write(b, 0, n);
            }
            in.close();
            return buf.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
