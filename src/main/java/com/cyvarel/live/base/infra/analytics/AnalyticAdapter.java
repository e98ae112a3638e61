/*
 * Listener whose callbacks all do nothing and whose getters return empty strings or false, so a
 * subclass overrides only the callbacks it needs.
 */
package com.cyvarel.live.base.infra.analytics;

public class AnalyticAdapter implements AnalyticManager.OnAnalyticListener {

    @Override
    public void background(long startTime, long endTime, long duration) {
    }

    @Override
    public void foreground(long startTime, long endTime, long duration) {
    }

    @Override
    public String ignorePage() {
        // Empty string for both ignorePage and getChannel.
        return "";
    }

    @Override
    public String getChannel() {
        return "";
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public void onAppEnterBackground(boolean allActivityStopped) {
    }
}
