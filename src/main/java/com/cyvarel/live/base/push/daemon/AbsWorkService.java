package com.cyvarel.live.base.push.daemon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that keeps one piece of work running: each start asks the subclass whether to stop,
 * whether the work already runs, and starts it if not. It is restarted by the system (sticky)
 * after being killed, and tells the subclass when its task is removed.
 */
public abstract class AbsWorkService extends Service {

    /** True to stop the work and the service on this start. */
    public abstract Boolean shouldStopService(Intent intent, int flags, int startId);

    public abstract void startWork(Intent intent, int flags, int startId);

    public abstract void stopWork(Intent intent, int flags, int startId);

    /** True while the work runs, so a start does not begin it twice. */
    public abstract Boolean isWorkRunning(Intent intent, int flags, int startId);

    public abstract IBinder onBind(Intent intent, Void alwaysNull);

    public abstract void onServiceKilled(Intent rootIntent);

    /**
     * Cancels the scheduled restarts of the work; this service schedules none of its own beyond
     * being sticky, so there is nothing to cancel.
     */
    public static void cancelJobAlarmSub() {
    }

    protected int onStart(Intent intent, int flags, int startId) {
        Boolean shouldStop = shouldStopService(intent, flags, startId);
        if (shouldStop != null && shouldStop) {
            stopWork(intent, flags, startId);
            stopSelf();
            return START_NOT_STICKY;
        }
        Boolean running = isWorkRunning(intent, flags, startId);
        if (running == null || !running) {
            startWork(intent, flags, startId);
        }
        return START_STICKY;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return onStart(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        onStart(intent, 0, 0);
        return onBind(intent, null);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        onServiceKilled(rootIntent);
    }
}
