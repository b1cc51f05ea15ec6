// Stand-in for the vendor's Tencent XG push SDK XGPushService: a Service the app starts, doing nothing more.
package com.tencent.android.tpush.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class XGPushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
