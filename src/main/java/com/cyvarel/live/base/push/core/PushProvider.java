/*
 * Operations each channel hook implements. Push sends them to every hook, or to one hook for
 * resume and pause.
 */
package com.cyvarel.live.base.push.core;

import android.content.Intent;

public interface PushProvider {

    void register(String channel);

    void unregister(String channel);

    void cancel(int id);

    void cancelAll();

    void resume(String channel);

    void pause(String channel);

    boolean intentFilter(Intent intent);

}
