/* Stand-in for ByteDance APM's application trace hook (no registry serves the SDK): does nothing. */
package com.bytedance.apm.agent.v2.instrumentation;

public final class AppAgent {
    private AppAgent() {
    }

    public static void onTrace(String method, boolean isStart) {
    }
}
