/*
 * Stand-in for Honor push's HonorMessageService (no registry serves the SDK): a plain Service whose
 * callbacks nothing here invokes, as there is no Honor push service on this machine.
 */
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HonorMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(HonorPushDataMsg msg) {
    }
}
