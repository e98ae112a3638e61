/*
 * Shows a one-time guide bubble inside a root view group, placed just above an anchor view, and
 * removes it on tap or after a delay. `tryShow` checks the config flag, the persisted "already
 * shown" flag and host visibility, then posts a deferred block to the anchor's message queue. That
 * block checks everything again before calling `show`. `attemptId` is shared by `tryShow` and
 * `dismiss`, so a dismiss makes any queued block do nothing. `show` inflates the bubble, adds it
 * to the root, and positions it with `placeBubble`. Once placed, it marks the bubble as shown for
 * good and reports the change through `onShowingChanged`.
 */
package com.cyvarel.live.app.biz.post.guide

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.app.biz.main.guide.EntertainmentOrderMigrationGuidePreference
import com.cyvarel.live.app.databinding.WfViewEntertainmentOrderEntryGuideBubbleBinding
import com.cyvarel.live.base.biz.config.LiveConfigHelper
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.getDp

class EntertainmentOrderEntryGuideBubbleHelper(
    private val rootProvider: () -> ViewGroup?,
    private val anchorProvider: () -> View?,
    private val isHostVisible: () -> Boolean,
    private val prepareAnchor: () -> Boolean,
    private val onShowingChanged: (Boolean) -> Unit,
) {
    /**
     * Set only after `show` has attached and placed the bubble, and cleared by `dismiss`;
     * `isShowing` depends on this alone.
     */
    private var bubbleView: View? = null
    /**
     * True from the moment a block is posted until it runs, so repeated `tryShow` calls in between
     * post nothing more.
     */
    private var pending = false
    /**
     * Both `tryShow` and `dismiss` raise this value; a posted block runs only if the value still
     * equals the one it captured.
     */
    private var attemptId = 0

    fun isShowing(): Boolean = bubbleView != null

    fun tryShow() {
        if (pending || isShowing()) return
        if (!LiveConfigHelper.isEntertainmentOrderGuideEnabled) return
        if (EntertainmentOrderMigrationGuidePreference.hasPlayTogetherBubbleShown()) return
        if (!isHostVisible()) return

        val root = rootProvider() ?: return
        val anchor = anchorProvider() ?: return
        // The id is captured before posting; if `dismiss` bumps `attemptId` in the meantime, the
        // block returns at its first check.
        val currentAttemptId = ++attemptId
        pending = true
        anchor.post {
            // A stale block returns without clearing `pending`, since `pending` now belongs to the
            // newer attempt or was already reset by `dismiss`.
            if (currentAttemptId != attemptId) return@post
            pending = false
            if (!LiveConfigHelper.isEntertainmentOrderGuideEnabled) return@post
            if (!isHostVisible()) return@post
            // Views may have been detached or hidden between the post and this run, so their state
            // is checked again here.
            if (!root.isAttachedToWindow || !root.isShown) return@post
            if (!anchor.isAttachedToWindow || !anchor.isShown) return@post
            // If the caller reports the anchor cannot be prepared, this attempt ends without a
            // bubble.
            if (!prepareAnchor()) return@post
            show(root, anchor)
        }
    }

    fun dismiss() {
        // Raised even when no bubble is showing, so a queued `tryShow` block is cancelled.
        attemptId += 1
        pending = false

        val bubble = bubbleView ?: return
        // Removes the pending auto-dismiss; because the same runnable instance is posted in
        // `show`, this removal matches it.
        bubble.removeCallbacks(autoDismissRunnable)
        (bubble.parent as? ViewGroup)?.removeView(bubble)
        bubbleView = null
        onShowingChanged(false)
    }

    fun release() {
        dismiss()
    }

    private fun show(root: ViewGroup, anchor: View) {
        if (isShowing()) return
        if (EntertainmentOrderMigrationGuidePreference.hasPlayTogetherBubbleShown()) return

        val binding = WfViewEntertainmentOrderEntryGuideBubbleBinding.inflate(
            LayoutInflater.from(root.context),
            root,
            false
        )
        val bubble = binding.root
        // The bubble is added before placement because `placeBubble` sets its x and y inside the
        // root.
        root.addView(bubble)
        if (!placeBubble(root, anchor, bubble)) {
            root.removeView(bubble)
            onShowingChanged(false)
            return
        }

        bubble.elevation = GUIDE_ELEVATION_DP.getDp().toFloat()
        bubble.setOnClickListener { dismiss() }
        bubbleView = bubble
        // Written only after placement succeeds, so a failed placement leaves the guide able to
        // show later.
        EntertainmentOrderMigrationGuidePreference.markPlayTogetherBubbleShown()
        onShowingChanged(true)
        bubble.postDelayed(autoDismissRunnable, AUTO_DISMISS_DELAY_MS)
    }

    private fun placeBubble(root: ViewGroup, anchor: View, bubble: View): Boolean {
        if (root.width <= 0 || root.height <= 0) return false

        val rootRect = Rect()
        val anchorRect = Rect()
        // The anchor must be fully visible: a visible rect smaller than the anchor's own size
        // means it is clipped, and placement is refused.
        if (!root.getGlobalVisibleRect(rootRect) ||
            !anchor.getGlobalVisibleRect(anchorRect) ||
            anchor.width <= 0 ||
            anchor.height <= 0 ||
            anchorRect.width() < anchor.width ||
            anchorRect.height() < anchor.height
        ) {
            return false
        }

        // In RTL layouts the bubble is not shifted left by the start offset.
        val bodyStartPadding = if (RtlUtils.isRtl(root)) 0 else BODY_START_OFFSET_DP.getDp()
        // Taking each dp constant as that many pixels: anchor left 300 and root left 0 give 300 -
        // 0 - 14 = 286; with root width 400, maxX is 400 - 181 = 219, so x is clamped to 219.
        val targetX = anchorRect.left - rootRect.left - bodyStartPadding
        // The bubble sits its own height above the anchor. With anchor top 150 and root top 100,
        // 150 - 100 - 93 = -43, which is clamped to 0.
        val targetY = anchorRect.top - rootRect.top - GUIDE_HEIGHT_DP.getDp()
        val maxX = (root.width - GUIDE_WIDTH_DP.getDp()).coerceAtLeast(0)
        val maxY = (root.height - GUIDE_HEIGHT_DP.getDp()).coerceAtLeast(0)

        bubble.x = targetX.coerceIn(0, maxX).toFloat()
        bubble.y = targetY.coerceIn(0, maxY).toFloat()
        return true
    }

    /**
     * A single instance is kept so the same object can be both posted and removed.
     */
    private val autoDismissRunnable = Runnable { dismiss() }

    private companion object {
        const val AUTO_DISMISS_DELAY_MS = 5000L
        const val BODY_START_OFFSET_DP = 14
        const val GUIDE_HEIGHT_DP = 93
        const val GUIDE_WIDTH_DP = 181
        const val GUIDE_ELEVATION_DP = 8
    }
}
