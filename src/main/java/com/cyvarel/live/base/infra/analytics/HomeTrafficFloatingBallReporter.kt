/*
 * Tracks when a floating view counts as seen and reports a "show" event at most once for each
 * expanded phase, plus a "click" event on demand. The host forwards attach, detach, visibility,
 * expand, collapse and data-update callbacks, and each of these either retries the exposure check
 * or drops the pre-draw listener. tryReportExposure runs ordered gates: expanded, not yet
 * reported, shown and not transparent, laid out, visible enough, and content available. When a
 * gate fails for a reason that a later frame could clear, a pre-draw listener is registered so the
 * check runs again on each frame until it passes. The companion maps link types and tab indices to
 * content codes and reports the details-page show.
 */
package com.cyvarel.live.base.infra.analytics

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class HomeTrafficFloatingBallReporter(
    private val hostView: View,
    private val from: Int,
    private val recommendedContentProvider: () -> String?,
) {
    /**
     * Shared by both visibility checks so no Rect is allocated on every pre-draw, and cleared
     * before each use.
     */
    private val tmpRect = Rect()

    /**
     * Starts true, so exposure can be reported before any onExpanded call; while false,
     * tryReportExposure removes the listener and returns.
     */
    private var isExpanded: Boolean = true
    /**
     * Once true, every try returns early until a collapse followed by onExpanded, or
     * onDataUpdatedAllowPartialVisibility, clears it.
     */
    private var hasReportedExposure: Boolean = false
    /**
     * Mirrors whether exposureListener is registered, so adding and removing it repeatedly are
     * both no-ops.
     */
    private var exposureListenerAdded: Boolean = false
    /**
     * Keeps the partial-visibility rule in force across pre-draw retries, which call
     * tryReportExposure without arguments, until a report succeeds and clears it.
     */
    private var allowPartialVisibilityUntilReported: Boolean = false

    /**
     * Returning true lets the frame draw; the listener only re-runs the exposure check.
     */
    private val exposureListener = ViewTreeObserver.OnPreDrawListener {
        tryReportExposure()
        true
    }

    fun onAttachedToWindow() {
        logD("onAttachedToWindow")
        tryReportExposure()
    }

    fun onDetachedFromWindow() {
        logD("onDetachedFromWindow")
        removeExposureListener()
    }

    fun onVisibilityChanged(isVisible: Boolean) {
        logD("onVisibilityChanged isVisible=$isVisible")
        if (isVisible) {
            tryReportExposure()
        } else {
            // Hiding only stops the per-frame retries; it does not reset hasReportedExposure.
            removeExposureListener()
        }
    }

    fun onExpanded() {
        // Only a change from collapsed to expanded arms a new exposure. No check runs here, so the
        // report waits for the next attach, visibility or data-update callback.
        if (!isExpanded) {
            isExpanded = true
            hasReportedExposure = false
            logD("onExpanded reset exposure")
        }
        logD("onExpanded try exposure")
    }

    fun onCollapsed() {
        if (isExpanded) {
            isExpanded = false
        }
        logD("onCollapsed")
        removeExposureListener()
    }

    fun onDataUpdated() {
        logD("onDataUpdated")
        tryReportExposure()
    }

    /**
     * Forces a new exposure even if one was already reported, accepting any visible pixel rather
     * than the whole view.
     */
    fun onDataUpdatedAllowPartialVisibility() {
        logD("onDataUpdatedAllowPartialVisibility reset exposure")
        allowPartialVisibilityUntilReported = true
        hasReportedExposure = false
        tryReportExposure(allowPartialVisible = true)
    }

    fun reportClick() {
        // A null from the provider sends no click. Clicks are not gated on expansion or
        // visibility.
        val recommendedContent = recommendedContentProvider() ?: return
        logD("reportClick recommendedContent=$recommendedContent from=$from")
        reportEvent(
            hostView.context,
            ACTION_CLICK,
            OPERATION_TYPE,
            mapOf(
                "recommended_content" to recommendedContent,
                "from" to from
            )
        )
    }

    private fun tryReportExposure(allowPartialVisible: Boolean = false) {
        val allowPartial = allowPartialVisible || allowPartialVisibilityUntilReported
        if (!isExpanded) {
            removeExposureListener()
            return
        }
        if (hasReportedExposure) {
            removeExposureListener()
            return
        }
        // Returns without a listener, so a retry depends on a later onVisibilityChanged(true),
        // attach or data update.
        if (!hostView.isShown || hostView.alpha <= 0f) {
            logD("tryReportExposure skip, isShown=${hostView.isShown} alpha=${hostView.alpha}")
            return
        }
        // A zero size means the view is not laid out yet; the listener re-checks on the next
        // frame.
        if (hostView.width <= 0 || hostView.height <= 0) {
            logD("tryReportExposure wait layout, size=${hostView.width}x${hostView.height}")
            addExposureListenerIfNeeded()
            return
        }
        // Example: a 100x200 view clipped to 100x150 on screen fails the full check but passes the
        // partial one.
        val isVisible = if (allowPartial) isPartiallyVisible() else isFullyVisible()
        if (!isVisible) {
            logD("tryReportExposure not visible allowPartial=$allowPartial")
            addExposureListenerIfNeeded()
            return
        }
        val recommendedContent = recommendedContentProvider()
        if (recommendedContent == null) {
            logD("tryReportExposure no recommendedContent")
            addExposureListenerIfNeeded()
            return
        }
        // The flags are set and the listener removed before the event is sent, so a pre-draw
        // arriving during reporting returns at the hasReportedExposure gate.
        hasReportedExposure = true
        allowPartialVisibilityUntilReported = false
        removeExposureListener()
        logD("reportExposure recommendedContent=$recommendedContent from=$from")
        reportEvent(
            hostView.context,
            ACTION_SHOW,
            OPERATION_TYPE,
            mapOf(
                "recommended_content" to recommendedContent,
                "from" to from
            )
        )
    }

    private fun isFullyVisible(): Boolean {
        tmpRect.setEmpty()
        // getGlobalVisibleRect returns false when no part of the view is visible on screen.
        if (!hostView.getGlobalVisibleRect(tmpRect)) {
            return false
        }
        // Compares the clipped on-screen rect with the view's own size, so any clipping on either
        // axis fails the check.
        return tmpRect.width() >= hostView.width && tmpRect.height() >= hostView.height
    }

    private fun isPartiallyVisible(): Boolean {
        tmpRect.setEmpty()
        if (!hostView.getGlobalVisibleRect(tmpRect)) {
            return false
        }
        return tmpRect.width() > 0 && tmpRect.height() > 0
    }

    private fun addExposureListenerIfNeeded() {
        if (exposureListenerAdded) {
            return
        }
        val observer = hostView.viewTreeObserver
        // When the observer is dead, the flag stays false so a later call can try to register on a
        // new observer.
        if (!observer.isAlive) {
            logD("addExposureListenerIfNeeded observer not alive")
            return
        }
        observer.addOnPreDrawListener(exposureListener)
        exposureListenerAdded = true
        logD("addExposureListenerIfNeeded added")
    }

    private fun removeExposureListener() {
        if (!exposureListenerAdded) {
            return
        }
        val observer = hostView.viewTreeObserver
        // The flag is cleared even when the observer is dead, since a dead observer no longer
        // dispatches to the listener.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(exposureListener)
        }
        exposureListenerAdded = false
        logD("removeExposureListener removed")
    }

    companion object {
        private const val TAG = "HomeTrafficFloatingBallReporter"

        /**
         * Public values for the from constructor argument, sent unchanged as the "from" parameter.
         */
        const val FROM_ENTERTAINMENT_PAGE = 1
        const val FROM_PLAY_TOGETHER_PAGE = 2

        private const val ACTION_SHOW = "show"
        private const val ACTION_CLICK = "click"
        private const val OPERATION_TYPE = "entertainment_page_floating_ball"
        private const val OPERATION_TYPE_DETAILS = "entertainment_details_page_floating_ball"

        const val RECOMMENDED_CONTENT_RED_BAG = "1"
        const val RECOMMENDED_CONTENT_FOLLOW = "2"
        const val RECOMMENDED_CONTENT_FRIEND = "3"
        const val RECOMMENDED_CONTENT_FOOTPRINT = "4"
        const val RECOMMENDED_CONTENT_FOLLOW_RECOMMEND = "2.1"
        const val RECOMMENDED_CONTENT_FRIEND_RECOMMEND = "3.1"
        const val RECOMMENDED_CONTENT_FOOTPRINT_RECOMMEND = "4.1"
        const val RECOMMENDED_CONTENT_OTHER = "-99"

        private const val MEET_SOURCE_FOLLOW = 1
        private const val MEET_SOURCE_FRIEND = 2
        private const val MEET_SOURCE_RECENT = 3
        private const val MEET_SOURCE_RECOMMEND = 4

        /**
         * Null or unrecognised link types map to RECOMMENDED_CONTENT_OTHER; MEET_SOURCE_RECOMMEND
         * maps to the "2.1" code.
         */
        fun resolveMeetRecommendedContent(linkType: Int?): String {
            return when (linkType) {
                MEET_SOURCE_FOLLOW -> RECOMMENDED_CONTENT_FOLLOW
                MEET_SOURCE_FRIEND -> RECOMMENDED_CONTENT_FRIEND
                MEET_SOURCE_RECENT -> RECOMMENDED_CONTENT_FOOTPRINT
                MEET_SOURCE_RECOMMEND -> RECOMMENDED_CONTENT_FOLLOW_RECOMMEND
                else -> RECOMMENDED_CONTENT_OTHER
            }
        }

        /**
         * Example: 14 gives "3" and null gives "-99".
         */
        fun resolveRoomHomeRecommendedContent(linkType: Int?): String {
            return when (linkType) {
                13 -> RECOMMENDED_CONTENT_RED_BAG
                15 -> RECOMMENDED_CONTENT_FOLLOW
                14 -> RECOMMENDED_CONTENT_FRIEND
                else -> RECOMMENDED_CONTENT_OTHER
            }
        }

        /**
         * Sent directly with the details operation type, without any of the visibility tracking
         * used for the floating view.
         */
        fun reportDetailsPageShow(context: Context, recommendedContent: String, from: Int) {
            logD("reportDetailsPageShow recommendedContent=$recommendedContent from=$from")
            reportEvent(
                context,
                ACTION_SHOW,
                OPERATION_TYPE_DETAILS,
                mapOf(
                    "recommended_content" to recommendedContent,
                    "from" to from
                )
            )
        }

        fun resolveMeetDetailsBaseRecommendedContent(tabIndex: Int, linkType: Int?): String {
            // Tabs 0 to 2 decide the result whatever linkType is. Other tabs fall back on
            // linkType, where MEET_SOURCE_RECOMMEND gives "2" here rather than "2.1". Example:
            // tabIndex 5 and linkType 4 give "2".
            return when (tabIndex) {
                0 -> RECOMMENDED_CONTENT_FRIEND
                1 -> RECOMMENDED_CONTENT_FOOTPRINT
                2 -> RECOMMENDED_CONTENT_FOLLOW
                else -> when (linkType) {
                    MEET_SOURCE_FOLLOW -> RECOMMENDED_CONTENT_FOLLOW
                    MEET_SOURCE_FRIEND -> RECOMMENDED_CONTENT_FRIEND
                    MEET_SOURCE_RECENT -> RECOMMENDED_CONTENT_FOOTPRINT
                    MEET_SOURCE_RECOMMEND -> RECOMMENDED_CONTENT_FOLLOW
                    else -> RECOMMENDED_CONTENT_OTHER
                }
            }
        }

        /**
         * Returns the ".1" variant of the code chosen for the same tab by
         * resolveMeetDetailsBaseRecommendedContent, and "-99" for any other tab.
         */
        fun resolveMeetDetailsRecommendContent(tabIndex: Int): String {
            return when (tabIndex) {
                0 -> RECOMMENDED_CONTENT_FRIEND_RECOMMEND
                1 -> RECOMMENDED_CONTENT_FOOTPRINT_RECOMMEND
                2 -> RECOMMENDED_CONTENT_FOLLOW_RECOMMEND
                else -> RECOMMENDED_CONTENT_OTHER
            }
        }

        // Debug logging is disabled.
        private fun logD(message: String) {
        }
    }
}
