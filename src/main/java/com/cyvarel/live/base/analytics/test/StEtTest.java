/*
 * Checks timing fields only when event data has dur or remain_time. st must fall within the past
 * day. et must be present, not in the future and after st. The duration, in seconds, must be under
 * a day, match et − st to within a day, and stay below the page duration when the context gives
 * one. st and et are compared with System.currentTimeMillis(), so they are epoch milliseconds.
 */
package com.cyvarel.live.base.analytics.test;

import com.cyvarel.live.base.analytics.stat.StatTraceContext;

import org.json.JSONObject;

public class StEtTest extends ATest<JSONObject> {

    @Override
    public void test(StatTraceContext statTraceContext, JSONObject data) throws AnalyticException {
        if (data.has("dur") || data.has("remain_time")) {
            // optLong gives 0 for a missing st, which fails the one-day check.
            long st = data.optLong("st");
            if (st < System.currentTimeMillis() - DAY_IN_MILLISECONDS) {
                assertError("the st is in the one day ago");
            }

            if (data.has("dur")) {
                if (!data.has("et")) {
                    assertError("stat has the dut but not found the et");
                }

                long et = data.optLong("et");
                if (et > System.currentTimeMillis()) {
                    assertError("the et is a future time");
                }
                // For dur, et equal to st passes (d = 0); the remain_time branch below needs d of
                // at least 1 ms.
                long d = et - st;
                if (d < 0) {
                    assertError("the et is not bigger than st");
                }
                long dur = data.optLong("dur");
                if (dur >= DAY_IN_SECOND) {
                    assertError("stat dur is too bigger than one day");
                }
                // Example: st = 1,000,000 and et = 1,060,000 give d = 60,000 ms, and dur = 60
                // gives a gap of 0, which passes. The check fails only once the gap reaches
                // 86,400,000 ms.
                if (Math.abs(dur * 1000 - d) >= DAY_IN_MILLISECONDS) {
                    assertError("the et-st is too different with the dur ");
                }

                if (statTraceContext != null && statTraceContext.getDuration() > 0 && dur >= statTraceContext.getDuration()) {
                    assertError("dur must be less than the page duration");
                }

            }

            if (data.has("remain_time")) {
                if (!data.has("et")) {
                    assertError("stat has the remain_time but not found the et");
                }
                long remainTime = data.optLong("remain_time");
                if (remainTime >= DAY_IN_SECOND) {
                    assertError("stat remain_time is too bigger than one day");
                }

                long et = data.optLong("et");
                if (et > System.currentTimeMillis()) {
                    assertError("the et is a future time");
                }

                long d = et - st;
                if (d < 1) {
                    assertError("the et is not bigger than st");
                }

                if (Math.abs(remainTime * 1000 - d) >= DAY_IN_MILLISECONDS) {
                    assertError("the et-st is too different with the remain_time ");
                }

                if (statTraceContext != null && statTraceContext.getDuration() > 0 && remainTime >= statTraceContext.getDuration()) {
                    assertError("remain_time must be less than the page duration");
                }
            }
        }
    }
}
