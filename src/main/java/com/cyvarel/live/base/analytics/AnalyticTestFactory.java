/*
 * Validates one stat event by running the action, source and data checks in turn, then the extra
 * checker; the first AnalyticException stops the remaining checks and reaches the caller. holder
 * must be non-null.
 */
package com.cyvarel.live.base.analytics;

import com.cyvarel.live.base.analytics.stat.StatTraceContext;
import com.cyvarel.live.base.analytics.test.ATest;
import com.cyvarel.live.base.analytics.test.ActionTest;
import com.cyvarel.live.base.analytics.test.AnalyticException;
import com.cyvarel.live.base.analytics.test.DataTest;
import com.cyvarel.live.base.analytics.test.SourceTest;
import com.cyvarel.live.base.analytics.test.checker.ExtraChecker;

public class AnalyticTestFactory {

    public static void test(StatTraceContext context, String action, String otype, String sour, StatHolder holder) throws AnalyticException {
        test(context, ActionTest.class, action);
        test(context, SourceTest.class, sour);
        test(context, DataTest.class, holder.data);
        ExtraChecker.check(context, action, otype, holder.src, holder.data);
    }

    /**
     * Builds the check class through its no-argument constructor on every call; if instantiation
     * fails, the error is printed and that check is skipped.
     */
    private static void test(StatTraceContext context, Class<? extends ATest> testClazz, Object check) throws AnalyticException {
        try {
            Object any = testClazz.newInstance();
            if (!testClazz.isInstance(any)) {
                return;
            }

            ((ATest) any).test(context, check);

        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
    }
}
