/*
 * Stand-in for Honor push's HonorPushClient (no registry serves the SDK). There is no Honor push
 * service here: token requests fail with "push service not available"; deleting succeeds.
 */
package com.hihonor.push.sdk;

import android.content.Context;

public final class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private HonorPushClient() {
    }

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean isAutoInitEnabled) {
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        callback.onFailure(-1, "push service not available");
    }

    public void deletePushToken(HonorPushCallback<Void> callback) {
        callback.onSuccess(null);
    }
}
