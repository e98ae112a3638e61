/*
 * Samples a value from an FpsMonitor once per INTERVAL on the computation scheduler and counts
 * each sample below 40 as low. The average of the first ten samples is reported once as fps_10s.
 * On shutdown the monitor stops, and the low samples are reported per minute of the session. work
 * must run before shutdown, because shutdown skips its report while startTime is still 0.
 */
package com.cyvarel.live.roomsdk.room.infra.apm.fps;

import android.content.Context;

import com.cyvarel.live.base.infra.analytics.LiveStatKt;
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil;
import com.cyvarel.live.util.log.HyLog;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class FpsEngine {
    private final FpsMonitor mFpsMonitor;
    final private Context mContext;
    /**
     * count and totalFrame change only for the first ten samples, while lowFpsCount grows with
     * every sample.
     */
    private int count = 0;
    private int totalFrame = 0;
    private int lowFpsCount = 0;

    public FpsEngine(Context context) {
        mContext = context;
        mFpsMonitor = new FpsMonitor();
    }

    /**
     * Public and mutable. It is read when work builds the Observable, so a change affects only
     * later work calls.
     */
    public static long INTERVAL = 1000;

    public long startTime = 0;

    public void work() {
        startTime = System.currentTimeMillis();
        mFpsMonitor.start();
        Observable.interval(INTERVAL, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .compose(RxLifecycleUtil.bindUntilEvent(mContext))
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Each tick takes one value from the monitor and treats it as that
                        // interval's frame rate.
                        int fps = mFpsMonitor.exportThenReset();
                        HyLog.d("FpsEngine", " " + fps);

                        if (fps < 40) {
                            lowFpsCount++;
                        }

                        // Once count reaches 10 this block is skipped, so fps_10s is sent at most
                        // once per instance. A second work call does not send it again, because
                        // count is never reset.
                        if (count < 10) {
                            totalFrame += fps;
                            count++;
                            if (count == 10) {
                                HashMap<String, Object> params = new HashMap<>();
                                // Integer division drops the fraction: ten samples summing to 553
                                // give 55.
                                params.put("fps", String.valueOf(totalFrame / (count)));
                                LiveStatKt.reportEvent(mContext, "PerformanceEvent", "fps_10s", params);

                                HyLog.d("FpsEngine_fps_10s", " " + totalFrame / count);
                            }
                        }
                    }
                });
    }

    public void shutdown() {
        mFpsMonitor.stop();

        long current = System.currentTimeMillis();
        long timeSpent = current - startTime;

        if (startTime != 0 && timeSpent < 10 * 60 * 60 * 1000 && timeSpent > 2 * 60 * 1000) {
            HashMap<String, Object> params = new HashMap<>();
            // Gives low samples per minute: 90 low samples over 180,000 ms is 90 / 180000 * 60000
            // = 30.0.
            params.put("ratio", String.valueOf(((double) lowFpsCount / (double) timeSpent) * 1000 * 60));
            LiveStatKt.reportEvent(mContext, "PerformanceEvent", "fps_low_ratio", params);
        }
    }
}
