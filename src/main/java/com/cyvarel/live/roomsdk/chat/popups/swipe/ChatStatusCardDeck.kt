/*
 * Shows a row of up to two cards: an order status card built in code and a companion card taken
 * from the inflated layout. While started, a store state collector and a one-second ticker both
 * re-render the newest matching order. A page position from 0 to 1 shifts the row by a computed
 * travel distance. Horizontal drags that the view intercepts move this position, and an animator
 * snaps it to a page on release. The companion card hides itself after five seconds, and `stop`
 * must undo what `start` sets up.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import android.animation.ValueAnimator
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import com.cyvarel.live.base.biz.entertainmentorder.OrderCardStore
import com.cyvarel.live.base.biz.widget.ChatBreakWhiteScheduleView
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatStatusCardDeck @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Assigned in `onFinishInflate`. `hasTwoCards`, measuring and layout read it, so they fail if
     * they run before inflation finishes.
     */
    private lateinit var companionCard: ChatBreakWhiteScheduleView
    private val orderCard = OrderStatusCardView(context).apply {
        visibility = GONE
    }
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * At 0 the row is unscrolled. At 1 it is shifted left by `travel`, which only happens in
     * two-card mode.
     */
    private var pagePosition = 0f
    private var dragStart = 0f
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var animator: ValueAnimator? = null
    private var showingTwoCards = false
    private var active = false
    private var peerMid = 0L
    private var displayed: OrderCardStore.Entry? = null
    private var stateJob: Job? = null

    private val hasTwoCards: Boolean
        get() = orderCard.visibility == VISIBLE && companionCard.visibility == VISIBLE

    /**
     * Scrolling by this amount puts the order card's right edge 8dp from the view's right edge. At
     * density 1, cards 300 and 280 wide in a 360 view give 248. The minimum of 1 keeps the
     * division in `onTouchEvent` finite.
     */
    private val travel: Int
        get() = (orderCard.measuredWidth + companionCard.measuredWidth + getDp(28) - width)
            .coerceAtLeast(1)

    /**
     * Reschedules itself each second only while active. `stop` removes any pending run.
     */
    private val ticker = object : Runnable {
        override fun run() {
            if (!active) return
            OrderCardStore.refreshExpiredOrders()
            renderOrder()
            postDelayed(this, 1_000)
        }
    }

    /**
     * A value of 0 means no deadline. It is set once per showing, so repeated calls do not extend
     * it, and it is kept across `stop`, so a later `start` resumes the remaining time.
     */
    private var companionDismissAt = 0L

    /**
     * Re-checks `active` and visibility because the post may fire after `stop` or after the card
     * was hidden some other way.
     */
    private val dismissCompanion = Runnable {
        if (active && companionCard.visibility == VISIBLE) {
            companionCard.visibility = GONE
            updateCardMode()
            requestLayout()
        }
    }

    /**
     * Paging resets only when the view switches between one and two cards, not on every call.
     */
    private fun updateCardMode() {
        val twoCards = hasTwoCards
        if (twoCards != showingTwoCards) {
            showingTwoCards = twoCards
            resetPaging()
        }
        // The companion card hides itself 5 seconds after it first became visible.
        if (companionCard.visibility == VISIBLE) {
            if (companionDismissAt == 0L) {
                companionDismissAt = SystemClock.elapsedRealtime() + 5_000L
            }
        } else {
            // Clearing the deadline here gives the next showing a fresh five seconds.
            companionDismissAt = 0L
        }
        // Removing the callback before posting keeps at most one dismissal pending. A deadline
        // already past gives a delay of 0, so the card hides on the next frame.
        removeCallbacks(dismissCompanion)
        if (active && companionCard.visibility == VISIBLE) {
            val delay = (companionDismissAt - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
            postDelayed(dismissCompanion, delay)
        }
    }

    /**
     * The first inflated child must be the companion card, or the cast throws. The order card is
     * inserted before it, at index 0.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        companionCard = getChildAt(0) as ChatBreakWhiteScheduleView
        companionCard.useEmbeddedMode()
        addView(orderCard, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        clipChildren = true
        clipToPadding = true
    }

    /**
     * Cancels any earlier ticker and collector so that calling this twice does not double them.
     * `ticker.run()` renders at once instead of waiting a second.
     */
    fun start(peerMid: Long) {
        this.peerMid = peerMid
        active = true
        OrderCardStore.observePeer(peerMid)
        orderCard.setHostActive(true)
        removeCallbacks(ticker)
        stateJob?.cancel()
        stateJob = CoroutineScope(Dispatchers.Main.immediate).launch {
            OrderCardStore.state.collect {
                renderOrder()
            }
        }
        ticker.run()
    }

    fun stop() {
        active = false
        orderCard.setHostActive(false)
        removeCallbacks(ticker)
        removeCallbacks(dismissCompanion)
        stateJob?.cancel()
        stateJob = null
        animator?.cancel()
        // The animation was cancelled partway, so the position snaps to the nearer page, for
        // example 0.6 to 1.
        pagePosition = if (pagePosition >= 0.5f) 1f else 0f
        dragging = false
        parent?.requestDisallowInterceptTouchEvent(false)
    }

    private fun resetPaging() {
        animator?.cancel()
        pagePosition = 0f
        dragging = false
        parent?.requestDisallowInterceptTouchEvent(false)
    }

    /**
     * Only the newest visible entry for the current user and this peer is considered. Ties on
     * creation time go to the larger numeric order id, with a non-numeric id counting as 0. For
     * ids "7" and "12" both created at 100, "12" wins. If "12" is dismissed, nothing is shown, and
     * the code does not fall back to "7".
     */
    private fun renderOrder() {
        val state = OrderCardStore.state.value
        val entry = state.entries
            .filter {
                it.snapshot.ownerMid == AccountManager.getInstance().getCurrentUserId() &&
                    it.snapshot.peerMid == peerMid && it.isVisible()
            }
            .maxWithOrNull(
                compareBy<OrderCardStore.Entry> { it.snapshot.createdAtMs }
                    .thenBy { it.snapshot.orderId.toLongOrNull() ?: 0L }
            )
            ?.takeIf { it.snapshot.orderId !in state.dismissedOrders }
        // In single-card mode, showing a different order returns paging to the start.
        if (
            entry?.snapshot?.orderId != displayed?.snapshot?.orderId &&
            !showingTwoCards
        ) {
            resetPaging()
        }
        orderCard.visibility = if (entry == null) GONE else VISIBLE
        // Rebinds only when the entry is unequal to the last one or its submitting flag changed,
        // so ticks with no change skip `bind`.
        if (
            entry != null &&
            (entry != displayed ||
                orderCard.isSubmitting != (entry.snapshot.orderId in state.submitting))
        ) {
            orderCard.bind(entry, entry.snapshot.orderId in state.submitting)
        }
        displayed = entry
        updateCardMode()
        requestLayout()
    }

    /**
     * Each visible card is as wide as the view minus an inset: 16dp when alone, or 39dp for the
     * order card and 32dp for the companion card when both show. Height is the tallest card plus
     * 8dp, or 0 when neither card is visible.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val children = listOf<android.view.ViewGroup>(orderCard, companionCard).filter { it.visibility == VISIBLE }
        var childHeight = 0
        children.forEach { child ->
            val padding = if (!hasTwoCards) 16 else if (child == orderCard) 39 else 32
            child.measure(
                MeasureSpec.makeMeasureSpec((width - getDp(padding)).coerceAtLeast(0), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            )
            childHeight = max(childHeight, child.measuredHeight)
        }
        val height = if (childHeight > 0) childHeight + getDp(8) else 0
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Re-derives the card mode at layout time, so paging follows the current visibility of
        // both cards.
        updateCardMode()
        if (!hasTwoCards) resetPaging()
        val scroll = if (hasTwoCards) travel * pagePosition else 0f
        if (orderCard.visibility == VISIBLE) {
            val orderX = if (hasTwoCards) {
                // The companion card sits at 8dp, and the order card starts 20dp past the
                // companion card's width, which leaves a 12dp gap. Both cards shift by the same
                // scroll.
                companionCard.measuredWidth + getDp(20) - scroll
            } else {
                getDp(8).toFloat()
            }
            place(orderCard, orderX)
        }
        if (companionCard.visibility == VISIBLE) {
            place(companionCard, getDp(8) - scroll)
        }
    }

    private fun place(child: View, x: Float) {
        // A single card is mirrored in RTL, so x = 8 leaves 8dp on the right. The two-card row
        // keeps its left-to-right order.
        val rowLeft = if (hasTwoCards || !RtlUtils.isRtl()) {
            x.roundToInt()
        } else {
            width - x.roundToInt() - child.measuredWidth
        }
        child.layout(
            rowLeft,
            getDp(8),
            rowLeft + child.measuredWidth,
            getDp(8) + child.measuredHeight,
        )
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!hasTwoCards) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                dragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                // The drag must pass the slop and be 1.5 times more horizontal than vertical. For
                // example, dx 30 and dy 15 gives 30 > 22.5, which starts a drag. `downX` is reset
                // so the drag delta starts at zero.
                if (abs(event.x - downX) > touchSlop && abs(event.x - downX) > abs(event.y - downY) * 1.5f) {
                    animator?.cancel()
                    dragStart = pagePosition
                    downX = event.x
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragging) return super.onTouchEvent(event)
        val travel = travel
        val delta = downX - event.x
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger left by `travel` pixels moves the position by one full page.
                pagePosition = (dragStart + delta / travel).coerceIn(0f, 1f)
                requestLayout()
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                // A cancel returns to the page the drag started from. A move of more than twice
                // the slop goes in its direction: with slop 16, a delta of 40 opens and a delta of
                // -40 closes. Smaller moves snap to the nearer page.
                val open = when {
                    event.actionMasked == MotionEvent.ACTION_CANCEL -> dragStart >= 0.5f
                    abs(delta) > touchSlop * 2 -> delta > 0f
                    else -> pagePosition >= 0.5f
                }
                // The animator is kept so that a new drag or `stop` can cancel it.
                animator = ValueAnimator.ofFloat(pagePosition, if (open) 1f else 0f).apply {
                    duration = 200
                    addUpdateListener {
                        pagePosition = it.animatedValue as Float
                        requestLayout()
                    }
                    start()
                }
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    override fun onDetachedFromWindow() {
        // Stopping here keeps the ticker, the collector and the pending dismissal from outliving
        // the window.
        stop()
        super.onDetachedFromWindow()
    }
}
