package com.cyvarel.live.roomsdk.room.infra.apm;

import android.os.SystemClock;
import android.util.Printer;

/**
 * Times each message the main looper dispatches, through the looper's logging Printer: the looper
 * prints once before a dispatch (">>>>> Dispatching") and once after it ("<<<<< Finished"). A
 * dispatch that takes at least shortBlockMs is reported to the listener, flagged as a block when
 * it takes at least blockMs.
 */
public class LooperMonitor implements Printer {

    public interface BlockListener {
        /**
         * realStartTime and realTimeEnd are wall-clock times, startTime and endTime uptime, timeEnd
         * the thread's CPU time at the end and time the dispatch's duration, all in ms.
         */
        void onBlockEvent(long realStartTime, long realTimeEnd, boolean isBlock, long startTime,
                long endTime, long timeEnd, long time);

        void onEventEnd(long msgCode);

        void onEventStart(long msgCode);
    }

    private final BlockListener mListener;
    private final long mBlockMs;
    private final long mShortBlockMs;

    private boolean mDispatching = false;
    private long mMsgCode = 0;
    private long mRealStartTime = 0;
    private long mStartTime = 0;

    public LooperMonitor(BlockListener listener, long blockMs, long shortBlockMs) {
        mListener = listener;
        mBlockMs = blockMs;
        mShortBlockMs = shortBlockMs;
    }

    @Override
    public void println(String x) {
        if (!mDispatching) {
            mDispatching = true;
            mMsgCode++;
            mRealStartTime = System.currentTimeMillis();
            mStartTime = SystemClock.uptimeMillis();
            mListener.onEventStart(mMsgCode);
        } else {
            mDispatching = false;
            long endTime = SystemClock.uptimeMillis();
            long time = endTime - mStartTime;
            if (time >= mShortBlockMs) {
                mListener.onBlockEvent(mRealStartTime, System.currentTimeMillis(), time >= mBlockMs,
                        mStartTime, endTime, SystemClock.currentThreadTimeMillis(), time);
            }
            mListener.onEventEnd(mMsgCode);
        }
    }
}
