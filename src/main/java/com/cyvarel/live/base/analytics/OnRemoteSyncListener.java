/*
 * Callback that reports whether a remote push succeeded, or why it failed.
 */
package com.cyvarel.live.base.analytics;

public interface OnRemoteSyncListener {

    void onSuccess();

    void onFailed(Throwable e);
}
