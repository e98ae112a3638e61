package com.cyvarel.live.app.biz.post.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.cyvarel.live.app.biz.post.heartmatch.detail.CardStackAdapter
import com.cyvarel.live.app.biz.post.heartmatch.detail.HeartMatchCardMockRepository
import com.cyvarel.live.app.databinding.ViewHeartMatchCardContainerBinding
import com.cyvarel.live.roomsdk.common.biz.cardstackview.CardStackLayoutManager
import com.cyvarel.live.roomsdk.common.biz.cardstackview.Direction
import com.cyvarel.live.roomsdk.common.biz.cardstackview.Duration
import com.cyvarel.live.roomsdk.common.biz.cardstackview.SwipeAnimationSetting

class SwipeCardMatchContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var viewbinding: ViewHeartMatchCardContainerBinding? = null
    private var cardStackAdapter: CardStackAdapter? = null
    private var cardStackLayoutManager: CardStackLayoutManager? = null
    private var guideHelper: SwipeCardMatchGuideHelper? = null
    private var isExpandedInternal = false
    private var refreshPendingAfterExpand = false
    private var hasRequestedHeartMatchStatus = false
    private var isAnimating = false
    private var isCardStackInitialized = false
    private var collapsedHeight = 0              // 收起高度 = collapsed_view 高度
    private var expandAnimator: ValueAnimator? = null
    private var alphaAnimator: ValueAnimator? = null
    private val expandInterpolator: Interpolator = FastOutSlowInInterpolator()
    private val alphaInterpolator: Interpolator = LinearInterpolator()
    private var heartMatchStatusSubscription: rx.Subscription? = null
    private var heartMatchOperateSubscription: rx.Subscription? = null
    private var heartMatchChatActionSubscription: rx.Subscription? = null
    private var heartMatchRecommendSubscription: rx.Subscription? = null
    private var pendingNavigationLikeRemoval: PendingNavigationLikeRemoval? = null
    private val pendingNavigationLikeRemovalRunnable = Runnable { }

    private var isProgrammaticSwipeInProgress = false

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        updateVoiceCardAutoPlay(false, true)
        cancelActionSwipePreview(true)
        isProgrammaticSwipeInProgress = false
        clearPendingDetailReturnVisualState()
        guideHelper?.release()
        // This test has to run before the subscription is nulled below, or it could never pass.
        if (heartMatchStatusSubscription != null) {
            // Only an outstanding status subscription clears the flag, so a request cut off by
            // detaching is sent again on the next attach. With no subscription held, the flag
            // keeps its value.
            hasRequestedHeartMatchStatus = false
        }
        heartMatchStatusSubscription?.unsubscribe()
        heartMatchStatusSubscription = null
        heartMatchRecommendSubscription?.unsubscribe()
        heartMatchRecommendSubscription = null
        heartMatchOperateSubscription?.unsubscribe()
        heartMatchOperateSubscription = null
        heartMatchChatActionSubscription?.unsubscribe()
        heartMatchChatActionSubscription = null
        heartMatchExposureSubscriptions.clear()
        // Drop the queued callback before clearing its data, so nothing runs against a null
        // pending removal.
        removeCallbacks(pendingNavigationLikeRemovalRunnable)
        pendingNavigationLikeRemoval = null
        resetCardExposureState()
        clearPendingSwipeOperate()
        HeartMatchCardMockRepository.resetExcludeMids()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateCollapsedHeight()
    }

    private fun resolveExpandedHeight(): Int {
        // The expanded state fills the parent. Own measured or laid-out height is only a fallback.
        val parentHeight = (parent as? View)?.height ?: 0
        if (parentHeight > 0) {
            return parentHeight
        }
        if (measuredHeight > 0) {
            return measuredHeight
        }
        // The last fallback is never shorter than the collapsed height.
        return height.coerceAtLeast(resolveCollapsedHeight())
    }

    private fun resolveCollapsedHeight(): Int {
        if (collapsedHeight > 0) {
            return collapsedHeight
        }
        updateCollapsedHeight()
        // This returns 0 when the collapsed view could not be measured yet.
        return collapsedHeight.coerceAtLeast(0)
    }

    private fun updateCollapsedHeight() {
        val collapsedView = viewbinding?.heartMatchCollapsedView ?: return
        if (collapsedView.measuredHeight > 0) {
            collapsedHeight = collapsedView.measuredHeight
            return
        }

        // Before the first layout there is no width to measure against, so collapsedHeight keeps
        // its value (0 at first).
        val measureWidth = measuredWidth.takeIf { it > 0 } ?: width.takeIf { it > 0 } ?: return
        // The height spec is UNSPECIFIED, so the collapsed view reports its natural height at the
        // container's exact width.
        collapsedView.measure(
            MeasureSpec.makeMeasureSpec(measureWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        collapsedHeight = collapsedView.measuredHeight
    }

    private fun applyCollapsedStateImmediately() {
        updateViewVisibility(expanded = false)
        // This is deferred to after the current layout pass. By then the view may have been
        // detached or expanded again, so both are rechecked.
        post {
            if (!isAttachedToWindow || isExpandedInternal) {
                return@post
            }
            updateCollapsedHeight()
            updateHeight(resolveCollapsedHeight())
        }
    }

    private fun animateHeight(targetHeight: Int, expanded: Boolean) {
        // ValueAnimator.cancel() also fires the old run's onAnimationEnd. That applies the old
        // target's expanded state and visibility before the views are set up again below.
        expandAnimator?.cancel()
        val startHeight = height
        // With no distance to animate, no end callback would ever run, so the final state is
        // applied here directly.
        if (startHeight == targetHeight) {
            isExpandedInternal = expanded
            updateViewVisibility(expanded)
            dispatchExpandedStateChanged(expanded)
            return
        }

        if (expanded) {
            startLoadingForExpandIfNeeded()
            // The card stack stays hidden while the container grows. The loading view shows only
            // if shouldShowLoadingView allows it.
            viewbinding?.heartMatchCardStackView?.visibility = View.INVISIBLE
            viewbinding?.heartMatchLoadingView?.visibility = if (shouldShowLoadingView(expanded)) View.VISIBLE else View.GONE
            viewbinding?.swipeCardBottom?.visibility = View.VISIBLE
            viewbinding?.heartMatchCollapsedView?.visibility = View.INVISIBLE
        } else {
            hideTerminalContentForCollapse()
            viewbinding?.swipeCardBottom?.visibility = View.INVISIBLE
            viewbinding?.heartMatchLoadingView?.visibility = View.GONE
            viewbinding?.heartMatchCollapsedView?.visibility = View.VISIBLE
        }
        animateAlpha(expanded)

        isAnimating = true
        
        expandAnimator = ValueAnimator.ofInt(startHeight, targetHeight).apply {
            duration = 500L
            interpolator = expandInterpolator
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                updateHeight(value)
            }
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    isAnimating = false
                    isExpandedInternal = expanded
                    updateViewVisibility(expanded)
                    dispatchExpandedStateChanged(expanded)
                    // A refresh requested during the expand waits until the height animation
                    // finishes, then runs once.
                    if (expanded && refreshPendingAfterExpand) {
                        refreshPendingAfterExpand = false
                        refreshCardData()
                    }
                }
                // A cancelled run leaves isExpandedInternal unchanged; only a run that reaches its
                // end commits the new state.
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    isAnimating = false
                }
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
            start()
        }
    }

    private fun animateAlpha(expanded: Boolean) {
        alphaAnimator?.cancel()
        
        val startAlpha = if (expanded) 1f else 0f
        val endAlpha = if (expanded) 0f else 1f

        viewbinding?.heartMatchCardStackView?.alpha = endAlpha
        viewbinding?.heartMatchCardStackView?.visibility = if (shouldShowCardStack(expanded)) View.VISIBLE else View.INVISIBLE
        if (expanded) {
            viewbinding?.swipeCardBottom?.alpha = endAlpha
            viewbinding?.swipeCardBottom?.visibility = View.VISIBLE
        } else {
            // On collapse the bottom bar is hidden at once rather than faded, because the update
            // listener only touches it when expanding.
            viewbinding?.swipeCardBottom?.alpha = 0f
            viewbinding?.swipeCardBottom?.visibility = View.INVISIBLE
        }
        
        // The values run from endAlpha back to startAlpha. Expanding sets the stack to 0 and fades
        // it 0→1. Collapsing sets it to 1 and fades it 1→0.
        alphaAnimator = ValueAnimator.ofFloat(endAlpha, startAlpha).apply {
            duration = 500L
            interpolator = alphaInterpolator
            addUpdateListener { animator ->
                viewbinding?.heartMatchCardStackView?.alpha = animator.animatedValue as Float
                if (expanded) {
                    viewbinding?.swipeCardBottom?.alpha = animator.animatedValue as Float
                }
            }
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    updateViewVisibility(expanded)
                }
                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
            start()
        }
    }

    private fun updateHeight(value: Int) {
        val lp = layoutParams
        // Reassigning layoutParams requests a layout, so frames that repeat a height are skipped.
        if (lp.height != value) {
            lp.height = value
            layoutParams = lp
        }
    }

    private fun ensureCardStackInitialized() {
        // The layout manager and adapter are built once. Later calls are no-ops.
        if (isCardStackInitialized) return
        cardStackLayoutManager = CardStackLayoutManager(context, getCardStackListener()).also { manager ->
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()
            manager.setSwipeThreshold(0.5f)
            manager.setDirections(Direction.HORIZONTAL)
            manager.setVisibleCount(3)
            manager.setScaleInterval(1f)
            // Both offset arrays hold three entries, matching the visible count of 3.
            manager.setCustomStackOffsets(floatArrayOf(26f, 18f, 10f), floatArrayOf(8f, 16f, 24f))
            manager.setSwipeAnimationSetting(setting)
            viewbinding?.heartMatchCardStackView?.layoutManager = manager
            // Default RecyclerView item animations are off, so cards move only through the layout
            // manager.
            viewbinding?.heartMatchCardStackView?.itemAnimator = null
        }
        cardStackAdapter = CardStackAdapter(
            onLikeClick = { position -> swipeByActionButton(position, Direction.Right) },
            onPassClick = { position -> swipeByActionButton(position, Direction.Left) },
            onRoomInfoClick = { position -> handleRoomClick(position) },
            onSayHiClick = { position -> handleSayHiClick(position) },
            onTopCardClick = { position -> handleTopCardClick(position) }
        )
        viewbinding?.heartMatchCardStackView?.adapter = cardStackAdapter
        isCardStackInitialized = true
    }

}
