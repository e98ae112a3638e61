/*
 * Reports analytics events: the View and Context overloads resolve an optional StatTraceContext
 * and all converge on the five-argument event method. That method applies the static StatFilter on
 * the caller's thread, then posts the remaining work to the StatSync handler. On that thread it
 * merges global extra data, ensures a timestamp and a log id, and runs dev-mode logging and
 * checks. It then stores the StatHolder in AnalyticCache under its log id and schedules a sync. An
 * event rejected by the filter never reaches the cache.
 */
package com.cyvarel.live.base.analytics;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.cyvarel.live.base.analytics.filter.StatFilter;
import com.cyvarel.live.base.analytics.stat.StatContext;
import com.cyvarel.live.base.analytics.stat.StatLogIdProvider;
import com.cyvarel.live.base.analytics.stat.StatTrace;
import com.cyvarel.live.base.analytics.stat.StatTraceContext;
import com.cyvarel.live.base.analytics.storage.AnalyticCache;
import com.cyvarel.live.base.analytics.sync.StatSync;
import com.cyvarel.live.util.json.JsonUtil;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * 数据分析上报
 */
public final class StatAnalytics {

    private final static String TAG = "Stat-Analytic";

    /**
     * Optional filter consulted before each event; while it is null every event goes through.
     */
    private static StatFilter statFilter;

    private StatAnalytics() {
    }

    /**
     * 点击事件上报
     *
     * @param view
     * @param action 来源/src
     * @param btn    按钮
     */
    public static void clickEvent(View view, String action, String btn) {
        // Uses the view's Context, so a view hosted in a StatContext reports with that page's
        // trace context.
        clickEvent(view.getContext(), action, btn);
    }

    /**
     * Sends action "click" with otype "btn", passing the caller's action argument as the event
     * source and putting btn into extra data under "btn". A context that does not implement
     * StatContext reports with a null trace context.
     */
    public static void clickEvent(Context context, String action, String btn) {
        StatTraceContext traceContext = null;
        if (context instanceof StatContext) {
            traceContext = ((StatContext) context).getStatTraceContext();
        }
        Map<String, Object> extraData = new HashMap<String, Object>();
        extraData.put("btn", btn);
        event(traceContext, "click", "btn", action, extraData);
    }


    /**
     * 数据分析上报
     *
     * @param view
     * @param action 动作
     * @param otype  领域
     * @param source 来源/src
     * @param data
     */
    public static void event(View view, String action, String otype, final String source, Map<String, Object> data) {
        event(view.getContext(), action, otype, source, data);
    }


    /**
     * Resolves the trace context the same way as clickEvent, so callers whose Context is not a
     * StatContext report with null.
     */
    public static void event(Context context, String action, String otype, final String source, Map<String, Object> extraData) {
        StatTraceContext traceContext = null;
        if (context instanceof StatContext) {
            traceContext = ((StatContext) context).getStatTraceContext();
        }
        event(traceContext, action, otype, source, extraData);
    }

    /**
     * Replays the StatTrace attached by StatContextBuilder.build(); a context created without
     * build() has no trace, and nothing is reported.
     */
    public static void event(StatTraceContext statTraceContext) {
        StatTrace statTrace = statTraceContext.getStatTrace();
        if (statTrace != null) {
            event(statTraceContext, statTrace.getAction(), statTrace.getOtype(), statTrace.getStatSource(), statTrace.getExtraData());
        }
    }

    /**
     * StatTraceContext
     *
     * @param statTraceContext
     * @param action           动作
     * @param otype            领域
     * @param source           来源/src
     * @param data
     */
    public static void event(StatTraceContext statTraceContext, String action, String otype, final String source, Map<String, Object> data) {
        final StatHolder holder = new StatHolder();
        holder.action = action;
        holder.otype = otype;
        holder.src = source;
        // A filter returning false drops the event here, on the calling thread, before anything is
        // posted.
        if (getStatFilter()!=null && !getStatFilter().filter(action, otype)) {
            //跳过事件
            return;
        }
        // Everything below runs on the StatSync handler's thread, in the order the events were
        // posted, keeping JSON work and caching off the caller's thread.
        StatSync.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (data != null) {
                        // Merges the global extra data into the caller's own map, so that map is
                        // modified and global keys win on conflict. The Gson round trip turns
                        // arbitrary values into JSON types.
                        data.putAll(AnalyticManager.getExtraData());
                        String gsonString = JsonUtil.getGson().toJson(data);
                        holder.data = new JSONObject(gsonString);
                    } else {
                        holder.data = new JSONObject(AnalyticManager.getExtraData());
                    }
                    // A caller-supplied "st" is kept only if it parses to a Long; otherwise the
                    // current wall-clock time is written.
                    if (!(holder.data.opt("st") instanceof Long)) {
                        holder.data.put("st", System.currentTimeMillis());
                    }
                    // A String log_id already in the data is reused so a caller can report under a
                    // known id; otherwise a new id is generated. Either way it is written back so
                    // the holder and the payload agree.
                    if (holder.data.opt("log_id") instanceof String) {
                        holder.log_id = holder.data.getString("log_id");
                    } else {
                        holder.log_id = StatLogIdProvider.getInstance().generatorId();
                    }
                    holder.data.put("log_id", holder.log_id);
                    // Called only after log_id is final in both the holder and the payload.
                    ActionMigration.migrationIdOid(holder);
                    // Dev-mode extras: an optional log line, a toast when the cache is over
                    // capacity, and AnalyticTestFactory checks whose exceptions are logged and
                    // shown as a toast posted to the main thread. None of these stop the event
                    // from being cached.
                    if (AnalyticManager.devMode()) {
                        if (AnalyticManager.enableStatLog()) {
                            HyLog.i(TAG, Thread.currentThread().getName() + " stat:" + holder.toLogString());
                        }
                        if (AnalyticCache.size() > AnalyticCache.maxCacheSize()) {
                            Toast.makeText(BaseApplication.getAppContext(), "AnalyticCache is full!!! MAX_CACHE_EVENTS_SIZE:" + AnalyticCache.maxCacheSize(), Toast.LENGTH_LONG).show();
                        }
                        try {
                            AnalyticTestFactory.test(statTraceContext, action, otype, source, holder);
                        } catch (Exception e) {
                            HyLog.e(TAG, e);
                            AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                                @Override
                                public void call() {
                                    Toast.makeText(BaseApplication.getAppContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }
                    // Strict greater-than, so a put is still accepted when size equals
                    // maxCacheSize; above that the event is only logged and dropped. Each accepted
                    // event schedules a sync with MAX_SYNC_PERIOD.
                    if (AnalyticCache.size() > AnalyticCache.maxCacheSize()) {
                        HyLog.e(TAG, "AnalyticCache is full!!! MAX_CACHE_EVENTS_SIZE:" + AnalyticCache.maxCacheSize());
                    } else {
                        AnalyticCache.put(holder.log_id, holder);
                        StatSync.getInstance().sync(StatSync.MAX_SYNC_PERIOD);
                    }
                } catch (Exception e) {
                    // Any failure, such as a JSONException, loses the event with only its message
                    // logged.
                    HyLog.e(TAG, e.getMessage());
                }
            }
        });
    }


    /**
     * Replaces the filter for all later events; passing null turns filtering off.
     */
    public static void setStatFilter(StatFilter statFilter) {
        StatAnalytics.statFilter = statFilter;
    }

    static StatFilter getStatFilter() {
        return statFilter;
    }
}
