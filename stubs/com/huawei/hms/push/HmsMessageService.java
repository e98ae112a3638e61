/*
 * Stand-in for Huawei HMS push's HmsMessageService (no registry serves HMS): a plain Service whose
 * callbacks nothing here invokes, as there is no HMS push service on this machine.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token, Bundle bundle) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
