/*
 * Reports an activity banner exposure once the selected banner has stayed at least half visible
 * for 600 ms while the host is active, scrolling is idle and the window has focus; clicks are
 * reported on demand. Each attach, pre-draw, scroll-idle, resume or selection calls reevaluate,
 * which posts a delayed runnable on the main looper tagged with a key built from banner id,
 * activity id and from. The runnable rechecks the key and visibility and reports only when the
 * deduper records the key as new. onDataCycleChanged resets those keys, and release, also run on
 * ON_DESTROY, unregisters every listener.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.bean.room.LiveBannerJson

class ActivityBannerTrackManager(
    private val context: Context,
    private val bannerView: View,
    private val from: String,
    private val hostVisibleProvider: () -> Boolean = { true },
    private val lifecycleOwner: LifecycleOwner? = null,
    reportedKeys: MutableSet<String> = HashSet(),
) : View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {

    companion object {
        private const val EFFECTIVE_EXPOSURE_MS = 600L
        private const val MIN_VISIBLE_RATIO = 0.5f
    }

    private val handler = Handler(Looper.getMainLooper())
    private val visibleRect = Rect()
    private val exposureDeduper = ActivityBannerExposureDeduper(reportedKeys)

    private var currentBanner: LiveBannerJson? = null
    private var pendingReport: Runnable? = null
    private var pendingKey: String? = null
    private var exposureStartedAt = 0L
    private var observedTree: ViewTreeObserver? = null
    private var scrollIdle = true
    // Without a lifecycleOwner the host counts as active; otherwise it starts active only if
    // already at least RESUMED.
    private var hostActive = lifecycleOwner?.lifecycle?.currentState
        ?.isAtLeast(Lifecycle.State.RESUMED) ?: true
    private var released = false

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> onHostResumed()
            // ON_STOP also pauses tracking; only ON_RESUME reactivates it, ON_START does not.
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> onHostPaused()
            Lifecycle.Event.ON_DESTROY -> release()
            else -> Unit
        }
    }

    init {
        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
        bannerView.addOnAttachStateChangeListener(this)
        // A view that is already attached gets no attach callback, so pre-draw observation must
        // start here.
        if (bannerView.isAttachedToWindow) {
            observePreDraw()
        }
    }

    // Clearing the deduper lets banners that were already reported be reported again in the new
    // cycle.
    fun onDataCycleChanged() {
        cancelPending()
        currentBanner = null
        exposureDeduper.reset()
    }

    fun onBannerSelected(data: LiveBannerJson?) {
        cancelPending()
        currentBanner = data
        reevaluate()
    }

    fun onScrollStateChanged(state: Int) {
        // 0 is the idle scroll state.
        scrollIdle = state == 0
        if (scrollIdle) reevaluate() else cancelPending()
    }

    fun onHostResumed() {
        hostActive = true
        reevaluate()
    }

    fun onHostPaused() {
        hostActive = false
        cancelPending()
    }

    fun clearCurrentBanner() {
        cancelPending()
        currentBanner = null
    }

    fun reportClick(data: LiveBannerJson) {
        val activityId = ActivityBannerLinkActivityIdResolver.resolve(data.link)
        reportEvent(
            context,
            "click",
            "activity_banner",
            mapOf(
                "activity_id" to activityId,
                "from" to from,
            ),
        )
    }

    fun transformImageClickLink(link: String?): String? {
        return ActivityBannerEventFromLinkResolver.resolve(link, from)
    }

    fun release() {
        if (released) return
        released = true
        clearCurrentBanner()
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        bannerView.removeOnAttachStateChangeListener(this)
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

    override fun onPreDraw(): Boolean {
        reevaluate()
        return true
    }

    private fun reevaluate() {
        val banner = currentBanner ?: run {
            cancelPending()
            return
        }
        val activityId = ActivityBannerLinkActivityIdResolver.resolve(banner.link)
        val key = exposureDeduper.keyOf(banner.id, activityId, from)
        // Any failed check cancels the pending timer, so the 600 ms of visibility must be
        // continuous.
        if (released || key == null || exposureDeduper.contains(key) || !isEffectivelyVisible()) {
            cancelPending()
            return
        }
        // The same key is already pending, so the running timer is kept rather than restarted on
        // every pre-draw.
        if (pendingReport != null && pendingKey == key) return

        cancelPending()
        pendingKey = key
        exposureStartedAt = SystemClock.elapsedRealtime()
        scheduleReport(EFFECTIVE_EXPOSURE_MS, key)
    }

    private fun scheduleReport(delayMs: Long, key: String) {
        val runnable = Runnable {
            pendingReport = null
            val banner = currentBanner ?: run {
                cancelPending()
                return@Runnable
            }
            val activityId = ActivityBannerLinkActivityIdResolver.resolve(banner.link)
            val currentKey = exposureDeduper.keyOf(banner.id, activityId, from)
            // State may have changed between posting and running, so the key and visibility are
            // checked again before reporting.
            if (pendingKey != key || currentKey != key || !isEffectivelyVisible()) {
                cancelPending()
                return@Runnable
            }

            // If the post ran early, e.g. after 450 ms, a follow-up is posted for the remaining
            // 150 ms with the same key and start time.
            val elapsed = SystemClock.elapsedRealtime() - exposureStartedAt
            if (elapsed < EFFECTIVE_EXPOSURE_MS) {
                scheduleReport(EFFECTIVE_EXPOSURE_MS - elapsed, key)
                return@Runnable
            }

            // markIfNew both checks and records, so each key is reported at most once until reset.
            if (exposureDeduper.markIfNew(banner.id, activityId, from)) {
                reportEvent(
                    context,
                    "exposure",
                    "activity_banner",
                    mapOf(
                        "activity_id" to activityId,
                        "from" to from,
                    ),
                )
            }
            pendingKey = null
        }
        pendingReport = runnable
        handler.postDelayed(runnable, delayMs)
    }

    private fun isEffectivelyVisible(): Boolean {
        // A provider that throws counts as not visible.
        val hostVisible = hostVisibleProvider.safeInvoke()
        if (!hostActive || !scrollIdle || released || !hostVisible) return false
        if (!bannerView.isAttachedToWindow || !bannerView.isShown) return false
        if (bannerView.alpha <= 0f || !bannerView.hasWindowFocus()) return false

        // Long arithmetic keeps width times height from overflowing Int on large views.
        val area = bannerView.width.toLong() * bannerView.height.toLong()
        if (area <= 0L || !bannerView.getGlobalVisibleRect(visibleRect)) return false

        val visibleArea = visibleRect.width().toLong() * visibleRect.height().toLong()
        // E.g. a 100x200 view with a 100x100 visible rect gives 0.5, which passes.
        return visibleArea.toDouble() / area.toDouble() >= MIN_VISIBLE_RATIO
    }

    private fun (() -> Boolean).safeInvoke(): Boolean {
        return runCatching { invoke() }.getOrDefault(false)
    }

    private fun cancelPending() {
        pendingReport?.let(handler::removeCallbacks)
        pendingReport = null
        pendingKey = null
        exposureStartedAt = 0L
    }

    private fun observePreDraw() {
        val existing = observedTree
        // Skips when already registered on a live observer, so repeated attaches do not add the
        // listener twice.
        if (existing?.isAlive == true) return
        val next = bannerView.viewTreeObserver
        if (!next.isAlive) return
        observedTree = next
        next.addOnPreDrawListener(this)
    }

    private fun stopObservingPreDraw() {
        // Removing from a dead observer throws, so a dead one is only dropped.
        observedTree?.takeIf { it.isAlive }?.removeOnPreDrawListener(this)
        observedTree = null
    }
}
