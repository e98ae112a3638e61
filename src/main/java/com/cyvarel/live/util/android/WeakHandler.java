/*
 * Work posted through these methods is wrapped in a WeakRunnable by wrap, which records the
 * wrapper in mRunnables keyed by the caller's Runnable. When a wrapper runs, it first asks done to
 * drop or step back its entry, then runs the target. removeCallbacks walks the chain of wrappers
 * recorded for one Runnable and pulls each one from the queue. Messages are not wrapped. They
 * reach the Callback through ExecHandler, which drops them once the Callback has been collected.
 */
package com.cyvarel.live.util.android;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * A Handler that does not keep what it runs alive: the message queue holds only weak references to
 * the posted Runnables and to the Callback, the strong ones stay in this object. Once the owner
 * (and so this handler) is gone, pending work is dropped instead of leaking the owner.
 */
public class WeakHandler {

    private final Handler.Callback mCallback; // strong, the queue only sees it weakly
    private final ExecHandler mExec;
    /**
     * Keyed by reference, not equals, so distinct Runnables that compare equal keep separate
     * entries. Every access synchronizes on the map, since posting can happen from any thread.
     */
    private final Map<Runnable, WeakRunnable> mRunnables = new IdentityHashMap<>();

    public WeakHandler() {
        // Falls back to the main looper when the calling thread has none, where a plain Handler
        // constructor would throw.
        this(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper(), null);
    }

    public WeakHandler(Handler.Callback callback) {
        this(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper(), callback);
    }

    public WeakHandler(Looper looper) {
        this(looper, null);
    }

    public WeakHandler(Looper looper, Handler.Callback callback) {
        mCallback = callback;
        // The inner handler gets only a weak reference; the strong one is the field above.
        mExec = new ExecHandler(looper, new WeakReference<>(callback));
    }

    public final boolean post(Runnable r) {
        return mExec.post(wrap(r));
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return mExec.postDelayed(wrap(r), delayMillis);
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
        return mExec.postAtFrontOfQueue(wrap(r));
    }

    public final void removeCallbacks(Runnable r) {
        WeakRunnable weak;
        synchronized (mRunnables) {
            // The entry is taken out under the lock, and the queue is cleared outside it.
            weak = mRunnables.remove(r);
        }
        // Follows previous links so every pending post of r is removed, e.g. r posted three times
        // yields a chain of three wrappers, each removed.
        while (weak != null) {
            mExec.removeCallbacks(weak);
            weak = weak.previous;
        }
    }

    /** A null token removes every pending runnable and message. */
    public final void removeCallbacksAndMessages(Object token) {
        if (token == null) {
            synchronized (mRunnables) {
                // A null token drops every wrapper from the queue, so the map is cleared to match.
                // Posted wrappers carry no token, so a non-null token leaves them and the map
                // alone.
                mRunnables.clear();
            }
        }
        mExec.removeCallbacksAndMessages(token);
    }

    public final boolean sendMessage(Message msg) {
        return mExec.sendMessage(msg);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return mExec.sendMessageDelayed(msg, delayMillis);
    }

    public final boolean sendEmptyMessage(int what) {
        return mExec.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return mExec.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final void removeMessages(int what) {
        mExec.removeMessages(what);
    }

    /** Removes the pending messages with this what whose obj is the given object. */
    public final void removeMessages(int what, Object object) {
        mExec.removeMessages(what, object);
    }

    public final boolean hasMessages(int what) {
        return mExec.hasMessages(what);
    }

    public final Looper getLooper() {
        return mExec.getLooper();
    }

    private WeakRunnable wrap(Runnable r) {
        // Fails early, because a null key could not be tracked or removed later.
        if (r == null) throw new NullPointerException("Runnable can't be null");
        WeakRunnable weak = new WeakRunnable(this, r);
        synchronized (mRunnables) {
            // put returns the wrapper of an earlier, possibly still pending, post of the same
            // Runnable.
            WeakRunnable old = mRunnables.put(r, weak);
            if (old != null) {
                // Posting the same Runnable again keeps the earlier post working too.
                weak.previous = old;
            }
        }
        return weak;
    }

    private void done(Runnable r, WeakRunnable weak) {
        synchronized (mRunnables) {
            // Acts only when this wrapper is the newest for r. The entry then falls back to the
            // earlier wrapper, or is removed when there is none.
            if (mRunnables.get(r) == weak) {
                if (weak.previous != null) {
                    mRunnables.put(r, weak.previous);
                } else {
                    mRunnables.remove(r);
                }
            }
        }
    }

    /**
     * Static, so it holds no reference to the enclosing WeakHandler.
     */
    private static class ExecHandler extends Handler {
        private final WeakReference<Handler.Callback> mCallback;

        ExecHandler(Looper looper, WeakReference<Handler.Callback> callback) {
            super(looper);
            mCallback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the Callback has been collected, messages are dropped silently.
            Handler.Callback callback = mCallback.get();
            if (callback != null) {
                callback.handleMessage(msg);
            }
        }
    }

    /**
     * Static, with both references weak, so a queued wrapper keeps neither its owner nor its
     * target alive.
     */
    private static class WeakRunnable implements Runnable {
        private final WeakReference<WeakHandler> mOwner;
        private final WeakReference<Runnable> mDelegate;
        /**
         * A strong link to the wrapper of the previous post of the same Runnable, forming the
         * chain removeCallbacks walks.
         */
        WeakRunnable previous;

        WeakRunnable(WeakHandler owner, Runnable delegate) {
            mOwner = new WeakReference<>(owner);
            mDelegate = new WeakReference<>(delegate);
        }

        @Override
        public void run() {
            // The target is null once nothing strong holds it, e.g. after its owner and map entry
            // are gone.
            Runnable delegate = mDelegate.get();
            WeakHandler owner = mOwner.get();
            // Bookkeeping needs both references. The target still runs without its owner if
            // something else keeps it alive.
            if (owner != null && delegate != null) {
                owner.done(delegate, this);
            }
            if (delegate != null) {
                delegate.run();
            }
        }
    }
}
