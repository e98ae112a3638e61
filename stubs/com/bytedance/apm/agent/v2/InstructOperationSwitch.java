/* Stand-in for ByteDance APM's page-load switch (no registry serves the SDK): a plain flag. */
package com.bytedance.apm.agent.v2;

public final class InstructOperationSwitch {
    public static boolean sPageLoadSwitch;

    private InstructOperationSwitch() {
    }
}
