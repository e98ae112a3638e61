package com.cyvarel.live.app.biz.post.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.cyvarel.live.app.biz.post.bean.HeartMatchOperateResponse
import com.cyvarel.live.app.biz.post.heartmatch.detail.CardStackAdapter
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchSwipeResult
import com.cyvarel.live.app.databinding.ViewHeartMatchCardContainerBinding
import com.cyvarel.live.base.biz.home.HomePagePlayTogetherNoSwipeViewPagerEvent
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.roomsdk.common.biz.cardstackview.CardStackLayoutManager
import com.cyvarel.live.roomsdk.common.biz.cardstackview.Direction
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import kotlin.math.roundToInt

class SwipeCardMatchContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onExpandedStateChangedListener: ((Boolean) -> Unit)? = null
    var onGenderSwitchEnabledChangedListener: ((Boolean) -> Unit)? = null
    private var viewbinding: ViewHeartMatchCardContainerBinding? = null
    private var cardStackAdapter: CardStackAdapter? = null
    private var cardStackLayoutManager: CardStackLayoutManager? = null
    internal var guideHelper: SwipeCardMatchGuideHelper? = null


    private var isExpandedInternal: Boolean = false

    private var isHostVisible: Boolean = false
    private var hasEverRefreshed: Boolean = false

    private var isAnimating: Boolean = false
    private var isCardMatchLoading: Boolean = false
    private var isCardStackSwipeEnabled: Boolean = false
    private var loadingShownForExpand: Boolean = false
    private var leftExpandedOnLeave: Boolean = false
    private var suppressNextVisibleAutoRefresh: Boolean = false
    private var pendingDetailReturnSnapshot: Bitmap? = null
    private var pendingDetailReturnSnapshotCardId: String? = null
    private var detailReturnOverlayExpectedCardId: String? = null
    private var detailReturnOverlayCheckAttempts: Int = 0
    private var actionSwipePreviewAnimator: ValueAnimator? = null
    private var heartMatchOperateSubscription: Subscription? = null
    private var lastLeaveAt: Long = 0
    private var autoRefreshIntervalMs: Long = 0
    private var refreshPendingOnOpen: Boolean = false
    /**
     * Polls every 50 ms until the returning card is on top, laid out and has an image, then fades
     * the snapshot. After 18 failed checks (about 900 ms) it fades anyway, so the overlay never
     * stays up indefinitely.
     */
    private val detailReturnOverlayCheckRunnable = object : Runnable {
        override fun run() {
            if (isDetailReturnTargetCardReady()) {
                fadeOutDetailReturnSnapshotOverlay()
                return
            }
            detailReturnOverlayCheckAttempts += 1
            if (detailReturnOverlayCheckAttempts >= DETAIL_RETURN_OVERLAY_MAX_ATTEMPTS) {
                fadeOutDetailReturnSnapshotOverlay()
                return
            }
            postDelayed(this, DETAIL_RETURN_OVERLAY_CHECK_INTERVAL_MS)
        }
    }

    private val cardEntryInterpolator: Interpolator = FastOutSlowInInterpolator()

    /**
     * This value is read once at construction and does not follow later changes to the region
     * setting.
     */
    private var isFeatureEnabled: Boolean = ContentRegionHelper.shouldShowHeartMatch()

    private var hasRequestedHeartMatchStatus: Boolean = false

    private fun isDetailReturnTargetCardReady(): Boolean {
        val expectedCardId = detailReturnOverlayExpectedCardId

        val layoutManager = cardStackLayoutManager ?: return false
        val adapter = cardStackAdapter
        val topCardId = adapter
            ?.getCardIdAt(layoutManager.topPosition, true)
        // A null or blank expected id skips the id match, so any laid-out top card with a drawable
        // counts as ready.
        if (!expectedCardId.isNullOrBlank() && expectedCardId != topCardId) {
            return false
        }
        val holder = getTopCardViewHolder() ?: return false
        return holder.image.drawable != null && holder.itemView.isLaidOut
    }

    private fun fadeOutDetailReturnSnapshotOverlay() {
        // Without a binding there is nothing to fade, but the held bitmap is still recycled.
        val overlay = viewbinding?.ivDetailReturnSnapshotOverlay ?: run {
            recyclePendingDetailReturnSnapshot()
            return
        }
        // Stops the polling, since this fade can start from the runnable or from elsewhere.
        removeCallbacks(detailReturnOverlayCheckRunnable)
        detailReturnOverlayExpectedCardId = null
        detailReturnOverlayCheckAttempts = 0
        overlay.animate().cancel()
        overlay.animate()
            .alpha(0f)
            .setDuration(120L)
            .withEndAction {
                // Restores alpha and translation so the next time the overlay is shown it starts
                // from a neutral state. The drawable is cleared before the bitmap is recycled, so
                // the view never draws a recycled bitmap.
                overlay.visibility = View.GONE
                overlay.alpha = 1f
                overlay.translationX = 0f
                overlay.translationY = 0f
                overlay.setImageDrawable(null)
                recyclePendingDetailReturnSnapshot()
            }
            .start()
    }

    private fun applyDetailReturnOverlayBounds(anchorView: View): Boolean {
        val binding = viewbinding ?: return false
        val overlay = binding.ivDetailReturnSnapshotOverlay
        val stackView = binding.heartMatchCardStackView
        // Returns false until both views are laid out and the anchor has a non-zero size, so a
        // caller can retry later.
        if (!stackView.isLaidOut || !anchorView.isLaidOut || anchorView.width <= 0 || anchorView.height <= 0) {
            return false
        }

        val stackLocation = IntArray(2)
        val anchorLocation = IntArray(2)
        stackView.getLocationOnScreen(stackLocation)
        anchorView.getLocationOnScreen(anchorLocation)

        // Only touch the layout params when the size actually changed, to avoid extra layout passes.
        val layoutParams: ViewGroup.LayoutParams = overlay.layoutParams
        if (layoutParams.width != anchorView.width || layoutParams.height != anchorView.height) {
            layoutParams.width = anchorView.width
            layoutParams.height = anchorView.height
            overlay.layoutParams = layoutParams
        }
        // The offset is the anchor's screen position relative to the stack view. For example,
        // anchor (40, 300) and stack (0, 200) give a translation of (40, 100).
        overlay.translationX = (anchorLocation[0] - stackLocation[0]).toFloat()
        overlay.translationY = (anchorLocation[1] - stackLocation[1]).toFloat()
        return true
    }

    private fun recyclePendingDetailReturnSnapshot() {
        pendingDetailReturnSnapshot?.let { bitmap ->
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
        pendingDetailReturnSnapshot = null
        pendingDetailReturnSnapshotCardId = null
    }

    private fun reportDetailSwipeOperate(result: HeartMatchSwipeResult) {
        // Nothing is reported for a null or non-positive member id, or for a direction that
        // resolveOperateType does not map.
        val targetMemberId = result.targetMemberId?.takeIf { it > 0L } ?: run {
            return
        }
        val opType = resolveOperateType(result.direction) ?: run {
            return
        }

        // Any earlier in-flight request is dropped, so only the latest response updates the swipe
        // state.
        heartMatchOperateSubscription?.unsubscribe()
        heartMatchOperateSubscription = postApi.heartMatchOperate(
            targetMemberId,
            opType
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GeneralSafeV1Observer(
                    Action1<HeartMatchOperateResponse> { response ->
                        heartMatchOperateSubscription = null
                        val swipeInfo = response?.swipe_info
                        if (swipeInfo != null) {
                            applySwipeInfo(swipeInfo)
                        }
                        when {
                            swipeInfo != null -> bindCollapsedContent(swipeInfo.rest_count)
                            response?.code == 1L -> {
                                requestHeartMatchStatusIfNeeded(true)
                            }
                        }
                        updateTerminalStateForTopCard()
                        HyLog.i(
                            TAG,
                            "heartMatchOperate(detail) success mid=$targetMemberId opType=$opType code=${response?.code}",
                            true
                        )
                    },
                    null,
                    Action1<Throwable> { error ->
                        heartMatchOperateSubscription = null
                        HyLog.e(
                            TAG,
                            "heartMatchOperate(detail) failed mid=$targetMemberId opType=$opType error=${error.message}",
                            true
                        )
                    }
                )
            )
    }

    private fun canContinueActionSwipe(position: Int): Boolean {
        val layoutManager = cardStackLayoutManager ?: return false
        val binding = viewbinding ?: return false
        val stackView = binding.heartMatchCardStackView ?: return false
        val adapter = cardStackAdapter ?: return false
        // Every condition must hold. The position must be the current top, inside the adapter, and
        // a recommendation card, and the layout manager must not be mid-swipe or mid-animation.
        return isExpandedInternal &&
            !isAnimating &&
            !isCardMatchLoading &&
            !loadingShownForExpand &&
            isCardStackSwipeEnabled &&
            stackView.isAttachedToWindow &&
            stackView.isShown &&
            position == layoutManager.topPosition &&
            layoutManager.topPosition < adapter.itemCount &&
            adapter.getCardItemAt(position)?.isRecommendationCard == true &&
            !layoutManager.cardStackState.status.isBusy
    }

    private fun playActionSwipePreview(direction: Direction, onFinished: () -> Unit) {
        val layoutManager = cardStackLayoutManager
        val stackView = viewbinding?.heartMatchCardStackView
        val topView = layoutManager?.topView
        if (layoutManager == null || stackView == null || topView == null) {
            onFinished()
            return
        }

        // The preview distance is the larger of a quarter of the card width and 48dp, negated for
        // Left. For example, at width 1000 px and density 3 the values are 250 and 144, so 250 is
        // used. At width 400 px the values are 100 and 144, so 144 is used.
        val overshoot = 48f * resources.displayMetrics.density
        val targetScrollX = (topView.width * 0.25f)
            .coerceAtLeast(overshoot)
            .let { magnitude -> if (direction == Direction.Left) -magnitude else magnitude }
        if (targetScrollX == 0f) {
            onFinished()
            return
        }

        // An existing preview is cancelled without resetting the card, so the new preview
        // continues from the current drag offset.
        cancelActionSwipePreview(resetCardPosition = false)
        var lastOffset = 0f
        var canceled = false
        val animator = ValueAnimator.ofFloat(0f, targetScrollX).apply {
            duration = 220L
            interpolator = cardEntryInterpolator
            // The animator yields an absolute offset, but scrollBy is relative, so each frame
            // applies only the change since the previous frame.
            addUpdateListener { animation ->
                val currentOffset = animation.animatedValue as Float
                val deltaScrollX = currentOffset - lastOffset
                lastOffset = currentOffset
                applyActionSwipePreviewDelta(deltaScrollX, direction)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
                // onAnimationEnd also runs after a cancel. This flag keeps onFinished from firing
                // for a cancelled preview.
                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    actionSwipePreviewAnimator = null
                    if (!canceled) {
                        onFinished()
                    }
                }
            })
        }
        animator.start()
        actionSwipePreviewAnimator = animator
    }

    private fun applyActionSwipePreviewDelta(deltaScrollX: Float, direction: Direction) {
        if (deltaScrollX == 0f) return
        val stackView = viewbinding?.heartMatchCardStackView ?: return
        // The offset is negated before scrollBy and rounded per frame. A frame whose delta rounds
        // to 0 scrolls nothing and leaves the button alpha untouched.
        val scrollDeltaX = (-deltaScrollX).roundToInt()
        if (scrollDeltaX != 0) {
            stackView.scrollBy(scrollDeltaX, 0)
            updateSwipeButtonAlpha(direction, 0f)
        }
    }

    internal fun cancelActionSwipePreview(resetCardPosition: Boolean) {
        val animator = actionSwipePreviewAnimator
        // The field is cleared before cancelling, so the end callback and any re-entrant caller
        // already see no active preview.
        actionSwipePreviewAnimator = null
        animator?.cancel()
        if (resetCardPosition) {
            resetTopCardDragState()
        }
    }

    private fun resetTopCardDragState() {
        val layoutManager = cardStackLayoutManager ?: return
        val stackView = viewbinding?.heartMatchCardStackView ?: return
        val state = layoutManager.cardStackState
        // The drag offset is left alone while the layout manager is busy, and there is nothing to
        // do if it is already zero.
        if (state.status.isBusy || (state.dx == 0 && state.dy == 0)) return

        state.dx = 0
        state.dy = 0
        stackView.requestLayout()
        resetSwipeButtonAlpha()
    }

    fun onHostVisibilityChanged(visible: Boolean) {
        // While the feature is off, only a visible-to-hidden transition is handled, and only once.
        // Becoming visible is ignored.
        if (!isFeatureEnabled) {
            if (isHostVisible) {
                isHostVisible = false
                guideHelper?.onHostInvisible()
                updateVoiceCardAutoPlay(false, true)
            }
            return
        }
        if (isHostVisible == visible) return
        isHostVisible = visible
        if (!visible) {
            guideHelper?.onHostInvisible()
            updateVoiceCardAutoPlay(false, true)
            // The leave time is recorded only when leaving in the expanded state, and it drives
            // the auto-refresh check on return.
            if (isExpandedInternal) {
                lastLeaveAt = System.currentTimeMillis()
                leftExpandedOnLeave = true
            }
            return
        } else {
            if (!hasRequestedHeartMatchStatus) {
                requestHeartMatchStatusIfNeeded()
            }
            // The first time the host becomes visible, the initial load runs and the auto-refresh
            // logic below is skipped.
            if (!hasEverRefreshed) {
                triggerRefreshWhenVisible()
                return
            } else {
                EventBus.getDefault().post(HomePagePlayTogetherNoSwipeViewPagerEvent(!isExpandedInternal))
            }
        }
        if (leftExpandedOnLeave) {
            leftExpandedOnLeave = false
            val skipAutoRefresh = suppressNextVisibleAutoRefresh
            suppressNextVisibleAutoRefresh = false
            if (!skipAutoRefresh) {
                val now = System.currentTimeMillis()
                // An interval of 0 disables auto refresh. For example, with a 60000 ms interval
                // and a leave 70 s ago, the cards refresh.
                if (autoRefreshIntervalMs > 0 && now - lastLeaveAt >= autoRefreshIntervalMs) {
                    if (isExpandedInternal) {
                        refreshCardData()
                    } else {
                        // While collapsed, the refresh is deferred until the next expand.
                        refreshPendingOnOpen = true
                    }
                }
            }
        } else {
            // The suppress flag only applies to the first return after leaving expanded, so it is
            // cleared on any other return.
            suppressNextVisibleAutoRefresh = false
        }
        if (isExpandedInternal) {
            updateVoiceCardAutoPlay(true)
            scheduleSyncVisibleCardDepthMask()
        }
    }

    private fun handleExpand(fromUser: Boolean) {
        // A user expand, or a deferred refresh, always reloads. When the host is hidden, the
        // reload is deferred again instead.
        if (fromUser || refreshPendingOnOpen) {
            refreshPendingOnOpen = false
            if (isHostVisible) {
                refreshCardData()
            } else {
                refreshPendingOnOpen = true
            }
        } else if (!hasEverRefreshed && isHostVisible) {
            refreshCardData()
        } else if (isHostVisible) {
            updateVoiceCardAutoPlay(true)
            scheduleSyncVisibleCardDepthMask()
        }
    }

    private fun triggerRefreshWhenVisible() {
        if (isExpandedInternal) {
            refreshCardData()
        } else {
            refreshPendingOnOpen = true
        }
    }

    private fun dispatchExpandedStateChanged(expanded: Boolean) {
        onExpandedStateChangedListener?.invoke(expanded)
    }

    private fun dispatchGenderSwitchEnabledChanged() {
        onGenderSwitchEnabledChangedListener?.invoke(isGenderSwitchEnabled)
    }

    companion object {
        private const val TAG = "SwipeCardMatchContainer"
        private const val DETAIL_RETURN_OVERLAY_MAX_ATTEMPTS = 18
        private const val DETAIL_RETURN_OVERLAY_CHECK_INTERVAL_MS = 50L
    }
}
