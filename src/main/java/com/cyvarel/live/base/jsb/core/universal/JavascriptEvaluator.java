package com.cyvarel.live.base.jsb.core.universal;

/**
 * Javascript executor.
 */
public interface JavascriptEvaluator {
    /**
     * Evaluate Javascript.
     *
     * @param script JS code.
     */
    void evaluateJavascript(String script);
}
