/*
 * A Context implementing this lets StatAnalytics' Context overloads pick up its StatTraceContext.
 */
package com.cyvarel.live.base.analytics.stat;

import android.content.Context;

/**
 * Android数据分析上报规范
 */
public interface StatContext {

    StatTraceContext getStatTraceContext();

    /**
     * 页面入口 key:src
     * @return
     */
    String getStatSrc();

    Context getContext();
}
