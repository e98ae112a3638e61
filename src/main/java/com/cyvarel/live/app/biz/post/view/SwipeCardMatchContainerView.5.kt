package com.cyvarel.live.app.biz.post.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.post.heartmatch.HeartMatchReportHelper
import com.cyvarel.live.app.biz.post.heartmatch.detail.CardStackAdapter
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchCardItem
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchSwipeDirection
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchSwipeResult
import com.cyvarel.live.app.biz.post.heartmatch.detail.snapshot.HeartMatchSnapshotCardComposer
import com.cyvarel.live.app.biz.post.heartmatch.detail.ui.HeartMatchVoiceCardView
import com.cyvarel.live.app.databinding.ViewHeartMatchCardContainerBinding
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.roomsdk.common.biz.cardstackview.CardStackLayoutManager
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
    private var isExpandedInternal = false
    private var isAnimating = false
    private var isFeatureEnabled = ContentRegionHelper.shouldShowHeartMatch()
    private var isCardStackSwipeEnabled = false
    private var isCardMatchLoading = false
    private var loadingShownForExpand = false
    private var pendingNavigationLikeRemoval: PendingNavigationLikeRemoval? = null

    /** Programmatic swipe (skip / like) preview in progress. */
    private var isProgrammaticSwipeInProgress = false

    private val pendingNavigationLikeRemovalRunnable = Runnable {
        consumePendingNavigationLikeRemovalIfNeeded()
    }

    // ── Snapshot recycle fields ──────────────────────────────────────
    private var pendingDetailReturnSnapshot: Bitmap? = null
    private var pendingDetailReturnSnapshotCardId: String? = null
    private val detailReturnSnapshotComposer = HeartMatchSnapshotCardComposer()
    private val detailReturnPreloadTargets = mutableListOf<ImageView>()
    private var detailReturnOverlayExpectedCardId: String? = null
    private var detailReturnOverlayCheckAttempts = 0
    private val detailReturnOverlayCheckRunnable = Runnable {
        tryDismissDetailReturnSnapshotOverlay()
    }

    // ── Swipe operation ──────────────────────────────────────────────
    private var heartMatchOperateSubscription: Subscription? = null

    private var cardStackAdapter: CardStackAdapter? = null
    private var cardStackLayoutManager: CardStackLayoutManager? = null

    private var onLikeTriggeredListener: (() -> Unit)? = null
    private var targetGender: Int = 0

    private fun handleSayHiClick(position: Int) {
        if (!isExpandedInternal || isAnimating || isCardMatchLoading) {
            return
        }
        if (loadingShownForExpand) {
            return
        }
        if (!isCardStackSwipeEnabled || isProgrammaticSwipeInProgress) {
            return
        }
        val layoutManager = cardStackLayoutManager ?: return
        val adapter = cardStackAdapter ?: return
        // Only the top card may say hi, and only while the stack is not busy with a swipe or
        // settle.
        if (layoutManager.cardStackState.status.isBusy || position != layoutManager.topPosition) {
            return
        }
        val card = adapter.getCardItemAt(position) ?: return
        // Only recommendation cards with a positive member id can say hi.
        if (!card.isRecommendationCard || card.memberId <= 0L) {
            return
        }
        // Saying hi to the user's own card is ignored.
        if (AccountManager.getInstance().isSelf(card.memberId)) {
            return
        }
        HeartMatchReportHelper.reportCardClick(
            context = context,
            targetGender = targetGender,
            content = HeartMatchReportHelper.ClickContent.PRIVATE_CHAT
        )
        playTopCardSayHiLikeFx()
        onLikeTriggeredListener?.invoke()
        reportActionButtonLikeOperate(card.memberId, "say_hi")
        // The pending removal is recorded before the chat opens. The delayed check then skips the
        // liked card once the user comes back.
        markPendingNavigationLikeRemoval(card)
        ChatProxy.open(context, card.memberId, "match_card")
        schedulePendingNavigationLikeRemoval()
    }

    private fun playTopCardRoomLikeFx() {
        topCardViewHolder?.playRoomLikeFx()
    }

    private fun playTopCardSayHiLikeFx() {
        topCardViewHolder?.playSayHiLikeFx()
    }

    private fun reportActionButtonLikeOperate(memberId: Long, source: String) {
        if (memberId <= 0L) return
        // Only the latest operate request may apply its response; an earlier one still in flight
        // is dropped.
        heartMatchOperateSubscription?.unsubscribe()
        heartMatchOperateSubscription = postApi.heartMatchOperate(
            targetMemberId = memberId,
            action = 1
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GeneralSafeV1Observer(
                    success = { resp ->
                        heartMatchOperateSubscription = null
                        val swipeInfo = resp?.swipe_info
                        swipeInfo?.let { applySwipeInfo(it) }
                        when {
                            swipeInfo != null -> bindCollapsedContent(swipeInfo.rest_count)
                            // Without swipe info, a response code of 1 triggers an immediate
                            // status refresh instead of a local update.
                            resp?.code == 1L -> requestHeartMatchStatusIfNeeded(immediate = true)
                        }
                        updateTerminalStateForTopCard()
                        HyLog.i(
                            "SwipeCardMatchContainer",
                            "heartMatchOperate(actionButton) success mid=$memberId source=$source code=${resp?.code}",
                            true
                        )
                    },
                    failed = { e ->
                        heartMatchOperateSubscription = null
                        HyLog.e(
                            "SwipeCardMatchContainer",
                            "heartMatchOperate(actionButton) failed mid=$memberId source=$source " +
                                    "error=${e.message}",
                            true
                        )
                    }
                )
            )
    }

    private fun markPendingNavigationLikeRemoval(card: HeartMatchCardItem) {
        if (!card.isRecommendationCard || card.memberId <= 0L) return
        // A blank card id falls back to the member id. For example, member 42 gives "42".
        val cardId = card.cardId.ifBlank { card.memberId.toString() }
        pendingNavigationLikeRemoval = PendingNavigationLikeRemoval(cardId, card.memberId)
    }

    private fun schedulePendingNavigationLikeRemoval() {
        removeCallbacks(pendingNavigationLikeRemovalRunnable)
        // Re-posting replaces any earlier check, so only the latest say-hi is consumed, 1500 ms
        // after the click.
        postDelayed(pendingNavigationLikeRemovalRunnable, 1500)
    }

    /**
     * The pending entry is cleared first, so each say-hi click is consumed at most once, even when
     * a later guard returns early.
     */
    private fun consumePendingNavigationLikeRemovalIfNeeded() {
        val pending = pendingNavigationLikeRemoval ?: return
        pendingNavigationLikeRemoval = null

        val layoutManager = cardStackLayoutManager ?: return
        val binding = viewbinding ?: return
        val stackView = binding.heartMatchCardStackView ?: return
        val adapter = cardStackAdapter ?: return
        val topPos = layoutManager.topPosition
        val topCard = adapter.getCardItemAt(topPos) ?: return
        if (!topCard.isRecommendationCard) {
            return
        }
        val topCardId = topCard.cardId.ifBlank { topCard.memberId.toString() }
        // Skip the jump unless the top card is still the one liked before the chat opened. Card
        // ids use the same fallback to the member id as in markPendingNavigationLikeRemoval.
        if (topCard.memberId != pending.memberId || topCardId != pending.cardId) {
            return
        }

        val targetPos = topPos + 1
        // With no next card loaded, there is nothing to scroll to. Fetching the next page is the
        // only remaining step.
        if (targetPos >= adapter.itemCount) {
            maybePrefetchNextPage(currentTopPosition = topPos)
            return
        }

        clearCurrentTopCardExposure()
        clearPendingSwipeOperate()
        // Reset the top card's swipe preview before jumping past it.
        cancelActionSwipePreview(resetCardPosition = true)
        resetSwipeButtonAlpha()
        stackView.scrollToPosition(targetPos)
        scheduleSyncVisibleCardDepthMask()
        // Posted so the terminal state and prefetch read the stack after the scroll has been laid
        // out.
        stackView.post {
            updateTerminalStateForTopCard(forcedTopPosition = targetPos)
            maybePrefetchNextPage(currentTopPosition = targetPos)
        }
    }

    /**
     * Applies a swipe made on the detail page to the collapsed card stack.
     * - If the top card already is `expectedNextTopCardId`, only the pending
     *   detail-return visuals are cleared.
     * - Otherwise, while the top card is still `entryTopCardId`, the stack moves
     *   to the next card. The operate is reported when `targetMemberId` is set;
     *   without it, a `Like` only refreshes the match status.
     *
     * Returns true if the result was applied.
     */
    fun applyDetailSwipeResult(result: HeartMatchSwipeResult): Boolean {
        if (!isFeatureEnabled) return false
        if (!isExpandedInternal || isAnimating || isCardMatchLoading) {
            return false
        }
        if (loadingShownForExpand) {
            return false
        }
        if (!isCardStackSwipeEnabled || isProgrammaticSwipeInProgress) {
            return false
        }
        val layoutManager = cardStackLayoutManager ?: return false
        val binding = viewbinding ?: return false
        val stackView = binding.heartMatchCardStackView ?: return false
        val adapter = cardStackAdapter ?: return false

        val currentTopPosition = layoutManager.topPosition
        val currentTopMemberId = adapter.getCardIdAt(currentTopPosition, includeDepthDecoration = true)
        // Card ids here include depth decoration, matching how the detail page recorded
        // entryTopCardId and expectedNextTopCardId.
        if (result.expectedNextTopCardId != null &&
            result.expectedNextTopCardId == currentTopMemberId
        ) {
            // The stack already shows the expected next card.
            clearPendingDetailReturnVisualState()
            scheduleSyncVisibleCardDepthMask()
            return true
        }
        if (currentTopMemberId == null || currentTopMemberId != result.entryTopCardId) {
            // The top card changed since the detail page was opened; drop this result.
            return false
        }
        if (layoutManager.cardStackState.status.isBusy) {
            return false
        }
        val targetPosition = currentTopPosition + 1
        if (targetPosition >= adapter.itemCount) {
            return false
        }
        val expectedNextTopCardId = adapter.getCardIdAt(targetPosition, includeDepthDecoration = true)
        // The snapshot overlay goes up before the scroll, so it covers the next card while that
        // card rebinds.
        showDetailReturnSnapshotOverlayIfNeeded(expectedNextTopCardId)
        clearCurrentTopCardExposure()
        resetSwipeButtonAlpha()
        // Release the playing voice card before the stack moves.
        HeartMatchVoiceCardView.releaseCurrentPlayingIfNeeded()
        // Move to the next card right away, without waiting for the operate request.
        stackView.scrollToPosition(targetPosition)

        // Report the operate when the target is known; otherwise refresh the status after a like.
        val hasTarget = result.targetMemberId != null
        if (hasTarget) {
            reportDetailSwipeOperate(result)
        } else if (result.direction == HeartMatchSwipeDirection.Like) {
            requestHeartMatchStatusIfNeeded(immediate = true)
        }
        clearDetailReturnCardPreloads()
        scheduleSyncVisibleCardDepthMask()
        // Dismissal polls until the new top card is ready, then fades the overlay.
        scheduleDismissDetailReturnSnapshotOverlay(expectedNextTopCardId)

        stackView.post {
            updateTerminalStateForTopCard(targetPosition)
            maybePrefetchNextPage()
        }
        return true
    }

    private fun capturePendingDetailReturnSnapshot(expectedCardId: String?) {
        recyclePendingDetailReturnSnapshot()
        pendingDetailReturnSnapshotCardId = null
        val cardId = expectedCardId?.takeIf { it.isNotBlank() } ?: return
        val manager = cardStackLayoutManager ?: return
        val targetPosition = manager.topPosition + 1
        // Capture only when the card below the top one is the expected card, since that is the
        // card that becomes the top after the swipe.
        if (cardStackAdapter?.getCardIdAt(targetPosition, true) != cardId) return
        val cardViewHolder = getCardViewHolderAtPosition(targetPosition) ?: return
        // Card info, badge, location and distance views are left out of the snapshot image.
        val excludedViews = listOfNotNull(
            cardViewHolder.itemView.findViewById<View>(R.id.layout_card_info),
            cardViewHolder.itemView.findViewById<View>(R.id.iv_discovery_duration_badge),
            cardViewHolder.itemView.findViewById<View>(R.id.tv_discovery_location),
            cardViewHolder.itemView.findViewById<View>(R.id.tv_discovery_distance_text)
        )
        pendingDetailReturnSnapshot = detailReturnSnapshotComposer.composeSnapshot(
            sourceTarget = cardViewHolder.itemView,
            excludedTargets = excludedViews
        )
        // The card id is stored only when a bitmap was produced, so a failed capture can never
        // match in showDetailReturnSnapshotOverlayIfNeeded.
        pendingDetailReturnSnapshotCardId = if (pendingDetailReturnSnapshot != null) cardId else null
    }

    private fun preloadDetailReturnCardCovers(vararg coverUrls: String?) {
        clearDetailReturnCardPreloads()
        // Null, blank and duplicate urls are dropped. Each remaining url loads into its own
        // detached ImageView.
        coverUrls
            .mapNotNull { url -> url?.trim()?.takeIf { it.isNotEmpty() } }
            .distinct()
            .forEach { url ->
                val preloadTarget = ImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
                // Targets are kept so clearDetailReturnCardPreloads can cancel them. Every call
                // clears the earlier set first.
                detailReturnPreloadTargets += preloadTarget
                WfGlide.load(
                    context = preloadTarget,
                    source = url,
                    scaleType = ImageView.ScaleType.CENTER_CROP
                )
            }
    }

    private fun clearDetailReturnCardPreloads() {
        detailReturnPreloadTargets.forEach { preloadTarget ->
            WfGlide.clear(context, preloadTarget)
        }
        detailReturnPreloadTargets.clear()
    }

    private fun showDetailReturnSnapshotOverlayIfNeeded(expectedCardId: String?) {
        val binding = viewbinding ?: return
        val overlay = binding.ivDetailReturnSnapshotOverlay ?: return
        val snapshot = pendingDetailReturnSnapshot ?: return
        val cardId = expectedCardId?.takeIf { it.isNotBlank() } ?: return
        // The snapshot is shown only when it was captured for this exact card id.
        if (pendingDetailReturnSnapshotCardId != cardId) return
        val anchorView = cardStackLayoutManager?.topView ?: topCardViewHolder?.itemView ?: return
        // If the overlay cannot be placed over the anchor view, nothing is shown.
        if (!applyDetailReturnOverlayBounds(anchorView)) return

        // Cancels any pending dismissal check and a running fade from an earlier return before the
        // overlay is shown again.
        removeCallbacks(detailReturnOverlayCheckRunnable)
        overlay.animate().cancel()
        overlay.setImageBitmap(snapshot)
        overlay.alpha = 1f
        overlay.isVisible = true
        detailReturnOverlayExpectedCardId = cardId
        detailReturnOverlayCheckAttempts = 0
    }

    private fun scheduleDismissDetailReturnSnapshotOverlay(expectedCardId: String?) {
        val overlay = viewbinding?.ivDetailReturnSnapshotOverlay ?: return
        // A hidden overlay means the snapshot was never shown, so the bitmap is recycled right
        // away.
        if (!overlay.isVisible) {
            recyclePendingDetailReturnSnapshot()
            return
        }
        detailReturnOverlayExpectedCardId = expectedCardId
        detailReturnOverlayCheckAttempts = 0
        removeCallbacks(detailReturnOverlayCheckRunnable)
        post(detailReturnOverlayCheckRunnable)
    }

    private fun tryDismissDetailReturnSnapshotOverlay() {
        val overlay = viewbinding?.ivDetailReturnSnapshotOverlay ?: return
        if (!overlay.isVisible) {
            return
        }
        // Polling stops after 18 retries at 16 ms each, about 288 ms after the first check. The
        // overlay then fades even if the card is not ready.
        if (isDetailReturnTargetCardReady() || detailReturnOverlayCheckAttempts >= 18) {
            fadeOutDetailReturnSnapshotOverlay()
            return
        }
        detailReturnOverlayCheckAttempts += 1
        removeCallbacks(detailReturnOverlayCheckRunnable)
        postDelayed(detailReturnOverlayCheckRunnable, 16L)
    }

}
