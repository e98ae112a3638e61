/*
 * Uploads cached analytic events in batches from a dedicated background thread. sync() and flush()
 * post one message type to a Handler on that thread. Each message reads up to 20 or 40 keys from
 * AnalyticCache, turns each StatHolder into JSON and pushes the batch through the configured
 * RemoteSync. On success the batch's keys are removed and another round is queued two seconds
 * later, so rounds repeat until the cache is empty. On failure, retries back off exponentially
 * while the network is up.
 */
package com.cyvarel.live.base.analytics.sync;

import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cyvarel.live.base.analytics.AnalyticManager;
import com.cyvarel.live.base.analytics.AnalyticThread;
import com.cyvarel.live.base.analytics.OnRemoteSyncListener;
import com.cyvarel.live.base.analytics.RemoteSync;
import com.cyvarel.live.base.analytics.StatHolder;
import com.cyvarel.live.base.analytics.deprecated.EmptyRemoteSync;
import com.cyvarel.live.base.analytics.storage.AnalyticCache;
import com.cyvarel.live.util.log.HyLog;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatSync {

    private static final String TAG = "StatReporter";
    private static final int MAX_BATCH_COUNT = 20;
    private static final int MSG_REPORT_NEXT_EVENT = 9001;
    public static final int MSG_SNIFF_EVENT = 9002;

    /**
     * Delay in milliseconds between successful rounds, and the base of the failure backoff.
     */
    public static long MAX_SYNC_PERIOD = TimeUnit.SECONDS.toMillis(2);
    private static RemoteSync remoteSync;
    /**
     * Failure count driving the backoff, reset by every successful push.
     */
    private static int retryCount = 0;
    private final Handler statHandler;

    public static StatSync getInstance() {
        return StatSync.StatSyncLoader.INSTANCE;
    }

    private StatSync() {
        AnalyticThread analyticThread = new AnalyticThread();
        analyticThread.start();
        // Only MSG_REPORT_NEXT_EVENT is consumed, so every upload round runs on the analytic
        // thread.
        Handler.Callback callback = msg -> {
            if (msg.what == MSG_REPORT_NEXT_EVENT) {
                remoteSync();
                return true;
            }
            return false;
        };
        statHandler = new Handler(analyticThread.getLooper(), callback);
    }

    public Handler getHandler() {
        return statHandler;
    }

    public void sync(long delay) {
        // Coalesces requests: while a round is pending, a new delay is ignored, even a shorter
        // one.
        if (!statHandler.hasMessages(MSG_REPORT_NEXT_EVENT)) {
            statHandler.sendEmptyMessageDelayed(MSG_REPORT_NEXT_EVENT, delay);
        }
    }

    /**
     * Drops any pending delayed round and runs one as soon as the thread is free.
     */
    public void flush() {
        statHandler.removeMessages(MSG_REPORT_NEXT_EVENT);
        statHandler.sendEmptyMessage(MSG_REPORT_NEXT_EVENT);
    }

    private void remoteSync() {
        long size = AnalyticCache.size();
        if (size == 0) {
            return;
        }
        // The batch doubles once the cache holds more than half of maxCacheSize(). For MMKV,
        // 1,048,576 / 2 = 524,288, so 524,289 entries give 40. For memory, 256 / 2 = 128, so 129
        // entries give 40.
        int remoteCount = size > AnalyticCache.maxCacheSize() / 2 ? 40 : MAX_BATCH_COUNT;

        String[] keys = AnalyticCache.allKeys();
        if (keys == null || keys.length == 0) {
            return;
        }
        // Takes the first keys in allKeys() order; for example, 7 keys with a limit of 20 sends 7.
        int batchSize = Math.min(remoteCount, keys.length);

        final String[] preSend = new String[batchSize];
        System.arraycopy(keys, 0, preSend, 0, preSend.length);

        final JSONObject data = new JSONObject();
        final JSONArray array = new JSONArray();
        for (String k : preSend) {
            try {
                Parcelable parcelable = AnalyticCache.get(k);
                if (parcelable instanceof StatHolder) {
                    StatHolder holder = (StatHolder) parcelable;
                    JSONObject json = new JSONObject();
                    json.put("action", holder.action);
                    json.put("otype", holder.otype);
                    if(!TextUtils.isEmpty(holder.src)){
                        json.put("src",holder.src);
                    }

                    if (holder.id >= 0) {
                        json.put("id", holder.id);
                    }
                    if (holder.oid > 0) {
                        json.put("oid", holder.oid);
                    }
                    json.put("data", holder.data);
                    array.put(json);
                }
            } catch (Exception e) {
                if (e.getMessage() != null) {
                    HyLog.d(TAG, "remove key exception:" + k + "[+" + e.getMessage() + "+]");
                }
                // An entry that fails to read or convert is deleted at once, so it cannot hold up
                // later batches.
                AnalyticCache.remove(k);
            }
        }

        OnRemoteSyncListener remoteSyncListener = new OnRemoteSyncListener() {
            @Override
            public void onSuccess() {
                if (AnalyticManager.enableStatLog()) {
                    HyLog.i(TAG, "[" + Thread.currentThread().getName() + "]report with [" + array.length() + "]stats success");
                }
                // Removes every key of the batch, including entries that were not StatHolder and
                // so were not sent.
                AnalyticCache.remove(preSend);
                // The chain of rounds ends when a round finds the cache empty and never reaches
                // this point.
                if (!statHandler.hasMessages(MSG_REPORT_NEXT_EVENT)) {
                    statHandler.sendEmptyMessageDelayed(MSG_REPORT_NEXT_EVENT, MAX_SYNC_PERIOD);
                }
            }

            @Override
            public void onFailed(Throwable t) {
                if (AnalyticManager.enableStatLog()) {
                    HyLog.i(TAG, "[" + Thread.currentThread().getName() + "]report with[" + array.length() + "]failed :[" + t.getMessage() + "]");
                }
            }
        };

        // A batch with no valid entries counts as sent: its keys are cleared and the chain
        // continues.
        if (array.length() < 1) {
            remoteSyncListener.onSuccess();
            return;
        }
        try {
            data.put("list", array);
        } catch (JSONException e) {
            HyLog.d(TAG, e);
        }
        remoteSync(data, remoteSyncListener);
    }

    public static void setRemoteSyncAdapter(RemoteSync remoteSync) {
        StatSync.remoteSync = remoteSync;
    }

    private static RemoteSync getRemoteSync() {
        // With no adapter set, an EmptyRemoteSync is created and kept for later calls.
        if (remoteSync == null) {
            remoteSync = new EmptyRemoteSync();
        }
        return remoteSync;
    }

    private static void remoteSync(JSONObject data, final OnRemoteSyncListener listener) {
        RemoteSync remoteSync = StatSync.getRemoteSync();
        if (remoteSync != null) {
            remoteSync.push(data, new OnRemoteSyncListener() {
                @Override
                public void onSuccess() {
                    retryCount = 0;
                    listener.onSuccess();
                }

                @Override
                public void onFailed(Throwable t) {
                    listener.onFailed(t);
                    // No retry is scheduled without an adapter or network; a later sync() or
                    // flush() restarts uploading.
                    if (StatSync.remoteSync == null || !StatSync.remoteSync.isNetworkConnected()) {
                        return;
                    }
                    // exponential backoff, given up once it reaches five minutes
                    long delay = (long) (StatSync.MAX_SYNC_PERIOD * Math.pow(2, (retryCount)));
                    // With a 2 s base, retryCount 0 to 7 gives 2, 4, 8 … 256 s. At 8 the delay is
                    // 512 s, which is at least 300 s, so retries stop.
                    if (delay >= TimeUnit.MINUTES.toMillis(5)) {
                        return;
                    }
                    retryCount++;

                    StatSync.getInstance().getHandler().removeMessages(MSG_REPORT_NEXT_EVENT);
                    // Clearing first lets the backoff delay replace a pending round instead of
                    // being coalesced away. The 10 s floor raises the 2, 4 and 8 s retries to 10
                    // s.
                    StatSync.getInstance().sync(Math.max(delay, TimeUnit.SECONDS.toMillis(10)));
                }
            });
        }
    }


    private static class StatSyncLoader {
        public static final StatSync INSTANCE = new StatSync();
    }

}
