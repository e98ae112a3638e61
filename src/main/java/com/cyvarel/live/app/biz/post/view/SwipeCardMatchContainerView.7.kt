package com.cyvarel.live.app.biz.post.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.app.biz.post.bean.HeartMatchExposureResponse
import com.cyvarel.live.app.biz.post.heartmatch.HeartMatchReportHelper
import com.cyvarel.live.app.biz.post.heartmatch.detail.CardStackAdapter
import com.cyvarel.live.app.biz.post.heartmatch.detail.HeartMatchCardMockRepository
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchCardItem
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchTerminalReason
import com.cyvarel.live.app.databinding.ViewHeartMatchCardContainerBinding
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.roomsdk.common.biz.cardstackview.CardStackLayoutManager
import com.cyvarel.live.roomsdk.common.biz.cardstackview.Direction
import com.cyvarel.live.util.log.HyLog
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SwipeCardMatchContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var alphaAnimator: ValueAnimator? = null
    private var autoRefreshIntervalMs: Long = 0L
    private var cardStackAdapter: CardStackAdapter? = null
    private var cardStackLayoutManager: CardStackLayoutManager? = null
    private var collapsedSubtitle: String? = null
    private var collapsedTitle: String? = null
    private var expandAnimator: ValueAnimator? = null
    private var hasEverRefreshed: Boolean = false
    private var hasRequestedHeartMatchStatus: Boolean = false
    private var heartMatchChatActionSubscription: Subscription? = null
    private var heartMatchOperateSubscription: Subscription? = null
    private var heartMatchRecommendSubscription: Subscription? = null
    private var heartMatchStatusSubscription: Subscription? = null
    private var isAnimating = false
    private var isCardMatchLoading: Boolean = false
    private var isExpandedInternal = false
    private var isNextCardPageLoading: Boolean = false
    internal var isProgrammaticSwipeInProgress: Boolean = false
    private var isReachLimit: Boolean = false
    private var isTargetUser: Boolean = false
    private var lastLeaveAt: Long = 0L
    private var leftExpandedOnLeave: Boolean = false
    private var loadingShownForExpand: Boolean = false
    private var pendingNavigationLikeRemoval: PendingNavigationLikeRemoval? = null
    private var pendingSwipeDirection: Direction? = null
    private var pendingSwipedCard: HeartMatchCardItem? = null
    private var refreshPendingAfterExpand: Boolean = false
    private var refreshPendingOnOpen: Boolean = false
    private var remainingSwipeCount: Long = 0L
    private var suppressNextVisibleAutoRefresh: Boolean = false
    private var terminalReason: HeartMatchTerminalReason? = null
    private var isFeatureEnabled: Boolean = ContentRegionHelper.shouldShowHeartMatch()
    private var recommendPageSize: Int
    private var nextCardPage: Int = 1
    private var hasMoreCardPages: Boolean = true
    private var targetGender: Int
    private var fallbackCardImages: List<String> = emptyList()
    private var terminalCoverImages: List<String> = emptyList()
    private var lastExposedTopPosition: Int
    /**
     * Defaults to 1 second and is reset to 1 when the feature is disabled.
     */
    private var pendingSwipeDurationSeconds: Long = 1L
    private val pendingNavigationLikeRemovalRunnable: Runnable
    private var viewbinding: ViewHeartMatchCardContainerBinding? = null
    internal var guideHelper: SwipeCardMatchGuideHelper? = null

    /**
     * Cancels animators and every pending request first so no late callback refills state, then
     * resets all flags and counters to their initial values, empties the stack and hides the view.
     */
    private fun resetStateForFeatureDisabled() {
        expandAnimator?.cancel()
        expandAnimator = null
        alphaAnimator?.cancel()
        alphaAnimator = null
        isAnimating = false
        guideHelper?.onClose()
        updateVoiceCardAutoPlay(false, true)
        cancelActionSwipePreview(true)
        isProgrammaticSwipeInProgress = false
        clearPendingDetailReturnVisualState()
        viewbinding?.heartMatchLoadingView?.release()
        viewbinding?.heartMatchLoadingView?.visibility = View.GONE
        heartMatchStatusSubscription?.unsubscribe()
        heartMatchStatusSubscription = null
        heartMatchRecommendSubscription?.unsubscribe()
        heartMatchRecommendSubscription = null
        heartMatchOperateSubscription?.unsubscribe()
        heartMatchOperateSubscription = null
        heartMatchChatActionSubscription?.unsubscribe()
        heartMatchChatActionSubscription = null
        heartMatchExposureSubscriptions.clear()
        removeCallbacks(pendingNavigationLikeRemovalRunnable)
        pendingNavigationLikeRemoval = null
        resetCardExposureState()
        clearPendingSwipeOperate()
        hasRequestedHeartMatchStatus = false
        isCardMatchLoading = false
        lastLeaveAt = 0L
        leftExpandedOnLeave = false
        suppressNextVisibleAutoRefresh = false
        refreshPendingOnOpen = false
        refreshPendingAfterExpand = false
        loadingShownForExpand = false
        hasEverRefreshed = false
        autoRefreshIntervalMs = 0L
        resetCardPoolPagingState()
        isTargetUser = false
        isReachLimit = false
        remainingSwipeCount = 0L
        collapsedTitle = null
        collapsedSubtitle = null
        fallbackCardImages = emptyList()
        terminalCoverImages = emptyList()
        pendingSwipedCard = null
        pendingSwipeDirection = null
        pendingSwipeDurationSeconds = 1L
        isExpandedInternal = false
        bindCollapsedContent(null)
        bindTerminalContentOverlay(null)
        cardStackLayoutManager?.topPosition = 0
        cardStackAdapter?.submitCards(emptyList())
        resetSwipeButtonAlpha()
        updateViewVisibility(false)
    }

    /**
     * Returns paging to its initial state: page 1, more pages assumed, no terminal reason, and no
     * page request in flight.
     */
    private fun resetCardPoolPagingState() {
        nextCardPage = 1
        hasMoreCardPages = true
        isNextCardPageLoading = false
        terminalReason = null
        heartMatchRecommendSubscription?.unsubscribe()
        heartMatchRecommendSubscription = null
        HeartMatchCardMockRepository.resetExcludeMids()
    }

    private fun maybePrefetchNextPage(currentTopPosition: Int? = null) {
        // Uses the given position, else the layout manager's top; with neither there is nothing to
        // measure, so it returns.
        val topPosition = currentTopPosition ?: cardStackLayoutManager?.topPosition ?: return
        // Prefetch waits while the first page, the expand loading or an animation is running, and
        // never starts a second page request while one is in flight.
        if (isCardMatchLoading || loadingShownForExpand || isAnimating || isNextCardPageLoading || !hasMoreCardPages) {
            return
        }
        val adapter = cardStackAdapter ?: return
        // Prefetch once three or fewer recommendations are left in the stack.
        if (adapter.getRemainingRecommendationCount(topPosition) <= 3) {
            val page = nextCardPage
            // nextCardPage is -1 after a page with no nextPage or after the fallback path, so no
            // request is made for it.
            if (page >= 1) {
                loadNextCardPage(page)
            }
        }
    }

    private fun loadNextCardPage(page: Int) {
        val adapter = cardStackAdapter ?: return
        isNextCardPageLoading = true
        // Only the latest page request may deliver, so an earlier one is dropped before
        // subscribing.
        heartMatchRecommendSubscription?.unsubscribe()
        heartMatchRecommendSubscription = HeartMatchCardMockRepository
            .loadPage(page, targetGender, recommendPageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cardPage ->
                heartMatchRecommendSubscription = null
                // Paging state is taken from the page before its cards are appended, so the
                // terminal check below sees the new reason.
                terminalReason = cardPage.terminalReason
                hasMoreCardPages = cardPage.hasMore
                // A missing next page is stored as -1, which the page >= 1 check in
                // maybePrefetchNextPage treats as "stop paging" even if hasMore was true.
                nextCardPage = cardPage.nextPage ?: -1
                adapter.appendCards(resolveCardsForDisplay(cardPage.cards, cardPage.terminalReason))
                isNextCardPageLoading = false
                updateTerminalStateForTopCard()
            }, { error ->
                heartMatchRecommendSubscription = null
                isNextCardPageLoading = false
                HyLog.e(
                    "SwipeCardMatchContainer",
                    "loadNextCardPage failed page=$page gender=$targetGender error=${error.message}",
                    true
                )
            })
    }

    /**
     * Reloads the card pool from page 1, replacing all cards and dropping pending swipe,
     * navigation and voice state.
     */
    private fun refreshCardData() {
        if (!isFeatureEnabled) return
        // Refresh runs only while fully expanded; otherwise it is remembered in
        // refreshPendingAfterExpand and the call returns.
        if (!isExpandedInternal || isAnimating) {
            refreshPendingAfterExpand = true
            return
        }
        startLoadingForExpandIfNeeded()
        if (isCardMatchLoading) return
        ensureCardStackInitialized()
        heartMatchOperateSubscription?.unsubscribe()
        heartMatchOperateSubscription = null
        heartMatchChatActionSubscription?.unsubscribe()
        heartMatchChatActionSubscription = null
        // Paging restarts from page 1, and the repository's exclude list is reset, before the
        // stack is emptied and page 1 is requested.
        resetCardPoolPagingState()
        resetCardExposureState()
        clearPendingSwipeOperate()
        removeCallbacks(pendingNavigationLikeRemovalRunnable)
        pendingNavigationLikeRemoval = null
        releaseVisibleVoiceCards()
        cancelActionSwipePreview(true)
        resetSwipeButtonAlpha()
        // The top position goes back to 0 before the empty list is submitted, so the stack and the
        // exposure and terminal state all start from the first card.
        cardStackLayoutManager?.topPosition = 0
        cardStackAdapter?.submitCards(emptyList())
        updateTerminalStateForTopCard(0)
        viewbinding?.heartMatchCardStackView?.scrollToPosition(0)
        startCardMatchLoading()
        heartMatchRecommendSubscription?.unsubscribe()
        heartMatchRecommendSubscription = HeartMatchCardMockRepository
            .loadPage(1, targetGender, recommendPageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cardPage ->
                heartMatchRecommendSubscription = null
                terminalReason = cardPage.terminalReason
                hasMoreCardPages = cardPage.hasMore
                nextCardPage = cardPage.nextPage ?: -1
                cardStackAdapter?.submitCards(resolveCardsForDisplay(cardPage.cards, cardPage.terminalReason))
                scheduleSyncVisibleCardDepthMask()
                finishCardMatchLoading()
                hasEverRefreshed = true
                updateTerminalStateForTopCard()
            }, { error ->
                // Fall back to placeholder cards when the first page cannot be loaded.
                heartMatchRecommendSubscription = null
                // The fallback cards end paging: with hasMoreCardPages false and nextCardPage -1,
                // prefetch never fires until the next refresh.
                terminalReason = HeartMatchTerminalReason.NO_RECOMMENDATION
                hasMoreCardPages = false
                nextCardPage = -1
                cardStackAdapter?.submitCards(buildFallbackCards())
                scheduleSyncVisibleCardDepthMask()
                finishCardMatchLoading()
                hasEverRefreshed = true
                updateTerminalStateForTopCard()
                HyLog.e(
                    "SwipeCardMatchContainer",
                    "refreshCardData failed page=1 gender=$targetGender error=${error.message}",
                    true
                )
            })
    }

    internal fun reportCardExposureIfNeeded(position: Int) {
        // Each top position is reported at most once; the position is recorded before the request,
        // so a repeat call for it returns early even while the request is pending.
        if (position == lastExposedTopPosition) return
        // Only the card currently on top counts as exposed.
        if (position != cardStackLayoutManager?.topPosition) return
        val card = cardStackAdapter?.getCardItemAt(position) ?: return
        if (!card.isRecommendationCard) return
        val mid = card.memberId
        // Cards without a positive member id are never reported.
        if (mid <= 0L) return
        lastExposedTopPosition = position
        markCurrentTopCardExposure(card)
        HeartMatchReportHelper.reportCardExposure(context, mid)
        // Declared before assignment so the callbacks can remove their own subscription from
        // heartMatchExposureSubscriptions when they complete.
        var exposureSubscription: Subscription? = null
        exposureSubscription = getPostApi()
            .heartMatchExposure(mid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GeneralSafeV1Observer<HeartMatchExposureResponse?>({ result ->
                    exposureSubscription?.let { heartMatchExposureSubscriptions.remove(it) }
                    // The server may refuse the exposure; the card is then skipped.
                    if (result?.is_expose == false) {
                        // The exposure mark is cleared before the skip so the skipped card is not
                        // left marked as seen.
                        clearCurrentTopCardExposure()
                        skipCurrentCardWhenExposureRejected(position, mid)
                    }
                    HyLog.i(
                        "SwipeCardMatchContainer",
                        "heartMatchExposure success mid=$mid isExpose=${result?.is_expose}",
                        true
                    )
                },
                null,
                { error ->
                    exposureSubscription?.let { heartMatchExposureSubscriptions.remove(it) }
                    HyLog.e(
                        "SwipeCardMatchContainer",
                        "heartMatchExposure failed mid=$mid error=${error.message}",
                        true
                    )
                })
            )
        // Tracked so resetStateForFeatureDisabled can clear pending exposure requests together
        // with the others.
        exposureSubscription?.let { heartMatchExposureSubscriptions.add(it) }
    }

    /**
     * Uses the current top card; does nothing when the layout manager is not set.
     */
    internal fun cachePendingSwipeIfNeeded(direction: Direction) {
        val topPosition = cardStackLayoutManager?.topPosition ?: return
        cachePendingSwipeIfNeeded(topPosition, direction)
    }

    private fun cachePendingSwipeIfNeeded(topPosition: Int, direction: Direction) {
        // Only directions that map to an operate type are cached.
        resolveOperateType(direction) ?: return
        val card = cardStackAdapter?.getCardItemAt(topPosition) ?: return
        // Non-recommendation cards and cards without a positive member id leave the pending swipe
        // untouched.
        if (!card.isRecommendationCard || card.memberId <= 0L) return
        pendingSwipedCard = card
        pendingSwipeDirection = direction
        pendingSwipeDurationSeconds = resolveTopCardStayDurationSeconds(card)
    }

}
