/*
 * Base for validators that each check one part of an analytic event, given the trace context and
 * the value. test() reports a failure by throwing AnalyticException through assertError().
 * Subclasses share the length limits and day constants, and isAcceptedType() defines which value
 * types event data may hold.
 */
package com.cyvarel.live.base.analytics.test;

import com.cyvarel.live.base.analytics.stat.StatTraceContext;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ATest<T> {

    static final int MAX_OTYPE_LENGTH = 128;
    static final int MAX_ACTION_LENGTH = 128;
    static final int MAX_LOGID_LENGTH = 128;

    protected static final String TAG = "Stat-Test";

    public static final long DAY_IN_MILLISECONDS = TimeUnit.DAYS.toMillis(1);
    public static final long DAY_IN_SECOND = TimeUnit.DAYS.toSeconds(1);

    abstract public void test(StatTraceContext context, T data) throws AnalyticException;

    /**
     * Always throws, so code that follows a call runs only when the check passed.
     */
    void assertError(String msg) throws AnalyticException {
        throw new AnalyticException(msg);
    }

    protected boolean isAcceptedType(Object value) {
        // Any other type fails, for example a Double, JSONObject.NULL or null.
        return isString(value) || isLong(value) || isInteger(value) || isBoolean(value) || isList(value) || isJSONArray(value) || isJSONObject(value);
    }

    protected boolean isBoolean(Object value) {
        return value instanceof Boolean;
    }

    protected boolean isLong(Object value) {
        return value instanceof Long;
    }

    protected boolean isInteger(Object value) {
        return value instanceof Integer;
    }

    protected boolean isString(Object value) {
        return value instanceof String;
    }

    protected boolean isList(Object value) {
        return value instanceof List;
    }

    protected boolean isJSONArray(Object value) {
        return value instanceof JSONArray;
    }

    protected boolean isJSONObject(Object value) {
        return value instanceof JSONObject;
    }

}
