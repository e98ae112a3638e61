package com.cyvarel.live.app.biz.post.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.post.bean.HeartMatchOperateResponse
import com.cyvarel.live.app.biz.post.bean.HeartMatchSwipeStatus
import com.cyvarel.live.app.biz.post.heartmatch.HeartMatchReportHelper
import com.cyvarel.live.app.biz.post.heartmatch.detail.CardStackAdapter
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchCardItem
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchCardType
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchSwipeDirection
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchTerminalReason
import com.cyvarel.live.app.databinding.ViewHeartMatchCardContainerBinding
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.roomsdk.common.biz.cardstackview.CardStackLayoutManager
import com.cyvarel.live.roomsdk.common.biz.cardstackview.Direction
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardPlayManager
import com.cyvarel.live.util.log.HyLog
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SwipeCardMatchContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var viewbinding: ViewHeartMatchCardContainerBinding? = null
    private var onLikeTriggeredListener: (() -> Unit)? = null

    private var isExpandedInternal: Boolean = false
    private var isHostVisible: Boolean = false
    private var isCardMatchLoading: Boolean = false
    private var isAudioMuted: Boolean = false
    private var loadingShownForExpand: Boolean = false

    private var isReachLimit: Boolean = false
    private var remainingSwipeCount: Long = 0L
    private var collapsedTitle: String? = null
    private var collapsedSubtitle: String? = null
    private var terminalCoverImages: List<String> = emptyList()
    private var targetGender: Int = 0
    private var lastExposedTopPosition: Int = -1
    private var currentTopCardExposureKey: String? = null
    private var currentTopCardExposureAtMs: Long = 0L
    private var pendingSwipedCard: HeartMatchCardItem? = null
    private var pendingSwipeDirection: Direction? = null
    private var pendingSwipeDurationSeconds: Long = 1L
    private var heartMatchOperateSubscription: Subscription? = null

    private var cardStackLayoutManager: CardStackLayoutManager? = null
    private var cardStackAdapter: CardStackAdapter? = null

    /**
     * Snapshots the pending swipe and clears it before any early return, so a skipped report never
     * leaks its card, direction or duration into the next swipe. The stored direction wins over
     * the argument, which is only a fallback.
     */
    internal fun reportPendingSwipeOperate(direction: Direction) {
        val swipedCard = pendingSwipedCard
        val swipeDirection = pendingSwipeDirection ?: direction
        val durationSeconds = pendingSwipeDurationSeconds
        clearPendingSwipeOperate()
        // Only recommendation cards with a positive member id are reported or sent to the server.
        // Fallback and terminal cards stop here.
        if (swipedCard == null || !swipedCard.isRecommendationCard || swipedCard.memberId <= 0L) {
            return
        }

        // The like listener fires before the action type is resolved, so it runs even if a later
        // step returns early.
        if (swipeDirection == Direction.Right) {
            onLikeTriggeredListener?.invoke()
        }

        // Up and down swipes resolve to null and end here, so they send neither a report nor an
        // operate request.
        val actionType = resolveSwipeActionType(swipeDirection) ?: return
        HeartMatchReportHelper.reportCardSwipe(
            context,
            actionType,
            durationSeconds,
            swipedCard.memberId
        )

        val opType = resolveOperateType(swipeDirection) ?: return
        // Cancels any operate request still in flight, so only the latest swipe's response updates
        // the limit and count.
        heartMatchOperateSubscription?.unsubscribe()
        heartMatchOperateSubscription = getPostApi()
            .heartMatchOperate(swipedCard.memberId, opType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GeneralSafeV1Observer<HeartMatchOperateResponse>(
                { response ->
                    heartMatchOperateSubscription = null
                    val swipeInfo = response?.swipe_info
                    if (swipeInfo != null) {
                        applySwipeInfo(swipeInfo)
                    }
                    // When the response has no swipe info and its code is 1, the status is
                    // requested again instead of reusing stale counts.
                    if (swipeInfo != null) {
                        bindCollapsedContent(swipeInfo.rest_count)
                    } else if (response?.code == 1L) {
                        requestHeartMatchStatusIfNeeded(true)
                    }
                    // Runs after applySwipeInfo so a newly reached limit marks the current top
                    // card as exhausted.
                    updateTerminalStateForTopCard()
                    HyLog.i(
                        "SwipeCardMatchContainer",
                        "heartMatchOperate success mid=${swipedCard.memberId} opType=$opType code=${response?.code}",
                        true
                    )
                },
                onError = { error ->
                    heartMatchOperateSubscription = null
                    HyLog.e(
                        "SwipeCardMatchContainer",
                        "heartMatchOperate failed mid=${swipedCard.memberId} opType=$opType error=${error.message}",
                        true
                    )
                }
            ))
    }

    internal fun clearPendingSwipeOperate() {
        pendingSwipedCard = null
        pendingSwipeDirection = null
        // 1 matches the minimum that resolveTopCardStayDurationSeconds returns.
        pendingSwipeDurationSeconds = 1L
    }

    // Operate types sent to heartMatchOperate: 1 = like, 2 = dislike.
    private fun resolveOperateType(direction: Direction): Int? {
        return when (direction) {
            Direction.Right -> 1
            Direction.Left -> 2
            else -> null
        }
    }

    /**
     * Exhaustive over both directions, with the same codes as the Direction overload.
     */
    private fun resolveOperateType(direction: HeartMatchSwipeDirection): Int {
        return when (direction) {
            HeartMatchSwipeDirection.Like -> 1
            HeartMatchSwipeDirection.Dislike -> 2
        }
    }

    private fun skipCurrentCardWhenExposureRejected(position: Int, expectedMemberId: Long) {
        val layoutManager = cardStackLayoutManager ?: return
        val listView = viewbinding?.heartMatchCardStackView ?: return
        val adapter = cardStackAdapter ?: return
        // Leaves the stack alone if the top card moved or changed member since the rejected
        // exposure.
        if (layoutManager.topPosition != position) return

        val topCard = adapter.getCardItemAt(layoutManager.topPosition) ?: return
        if (topCard.memberId != expectedMemberId || !topCard.isRecommendationCard) return
        val nextPosition = layoutManager.topPosition + 1
        // On the last loaded card there is nothing to skip to, so this only asks for the next
        // page.
        if (nextPosition >= adapter.itemCount) {
            maybePrefetchNextPage(layoutManager.topPosition)
            return
        }

        VoiceCardPlayManager.stopMeetVoiceCardIfPlaying()
        cancelActionSwipePreview(resetCardPosition = true)
        resetSwipeButtonAlpha()
        listView.scrollToPosition(nextPosition)
        scheduleSyncVisibleCardDepthMask()
        // Passes nextPosition explicitly rather than reading topPosition again inside the posted
        // block.
        listView.post {
            updateTerminalStateForTopCard(nextPosition)
            maybePrefetchNextPage(nextPosition)
        }
    }

    private fun resetCardExposureState() {
        lastExposedTopPosition = -1
        clearCurrentTopCardExposure()
    }

    private fun releaseVisibleVoiceCards() {
        cardStackAdapter?.releaseVisibleVoiceCards(viewbinding?.heartMatchCardStackView)
    }

    private fun markCurrentTopCardExposure(card: HeartMatchCardItem) {
        // Blank card ids fall back to the member id, so cards without an id still get a key.
        currentTopCardExposureKey = card.cardId.ifBlank { card.memberId.toString() }
        currentTopCardExposureAtMs = System.currentTimeMillis()
    }

    private fun clearCurrentTopCardExposure() {
        currentTopCardExposureKey = null
        currentTopCardExposureAtMs = 0L
    }

    /**
     * Returns at least 1 second. Any mismatch or missing exposure also gives 1. For example,
     * exposure at 10_000 ms and a swipe at 12_500 ms gives 2; a swipe after 400 ms gives 1.
     */
    private fun resolveTopCardStayDurationSeconds(card: HeartMatchCardItem): Long {
        val exposureKey = currentTopCardExposureKey ?: return 1L
        if (currentTopCardExposureAtMs <= 0L) return 1L
        val currentKey = card.cardId.ifBlank { card.memberId.toString() }
        if (currentKey != exposureKey) return 1L
        return ((System.currentTimeMillis() - currentTopCardExposureAtMs) / 1000L).coerceAtLeast(1L)
    }

    private fun resolveSwipeActionType(direction: Direction): HeartMatchReportHelper.SwipeActionType? {
        return when (direction) {
            Direction.Right -> HeartMatchReportHelper.SwipeActionType.LIKE
            Direction.Left -> HeartMatchReportHelper.SwipeActionType.DISLIKE
            else -> null
        }
    }

    private fun reportCardClickBySwipeDirection(direction: Direction) {
        val clickContent = when (direction) {
            Direction.Right -> HeartMatchReportHelper.ClickContent.LIKE
            Direction.Left -> HeartMatchReportHelper.ClickContent.DISLIKE
            else -> null
        } ?: return
        HeartMatchReportHelper.reportCardClick(
            context,
            targetGender,
            clickContent
        )
    }

    private fun applySwipeInfo(swipeInfo: HeartMatchSwipeStatus?) {
        // A null status means not limited and 0 remaining. Negative counts are clamped to 0.
        isReachLimit = swipeInfo?.is_reach_limit == true
        remainingSwipeCount = (swipeInfo?.rest_count ?: 0L).coerceAtLeast(0L)
    }

    private fun bindCollapsedContent(restCount: Long?) {
        viewbinding?.heartMatchCollapsedView?.bindContent(
            collapsedTitle,
            collapsedSubtitle,
            restCount,
            terminalCoverImages
        )
    }

    private fun startLoadingForExpandIfNeeded() {
        // Runs once per expand. The flag stays set until something clears it elsewhere, and while
        // it is set the loading view wins over the card stack.
        if (loadingShownForExpand) return
        loadingShownForExpand = true
        bindTerminalContentOverlay(null)
        viewbinding?.heartMatchCardStackView?.visibility = View.INVISIBLE
        viewbinding?.heartMatchLoadingView?.visibility = View.VISIBLE
        updateVoiceCardAutoPlay(enable = false, releaseVisible = true)
        dispatchGenderSwitchEnabledChanged()
        val avatarUrl = AccountManager.instance.userInfo?.avatar_urls?.lowResolution
        viewbinding?.heartMatchLoadingView?.startLoading(avatarUrl)
    }

    private fun updateVoiceCardAutoPlay(
        enable: Boolean,
        releaseVisible: Boolean = false,
        syncVisible: Boolean = false
    ) {
        val actualEnable = shouldEnableVoiceCardAutoPlay(enable)
        cardStackAdapter?.setVoiceCardAutoPlayEnabled(actualEnable)
        if (releaseVisible) {
            releaseVisibleVoiceCards()
        }
        if (syncVisible) {
            syncVisibleCardVoiceCardState()
        }
    }

    private fun shouldEnableVoiceCardAutoPlay(requested: Boolean): Boolean {
        if (!requested) return false
        // A true request is necessary but not enough: muted audio, a hidden host, a collapsed view
        // or any loading state forces autoplay off.
        return !isAudioMuted && isHostVisible && isExpandedInternal && !isCardMatchLoading && !loadingShownForExpand
    }

    private fun shouldShowCardStack(expanded: Boolean): Boolean {
        if (!expanded) return false
        if (isCardMatchLoading || loadingShownForExpand) return false
        return true
    }

    /**
     * The complement of shouldShowCardStack while expanded. Both are false when collapsed.
     */
    private fun shouldShowLoadingView(expanded: Boolean): Boolean {
        if (!expanded) return false
        return isCardMatchLoading || loadingShownForExpand
    }

    internal fun shouldPlayEntryGuide(): Boolean {
        // No entry guide once the swipe limit is reached or when the top card is not a
        // recommendation.
        if (isReachLimit) return false
        val topPosition = cardStackLayoutManager?.topPosition ?: return false
        val topCard = cardStackAdapter?.getCardItemAt(topPosition) ?: return false
        return topCard.isRecommendationCard
    }

    private fun resolveCardsForDisplay(
        cards: List<HeartMatchCardItem>,
        pageTerminalReason: HeartMatchTerminalReason?
    ): List<HeartMatchCardItem> {
        // Fallback cards are appended only for NO_RECOMMENDATION pages, and only when cover images
        // exist.
        if (pageTerminalReason != HeartMatchTerminalReason.NO_RECOMMENDATION) {
            return cards
        }
        val fallbackCards = buildFallbackCards()
        if (fallbackCards.isEmpty()) {
            return cards
        }
        return cards + fallbackCards
    }

    private fun buildFallbackCards(): List<HeartMatchCardItem> {
        if (terminalCoverImages.isEmpty()) {
            return emptyList()
        }
        // Always builds 3 cards and cycles the covers. With 2 covers the cards use covers 0, 1, 0.
        // The index keeps the card ids distinct.
        val fallbackTotal = 3
        return List(fallbackTotal) { index ->
            val cover = terminalCoverImages[index % terminalCoverImages.size]
            HeartMatchCardItem(
                cardId = "terminal_fallback_$index",
                cardType = HeartMatchCardType.TERMINAL_FALLBACK,
                cover = cover,
                terminalReason = HeartMatchTerminalReason.NO_RECOMMENDATION
            )
        }
    }

    internal fun updateTerminalStateForTopCard(forcedTopPosition: Int? = null) {
        val adapter = cardStackAdapter ?: return
        // -1 is used when there is no layout manager, and the adapter is asked for that index as
        // is.
        val index = forcedTopPosition ?: cardStackLayoutManager?.topPosition ?: -1
        val topCard = adapter.getCardItemAt(index)
        // A card's own terminal reason takes priority. The reached limit marks only recommendation
        // cards as TIMES_EXHAUSTED.
        val terminalReason = if (topCard?.terminalReason != null) {
            topCard.terminalReason
        } else if (isReachLimit && topCard?.isRecommendationCard == true) {
            HeartMatchTerminalReason.TIMES_EXHAUSTED
        } else {
            null
        }
        adapter.setTerminalTopState(index, terminalReason)
        forceApplyTopCardTerminalRender(index, topCard, terminalReason)
        syncVisibleCardCoverPlayback()
        // Swiping is allowed only with no terminal reason and no loading state.
        setCardStackSwipeEnabled(terminalReason == null && !isCardMatchLoading && !loadingShownForExpand)
        bindTerminalContentOverlay(terminalReason)
        scheduleSyncVisibleCardPreviewBlur()
    }

    private fun bindTerminalContentOverlay(terminalReason: HeartMatchTerminalReason?) {
        val binding = viewbinding ?: return
        // Any of these conditions hides every terminal view and clears both texts, so stale text
        // never shows on the next bind.
        if (terminalReason == null || !isExpandedInternal || isCardMatchLoading || loadingShownForExpand) {
            binding.terminalContentLayout.visibility = View.GONE
            binding.ivTerminalTopArrow.visibility = View.GONE
            binding.tvTerminalIcon.visibility = View.GONE
            binding.tvTerminalTitle.visibility = View.GONE
            binding.tvTerminalSubtitle.visibility = View.GONE
            binding.llTerminalFooter.visibility = View.GONE
            binding.tvTerminalTitle.text = ""
            binding.tvTerminalSubtitle.text = ""
            return
        }
        binding.terminalContentLayout.visibility = View.VISIBLE
        when (terminalReason) {
            HeartMatchTerminalReason.TIMES_EXHAUSTED -> {
                binding.ivTerminalTopArrow.visibility = View.VISIBLE
                binding.tvTerminalIcon.visibility = View.VISIBLE
                binding.tvTerminalTitle.visibility = View.VISIBLE
                binding.tvTerminalTitle.text = context.getString(R.string.btn_match_filter_tomorrow)
                binding.tvTerminalSubtitle.visibility = View.VISIBLE
                binding.tvTerminalSubtitle.text = context.getString(R.string.text_invite_user_grow_up)
                binding.llTerminalFooter.visibility = View.VISIBLE
            }
            HeartMatchTerminalReason.NO_RECOMMENDATION -> {
                binding.ivTerminalTopArrow.visibility = View.VISIBLE
                binding.tvTerminalIcon.visibility = View.VISIBLE
                binding.tvTerminalTitle.visibility = View.VISIBLE
                binding.tvTerminalTitle.text = context.getString(R.string.str_match_filter_soon)
                binding.tvTerminalSubtitle.visibility = View.VISIBLE
                binding.tvTerminalSubtitle.text = context.getString(R.string.text_invite_user_grow_up)
                binding.llTerminalFooter.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Leaves terminalContentLayout and the top arrow at their current visibility.
     */
    private fun hideTerminalContentForCollapse() {
        val binding = viewbinding ?: return
        binding.tvTerminalIcon.visibility = View.GONE
        binding.tvTerminalTitle.visibility = View.GONE
        binding.tvTerminalSubtitle.visibility = View.GONE
        binding.llTerminalFooter.visibility = View.GONE
    }

}
