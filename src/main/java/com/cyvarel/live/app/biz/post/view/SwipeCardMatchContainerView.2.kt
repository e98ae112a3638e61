package com.cyvarel.live.app.biz.post.view

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.app.biz.post.heartmatch.detail.CardStackAdapter
import com.cyvarel.live.app.biz.post.heartmatch.detail.CardStackAdapter.ViewHolder
import com.cyvarel.live.app.biz.post.heartmatch.detail.HeartMatchCardMockRepository
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchCardItem
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchTerminalReason
import com.cyvarel.live.app.databinding.ViewHeartMatchCardContainerBinding
import com.cyvarel.live.base.biz.home.HomePagePlayTogetherNoSwipeViewPagerEvent
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.roomsdk.common.biz.cardstackview.CardStackLayoutManager
import org.greenrobot.eventbus.EventBus
import rx.Subscription

class SwipeCardMatchContainerView : ConstraintLayout {

    companion object {
        /**
         * lateinit: reading these before they are assigned throws
         * UninitializedPropertyAccessException, so syncs must not run earlier.
         */
        private lateinit var DIMMED_STACK_RELATIVE_POSITIONS: IntRange
        private lateinit var PREVIEW_BLUR_RELATIVE_POSITIONS_ONE_REMAINING: Set<Int>
        private lateinit var PREVIEW_BLUR_RELATIVE_POSITIONS_TWO_REMAINING: Set<Int>
    }

    private var alphaAnimator: ValueAnimator? = null

    private var cardStackAdapter: CardStackAdapter? = null

    private var cardStackLayoutManager: CardStackLayoutManager? = null

    private var expandAnimator: ValueAnimator? = null

    private var heartMatchChatActionSubscription: Subscription? = null

    private var heartMatchOperateSubscription: Subscription? = null

    private var heartMatchRecommendSubscription: Subscription? = null

    private var heartMatchStatusSubscription: Subscription? = null

    internal var isAnimating = false

    private var isExpandedInternal = false

    internal var isProgrammaticSwipeInProgress: Boolean = false

    private var isReachLimit: Boolean = false

    private var pendingNavigationLikeRemoval: PendingNavigationLikeRemoval? = null

    private var remainingSwipeCount: Long = 0L

    private var isFeatureEnabled = ContentRegionHelper.shouldShowHeartMatch()

    private val pendingNavigationLikeRemovalRunnable: Runnable

    private var viewbinding: ViewHeartMatchCardContainerBinding? = null

    internal var guideHelper: SwipeCardMatchGuideHelper? = null

    /**
     * Finds the holder bound to [targetPosition]: the top view first, then the adapter lookup,
     * then a scan of the attached children.
     */
    private fun getCardViewHolderAtPosition(targetPosition: Int): ViewHolder? {
        // NO_POSITION never matches a bound card, so it is rejected up front.
        if (targetPosition == RecyclerView.NO_POSITION) return null
        val recyclerView = viewbinding?.heartMatchCardStackView ?: return null
        val topView = cardStackLayoutManager?.topView
        if (
            topView != null &&
            cardStackLayoutManager?.topPosition == targetPosition
        ) {
            (recyclerView.getChildViewHolder(topView) as? ViewHolder)?.let { return it }
        }
        (recyclerView.findViewHolderForAdapterPosition(targetPosition) as? ViewHolder)?.let { return it }
        // Last resort for holders the lookup above misses; each child is matched by its binding
        // position.
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i) ?: continue
            val holder = recyclerView.getChildViewHolder(child) as? ViewHolder ?: continue
            if (holder.bindingAdapterPosition == targetPosition) {
                return holder
            }
        }
        return null
    }

    private fun forceApplyTopCardTerminalRender(
        topPosition: Int,
        topCard: HeartMatchCardItem?,
        terminalReason: HeartMatchTerminalReason?
    ) {
        val reason = terminalReason ?: return
        // Only recommendation cards get the terminal render; a null card also stops here.
        if (topCard?.isRecommendationCard() != true) return
        val topViewHolder = getTopCardViewHolder() ?: return
        // The holder may already be rebound to another position after a swipe; rendering then
        // would mark the wrong card.
        if (topViewHolder.bindingAdapterPosition != topPosition) return
        topViewHolder.forceApplyTerminalRender(
            topCard,
            reason,
            topViewHolder.getCurrentSelectedCoverUrl().ifBlank { topCard.coverUrl }
        )
    }

    fun getTopCardImageView(): ImageView? {
        if (!isFeatureEnabled) return null
        val topCard = getTopCardViewHolder() ?: return null
        val topPosition = cardStackLayoutManager?.topPosition ?: return null
        val cardItem = cardStackAdapter?.getCardItemAt(topPosition) ?: return null
        if (!cardItem.isRecommendationCard()) return null
        return topCard.image
    }

    fun prepareTopCardSharedElement(expectedCardId: String, transitionName: String): ImageView? {
        if (!isFeatureEnabled) return null
        val topPosition = cardStackLayoutManager?.topPosition ?: return null
        val topCardId = cardStackAdapter?.getCardIdAt(topPosition, true) ?: return null
        // The top card must still be the one the caller expects; after a swipe the top image would
        // belong to a different card.
        if (topCardId != expectedCardId) return null
        val topImageView = getTopCardImageView() ?: return null
        // A detached, hidden or zero-sized view cannot serve as a shared-element source, so no
        // view is returned and no transition name is set.
        if (!topImageView.isAttachedToWindow || !topImageView.isShown || topImageView.width <= 0 || topImageView.height <= 0) {
            return null
        }
        ViewCompat.setTransitionName(topImageView, transitionName)
        return topImageView
    }

    internal fun scheduleSyncVisibleCardDepthMask(syncVoiceCardState: Boolean = true) {
        // Posted so the syncs read the stack after the pending layout pass has placed the
        // children.
        viewbinding?.heartMatchCardStackView?.post {
            syncVisibleCardDepthMask()
            syncVisibleCardCoverPlayback()
            syncVisibleCardPreviewBlur()
            if (syncVoiceCardState) {
                syncVisibleCardVoiceCardState()
            }
        }
    }

    private fun syncVisibleCardDepthMask() {
        val recyclerView = viewbinding?.heartMatchCardStackView ?: return
        val topPosition = cardStackLayoutManager?.topPosition ?: return
        for (index in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(index) ?: continue
            val holder = recyclerView.getChildViewHolder(child) as? ViewHolder ?: continue
            val adapterPosition = holder.bindingAdapterPosition
            // Holders being removed or not yet bound have no position and keep their current mask.
            if (adapterPosition == RecyclerView.NO_POSITION) continue
            // Position relative to the top card, e.g. top 5 and holder 7 gives 2; cards above the
            // top give negative values.
            val relativePosition = adapterPosition - topPosition
            holder.bindDepthMask(relativePosition in DIMMED_STACK_RELATIVE_POSITIONS)
        }
    }

    private fun syncVisibleCardCoverPlayback() {
        val recyclerView = viewbinding?.heartMatchCardStackView ?: return
        cardStackAdapter?.syncVisibleCoverPlayback(recyclerView)
    }

    private fun scheduleSyncVisibleCardPreviewBlur() {
        viewbinding?.heartMatchCardStackView?.post {
            syncVisibleCardPreviewBlur()
        }
    }

    private fun syncVisibleCardPreviewBlur() {
        val recyclerView = viewbinding?.heartMatchCardStackView ?: return
        val topPosition = cardStackLayoutManager?.topPosition ?: return
        val blurredRelativePositions = resolvePreviewBlurRelativePositions()
        for (index in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(index) ?: continue
            val holder = recyclerView.getChildViewHolder(child) as? ViewHolder ?: continue
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) continue
            val relativePosition = adapterPosition - topPosition
            holder.bindPreviewBlur(relativePosition in blurredRelativePositions)
        }
    }

    private fun syncVisibleCardVoiceCardState() {
        val recyclerView = viewbinding?.heartMatchCardStackView ?: return
        val topPosition = cardStackLayoutManager?.topPosition ?: return
        cardStackAdapter?.syncVisibleVoiceCardState(recyclerView, topPosition)
    }

    private fun resolvePreviewBlurRelativePositions(): Set<Int> {
        // Once the limit is reached, no preview is blurred.
        if (isReachLimit) return emptySet()
        // Negative counts are treated as zero and get no blur. Only exactly 1 or 2 remaining
        // swipes pick a blur set; 3 or more blur nothing.
        return when (remainingSwipeCount.coerceAtLeast(0L)) {
            1L -> PREVIEW_BLUR_RELATIVE_POSITIONS_ONE_REMAINING
            2L -> PREVIEW_BLUR_RELATIVE_POSITIONS_TWO_REMAINING
            else -> emptySet()
        }
    }

    fun initialize() {
        if (!isFeatureEnabled) return
        ensureCardStackInitialized()
        requestHeartMatchStatusIfNeeded()
    }

    fun open(animate: Boolean = true, fromUser: Boolean = false) {
        if (!isFeatureEnabled) return
        // Captured before setExpanded changes the flag, so handleExpand runs only on a real
        // collapsed-to-expanded change, not on repeated opens.
        val wasExpanded = isExpandedInternal
        // false stops the home pager from taking swipes while the stack is open; close posts true
        // to restore them.
        EventBus.getDefault().post(HomePagePlayTogetherNoSwipeViewPagerEvent(false))
        setExpanded(expanded = true, animate = animate)
        if (!wasExpanded) {
            handleExpand(fromUser)
        }
    }

    fun close(animate: Boolean = true) {
        EventBus.getDefault().post(HomePagePlayTogetherNoSwipeViewPagerEvent(true))
        guideHelper?.onClose()
        updateVoiceCardAutoPlay(false, true)
        setExpanded(expanded = false, animate = animate)
    }

    fun setExpanded(expanded: Boolean, animate: Boolean = true) {
        // Collapsing stays allowed when the feature is off; only expanding is refused.
        if (!isFeatureEnabled && expanded) return
        // Until the view is laid out, the call is posted again with the same arguments and repeats
        // until layout has happened.
        if (!isLaidOut) {
            post { setExpanded(expanded, animate) }
            return
        }
        // onCollapse runs on every collapse request, even when the view is already collapsed,
        // since it comes before the early return.
        if (!expanded) {
            guideHelper?.onCollapse()
        }

        // While an animation runs, a call with the same target still goes on, so the height is
        // re-targeted instead of left mid-way.
        if (expanded == isExpandedInternal && !isAnimating) {
            return
        }

        val targetHeight = if (expanded) resolveExpandedHeight() else resolveCollapsedHeight()
        if (!animate) {
            updateHeight(targetHeight)
            isExpandedInternal = expanded
            updateViewVisibility(expanded)
            dispatchExpandedStateChanged(expanded)
            return
        }

        animateHeight(targetHeight, expanded)
    }

    private fun updateViewVisibility(expanded: Boolean) {
        viewbinding?.heartMatchCardStackView?.alpha = if (expanded) 1.0f else 0.0f
        viewbinding?.swipeCardBottom?.alpha = if (expanded) 1.0f else 0.0f
        viewbinding?.heartMatchCardStackView?.visibility =
            if (shouldShowCardStack(expanded)) View.VISIBLE else View.INVISIBLE
        viewbinding?.heartMatchLoadingView?.visibility =
            if (shouldShowLoadingView(expanded)) View.VISIBLE else View.GONE
        viewbinding?.swipeCardBottom?.visibility = if (expanded) View.VISIBLE else View.INVISIBLE
        viewbinding?.heartMatchCollapsedView?.visibility = if (!expanded) View.VISIBLE else View.INVISIBLE
        // The terminal overlay is kept only while the expanded stack is shown without loading.
        if (!expanded || shouldShowLoadingView(expanded)) {
            bindTerminalContentOverlay(null)
        }
    }

    fun release() {
        // Voice playback and the swipe preview are stopped before animators and subscriptions are
        // torn down.
        updateVoiceCardAutoPlay(false, true)
        cancelActionSwipePreview(true)
        isProgrammaticSwipeInProgress = false
        clearPendingDetailReturnVisualState()
        expandAnimator?.cancel()
        expandAnimator = null
        alphaAnimator?.cancel()
        alphaAnimator = null
        guideHelper?.release()
        viewbinding?.heartMatchLoadingView?.release()
        heartMatchStatusSubscription?.unsubscribe()
        heartMatchStatusSubscription = null
        heartMatchRecommendSubscription?.unsubscribe()
        heartMatchRecommendSubscription = null
        heartMatchOperateSubscription?.unsubscribe()
        heartMatchOperateSubscription = null
        heartMatchChatActionSubscription?.unsubscribe()
        heartMatchChatActionSubscription = null
        heartMatchExposureSubscriptions.clear()
        // Drops a queued like-removal so it cannot run on the released view.
        removeCallbacks(pendingNavigationLikeRemovalRunnable)
        pendingNavigationLikeRemoval = null
        resetCardExposureState()
        clearPendingSwipeOperate()
        HeartMatchCardMockRepository.resetExcludeMids()
    }
}
