/*
 * Callback that Push hands events, tokens, trace keys and log lines to. Push also reads the
 * background state and the Context from it.
 */
package com.cyvarel.live.base.push.core;

import android.content.Context;

import org.json.JSONObject;

/**
 * Push Callback use for process push message.
 */
public interface PushProcessor {
    void post(@PushAction int action, String channel, PushMessage pushMessage);

    int isInBackground();

    void token(String channel, String token);

    Context getContext();

    void livingLog(String log);

    void trace(String channel, String key, JSONObject nContent);
}
