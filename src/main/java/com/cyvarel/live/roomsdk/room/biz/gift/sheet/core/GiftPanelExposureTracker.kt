/*
 * Reports one "show" event for the gift panel after it has stayed effectively visible for five
 * continuous seconds. start adds attach and pre-draw listeners, and the host passes in resume,
 * pause and focus changes. Each of these calls reevaluate, which either starts one delayed report
 * or cancels the pending one. Any loss of visibility clears both the pending report and the start
 * time, so the five seconds start again from zero. After the event is reported or release runs,
 * the tracker sends nothing more, and release removes its listeners and any pending report.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.infra.analytics.reportEvent

class GiftPanelExposureTracker(
    private val activity: Activity,
    private val panel: View,
    private val from: String,
    private val targetId: Long
) : View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {

    private val handler = Handler(Looper.getMainLooper())
    private var pendingReport: Runnable? = null
    /**
     * Uptime at which the current continuous exposure began; 0 while nothing is being timed.
     */
    private var exposureStartedAt = 0L
    private var reported = false
    private var released = false
    private var hostActive = true
    private var observedTree: ViewTreeObserver? = null

    fun start() {
        // A non-positive target id turns tracking off completely, and no listeners are added.
        if (released || targetId <= 0L) return
        panel.addOnAttachStateChangeListener(this)
        // A listener added after the panel is already attached gets no attach callback for that
        // attachment, so pre-draw observation starts here instead.
        if (panel.isAttachedToWindow) {
            observePreDraw()
        }
        reevaluate()
    }

    fun onHostResumed() {
        hostActive = true
        reevaluate()
    }

    /**
     * Pausing only cancels the pending report; a later resume starts the full five seconds again.
     */
    fun onHostPaused() {
        hostActive = false
        cancelPending()
    }

    fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            reevaluate()
        } else {
            cancelPending()
        }
    }

    fun release() {
        if (released) return
        released = true
        cancelPending()
        panel.removeOnAttachStateChangeListener(this)
        stopObservingPreDraw()
    }

    override fun onViewAttachedToWindow(v: View) {
        observePreDraw()
        reevaluate()
    }

    override fun onViewDetachedFromWindow(v: View) {
        cancelPending()
        stopObservingPreDraw()
    }

    /**
     * Runs before each frame, and returning true lets the draw go ahead. The pending check in
     * reevaluate keeps these per-frame calls from restarting the timer.
     */
    override fun onPreDraw(): Boolean {
        reevaluate()
        return true
    }

    private fun reevaluate() {
        if (released || reported || !isEffectivelyVisible()) {
            cancelPending()
            return
        }

        // A report is already counting down. Keeping its start time lets exposure build up across
        // frames instead of resetting on each call.
        if (pendingReport != null) return
        exposureStartedAt = SystemClock.elapsedRealtime()
        scheduleReport(EFFECTIVE_EXPOSURE_MS)
    }

    private fun scheduleReport(delayMs: Long) {
        val runnable = Runnable {
            pendingReport = null
            if (!isEffectivelyVisible()) {
                cancelPending()
                return@Runnable
            }
            // Checks the elapsed time again. If the callback fired early, for example at 4800 ms,
            // it is rescheduled for the remaining 200 ms with the same start time.
            val elapsed = SystemClock.elapsedRealtime() - exposureStartedAt
            if (elapsed < EFFECTIVE_EXPOSURE_MS) {
                scheduleReport(EFFECTIVE_EXPOSURE_MS - elapsed)
                return@Runnable
            }
            // Set before reporting so that no later reevaluate can schedule a second event.
            reported = true
            reportEvent(activity, "show", "gift_panel", buildReportData())
        }
        pendingReport = runnable
        handler.postDelayed(runnable, delayMs)
    }

    private fun isEffectivelyVisible(): Boolean {
        if (!hostActive || released || activity.isFinishing || activity.isDestroyed) return false

        val lifecycleOwner = activity as? LifecycleOwner
        if (lifecycleOwner != null && !lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return false
        }

        // The sheet view that BaseParentSheet returns for the activity must be this exact panel
        // instance, compared by identity.
        return panel.isAttachedToWindow &&
            panel.isShown &&
            panel.hasWindowFocus() &&
            BaseParentSheet.getSheetView(activity) === panel
    }

    private fun buildReportData(): Map<String, @JvmSuppressWildcards Any> {
        return hashMapOf<String, Any>().apply {
            put("from", from)
            // For example, from "room" with id 42 gives from=room, room_id=42; any other source
            // sends chat_id=42.
            if (from == "room") put("room_id", targetId) else put("chat_id", targetId)
        }
    }

    private fun cancelPending() {
        pendingReport?.let(handler::removeCallbacks)
        pendingReport = null
        // Zeroing the start means any interruption restarts the five-second window from scratch.
        exposureStartedAt = 0L
    }

    private fun observePreDraw() {
        // Prevents adding this listener twice to the same live observer.
        if (observedTree?.isAlive == true) return
        val tree = panel.viewTreeObserver.takeIf { it.isAlive }
        if (tree != null) {
            // The tree is kept so that removal targets the observer the listener was added to,
            // even if the panel's observer later changes.
            observedTree = tree
            tree.addOnPreDrawListener(this)
        }
    }

    private fun stopObservingPreDraw() {
        // A dead observer throws when a listener is removed, so only a live one is touched; the
        // reference is dropped in both cases.
        observedTree?.takeIf { it.isAlive }?.removeOnPreDrawListener(this)
        observedTree = null
    }

    companion object {
        private const val EFFECTIVE_EXPOSURE_MS = 5000L
    }
}
