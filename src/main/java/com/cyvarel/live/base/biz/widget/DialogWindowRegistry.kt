package com.cyvarel.live.base.biz.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import java.lang.ref.WeakReference
import java.util.LinkedHashSet
import java.util.WeakHashMap

/**
 * Tracks dialog windows that are currently attached to the window manager.
 * Windows are registered with [track]; their attach/detach callbacks keep the
 * list of attached windows up to date.
 *
 * Consumers:
 * - [topWindow]: the most recently attached visible window of an activity.
 * - [observe]: get notified whenever a tracked window attaches or detaches.
 */
object DialogWindowRegistry {
    // value is just a marker; windows are weakly held as keys
    private val tracked = WeakHashMap<Window, Unit>()
    // attached windows, in attach order (last = most recently attached)
    private val attached = ArrayList<WeakReference<Window>>()
    // callbacks fired whenever a tracked window attaches or detaches
    private val observers = LinkedHashSet<() -> Unit>()

    /**
     * Start tracking [window] for attach/detach. Safe to call repeatedly for the
     * same window (only the first call registers a listener).
     */
    fun track(window: Window) {
        // put returns the previous value, which is non-null only when the window is already
        // tracked, so the attach listener is never registered twice.
        if (tracked.put(window, Unit) != null) return
        val ref = WeakReference(window)
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Drops cleared references and any older entry for this window, so a re-attach
                // moves it to the end instead of duplicating it.
                attached.removeAll { it.get() == null || it.get() === ref.get() }
                attached.add(ref)
                // fire any observers (copy to avoid concurrent modification if an observer unregisters).
                observers.toList().forEach { it() }
            }

            override fun onViewDetachedFromWindow(v: View) {
                attached.removeAll { it.get() == null || it.get() === ref.get() }
                observers.toList().forEach { it() }
            }
        }
        window.decorView.addOnAttachStateChangeListener(listener)
        // The listener only reports later transitions, so a window that is already attached is
        // recorded here; otherwise topWindow would not see it.
        if (window.decorView.isAttachedToWindow) listener.onViewAttachedToWindow(window.decorView) //already attached: record it now
    }

    /**
     * The most recently attached *visible* tracked window of [activity], or null.
     * A window is considered visible if its decorView is attached **and** shown
     * (`isShown`), which walks up the view tree so a hidden window is skipped.
     *
     * Windows from this activity only (a dialog from another activity is ignored).
     */
    fun topWindow(activity: Activity): Window? {
        // Walks from the newest entry so the most recently attached window wins.
        for (i in attached.size - 1 downTo 0) {
            val w = attached[i].get() ?: continue
            if (!w.decorView.isAttachedToWindow || !w.decorView.isShown) continue
            // check if from activity
            if (ownerActivity(w.context) === activity) return w
        }
        return null
    }

    //unwrap ContextWrappers to find the owning Activity
    private fun ownerActivity(context: Context): Activity? {
        var c: Context = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            val base = c.baseContext
            // Stops on a wrapper whose base is itself, which would otherwise loop forever.
            if (base === c) break
            c = base
        }
        return c as? Activity
    }

    /**
     * Register a global callback fired whenever any tracked window
     * attaches or detaches. Returns an unregister lambda; the observer
     * itself is strongly held until unregistered.
     */
    fun observe(observer: () -> Unit): () -> Unit {
        observers.add(observer)
        // Removing requires the same lambda instance that was passed to observe.
        return { observers.remove(observer) }
    }
}
