package com.cyvarel.live.base.biz.widget

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Watches an activity's window for the soft keyboard: listeners learn when it shows or hides and
 * how tall it is, from the part of the window it covers (the visible frame's shrink).
 */
class SoftInputMonitor private constructor(private val activity: Activity) {

    fun interface Listener {
        fun onSoftInputVisibilityChanged(visible: Boolean, softInputHeight: Int, statusBarHeight: Int)
    }

    private val listeners = LinkedHashSet<Listener>()
    private var lastHeight = -1

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { check() }

    private val decor: View? get() = activity.window?.decorView

    fun startMonitor(listener: Listener?) {
        listener ?: return
        if (listeners.isEmpty()) {
            decor?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        }
        listeners.add(listener)
    }

    fun stopMonitor(listener: Listener?) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            decor?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
            monitors.remove(activity)
        }
    }

    /** Whether the soft keyboard shows now (measured on the spot when no layout pass was seen yet). */
    fun softInputIsShow(): Boolean {
        if (lastHeight < 0) {
            check()
        }
        return lastHeight > 0
    }

    private fun check() {
        val root = decor ?: return
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        // What the visible frame lost at the bottom is the keyboard (less the navigation bar share,
        // which is also outside the frame when there is no keyboard).
        val covered = root.rootView.height - frame.bottom
        val threshold = root.rootView.height / 5
        val height = if (covered > threshold) covered else 0
        if (height == lastHeight) return
        lastHeight = height
        val statusBar = StatusBarHeightUtil.getStatusBarHeight(activity)
        listeners.toList().forEach { it.onSoftInputVisibilityChanged(height > 0, height, statusBar) }
    }

    companion object {
        private val monitors = WeakHashMap<Activity, WeakReference<SoftInputMonitor>>()

        /** The activity's monitor (one per activity). */
        @JvmStatic
        fun from(activity: Activity): SoftInputMonitor =
            monitors[activity]?.get()
                ?: SoftInputMonitor(activity).also { monitors[activity] = WeakReference(it) }
    }
}
