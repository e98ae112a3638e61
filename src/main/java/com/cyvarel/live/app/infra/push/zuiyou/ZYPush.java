/*
 * Push provider whose only action is reporting a client id: on construction, if Push holds a
 * non-empty client id, it passes that id to Push.token under the "zy" key. The other provider
 * calls do nothing, and intentFilter claims no intent.
 */
package com.cyvarel.live.app.infra.push.zuiyou;

import android.content.Intent;
import android.text.TextUtils;

import com.cyvarel.live.base.push.core.Push;
import com.cyvarel.live.base.push.core.PushProvider;

public class ZYPush implements PushProvider {

    private ZYPush() {
        if (!TextUtils.isEmpty(Push.getClientId())) {
            Push.getInstance().token("zy", Push.getClientId());
        }
    }

    /**
     * Returns a fresh object each time, so every call repeats the token report.
     */
    public static PushProvider instance() {
        return new ZYPush();
    }

    @Override
    public void cancel(int notifyId) {

    }

    @Override
    public void cancelAll() {

    }

    @Override
    public boolean intentFilter(Intent intent) {
        return false;
    }

    @Override
    public void register(String account) {

    }

    @Override
    public void unregister(String account) {

    }

    @Override
    public void pause(String channel) {

    }

    @Override
    public void resume(String channel) {

    }
}
