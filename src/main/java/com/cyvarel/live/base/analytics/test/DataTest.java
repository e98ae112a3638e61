/*
 * Validates an event's data object. It must be non-null and carry a non-empty log_id of at most
 * 128 characters. Every key other than td_did must be at most 128 characters, with a value of an
 * accepted type and strings capped at 1024 characters. Any failure, including an AnalyticException
 * from the checks, is logged and rethrown as a new AnalyticException whose message carries the
 * data.
 */
package com.cyvarel.live.base.analytics.test;

import android.text.TextUtils;

import com.cyvarel.live.base.analytics.stat.StatTraceContext;
import com.cyvarel.live.util.log.HyLog;

import java.util.Iterator;

import org.json.JSONObject;

public class DataTest extends ATest<JSONObject> {

    private static final String TAG = "Stat-DataTest";
    private static final int MAX_KEY_LENGTH = 128;
    private static final int MAX_VALUE_LENGTH = 1024;

    @Override
    public void test(StatTraceContext context, JSONObject data) throws AnalyticException {
        try {
            if (data == null) {
                assertError("Stat data is illegal null");
                return;
            }

            // optString returns "" for a missing key, so a missing log_id fails like an empty one.
            // A numeric value is turned into its text, so 123 passes as "123".
            String logId = data.optString("log_id");
            if (TextUtils.isEmpty(logId)) {
                assertError("Stat log_id:" + logId + " is illegal");
            }

            if (logId.length() > MAX_LOGID_LENGTH) {
                assertError("Stat log_id" + " length is illegal,over " + MAX_LOGID_LENGTH + " digits");
            }

            Iterator<String> iterator = data.keys();
            while (iterator.hasNext()) {
                String k = iterator.next();
                // td_did is skipped entirely: neither its key length nor its value type is
                // checked.
                if ("td_did".equalsIgnoreCase(k)) {
                    continue;
                }
                checkKey(k);
                Object v = data.opt(k);
                checkValue(v);
            }
        } catch (Exception e) {
            String msg = "DataTest failed!!! data:" + data + "  exception:" + e;
            HyLog.e(TAG, msg);
            throw new AnalyticException(msg);
        }
    }

    private void checkValue(Object value) throws AnalyticException {
        // Strings are measured before the type check; values of other accepted types have no size
        // limit.
        if (isString(value) && ((String) value).length() > MAX_VALUE_LENGTH) {
            assertError("Stat data'value is too long!value:" + value);
        }

        if (!isAcceptedType(value)) {
            assertError("Stat data'value type is illegal! value:" + value);
        }
    }

    private void checkKey(String key) throws AnalyticException {
        if (key.length() > MAX_KEY_LENGTH) {
            assertError("Stat data'key is too long!key:" + key);
        }
    }
}
