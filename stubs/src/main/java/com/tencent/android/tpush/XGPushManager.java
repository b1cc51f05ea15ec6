// Stand-in for the vendor's Tencent XG push SDK XGPushManager, with only the members this app calls,
// plus pushTextMessage, the one entry a test calls to deliver a message. It talks to no push server.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class XGPushManager {
    /** The action the app's XGPushBaseReceiver subclass is declared for in the manifest. */
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_CONTENT = "content";
    static final String EXTRA_CUSTOM_CONTENT = "custom_content";

    /**
     * Registers this device under the account and answers with a device token made from the
     * package name and the account (the same pair always gets the same token).
     */
    public static void registerPush(Context context, String account, XGIOperateCallback callback) {
        if (context == null) {
            if (callback != null) {
                callback.onFail(null, -1, "context is null");
            }
            return;
        }
        String key = context.getPackageName() + ":" + (account == null ? "" : account);
        String token = UUID.nameUUIDFromBytes(key.getBytes()).toString().replace("-", "");
        if (callback != null) {
            callback.onSuccess(token, 0);
        }
    }

    /**
     * Test entry: delivers a text message to the app as the push service would, by a broadcast
     * with ACTION_PUSH_MESSAGE to the app's own package; XGPushBaseReceiver.onReceive turns it
     * into an XGPushTextMessage and calls onTextMessage. customContent is the JSON the app reads
     * (may be null).
     */
    public static void pushTextMessage(Context context, String title, String content, String customContent) {
        Intent intent = new Intent(ACTION_PUSH_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_CUSTOM_CONTENT, customContent);
        context.sendBroadcast(intent);
    }
}
