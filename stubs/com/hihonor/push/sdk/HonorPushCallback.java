/* Stand-in for Honor push's result callback (no registry serves the Honor push SDK). */
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}
