/*
 * Declares one no-argument callback, finishRefresh, for an implementer to run.
 */
package com.cyvarel.live.app.biz.post;

public interface RefreshCallback {
    void finishRefresh();
}
