/*
 * Holds a page's wall-clock creation time and a monotonic start time, plus an optional StatTrace
 * and request path. newBuilder derives a new context for another Context, copying pageCreateTime
 * and recording the time elapsed since this context began. The builder fills a fresh StatTrace and
 * attaches it on build(), after which StatAnalytics.event(StatTraceContext) can report it. A
 * context built with the public constructor has no trace and a duration of 0.
 */
package com.cyvarel.live.base.analytics.stat;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;

public final class StatTraceContext {

    /**
     * Null until a builder's build() attaches one.
     */
    private StatTrace statTrace;

    private Context context;
    /**
     * 创建时间-页面创建时间戳
     */
    private long pageCreateTime;
    /**
     * 追踪开始时间
     */
    private long traceBeginTime;
    /**
     * 耗时
     */
    private long duration;

    private String requestPath;

    /**
     * pageCreateTime uses wall-clock time for reporting, while traceBeginTime uses
     * elapsedRealtime, which is monotonic and unaffected by clock changes, for measuring
     * durations.
     */
    public StatTraceContext(Context context) {
        this.context = context;
        this.pageCreateTime = System.currentTimeMillis();
        this.traceBeginTime = SystemClock.elapsedRealtime();
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Returns pageCreateTime, which newBuilder copies, so every context derived from one page
     * reports the same start.
     */
    public long getStartTime() {
        return pageCreateTime;
    }

    public StatTrace getStatTrace() {
        return statTrace;
    }


    public Context getContext(){
        return context;
    }

    /**
     * Private setters are reached only through the nested builder, so a trace and request path can
     * only be set while building.
     */
    private void setStatTrace(StatTrace statTrace) {
        this.statTrace = statTrace;
    }

    private void setRequestPath(String requestPath) {
        this.requestPath = requestPath;
    }

    public String getRequestPath() {
        return requestPath;
    }

    /**
     * Example: this context began at elapsedRealtime 10000 and newBuilder is called at 12500,
     * giving duration 2500 ms. The new context's own traceBeginTime is its creation time, so a
     * further newBuilder on it measures from that point, not from the page start.
     */
    public StatContextBuilder newBuilder(Context context) {
        StatTraceContext newContext = new StatTraceContext(context);
        long now = SystemClock.elapsedRealtime();
        newContext.duration = now - traceBeginTime;
        newContext.pageCreateTime = this.pageCreateTime;
        return new StatContextBuilder(newContext);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Context:").append(context.getClass().getSimpleName());
        sb.append(", pageCreateTime=").append(pageCreateTime);
        sb.append(", duration=").append(duration);
        sb.append('}');
        return sb.toString();
    }

    public static class StatContextBuilder {
        private StatTraceContext statTraceContext;

        private StatTrace statTrace;

        /**
         * Always starts a fresh StatTrace, so nothing from the parent context's trace is carried
         * over.
         */
        StatContextBuilder(StatTraceContext statTraceContext) {
            this.statTraceContext = statTraceContext;
            statTrace = new StatTrace();
        }

        /**
         * 动作
         *
         * @param action
         * @return
         */
        public StatContextBuilder withAction(String action) {
            statTrace.setAction(action);
            return this;
        }

        /**
         * 领域
         *
         * @param otype
         * @return
         */
        public StatContextBuilder withOType(String otype) {
            statTrace.setOType(otype);
            return this;
        }

        /**
         * 额外数据
         *
         * @param extraData
         * @return
         */
        public StatContextBuilder withExtra(HashMap<String, Object> extraData) {
            statTrace.setExtraData(extraData);
            return this;
        }

        /**
         * src
         *
         * @param statSrc
         * @return
         */
        public StatContextBuilder withSrc(String statSrc) {
            statTrace.setStatSource(statSrc);
            return this;
        }

        /**
         * 事件来源
         *
         * @param eventSource
         * @return
         */
        public StatContextBuilder withEventSrc(String eventSource) {
            statTrace.setEventSource(eventSource);
            return this;
        }

        /**
         * Writes straight onto the context being built, unlike the withX methods, which fill the
         * StatTrace.
         */
        public StatContextBuilder setRequestPath(String requestPath) {
            statTraceContext.setRequestPath(requestPath);
            return this;
        }

        /**
         * Returns the same context instance each time. Because the builder keeps its StatTrace,
         * later withX calls still change a context that was already built.
         */
        public StatTraceContext build() {
            statTraceContext.setStatTrace(statTrace);
            return statTraceContext;
        }
    }
}
