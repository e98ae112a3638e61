/* Stand-in for ByteDance APM's activity trace hook (no registry serves the SDK): does nothing. */
package com.bytedance.apm.agent.v2.instrumentation;

public final class ActivityAgent {
    private ActivityAgent() {
    }

    public static void onTrace(String activityName, String method, boolean isStart) {
    }
}
