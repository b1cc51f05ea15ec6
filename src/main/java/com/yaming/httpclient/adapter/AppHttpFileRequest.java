/*
 * Attaches one file to a hospital API call by writing it into the params just before sending.
 * prepare runs on the worker thread for every send and writes into the copy of params made for
 * that send. The file is therefore read again on each request, and its content never stays in the
 * request's own params.
 */
package com.yaming.httpclient.adapter;

import android.app.Activity;
import android.util.Base64;

import com.yaming.httpclient.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A request that uploads one file: its name goes in "file_name" and its content, Base64-encoded,
 * in "file".
 */
public class AppHttpFileRequest<T> extends AppHttpRequest<T> {
    private File file;

    public AppHttpFileRequest(Activity activity, RequestCallback<?> callback) {
        super(activity, callback);
    }

    public void addFile(File file) {
        this.file = file;
    }

    @Override
    protected void prepare(JSONObject params) throws IOException, JSONException {
        if (file == null) {
            return;
        }
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                content.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        params.put("file_name", file.getName());
        // NO_WRAP keeps the Base64 text on one line; every 3 bytes become 4 characters, so a 3 MB
        // file adds about 4 MB of text.
        params.put("file", Base64.encodeToString(content.toByteArray(), Base64.NO_WRAP));
    }
}
