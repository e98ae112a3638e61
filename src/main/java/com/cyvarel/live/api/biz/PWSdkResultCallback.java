/*
 * Callback for an asynchronous result: onSuccess with the value, or onError with the failure.
 */
package com.cyvarel.live.api.biz;

public interface PWSdkResultCallback<T> {
    void onSuccess(T result);
    void onError(Throwable e);
}
