package com.cyvarel.live.base.net.exception;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Told by the call adapters about every failed request: a thrown exception, or a response whose
 * HTTP status is not 2xx.
 */
public interface ErrorHandler {

    void onException(Request request, Throwable throwable);

    void onError(Response response);
}
