package com.cyvarel.live.base.analytics.filter;

/**
 * Consulted by StatAnalytics on the caller's thread before an event is queued.
 */
public interface StatFilter {

    /**
     * 返回 false 时跳过该事件，返回 true 时上报
     * @param action
     * @param otype
     * @return
     */
    boolean filter(String action,String otype);
}
