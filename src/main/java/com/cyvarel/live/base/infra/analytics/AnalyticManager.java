/*
 * Tracks whether the app is in the foreground or background from activity lifecycle callbacks and
 * reports how long each phase lasted. init registers the callbacks. The first resume after a
 * background phase calls onAppEnterForeground, and a stop that leaves no started activity, or
 * finds the screen non-interactive, calls onAppEnterBackground. Each transition stamps wall-clock
 * and monotonic times into shared static fields. The opposite transition then reads them, reports
 * start, end and duration to the listener on an IO thread, and clears them.
 */
package com.cyvarel.live.base.infra.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;

import com.cyvarel.live.util.delegate.ProcessDelegate;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;

import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Activity
 * <Application LifecycleCallback>
 */
public class AnalyticManager {
    private static final String TAG = "Analytic";
    /**
     * Last resumed activity, cleared on pause; it is handed to ProcessDelegate with each state
     * change and may be null at that point.
     */
    public static Activity activity;
    private static Context context;

    private static long sAppEnterForegroundUnixTime;   // 记录前后台 切换的UNIX 时间戳(毫秒)
    /**
     * Monotonic milliseconds from System.nanoTime taken at the same moment; durations come from
     * these clock fields, so wall-clock changes do not skew them.
     */
    private static long sAppEnterForegroundClockTime;

    /**
     * Background counterparts of the fields above; zero means no background entry is waiting to be
     * reported on the next foreground entry.
     */
    private static long sAppEnterBackgroundUnixTime;
    private static long sAppEnterBackgroundClockTime;
    /**
     * False until the first foreground entry, which forces sFirstRunTimestamp to be reset at that
     * point.
     */
    private static boolean sFirstLoad;

    private static long sFirstRunTimestamp = 0L;

    // 采用递增的方式来计算App前后台的切换
    private static boolean sIsInBackground = true;
    /**
     * Number of activities started but not yet stopped; zero means no activity is visible.
     */
    private static AtomicInteger activityCount = new AtomicInteger(0);

    /**
     * Call once before any activity starts, since a stop without a counted start would drive
     * activityCount below zero.
     */
    public static void init(Application application, final OnAnalyticListener listener) {
        context = application.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only the first created activity sets the timestamp; later creations leave it
                // alone.
                if (sFirstRunTimestamp == 0L) {
                    sFirstRunTimestamp = System.currentTimeMillis();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityCount.incrementAndGet();
            }

            @Override
            @Deprecated
            public void onActivityResumed(Activity activity) {
                HyLog.d(TAG, activity.getClass().getSimpleName() + " Resumed");
                // sIsInBackground starts true, so the first resume after launch counts as entering
                // the foreground; resumes while already in the foreground change nothing.
                if (sIsInBackground) {
                    sIsInBackground = false;
                    onAppEnterForeground(listener);
                }
                AnalyticManager.activity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                HyLog.d(TAG, activity.getClass().getSimpleName() + " Paused");
                AnalyticManager.activity = null;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The decrement comes before the background check so the count stays paired with
                // onActivityStarted even when the app is already marked background.
                int count = activityCount.decrementAndGet();
                if (sIsInBackground) {
                    return;
                }
                boolean activityAllStopped = count == 0;

                Context appContext = BaseApplication.getAppContext();
                boolean lockedOrScreenOff = isScreenOff(appContext);
                // Background means either no started activity remains or the device went
                // non-interactive, for example when locked, while an activity is still started;
                // the listener learns which case applied through activityAllStopped.
                if (activityAllStopped || lockedOrScreenOff) {
                    sIsInBackground = true;
                    onAppEnterBackground(listener);
                    listener.onAppEnterBackground(activityAllStopped);
                }

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private static void onAppEnterForeground(final OnAnalyticListener listener) {
        // 超过 12 小时或尚未首次加载时重置首次运行时间
        if (Math.abs(System.currentTimeMillis() - sFirstRunTimestamp) > 12 * 60 * 60 * 1000L || !sFirstLoad) {
            sFirstRunTimestamp = System.currentTimeMillis();
            sFirstLoad = true;
        }

        sAppEnterForegroundUnixTime = System.currentTimeMillis();
        sAppEnterForegroundClockTime = System.nanoTime() / 1000000L;
        // Skipped on the first foreground entry, when no background time has been recorded yet, so
        // nothing is reported.
        if (sAppEnterBackgroundUnixTime > 0 && sAppEnterBackgroundClockTime > 0) {
            final long start = sAppEnterBackgroundUnixTime / 1000L;
            final long end = sAppEnterForegroundUnixTime / 1000L;
            // Each clock value is cut to whole seconds before subtracting, e.g. background at
            // 5,400 ms and foreground at 12,900 ms give 12 - 5 = 7 seconds.
            final long duration = (sAppEnterForegroundClockTime / 1000L) - (sAppEnterBackgroundClockTime / 1000L);
            // The listener call runs on an IO-scheduler thread; the background fields are cleared
            // only after it returns, and an exception it throws reaches onError and is logged
            // instead of propagating.
            Observable.just("background")
                    .map(new Func1<String, Boolean>() {
                        @Override
                        public Boolean call(String s) {
                            listener.background(start, end, duration);
                            sAppEnterBackgroundUnixTime = 0L;
                            sAppEnterBackgroundClockTime = 0L;
                            return true;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.immediate())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            HyLog.e(TAG, "report background state action failed:" + e);

                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            HyLog.d(TAG, "report background state action success");
                        }
                    });
            // Runs on the calling thread right away, not after the IO report; true is passed here
            // and false from onAppEnterBackground.
            ProcessDelegate.getInstance().dispatchAppStatChange(
                    activity, true, duration, start, end);
        }

    }

    private static void onAppEnterBackground(final OnAnalyticListener listener) {
        sAppEnterBackgroundUnixTime = System.currentTimeMillis();
        sAppEnterBackgroundClockTime = System.nanoTime() / 1000000L;
        // Needs a recorded foreground entry; the foreground report clears it once the listener
        // returns.
        if (sAppEnterForegroundUnixTime > 0 && sAppEnterForegroundClockTime > 0) {
            final long duration = (sAppEnterBackgroundClockTime / 1000L) - (sAppEnterForegroundClockTime / 1000L);
            Observable.just("foreground")
                    .map(new Func1<String, Boolean>() {
                        @Override
                        public Boolean call(String s) {
                            // The shared fields are read when the IO task runs, not when it is
                            // scheduled; start and end are converted to epoch seconds.
                            listener.foreground(
                                    sAppEnterForegroundUnixTime / 1000L,
                                    sAppEnterBackgroundUnixTime / 1000L,
                                    duration);
                            sAppEnterForegroundUnixTime = 0;
                            sAppEnterForegroundClockTime = 0;
                            return true;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.immediate())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            HyLog.e(TAG, "report foreground state action failed:" + e);
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            HyLog.d(TAG, "report foreground state action success");
                        }
                    });
            // Unlike the call in onAppEnterForeground, start and end here are the raw millisecond
            // fields rather than seconds.
            ProcessDelegate.getInstance().dispatchAppStatChange(
                    activity, false, duration,
                    sAppEnterForegroundUnixTime, sAppEnterBackgroundUnixTime);
        }

    }


    /**
     * Callbacks passed to init; background and foreground receive start and end in epoch seconds
     * and duration in whole seconds, and onAppEnterBackground fires right after the foreground
     * report is scheduled.
     */
    public interface OnAnalyticListener {
        String getChannel();

        @Deprecated
        String ignorePage();

        void background(long start, long end, long duration);

        void foreground(long start, long end, long duration);

        boolean isDebug();

        void onAppEnterBackground(boolean allActivityStopped);
    }

    /**
     * Whether the device is currently not interactive.
     *
     * @param context any context
     */
    private static boolean isScreenOff(Context context) {
        // Stays false, treated as screen on, when no PowerManager is available.
        boolean isOff = false;
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isOff = !powerManager.isInteractive();
        }
        return isOff;
    }

    /**
     * Application context captured by init; null before init runs.
     */
    static Context getContext() {
        return context;
    }

    /**
     * True before the first resume and after any background transition, including the screen-off
     * case where activities are still started.
     */
    public static boolean isInBackground() {
        return sIsInBackground;
    }

    public static boolean isAppInBackgroundInternal() {
        // Compares only the started-activity count with zero; unlike isInBackground, screen state
        // plays no part.
        return Integer.parseInt(activityCount.toString()) == 0;
    }

}
