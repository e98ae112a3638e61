/*
 * Callback that delivers an integer error code and a value together in one call.
 */
package com.cyvarel.live.api.biz;

public interface PWSdkValueCallback<T> {
    void onReceiveValue(int errorCode, T value);
}
