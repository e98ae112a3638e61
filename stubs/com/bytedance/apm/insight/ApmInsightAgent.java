/*
 * Stand-in for ByteDance APM Insight's ApmInsightAgent (no registry serves the SDK). Custom events
 * and perf tags go to the Android log; nothing is sent anywhere.
 */
package com.bytedance.apm.insight;

import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

public final class ApmInsightAgent {
    private static final String TAG = "ApmInsightAgent";

    private ApmInsightAgent() {
    }

    public static void monitorEvent(String event, Map<String, String> category, Map<String, Double> metric) {
        monitorEvent(event, category, metric, null);
    }

    public static void monitorEvent(String event, Map<String, String> category, Map<String, Double> metric,
                                    JSONObject extra) {
        Log.d(TAG, event + " " + category + " " + metric + (extra == null ? "" : " " + extra));
    }

    public static void addPerfTag(String key, String value) {
        Log.d(TAG, "perf tag " + key + "=" + value);
    }
}
