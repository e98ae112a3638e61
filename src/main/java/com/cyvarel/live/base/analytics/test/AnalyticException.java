package com.cyvarel.live.base.analytics.test;

/**
 * An analytics event broke one of the checks its test class sets.
 */
public class AnalyticException extends Exception {

    public AnalyticException(String message) {
        super(message);
    }
}
