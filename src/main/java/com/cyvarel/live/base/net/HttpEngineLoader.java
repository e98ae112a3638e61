/*
 * Supplies the client, error handler, logger and Gson that HttpEngine's constructor reads once. A
 * null logger keeps the engine's silent default.
 */
package com.cyvarel.live.base.net;

import com.google.gson.Gson;
import com.cyvarel.live.base.net.exception.ErrorHandler;
import com.cyvarel.live.base.net.log.HttpEngineLogger;

import okhttp3.OkHttpClient;

public interface HttpEngineLoader {
    OkHttpClient getOkHttpClient();

    ErrorHandler getErrorHandler();

    HttpEngineLogger getEngineLogger();

    Gson getGsonInstance();
}
