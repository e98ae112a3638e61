package com.cyvarel.live.base.infra.media.player;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.HttpDataSource;

/**
 * ExoPlayer's default retries, except that a source answering 403 or 410 (its signed url expired
 * or the file moved) is retried at once: the next open asks the url updater for the current url.
 */
public final class SourceChangingLoadErrorHandlingPolicy extends DefaultLoadErrorHandlingPolicy {
    @Override
    public long getRetryDelayMsFor(LoadErrorInfo loadErrorInfo) {
        if (loadErrorInfo.exception instanceof HttpDataSource.InvalidResponseCodeException) {
            int code = ((HttpDataSource.InvalidResponseCodeException) loadErrorInfo.exception).responseCode;
            if (code == 403 || code == 410) {
                return 0;
            }
        }
        return super.getRetryDelayMsFor(loadErrorInfo);
    }
}
