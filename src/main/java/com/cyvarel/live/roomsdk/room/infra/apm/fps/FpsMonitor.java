package com.cyvarel.live.roomsdk.room.infra.apm.fps;

import android.view.Choreographer;

import com.cyvarel.live.roomsdk.room.infra.apm.ChoreographerInjecor;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the frames the Choreographer draws while started. exportThenReset hands the count back
 * and starts a new one, so called once a second it gives the frame rate; it may be called from
 * any thread. start and stop run on the thread whose Choreographer is used (the main thread).
 */
public class FpsMonitor implements Choreographer.FrameCallback {

    private final AtomicInteger mFrames = new AtomicInteger();
    private Choreographer mChoreographer;
    private boolean mRunning = false;

    public void start() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        mFrames.set(0);
        mChoreographer = ChoreographerInjecor.getChoreographerProvider().getChoreographer();
        mChoreographer.postFrameCallback(this);
    }

    public void stop() {
        mRunning = false;
        if (mChoreographer != null) {
            mChoreographer.removeFrameCallback(this);
        }
    }

    public int exportThenReset() {
        return mFrames.getAndSet(0);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!mRunning) {
            return;
        }
        mFrames.incrementAndGet();
        mChoreographer.postFrameCallback(this);
    }
}
