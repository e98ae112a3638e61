/*
 * Mutable record of an event's action, otype, stat source, event source and extra data, filled by
 * StatContextBuilder and read back by StatAnalytics.event(StatTraceContext).
 */
package com.cyvarel.live.base.analytics.stat;

import java.util.HashMap;

public class StatTrace {
    /**
     * 动作
     */
    private String action;
    /**
     * 领域
     */
    private String otype;
    /**
     * 来源
     */
    private String statSource;

    /**
     * StatAnalytics.event does not pass this value on, and toString leaves it out.
     */
    private String eventSource;

    /**
     * 额外数据
     */
    private HashMap<String, Object> extraData;


    public void setAction(String action) {
        this.action = action;
    }

    public void setOType(String otype) {
        this.otype = otype;
    }

    public void setStatSource(String statSource) {
        this.statSource = statSource;
    }

    public void setEventSource(String eventSource) {
        this.eventSource = eventSource;
    }

    /**
     * The map is stored by reference; StatAnalytics later merges global extra data into this same
     * map in place, so the caller's map changes too.
     */
    public void setExtraData(HashMap<String, Object> extraData) {
        this.extraData = extraData;
    }

    public String getAction() {
        return action;
    }

    public String getOtype() {
        return otype;
    }

    public String getStatSource() {
        return statSource;
    }

    public String getEventSource() {
        return eventSource;
    }

    public HashMap<String, Object> getExtraData() {
        return extraData;
    }

    @Override
    public String toString() {
        return "StatTrace{" +
                "action='" + action + '\'' +
                ", otype='" + otype + '\'' +
                ", statSource='" + statSource + '\'' +
                ", extraData=" + extraData +
                '}';
    }
}
