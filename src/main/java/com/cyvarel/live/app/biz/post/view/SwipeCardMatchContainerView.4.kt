package com.cyvarel.live.app.biz.post.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.post.bean.HeartMatchStatusResponse
import com.cyvarel.live.app.biz.post.heartmatch.HeartMatchEntryStateHelper
import com.cyvarel.live.app.biz.post.heartmatch.HeartMatchReportHelper
import com.cyvarel.live.app.biz.post.heartmatch.detail.CardStackAdapter
import com.cyvarel.live.app.databinding.ViewHeartMatchCardContainerBinding
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.common.biz.cardstackview.CardStackLayoutManager
import com.cyvarel.live.roomsdk.common.biz.cardstackview.Direction
import com.cyvarel.live.roomsdk.common.biz.cardstackview.Duration
import com.cyvarel.live.roomsdk.common.biz.cardstackview.SwipeAnimationSetting
import com.cyvarel.live.roomsdk.common.biz.cardstackview.SwipeableMethod
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SwipeCardMatchContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var viewbinding: ViewHeartMatchCardContainerBinding? = null

    /**
     * Read once at construction; later region changes do not affect this view.
     */
    private var isFeatureEnabled = ContentRegionHelper.shouldShowHeartMatch()

    private var cardStackAdapter: CardStackAdapter? = null
    private var cardStackLayoutManager: CardStackLayoutManager? = null
    private var collapsedTitle: String? = null
    private var collapsedSubtitle: String? = null
    private var recommendPageSize: Int = 0
    private var fallbackCardImages: List<String> = emptyList()
    private var terminalCoverImages: List<String> = emptyList()
    private var autoRefreshIntervalMs: Long = 0L
    private var isCardStackSwipeEnabled: Boolean = false
    private var targetGender: Int = 0
    private var isTargetUser: Boolean = false
    private var hasRequestedHeartMatchStatus: Boolean = false
    private var isExpandedInternal: Boolean = false
    private var isAnimating: Boolean = false
    private var isCardMatchLoading: Boolean = false
    private var loadingShownForExpand: Boolean = false
    internal var isProgrammaticSwipeInProgress: Boolean = false
    private var onTopCardClickListener: ((HeartMatchCardContext) -> Unit)? = null
    private var onLikeTriggeredListener: (() -> Unit)? = null
    private var heartMatchStatusSubscription: Subscription? = null
    /**
     * Fetches status at most once unless forced; a forced call first drops any request still in
     * flight so a stale response cannot overwrite the newer one.
     */
    private fun requestHeartMatchStatusIfNeeded(
        force: Boolean,
        syncExpandedStateFromStatus: Boolean = false
    ) {
        if (!isFeatureEnabled) {
            return
        }
        if (force) {
            heartMatchStatusSubscription?.unsubscribe()
            heartMatchStatusSubscription = null
        } else if (hasRequestedHeartMatchStatus) {
            return
        }
        // Set before the request starts so overlapping non-forced calls do not fire a second
        // request.
        hasRequestedHeartMatchStatus = true
        heartMatchStatusSubscription = getPostApi().heartMatchStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GeneralSafeV1Observer({
                heartMatchStatusSubscription = null
                applyHeartMatchStatus(it, syncExpandedStateFromStatus)
            }, errorAction = {
                heartMatchStatusSubscription = null
                hasRequestedHeartMatchStatus = false
            }))
    }

    private fun applyHeartMatchStatus(data: HeartMatchStatusResponse?, syncExpandedStateFromStatus: Boolean) {
        val cardConfig = data?.card_config
        isTargetUser = data?.is_target_user == true
        collapsedTitle = cardConfig?.title
        collapsedSubtitle = cardConfig?.subtitle
        fallbackCardImages = cardConfig?.fallback_card_images.orEmpty()
        terminalCoverImages = cardConfig?.cover_images.orEmpty()
        // Missing or non-positive page size falls back to 3.
        recommendPageSize = cardConfig?.get_card_page_size
            ?.takeIf { it > 0 } ?: 3
        // Server sends the refresh interval in seconds; non-positive values disable auto refresh.
        autoRefreshIntervalMs = cardConfig
            ?.left_seconds_to_refresh
            ?.takeIf { it > 0 }
            ?.times(1000L)
            ?: 0L
        applySwipeInfo(data?.swipe_info)
        bindCollapsedContent(remainingCount = data?.swipe_info?.rest_count)
        if (syncExpandedStateFromStatus) {
            // Auto-opens only for target users and only when the entry helper reports a first
            // entry for the current user; otherwise it snaps closed with no animation.
            if (isTargetUser && HeartMatchEntryStateHelper.consumeFirstAppEntry(AccountManager.getInstance().currentUserId)) {
                open(animate = true, fromUser = false)
            } else {
                close(animate = false)
            }
        }

        updateTerminalStateForTopCard()
    }

    private fun startCardMatchLoading() {
        isCardMatchLoading = true
        // Voice autoplay and swiping stay off while the loading view runs; the gender switch reads
        // isCardMatchLoading, so it is notified after the flag changes.
        updateVoiceCardAutoPlay(false, true)
        setCardStackSwipeEnabled(false)
        dispatchGenderSwitchEnabledChanged()

        val selfAvatarUrl = AccountManager.getInstance()
            .userInfo
            ?.avatar_urls
            ?.lowResolution
        viewbinding?.heartMatchLoadingView?.startLoading(selfAvatarUrl)
    }

    private fun finishCardMatchLoading() {
        if (!isCardMatchLoading) {
            return
        }
        val finishLoading = finishLoading@{
            // Detached from the window: clear loading and re-enable swiping without running any
            // animation.
            if (!isAttachedToWindow) {
                isCardMatchLoading = false
                setCardStackSwipeEnabled(true)
                dispatchGenderSwitchEnabledChanged()
                return@finishLoading
            }
            isCardMatchLoading = false
            loadingShownForExpand = false
            dispatchGenderSwitchEnabledChanged()
            // Collapsed: no card entry animation, only the terminal state is refreshed.
            if (!isExpandedInternal) {
                updateTerminalStateForTopCard()
                return@finishLoading
            }

            viewbinding?.heartMatchCardStackView?.visibility = VISIBLE
            playCardEntryAnimation {
                viewbinding?.heartMatchContentContainer?.visibility = VISIBLE
                viewbinding?.heartMatchContentContainer?.alpha = 1f
                viewbinding?.heartMatchBgView?.visibility = VISIBLE
                viewbinding?.heartMatchBgView?.alpha = 1f
                (findViewTreeLifecycleOwner() ?: context as? LifecycleOwner)?.lifecycleScope?.launch {
                    updateTerminalStateForTopCard(50)
                    delay(50L)
                    isAnimating = false
                }
                applyPendingCardStackSwipeEnabled()
                tryOpenPendingExpanded()
            }
        }
        val loadingView = viewbinding?.heartMatchLoadingView
        // Without a loading view the completion runs at once; otherwise it runs when the loading
        // view finishes.
        if (loadingView == null) {
            finishLoading()
        } else {
            loadingView.finishLoading(finishLoading)
        }
    }

    /**
     * Disabling first cancels any preview and puts the card back, so it is not left offset while
     * swipes are blocked. SwipeableMethod.None blocks programmatic swipe() as well as drags.
     */
    private fun setCardStackSwipeEnabled(enabled: Boolean) {
        if (!enabled) {
            cancelActionSwipePreview(resetCardPosition = true)
        }
        isCardStackSwipeEnabled = enabled
        cardStackLayoutManager?.setSwipeableMethod(
            if (enabled) SwipeableMethod.AutomaticAndManual else SwipeableMethod.None
        )
    }

    /**
     * The flag is raised before the preview animation so taps arriving during it are rejected by
     * the click and swipe guards; every early return below lowers it again.
     */
    private fun swipeByActionButton(expectedTopPosition: Int, direction: Direction) {
        if (!canSwipeByActionButton(expectedTopPosition)) {
            return
        }
        reportCardClickBySwipeDirection(direction)
        isProgrammaticSwipeInProgress = true
        playActionSwipePreview(direction) {
            // State can change while the preview plays (collapse, loading, stack moved), so the
            // guards are checked again before committing the swipe.
            if (!canContinueActionSwipe(expectedTopPosition)) {
                isProgrammaticSwipeInProgress = false
                cancelActionSwipePreview(resetCardPosition = true)
                return@playActionSwipePreview
            }

            cachePendingSwipeIfNeeded(expectedTopPosition, direction)

            val layoutManager = cardStackLayoutManager
            val stackView = viewbinding?.heartMatchCardStackView
            if (layoutManager == null || stackView == null) {
                isProgrammaticSwipeInProgress = false
                cancelActionSwipePreview(resetCardPosition = true)
                return@playActionSwipePreview
            }

            // This setting is read by the next swipe() call, so it must be set just before it.
            layoutManager.setSwipeAnimationSetting(
                SwipeAnimationSetting.Builder()
                    .setDirection(direction)
                    .setDuration(Duration.Slow.duration)
                    .setInterpolator(AccelerateInterpolator())
                    .build()
            )
            stackView.swipe()
        }
    }

    private fun canSwipeByActionButton(expectedTopPosition: Int): Boolean {
        val layoutManager = cardStackLayoutManager ?: return false
        val stackView = viewbinding?.heartMatchCardStackView ?: return false
        val adapter = cardStackAdapter ?: return false
        if (!isExpandedInternal ||
            isAnimating ||
            isCardMatchLoading ||
            loadingShownForExpand ||
            !isCardStackSwipeEnabled ||
            isProgrammaticSwipeInProgress ||
            !stackView.isAttachedToWindow ||
            !stackView.isShown
        ) {
            return false
        }
        // expectedTopPosition is the card the button was bound to; a mismatch means the stack has
        // moved on and the tap would act on a different card.
        if (expectedTopPosition != layoutManager.topPosition) {
            return false
        }
        // A top position at or past itemCount means the stack is used up.
        if (layoutManager.topPosition >= adapter.itemCount) {
            return false
        }
        val topCard = adapter.getCardItemAt(expectedTopPosition)
        if (topCard?.isRecommendationCard() != true) {
            return false
        }
        return !layoutManager.cardStackState.status.isBusy
    }

    private fun handleRoomClick(expectedTopPosition: Int) {
        if (!isExpandedInternal ||
            isAnimating ||
            isCardMatchLoading ||
            loadingShownForExpand ||
            !isCardStackSwipeEnabled ||
            isProgrammaticSwipeInProgress
        ) {
            return
        }
        val layoutManager = cardStackLayoutManager ?: return
        val adapter = cardStackAdapter ?: return
        if (layoutManager.cardStackState.status.isBusy ||
            expectedTopPosition != layoutManager.topPosition
        ) {
            return
        }

        val topCard = adapter.getCardItemAt(expectedTopPosition)
            ?.takeIf { it.isRecommendationCard() }
            ?: return
        val joinRoomId = topCard.roomId
        val joinMemberId = topCard.memberId
        // Both ids must be positive; the room cannot be opened for a card missing either.
        if (joinRoomId <= 0L || joinMemberId <= 0L) {
            return
        }

        HeartMatchReportHelper.reportCardClick(
            context,
            targetGender,
            HeartMatchReportHelper.ClickContent.ENTER_ROOM_BUTTON
        )

        playTopCardRoomLikeFx()
        onLikeTriggeredListener?.invoke()
        reportActionButtonLikeOperate(
            memberId = joinMemberId,
            source = "room"
        )
        // Marked before opening the room and scheduled after it, so the liked card is removed once
        // the room screen has been launched.
        markPendingNavigationLikeRemoval(topCard)

        OpenRoomUtils.openRoom(context, joinRoomId, "slide_card_function_joinroom", JSONObject().apply {
            put("follow_mid", joinMemberId)
            put("isUpMic", false)
        })
        schedulePendingNavigationLikeRemoval()
    }

    private fun handleTopCardClick(expectedTopPosition: Int) {
        if (!isExpandedInternal ||
            isAnimating ||
            isCardMatchLoading ||
            loadingShownForExpand ||
            !isCardStackSwipeEnabled ||
            isProgrammaticSwipeInProgress
        ) {
            return
        }
        val layoutManager = cardStackLayoutManager ?: return
        val adapter = cardStackAdapter ?: return
        if (layoutManager.cardStackState.status.isBusy ||
            expectedTopPosition != layoutManager.topPosition
        ) {
            return
        }
        val topCard = adapter.getCardItemAt(expectedTopPosition)
            ?.takeIf { it.isRecommendationCard() }
            ?: return
        // The second and third entries are null when past the end or when they are not
        // recommendation cards; only the top card is required.
        val secondCard = adapter.getCardItemAt(expectedTopPosition + 1)
            ?.takeIf { it.isRecommendationCard() }
        val thirdCard = adapter.getCardItemAt(expectedTopPosition + 2)
            ?.takeIf { it.isRecommendationCard() }
        val topRoomId = adapter.getCardIdAt(expectedTopPosition, true) ?: return
        val secondRoomId = adapter.getCardIdAt(expectedTopPosition + 1, true)
        val thirdRoomId = adapter.getCardIdAt(expectedTopPosition + 2, true)
        val stackView = viewbinding?.heartMatchCardStackView
        val topCardHolder = (if (stackView != null) {
            // If the stack view exists but has no top view yet, the click is dropped.
            val topView = layoutManager.topView ?: return
            stackView.findContainingViewHolder(topView)
        } else {
            null
        }) as? CardStackAdapter.ViewHolder
        // Uses the cover the user scrolled to on the top card, falling back to the card's default
        // cover when the holder is missing or the URL is blank.
        val selectedCoverUrl = topCardHolder
            ?.currentSelectedCoverUrl
            ?.takeIf { it.isNotBlank() }
            ?: topCard.coverUrl
        val selectedAlbumIndex = topCardHolder?.currentSelectedAlbumIndex ?: 0
        val context = HeartMatchCardContext(
            topRoomId,
            topCard.displayName,
            selectedCoverUrl,
            selectedAlbumIndex,
            topCard.memberId,
            secondRoomId,
            secondCard?.displayName,
            secondCard?.coverUrl,
            thirdRoomId,
            thirdCard?.displayName,
            thirdCard?.coverUrl
        )
        onTopCardClickListener?.invoke(context)
    }

}
