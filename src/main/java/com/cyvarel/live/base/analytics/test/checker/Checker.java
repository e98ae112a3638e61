/*
 * Base for event checkers: a subclass implements verify to inspect an event's action, oType,
 * reason and JSON data, and uses the protected type and value tests to decide when to fail through
 * assertError.
 */
package com.cyvarel.live.base.analytics.test.checker;

import android.text.TextUtils;

import com.cyvarel.live.base.analytics.stat.StatTraceContext;
import com.cyvarel.live.base.analytics.test.AnalyticException;

import java.util.List;

import org.json.JSONObject;

public abstract class Checker {

    /**
     * Always throws, so a call acts as a failed assertion and no code after it in the caller runs.
     */
    protected void assertError(String message) throws AnalyticException {
        throw new AnalyticException(message);
    }

    protected boolean isBoolean(Object object) {
        return object instanceof Boolean;
    }

    protected boolean isLong(Object object) {
        return object instanceof Long;
    }

    protected boolean isInteger(Object object) {
        return object instanceof Integer;
    }

    protected boolean isString(Object object) {
        return object instanceof String;
    }

    protected boolean isList(Object object) {
        return object instanceof List;
    }

    /**
     * Accepted value types are String, Long, Integer, Boolean and any List, so a Double or a
     * JSONObject is rejected.
     */
    protected boolean isAcceptedType(Object object) {
        return isString(object) || isLong(object) || isInteger(object) || isBoolean(object) || isList(object);
    }

    /**
     * The pid, rid, tid and vid tests are all plain Long checks, so an Integer id such as 5 fails
     * them.
     */
    protected boolean isPid(Object object) {
        return isLong(object);
    }

    protected boolean isRid(Object object) {
        return isLong(object);
    }

    protected boolean isTid(Object object) {
        return isLong(object);
    }

    protected boolean isVid(Object object) {
        return isLong(object);
    }

    /**
     * Null fails, and a String passes only when non-empty, so "" fails while 0 or false pass.
     */
    protected boolean isNonNull(Object object) {
        if (object == null) {
            return false;
        }


        if (object instanceof String) {
            return !TextUtils.isEmpty((String) object);
        }

        return true;
    }

    /**
     * Two nulls count as unequal here, whereas TextUtils.equals alone would treat them as equal.
     */
    protected boolean isEquals(String a, String b) {
        if (a == null || b == null) return false;
        return TextUtils.equals(a, b);
    }

    /**
     * Returns false for a null target or an empty range, and null entries in range never match.
     */
    protected boolean isIn(String target, String... range) {
        if (target == null || range.length == 0) return false;

        for (String s : range) {
            if (isEquals(target, s)) return true;
        }

        return false;
    }


    public abstract void verify(StatTraceContext context, String action, String oType, String reason, JSONObject data) throws AnalyticException;
}
