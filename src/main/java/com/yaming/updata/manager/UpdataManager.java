package com.yaming.updata.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Checks for a newer version of the app and offers it.
 * <p/>
 * check() fetches the update information from the given URL on a background thread and hands the
 * raw reply to the ParseInfoListener (also on that thread; a failed fetch hands null). The
 * listener reads the reply and stores the version name, download link, release notes and the
 * forced-update flag through setEdition, setLink, setContent and setIsUpdate. Then, on the UI
 * thread, when that version is newer
 * than the installed one, a dialog offers it; accepting downloads the package with the system's
 * DownloadManager (progress and "install" in the notification). A forced update ("1") can't be
 * put off.
 */
public class UpdataManager {

    /**
     * Reads the reply of the update check into the manager.
     */
    public interface ParseInfoListener {
        void parseInfo(UpdataManager manager, String json);
    }

    private static final int TIMEOUT = 15000;

    private final Activity activity;
    private final String url;
    private String contentType;
    private String body;
    private ParseInfoListener listener;
    private boolean showLatest;

    private String edition;
    private String link;
    private String content;
    private String isUpdate;

    public UpdataManager(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    /**
     * Sends body with the given content type as a POST; without it the check is a GET.
     */
    public UpdataManager setRequestBody(String contentType, String body) {
        this.contentType = contentType;
        this.body = body;
        return this;
    }

    public UpdataManager setParseInfoListener(ParseInfoListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * true also tells the user when the installed version is already the latest (a check the user
     * asked for); false stays silent then (the check at start).
     */
    public UpdataManager setShowLatest(boolean showLatest) {
        this.showLatest = showLatest;
        return this;
    }

    /**
     * The newest version name.
     */
    public void setEdition(String edition) {
        this.edition = edition;
    }

    /**
     * Where the newest package is downloaded from.
     */
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Release notes of the newest version.
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * "1" when the update is forced.
     */
    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void check() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String reply = null;
                try {
                    reply = fetch();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    listener.parseInfo(UpdataManager.this, reply);
                }
                final boolean failed = reply == null;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showResult(failed);
                    }
                });
            }
        }, "update-check").start();
    }

    private String fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                if (contentType != null) {
                    connection.setRequestProperty("Content-Type", contentType);
                }
                OutputStream out = connection.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private void showResult(boolean failed) {
        if (activity.isFinishing()) {
            return;
        }
        if (failed) {
            if (showLatest) {
                Toast.makeText(activity, text("检查更新失败，请稍后再试", "Update check failed, please try later"),
                        Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (TextUtils.isEmpty(edition) || compareVersions(edition, installedVersion()) <= 0) {
            if (showLatest) {
                Toast.makeText(activity, text("已是最新版本", "You have the latest version"), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        boolean forced = "1".equals(isUpdate);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(text("发现新版本 ", "New version ") + edition)
                .setMessage(content == null ? "" : content)
                .setCancelable(!forced)
                .setPositiveButton(text("立即更新", "Update now"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download();
                    }
                });
        if (!forced) {
            builder.setNegativeButton(text("以后再说", "Later"), null);
        }
        builder.show();
    }

    private void download() {
        Uri uri = TextUtils.isEmpty(link) ? null : Uri.parse(link.trim());
        if (uri == null || !("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
            Toast.makeText(activity, text("下载地址无效", "Invalid download address"), Toast.LENGTH_SHORT).show();
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()) + " " + edition);
        request.setDescription(content);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS,
                "update-" + edition.replaceAll("[^0-9A-Za-z._-]", "_") + ".apk");
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        Toast.makeText(activity, text("正在后台下载新版本", "Downloading the new version"), Toast.LENGTH_SHORT).show();
    }

    private String installedVersion() {
        try {
            String name = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares dotted version names number by number ("1.10" is newer than "1.9"); missing parts
     * count as 0 and non-digits separate parts.
     */
    static int compareVersions(String left, String right) {
        String[] l = left.trim().replaceFirst("^\\D+", "").split("\\D+");
        String[] r = right.trim().replaceFirst("^\\D+", "").split("\\D+");
        int n = Math.max(l.length, r.length);
        for (int i = 0; i < n; i++) {
            long a = i < l.length ? parsePart(l[i]) : 0;
            long b = i < r.length ? parsePart(r[i]) : 0;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }

    private static long parsePart(String part) {
        if (part.length() == 0) {
            return 0;
        }
        try {
            return Long.parseLong(part);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    private String text(String chinese, String english) {
        Locale locale = activity.getResources().getConfiguration().locale;
        return locale != null && "en".equals(locale.getLanguage()) ? english : chinese;
    }
}
