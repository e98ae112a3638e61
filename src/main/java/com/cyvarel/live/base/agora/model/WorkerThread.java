/*
 * Owns one RTC engine and moves this class's own engine calls onto a single looper thread. run()
 * prepares the looper, creates the handler, builds the engine and then loops until exit().
 * joinChannel, leaveChannel and configEngine act directly when already on this thread; from any
 * other thread they post themselves as messages, and a request made before run() has created the
 * handler is dropped. A caller can take exclusive audio with reserveAudio: while it holds it,
 * those three methods do nothing and getRtcEngine returns null, until the owner releases or resets
 * through posted tasks. The EngineConfig is shared with the event handler and is reset when a
 * channel is left or ownership ends.
 */
package com.cyvarel.live.base.agora.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.cyvarel.live.base.agora.AgoraManager;
import com.cyvarel.live.util.log.HyLog;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.RtcEngine;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public class WorkerThread extends Thread {
    private static final String TAG = "WorkerThread";

    private final Context mContext;
    /**
     * Holds the uid, channel and client role; the same object is handed to the event handler, so
     * both read one state.
     */
    private final EngineConfig mEngineConfig;
    private final MyEngineEventHandler mEngineEventHandler;

    /**
     * Created lazily on the worker thread by ensureRtcEngineReadyLock, and set back to null only
     * in resetExclusiveAudio.
     */
    private RtcEngine mRtcEngine;
    /**
     * True only once an engine exists; atomic because waitForReady and isReady read it from other
     * threads.
     */
    private final AtomicBoolean mReady = new AtomicBoolean(false);
    /**
     * Set by a waiting caller and cleared by run() or exit(), which lets the waiter stop early.
     */
    private final AtomicBoolean mWaitForReady = new AtomicBoolean(false);
    /**
     * Set once run() has finished its first engine attempt, whether it succeeded or failed, so
     * waitForReady cannot spin forever when creation fails.
     */
    private final AtomicBoolean mStartDone = new AtomicBoolean(false);

    /**
     * What codes dispatched by WorkerThreadHandler; any other code is ignored.
     */
    private static final int ACTION_WORKER_THREAD_QUIT = 0X1010; // quit this thread
    private static final int ACTION_WORKER_JOIN_CHANNEL = 0X2010;
    private static final int ACTION_WORKER_LEAVE_CHANNEL = 0X2011;
    private static final int ACTION_WORKER_CONFIG_ENGINE = 0X2012;

    /**
     * The exclusive-audio holder, compared by identity; volatile because reserveAudio writes it on
     * the caller's thread and posted tasks write it on the worker thread.
     */
    private volatile Object audioOwner;

    public WorkerThread(Context context) {
        mContext = context;
        mEngineConfig = new EngineConfig();
        // The uid comes from default shared preferences and is 0 when the key is absent; the
        // engine is created later, in run().
        mEngineConfig.mUid = PreferenceManager.getDefaultSharedPreferences(context).getInt("pOCXx_uid", 0);

        mEngineEventHandler = new MyEngineEventHandler(context, mEngineConfig);
    }

    /**
     * Blocks the caller, polling every 20 ms, until the engine is ready, run() has finished its
     * setup attempt, or another thread clears mWaitForReady; an interruption is logged and polling
     * continues.
     */
    public final void waitForReady() {
        mWaitForReady.set(true);
        while (!mReady.get()) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            HyLog.d(TAG, "wait for WorkerThread");
            if (!mWaitForReady.get() || mStartDone.get()) {
                break;
            }
        }
        mWaitForReady.set(false);
    }

    public boolean isReady() {
        return mReady.get();
    }

    @Override
    public void run() {
        // The looper must exist first, because the handler's no-argument constructor binds to the
        // current thread's looper.
        Looper.prepare();

        // This is the only assignment, so until run() reaches it every posting method finds null
        // and drops its request.
        mWorkerHandler = new WorkerThreadHandler(this);

        try {
            // An empty app id or a failed creation throws and is caught below, leaving the thread
            // running without an engine; the next join or configure call retries.
            ensureRtcEngineReadyLock();
            if (mRtcEngine != null) {
                mReady.set(true);
            }
            mWaitForReady.set(false);
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }

        mWaitForReady.set(false);
        // Marks setup as attempted whatever the outcome, which releases any waitForReady loop.
        mStartDone.set(true);

        // Blocks here, handling messages, until exit() quits the looper.
        Looper.loop();
    }

    /**
     * Makes the same creation attempt as run() but swallows failures, so a message handler never
     * throws; callers then check mRtcEngine for null.
     */
    private void ensureRtcEngineReadyLockNoThrow() {
        try {
            ensureRtcEngineReadyLock();
            if (mRtcEngine != null) {
                mReady.set(true);
                mWaitForReady.set(false);
            }
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    /**
     * Grants ownership only when nobody holds it and both the engine and the handler exist;
     * synchronized so that two callers cannot both win. A repeat call by the current owner also
     * returns false.
     */
    public synchronized boolean reserveAudio(Object owner) {
        boolean result = audioOwner == null && mRtcEngine != null && mWorkerHandler != null;
        if (result) {
            audioOwner = owner;
        }
        return result;
    }

    public boolean isAudioExclusive() {
        return audioOwner != null;
    }

    /**
     * Runs the consumer later on the worker thread, and only if the given owner still holds audio
     * at that moment, so a release queued earlier takes precedence.
     */
    public void withExclusiveAudio(final Object toCheckOwner, final Consumer<RtcEngine> one) {
        if (mWorkerHandler != null) {
            mWorkerHandler.post(() -> {
                if (audioOwner == toCheckOwner) {
                    RtcEngine engine = mRtcEngine;
                    if (engine != null) {
                        one.accept(engine);
                    }
                }
            });
        }
    }

    /**
     * The release is queued behind earlier worker tasks; if the owner does not match it does
     * nothing, and afterRelease is not run.
     */
    public void releaseAudio(final Object toCheckOwner, final Runnable afterRelease) {
        if (mWorkerHandler != null) {
            mWorkerHandler.post(() -> {
                if (audioOwner != toCheckOwner) {
                    return;
                }
                mEngineConfig.reset();
                audioOwner = null;
                afterRelease.run();
            });
        }
    }

    /**
     * Rebuilds the engine on the worker thread: destroy it, forget it, mark not ready, reset the
     * config, then create a new one. If creation fails, the engine stays null and ready stays
     * false, but ownership is still cleared and afterReset still runs.
     */
    public void resetExclusiveAudio(final Object toCheckOwner, final Runnable afterReset) {
        if (mWorkerHandler != null) {
            mWorkerHandler.post(() -> {
                if (audioOwner != toCheckOwner) {
                    return;
                }

                RtcEngine.destroy();
                // Without this, the next ensure call would return the destroyed instance instead
                // of creating a new one.
                mRtcEngine = null;
                mReady.set(false);

                mEngineConfig.reset();

                ensureRtcEngineReadyLockNoThrow();

                audioOwner = null;
                afterReset.run();
            });
        }
    }

    /**
     * From another thread, channel and token travel in a String array and the uid in arg1. On the
     * worker thread, the engine is created if needed and joined with the microphone track
     * published. The exclusive check runs again when the message is handled.
     */
    public final void joinChannel(String channel, int uid, String rtcToken) {
        if (isAudioExclusive()) {
            return;
        }

        if (Thread.currentThread() != this) {
            HyLog.w(TAG, "joinChannel() - worker thread asynchronously " + channel + " " + uid);
            Message envelop = Message.obtain();
            envelop.what = ACTION_WORKER_JOIN_CHANNEL;
            envelop.obj = new String[]{channel, rtcToken};
            envelop.arg1 = uid;

            if (mWorkerHandler != null) {
                mWorkerHandler.sendMessage(envelop);
            }
            return;
        }

        ensureRtcEngineReadyLockNoThrow();

        if (mRtcEngine != null) {
            ChannelMediaOptions options = new ChannelMediaOptions();
            options.publishMicrophoneTrack = true;

            // The channel is recorded before the join call, so it is set even if the join later
            // fails.
            mEngineConfig.mChannel = channel;
            mRtcEngine.joinChannel(rtcToken, channel, uid, options);
        }

        HyLog.i(TAG, "joinChannel " + channel + " " + uid);
    }

    public final void leaveChannel(String channel) {
        if (isAudioExclusive()) {
            return;
        }

        // Unlike joinChannel, this never creates an engine; with none, the leave is neither done
        // nor queued.
        if (mRtcEngine == null) {
            return;
        }

        if (Thread.currentThread() != this) {
            HyLog.w(TAG, "leaveChannel() - worker thread asynchronously " + channel);
            Message envelop = Message.obtain();
            envelop.what = ACTION_WORKER_LEAVE_CHANNEL;
            envelop.obj = channel;

            if (mWorkerHandler != null) {
                mWorkerHandler.sendMessage(envelop);
            }
            return;
        }

        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }

        mEngineConfig.reset();

        HyLog.i(TAG, "leaveChannel " + channel);
    }

    public final EngineConfig getEngineConfig() {
        return mEngineConfig;
    }

    /**
     * The role is boxed in an Object array for the message. It is stored in the config only when
     * setClientRole returns a non-negative code, so a rejected role keeps the previous one.
     */
    public final void configEngine(int cRole) {
        if(isAudioExclusive()) {
            return;
        }

        HyLog.i(TAG, "configEngine() cRole=" + cRole);

        if (Thread.currentThread() != this) {
            HyLog.w(TAG, "configEngine() - worker thread asynchronously " + cRole);
            Message envelop = Message.obtain();
            envelop.what = ACTION_WORKER_CONFIG_ENGINE;
            envelop.obj = new Object[]{cRole};
            if (mWorkerHandler != null) {
                mWorkerHandler.sendMessage(envelop);
            }
            return;
        }

        ensureRtcEngineReadyLockNoThrow();

        if (mRtcEngine != null && mRtcEngine.setClientRole(cRole) >= 0) {
            HyLog.i(TAG, "configEngine() Success cRole=" + cRole);
            mEngineConfig.mClientRole = cRole;
        }
    }

    /**
     * Returns the existing engine, or creates one with the app id and the event handler's
     * callbacks. An empty app id, or any throwable from creation, becomes a RuntimeException and
     * leaves mRtcEngine null. Every caller reaches this method on the worker thread.
     */
    private RtcEngine ensureRtcEngineReadyLock() {
        if (mRtcEngine != null) {
            return mRtcEngine;
        }

        String appId = getAppId();
        if (TextUtils.isEmpty(appId)) {
            throw new RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/");
        }
        try {
            mRtcEngine = RtcEngine.create(mContext, appId, mEngineEventHandler.mRtcEventHandler);
        } catch (Exception | Error e) {
            HyLog.e(TAG, Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e), e);
        }

        // live broadcasting channel profile
        mRtcEngine.setChannelProfile(1);
        // Volume reports every 200 ms, smoothing 3, without voice-activity reporting.
        mRtcEngine.enableAudioVolumeIndication(200, 3, false);
        return mRtcEngine;
    }

    /**
     * The manager's app id is used when it is non-empty; otherwise one of two fixed ids is chosen
     * by isTestEnv.
     */
    public String getAppId() {
        String appId = AgoraManager.getInstance().getAppId();
        if (!TextUtils.isEmpty(appId)) {
            return appId;
        }

        HyLog.d(TAG, "getAppID isTestEnv" + AgoraManager.getInstance().isTestEnv);
        return AgoraManager.getInstance().isTestEnv ? "YOUR_AGORA_TEST_APP_ID" : "YOUR_AGORA_APP_ID";
    }

    public MyEngineEventHandler eventHandler() {
        return mEngineEventHandler;
    }

    /**
     * Returns null while audio is reserved, so outside code cannot drive the engine during
     * exclusive use.
     */
    public RtcEngine getRtcEngine() {
        return isAudioExclusive() ? null : mRtcEngine;
    }

    /**
     * From another thread it only queues a quit message, and does nothing if run() has not yet
     * created the handler. On the worker thread it clears the flags, quits the looper (which drops
     * pending messages) and detaches the handler, so any later message is logged and ignored.
     */
    public final void exit() {
        if (Thread.currentThread() != this) {
            HyLog.w(TAG, "exit() - exit app thread asynchronously");
            if (mWorkerHandler != null) {
                mWorkerHandler.sendEmptyMessage(ACTION_WORKER_THREAD_QUIT);
            }
            return;
        }

        mReady.set(false);
        mWaitForReady.set(false);

        HyLog.i(TAG, "exit() > start");

        // exit thread looper
        Looper.myLooper().quit();

        if (mWorkerHandler != null) {
            mWorkerHandler.release();
        }

        HyLog.i(TAG, "exit() > end");
    }

    private WorkerThreadHandler mWorkerHandler;

    /**
     * Static, so it reaches the worker only through mWorkerThread, which release() sets to null.
     */
    private static final class WorkerThreadHandler extends Handler {
        private WorkerThread mWorkerThread;

        WorkerThreadHandler(WorkerThread thread) {
            this.mWorkerThread = thread;
        }

        public void release() {
            mWorkerThread = null;
        }

        @Override
        public void handleMessage(Message msg) {
            WorkerThread worker = mWorkerThread;
            if (worker == null) {
                HyLog.w(TAG, "handler is already released! " + msg.what);
                return;
            }

            // Each case calls the public method on the worker thread, so the call takes the direct
            // branch instead of posting again.
            switch (msg.what) {
                case ACTION_WORKER_JOIN_CHANNEL: {
                    String[] data = (String[]) msg.obj;
                    worker.joinChannel(data[0], msg.arg1, data[1]);
                    break;
                }

                case ACTION_WORKER_LEAVE_CHANNEL: {
                    String channel = (String) msg.obj;
                    worker.leaveChannel(channel);
                    break;
                }

                case ACTION_WORKER_CONFIG_ENGINE: {
                    Object[] data = (Object[]) msg.obj;
                    int cRole = (int) data[0];
                    worker.configEngine(cRole);
                    break;
                }

                case ACTION_WORKER_THREAD_QUIT: {
                    worker.exit();
                    break;
                }
            }
        }
    }
}
