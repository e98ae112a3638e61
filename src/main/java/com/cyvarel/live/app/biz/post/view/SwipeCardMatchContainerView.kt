package com.cyvarel.live.app.biz.post.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.cyvarel.live.app.biz.post.api.PostApi
import com.cyvarel.live.app.biz.post.heartmatch.detail.CardStackAdapter
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchCardItem
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchTerminalReason
import com.cyvarel.live.app.biz.post.heartmatch.detail.snapshot.HeartMatchSnapshotCardComposer
import com.cyvarel.live.app.biz.post.heartmatch.detail.ui.HeartMatchVoiceCardView
import com.cyvarel.live.app.databinding.ViewHeartMatchCardContainerBinding
import com.cyvarel.live.base.biz.home.HomePagePlayTogetherNoSwipeViewPagerEvent
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.roomsdk.common.biz.cardstackview.CardStackLayoutManager
import com.cyvarel.live.roomsdk.common.biz.cardstackview.CardStackListener
import com.cyvarel.live.roomsdk.common.biz.cardstackview.CardStackView
import com.cyvarel.live.roomsdk.common.biz.cardstackview.Direction
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import rx.Subscription
import rx.subscriptions.CompositeSubscription

/**
 * Container that switches between a collapsed preview and an expanded, swipeable
 * heart-match card stack.
 */
class SwipeCardMatchContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var guideHelper: SwipeCardMatchGuideHelper

    /**
     * The initial value is passed to setFeatureEnabled at the end of init, so enabledChanged is
     * false there and no listener is notified during construction.
     */
    private var isFeatureEnabled: Boolean = ContentRegionHelper.shouldShowHeartMatch()

    private var viewbinding: ViewHeartMatchCardContainerBinding? = null

    private var isExpandedInternal: Boolean = false

    val isExpanded: Boolean
        get() = isExpandedInternal

    private var collapsedHeight: Int = 0
    private var collapsedTitle: String? = null
    private var collapsedSubtitle: String? = null

    private var isCardMatchLoading: Boolean = false

    private var isAudioMuted: Boolean = false

    private var isProgrammaticSwipeInProgress = false

    /**
     * This is lazy so that resources are read only after construction. For example, 70 dp at
     * density 3.0 gives 210 px.
     */
    private val swipeAlphaThresholdPx by lazy(LazyThreadSafetyMode.NONE) {
        SWIPE_ALPHA_THRESHOLD_DP * resources.displayMetrics.density
    }

    private var pendingSwipeDirection: Direction? = null
    private var pendingSwipedCard: HeartMatchCardItem? = null
    private var pendingSwipeDurationSeconds: Long = 1L
    private var pendingNavigationLikeRemoval: PendingNavigationLikeRemoval? = null
    /**
     * This is kept as a field so removeCallbacks can cancel the exact instance that was posted.
     */
    private val pendingNavigationLikeRemovalRunnable = Runnable {
        consumePendingNavigationLikeRemovalIfNeeded()
    }

    private var lastLeaveAt: Long = 0L

    private var hasRequestedHeartMatchStatus: Boolean = false
    private var hasEverRefreshed: Boolean = false
    private var autoRefreshIntervalMs: Long = 0L

    private var isReachLimit: Boolean = false
    private var isTargetUser: Boolean = false
    private var terminalReason: HeartMatchTerminalReason? = null
    private var remainingSwipeCount: Long = 0L

    private var leftExpandedOnLeave: Boolean = false

    private var refreshPendingAfterExpand: Boolean = false

    private var refreshPendingOnOpen: Boolean = false

    private var suppressNextVisibleAutoRefresh: Boolean = false

    private var loadingShownForExpand: Boolean = false

    private var isHostVisible: Boolean = false

    private var alphaAnimator: ValueAnimator? = null

    private var expandAnimator: ValueAnimator? = null

    private var actionSwipePreviewAnimator: ValueAnimator? = null

    private var isAnimating: Boolean = false

    private var onTopCardClickListener: ((HeartMatchCardContext) -> Unit)? = null

    private var onExpandedStateChangedListener: ((Boolean) -> Unit)? = null

    private var onGenderSwitchEnabledChangedListener: ((Boolean) -> Unit)? = null

    private var onLikeTriggeredListener: (() -> Unit)? = null

    private val postApi: PostApi by lazy(LazyThreadSafetyMode.NONE) { createPostApi() }

    private var heartMatchOperateSubscription: Subscription? = null
    private var heartMatchChatActionSubscription: Subscription? = null
    private var heartMatchStatusSubscription: Subscription? = null
    private var heartMatchRecommendSubscription: Subscription? = null
    private val heartMatchExposureSubscriptions: CompositeSubscription by lazy(LazyThreadSafetyMode.NONE) {
        CompositeSubscription()
    }

    private var currentTopCardExposureKey: String? = null
    private var currentTopCardExposureAtMs: Long = 0L
    /**
     * -1 means no top position has been exposed yet.
     */
    private var lastExposedTopPosition: Int = -1

    private var cardStackAdapter: CardStackAdapter? = null
    private var cardStackLayoutManager: CardStackLayoutManager? = null
    private var isCardStackInitialized: Boolean = false
    private var isCardStackSwipeEnabled: Boolean = true

    private var recommendPageSize: Int = DEFAULT_RECOMMEND_PAGE_SIZE
    /**
     * Pages start at 1.
     */
    private var nextCardPage: Int = FIRST_CARD_PAGE_INDEX
    private var hasMoreCardPages: Boolean = true
    private var isNextCardPageLoading: Boolean = false

    private var targetGender: Int = 1
    private var fallbackCardImages: List<String> = emptyList()
    private var terminalCoverImages: List<String> = emptyList()

    private var pendingDetailReturnSnapshot: Bitmap? = null
    private var pendingDetailReturnSnapshotCardId: String? = null
    private val detailReturnSnapshotComposer = HeartMatchSnapshotCardComposer()
    private val detailReturnPreloadTargets: MutableList<ImageView> = ArrayList()
    private var detailReturnOverlayExpectedCardId: String? = null
    private var detailReturnOverlayCheckAttempts: Int = 0
    /**
     * The same instance is posted and removed, so clearing pending state cancels any check still
     * queued.
     */
    private val detailReturnOverlayCheckRunnable = Runnable {
        tryDismissDetailReturnSnapshotOverlay()
    }

    private val cardStackListener: CardStackListener by lazy(LazyThreadSafetyMode.NONE) {
        createCardStackListener()
    }

    private val expandInterpolator: Interpolator = FastOutSlowInInterpolator()
    private val alphaInterpolator: Interpolator = LinearInterpolator()
    private val cardEntryInterpolator: Interpolator = FastOutSlowInInterpolator()

    /**
     * This is null until the layout manager exists.
     */
    private val topCardViewHolder: CardStackAdapter.ViewHolder?
        get() = cardStackLayoutManager?.topPosition?.let { getCardViewHolderAtPosition(it) }

    val collapsedView: SwipeCardMatchCollapsedView?
        get() = viewbinding?.heartMatchCollapsedView

    val cardStackView: CardStackView?
        get() = viewbinding?.heartMatchCardStackView

    init {
        // Passing this as the root attaches the inflated layout directly to this container.
        viewbinding = ViewHeartMatchCardContainerBinding.inflate(LayoutInflater.from(context), this)
        // State is passed as lambdas so the helper reads current values on each call.
        // cardStackLayoutManager stays null until the stack is initialized.
        guideHelper = SwipeCardMatchGuideHelper(
            this,
            requireNotNull(viewbinding),
            { cardStackLayoutManager },
            { resolveCollapsedHeight() },
            { height -> updateHeight(height) },
            { enabled -> setCardStackSwipeEnabled(enabled) },
            { isExpandedInternal },
            { isHostVisible },
            cardEntryInterpolator,
            alphaInterpolator
        )
        setupCollapsedView()
        setupExpandedView()
        applyCollapsedStateImmediately()
        // This runs last because it may call initialize() or hide the view, and both need the
        // bindings and the collapsed state set up above.
        setFeatureEnabled(isFeatureEnabled)
    }

    fun setOnTopCardClickListener(listener: ((HeartMatchCardContext) -> Unit)?) {
        onTopCardClickListener = listener
    }

    fun setOnExpandedStateChangedListener(listener: ((Boolean) -> Unit)?) {
        onExpandedStateChangedListener = listener
        // The new listener is called once right away with the current state.
        listener?.invoke(isExpandedInternal)
    }

    fun setOnGenderSwitchEnabledChangedListener(listener: ((Boolean) -> Unit)?) {
        onGenderSwitchEnabledChangedListener = listener
        // The new listener is called once right away with the current value.
        listener?.invoke(isGenderSwitchEnabled())
    }

    fun setOnLikeTriggeredListener(listener: (() -> Unit)?) {
        onLikeTriggeredListener = listener
    }

    fun isAudioMuted(): Boolean = isAudioMuted

    /**
     * Switching is blocked while cards load or while the expand loading state is shown.
     */
    fun isGenderSwitchEnabled(): Boolean {
        return isFeatureEnabled
                && !isCardMatchLoading
                && !loadingShownForExpand
    }

    fun setAudioMuted(muted: Boolean) {
        val wasMuted = isAudioMuted
        isAudioMuted = muted
        // Playback stops only on the change to muted. Unmuting only re-enables autoplay.
        if (muted && !wasMuted) {
            HeartMatchVoiceCardView.stopCurrentPlayingIfNeeded()
        }
        updateVoiceCardAutoPlay(!isAudioMuted)
    }

    @Suppress("unused")
    fun toggleAudioMuted(): Boolean {
        setAudioMuted(!isAudioMuted)
        return isAudioMuted
    }

    fun refreshCardPool() {
        if (!isFeatureEnabled) {
            return
        }
        // Otherwise the refresh is deferred and handled when the stack is next opened while
        // visible.
        if (isExpandedInternal && isHostVisible) {
            refreshCardData()
        } else {
            refreshPendingOnOpen = true
        }
    }

    /**
     * Captures a snapshot for the card expected on top after returning from the detail page
     * and preloads the covers of the following cards.
     */
    fun prepareDetailReturnVisualState(cardContext: HeartMatchCardContext) {
        if (!isFeatureEnabled) {
            return
        }
        // The snapshot targets the second card because it is expected to be on top after
        // returning.
        capturePendingDetailReturnSnapshot(cardContext.secondCardId)
        preloadDetailReturnCardCovers(cardContext.secondCardCoverUrl, cardContext.thirdCardCoverUrl)
    }

    fun clearPendingDetailReturnVisualState() {
        // Cancel the queued check first so it cannot touch the overlay while it is being reset.
        removeCallbacks(detailReturnOverlayCheckRunnable)
        detailReturnOverlayExpectedCardId = null
        detailReturnOverlayCheckAttempts = 0
        viewbinding?.ivDetailReturnSnapshotOverlay?.animate()?.cancel()
        viewbinding?.ivDetailReturnSnapshotOverlay?.apply {
            isVisible = false
            // Reset the transforms so the next time the overlay is shown it starts from neutral
            // values.
            alpha = 1f
            translationX = 0f
            translationY = 0f
            setImageDrawable(null)
        }
        recyclePendingDetailReturnSnapshot()
        clearDetailReturnCardPreloads()
    }

    fun suppressAutoRefreshOnNextVisibleRestore() {
        suppressNextVisibleAutoRefresh = true
    }

    fun setFeatureEnabled(enabled: Boolean) {
        // This must be computed before the assignment below overwrites the old value.
        val enabledChanged = isFeatureEnabled != enabled
        isFeatureEnabled = enabled
        if (!enabled) {
            // This is posted on every disable call, even when the feature was already off.
            EventBus.getDefault().post(HomePagePlayTogetherNoSwipeViewPagerEvent(true))
            onHostVisibilityChanged(false)
            resetStateForFeatureDisabled()
            isVisible = false
            // Listeners are notified only on a real change, so repeated calls send no duplicate
            // events.
            if (enabledChanged) {
                dispatchExpandedStateChanged(false)
                dispatchGenderSwitchEnabledChanged()
            }
            return
        }

        isVisible = true
        if (enabledChanged) {
            updateViewVisibility(isExpandedInternal)
            dispatchExpandedStateChanged(isExpandedInternal)
            dispatchGenderSwitchEnabledChanged()
        }
        // This runs on every enable call, not only when the state changes.
        initialize()
    }

    fun setTargetGender(gender: Int) {
        // An invalid value is logged and dropped, and the previous targetGender is kept.
        if (!isValidTargetGender(gender)) {
            HyLog.w(TAG, "ignore invalid targetGender=$gender", true)
            return
        }
        targetGender = gender
    }

    private fun setupCollapsedView() {
        viewbinding?.heartMatchCollapsedView?.setOnClickListener {
            open(animated = true)
        }
    }

    private fun setupExpandedView() {
        viewbinding?.swipeCardBottom?.setOnClickListener {
            close()
        }
        viewbinding?.llTerminalFooter?.setOnClickListener {
            close()
        }
        viewbinding?.ivTerminalFooterArrow?.setOnClickListener {
            close()
        }
    }

    private companion object {
        private const val ACTION_BUTTON_DRAG_MIN_OFFSET_DP = 48.0f
        private const val ACTION_BUTTON_DRAG_PREVIEW_DURATION_MS = 220L
        private const val ACTION_BUTTON_DRAG_PREVIEW_RATIO = 0.25f
        private const val CARD_ENTRY_ANIM_DURATION_MS = 500L
        /**
         * Each of the 3 visible cards starts 100 ms after the previous one. The last starts at 200
         * ms and ends at 700 ms.
         */
        private const val CARD_ENTRY_ANIM_STAGGER_MS = 100L
        private const val CARD_ENTRY_VISIBLE_COUNT = 3
        private const val CARD_PAGE_PREFETCH_THRESHOLD = 3
        private const val DEFAULT_ANIM_DURATION = 500L
        private const val DEFAULT_RECOMMEND_PAGE_SIZE = 3
        private const val DETAIL_RETURN_OVERLAY_CHECK_INTERVAL_MS = 16L
        private const val DETAIL_RETURN_OVERLAY_FADE_DURATION_MS = 120L
        /**
         * Combined with the 16 ms interval, the overlay check runs at most 18 times, so it gives
         * up after about 288 ms.
         */
        private const val DETAIL_RETURN_OVERLAY_MAX_CHECK_COUNT = 18
        private const val FALLBACK_CARD_COUNT = 3
        private const val FIRST_CARD_PAGE_INDEX = 1
        private const val HEART_MATCH_OPERATE_DISLIKE = 2
        private const val HEART_MATCH_OPERATE_LIKE = 1
        private const val HEART_MATCH_OPERATE_LIMIT_CODE = 1L
        private const val INVALID_CARD_PAGE_INDEX = -1
        private const val NAVIGATION_LIKE_REMOVAL_DELAY_MS = 1500L
        private const val SWIPE_ALPHA_THRESHOLD_DP = 70.0f
        private const val SWIPE_DISLIKE_STROKE_COLOR = -2138336348
        private const val SWIPE_LIKE_STROKE_COLOR = -2130744666
        private const val SWIPE_STROKE_CORNER_RADIUS_DP = 20.0f
        private const val SWIPE_STROKE_WIDTH_DP = 4.0f
        private const val TAG = "SwipeCardMatchContainer"

        // Stack positions relative to the top card
        private val DIMMED_STACK_RELATIVE_POSITIONS: IntRange = 1..2
        /**
         * The set of preview positions to blur is chosen by how many cards remain.
         */
        private val PREVIEW_BLUR_RELATIVE_POSITIONS_ONE_REMAINING: Set<Int> = setOf(1, 2)
        private val PREVIEW_BLUR_RELATIVE_POSITIONS_TWO_REMAINING: Set<Int> = setOf(2)
    }
}
