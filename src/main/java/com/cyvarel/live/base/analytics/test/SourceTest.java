/*
 * Never fails. It only logs the source together with the trace's action and otype, and only when
 * both a context and its trace are present.
 */
package com.cyvarel.live.base.analytics.test;

import com.cyvarel.live.base.analytics.stat.StatTrace;
import com.cyvarel.live.base.analytics.stat.StatTraceContext;
import com.cyvarel.live.util.log.HyLog;

public class SourceTest extends ATest<String> {
    @Override
    public void test(StatTraceContext context, String data) throws AnalyticException {
        if (context != null) {
            StatTrace trace = context.getStatTrace();
            if (trace != null) {
                HyLog.d(TAG, "action:" + trace.getAction() + " otype:" + trace.getOtype() + " source:" + data);
            }
        }
    }
}
