/*
 * Keeps one push-connection worker thread running inside a background service. init starts the
 * service, and startWork calls prepareThread, which schedules startThread on the shared
 * PushHandlerThread. When the worker reports a route, the service replaces any earlier heartbeat
 * subscription with a repeating timer at the route's interval; each tick asks the worker to send a
 * heartbeat, or rebuilds it if it is gone. The static mThread, sDisposable and sShouldStopService
 * are shared between the static entry points and the service instance, and isWorkRunning reports
 * true only while the heartbeat subscription is live.
 */
package com.cyvarel.live.roomsdk.chat.push.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.cyvarel.live.base.push.core.PushHandlerThread;
import com.cyvarel.live.base.push.daemon.AbsWorkService;
import com.cyvarel.live.roomsdk.chat.push.PushTraceManager;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.log.ImPhaseLog;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public class WfMessageService extends AbsWorkService {
    static final String LOG_TAG = "HBLC.MS";
    /**
     * Caps consecutive startThread attempts counted by retry; retry goes back to 0 only when a
     * worker delivers a route or asks to close and retry.
     */
    private static final int MAX_RETRY = 5;

    /**
     * Returned by shouldStopService; stopService sets it and init clears it.
     */
    public static Boolean sShouldStopService = false;
    /**
     * Heartbeat timer subscription; isWorkRunning treats a non-null, still-subscribed value as
     * running.
     */
    public static Subscription sDisposable;
    private int retry = 0;

    /**
     * Static so the static resetToken and stopService reach the worker that the service instance
     * created.
     */
    private static WfMessageThread mThread;

    /**
     * The flag is cleared before starting, so shouldStopService returns false for the new start;
     * an exception from startService is only logged and never reaches the caller.
     */
    public static void init(Context context) {
        sShouldStopService = false;
        Intent it = new Intent();
        it.setClass(context, WfMessageService.class);
        try {
            context.startService(it);
        } catch (Exception e) {
            HyLog.d(LOG_TAG, e);
        }
    }

    public static void resetToken() {
        ImPhaseLog.i(LOG_TAG, "ROUTE_FETCH_START", "extra", "resetToken");
        PushTraceManager.readyBind();
        // The route refetch inside the worker's resetToken is a blocking HTTP call, so it runs on
        // the PushHandlerThread; mThread is copied to a local so a concurrent stopThread nulling
        // the field cannot cause a null dereference.
        PushHandlerThread.getInstance().post(() -> {
            WfMessageThread thread = mThread;
            if (thread != null) {
                thread.resetToken();
            }
        });
    }

    public static void stopService() {
        ImPhaseLog.i(LOG_TAG, "SHUTDOWN", "extra", "stopService");
        // Raises the flag returned by shouldStopService and stops the thread and its heartbeat;
        // init clears the flag, so a later start runs the work again.
        sShouldStopService = true;
        stopThread();
        cancelJobAlarmSub();
    }

    /**
     * stopPush sets the worker's closed flag and closes its socket so a blocking read returns, and
     * interrupt wakes a backoff sleep; the finally block clears mThread even if either call
     * throws, before the heartbeat is cancelled.
     */
    private static void stopThread() {
        ImPhaseLog.i(LOG_TAG, "SHUTDOWN", "extra", "stopThread");
        try {
            if (mThread != null) {
                mThread.stopPush();
                mThread.interrupt();
                mThread = null;
            }
        } catch (Exception e) {
            HyLog.e(LOG_TAG, e);
        } finally {
            mThread = null;
        }

        try {
            if (sDisposable != null) {
                sDisposable.unsubscribe();
                sDisposable = null;
            }
        } catch (Exception e) {
            HyLog.e(LOG_TAG, e);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }


    synchronized private void prepareThread() {
        // A live worker is left alone, so repeated startWork calls do not create a second
        // connection.
        if (mThread != null && mThread.isAlive()) {
            ImPhaseLog.i(LOG_TAG, "INIT", "extra", "threadAlive");
            return;
        }
        // Delay is 0 ms when there is no worker (first start, or after stopThread cleared it) and
        // 10000 ms when replacing a worker that has died.
        int delayMill = mThread == null ? 0 : 1000 * 10;
        // Clears the dead worker and its heartbeat before scheduling, so the new worker starts
        // with no timer still ticking against the old one.
        stopThread();
        // Once retry reaches 5, only a log entry is written and nothing is scheduled.
        if (retry < MAX_RETRY) {
            ImPhaseLog.i(LOG_TAG, "INIT", "extra", "prepareThread");
            PushHandlerThread.getInstance().postDelayed(this::startThread, delayMill);
        } else {
            ImPhaseLog.iToFile(LOG_TAG, "WS_RECONNECT_FAIL", "extra",
                    "reason=retry_too_many_times;retry=" + retry);
        }
    }

    /**
     * Each attempt increments retry; five attempts in a row without a route or closeAndRetry
     * callback exhaust MAX_RETRY.
     */
    synchronized private void startThread() {
        try {
            ImPhaseLog.i(LOG_TAG, "WS_RECONNECTING", "extra", "threadRestart");
            retry++;
            mThread = new WfMessageThread(new RouteEventListener() {
                @Override
                public void route(Route route) {
                    // Runs on the worker thread when it fetches a route; any earlier timer is
                    // unsubscribed first so only one heartbeat timer exists.
                    retry = 0;
                    if (sDisposable != null && !sDisposable.isUnsubscribed()) {
                        sDisposable.unsubscribe();
                    }
                    // Observable.interval emits its first tick one period after subscribing, so
                    // the first heartbeat goes out route.heartbeat ms after the route arrives.
                    sDisposable = Observable.interval(route.heartbeat, TimeUnit.MILLISECONDS)
                            .doOnSubscribe(() -> ImPhaseLog.i(LOG_TAG, "HEARTBEAT_SENT", "extra",
                                    "subscribeHeartbeat intervalMs=" + route.heartbeat))
                            .doOnUnsubscribe(() -> ImPhaseLog.i(LOG_TAG, "SHUTDOWN", "extra", "cancelHeartbeat"))
                            .subscribe(aLong -> {
                                WfMessageThread thread = mThread;
                                if (thread != null) {
                                    thread.sendHeartbeat();
                                } else {
                                    // With mThread null, prepareThread schedules a new worker with
                                    // no delay.
                                    prepareThread();
                                }
                            }, throwable -> {
                                HyLog.e(LOG_TAG, throwable);
                                // A timer error also rebuilds the worker; after an error the
                                // interval stream has terminated and emits no more ticks.
                                prepareThread();
                            });
                }

                @Override
                public void closeAndRetry() {
                    // A worker-requested rebuild resets the attempt budget before calling
                    // prepareThread.
                    retry = 0;
                    prepareThread();
                }
            });
            mThread.start();
        } catch (Exception e) {
            HyLog.e(LOG_TAG, e);
            // A failure to construct or start the worker is retried only while under the cap.
            if (retry < MAX_RETRY) {
                prepareThread();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Boolean shouldStopService(Intent intent, int flags, int startId) {
        return sShouldStopService;
    }

    @Override
    public void startWork(Intent intent, int flags, int startId) {
        ImPhaseLog.i(LOG_TAG, "INIT", "extra", "startWork");
        prepareThread();
    }

    @Override
    public void stopWork(Intent intent, int flags, int startId) {
        // Goes through stopService so the stop flag is raised as well as the worker being torn
        // down.
        stopService();
    }

    @Override
    public Boolean isWorkRunning(Intent intent, int flags, int startId) {
        // Local copy so the null check and the isUnsubscribed call see the same subscription.
        Subscription disposable = sDisposable;
        return disposable != null && !disposable.isUnsubscribed();
    }

    @Override
    public IBinder onBind(Intent intent, Void v) {
        ImPhaseLog.i(LOG_TAG, "INIT", "extra", "onBind " + intent);
        return null;
    }

    @Override
    public void onServiceKilled(Intent rootIntent) {
        // Only logs; the worker and heartbeat are not touched here.
        ImPhaseLog.iToFile(LOG_TAG, "SHUTDOWN", "extra", "reason=onServiceKilled");
    }
}
