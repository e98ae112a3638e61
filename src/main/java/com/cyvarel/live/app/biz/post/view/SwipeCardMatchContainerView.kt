/*
 * Hosts a heart-match feature that animates its own layout height between a collapsed preview and
 * an expanded, swipeable card stack driven by CardStackLayoutManager and CardStackAdapter.
 * Expanding shows a loading view while the first card page loads from
 * HeartMatchCardMockRepository. Later pages are appended once three or fewer recommendation cards
 * remain from the top. Manual swipes, action buttons, room and chat entries, and results brought
 * back from a detail page all advance the stack and send like or dislike operates through PostApi.
 * The swipe info in those responses sets the limit, the remaining count and the terminal overlay.
 * Host visibility, mute, expansion and loading together gate voice-card autoplay.
 */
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
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.app.biz.post.heartmatch.detail.CardStackAdapter.ViewHolder
import com.cyvarel.live.app.biz.post.heartmatch.detail.HeartMatchCardMockRepository
import android.view.animation.AccelerateInterpolator
import com.cyvarel.live.roomsdk.common.biz.cardstackview.Duration
import com.cyvarel.live.roomsdk.common.biz.cardstackview.SwipeAnimationSetting
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.post.bean.HeartMatchStatusResponse
import com.cyvarel.live.app.biz.post.heartmatch.HeartMatchEntryStateHelper
import com.cyvarel.live.app.biz.post.heartmatch.HeartMatchReportHelper
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.common.biz.cardstackview.SwipeableMethod
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchSwipeDirection
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchSwipeResult
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import android.animation.Animator
import android.view.ViewGroup
import com.cyvarel.live.app.biz.post.bean.HeartMatchOperateResponse
import rx.functions.Action1
import kotlin.math.roundToInt
import com.cyvarel.live.app.biz.post.bean.HeartMatchExposureResponse
import com.cyvarel.live.app.biz.post.bean.HeartMatchSwipeStatus
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchCardType
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardPlayManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import kotlin.math.abs

/**
 * Container that switches between a collapsed preview and an expanded, swipeable
 * heart-match card stack. It plays the entry animation of the card stack, updates the alpha of
 * the swipe indicators and the stroke of the top card, and holds the data classes used with the
 * heart match cards.
 */
class SwipeCardMatchContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created in init with lambdas that read this view's fields at call time. The helper therefore
     * sees the current layout manager, heights, expansion and host visibility, not values captured
     * at construction.
     */
    internal lateinit var guideHelper: SwipeCardMatchGuideHelper

    /**
     * Starts from ContentRegionHelper.shouldShowHeartMatch(), and init passes it to
     * setFeatureEnabled. While it is false, open, initialize, refreshCardPool,
     * applyDetailSwipeResult and the detail-return and shared-element entry points return early,
     * and the view is hidden.
     */
    private var isFeatureEnabled: Boolean = ContentRegionHelper.shouldShowHeartMatch()

    /**
     * Binding for the container layout, inflated with this view as parent in init. It is read
     * through safe calls or explicit null checks.
     */
    private var viewbinding: ViewHeartMatchCardContainerBinding? = null

    /**
     * Set when a height change finishes (no animation, equal heights, or the end of the height
     * animator) or when the feature is disabled. During an expand animation it therefore still
     * reads false, and isAnimating covers the gap.
     */
    private var isExpandedInternal: Boolean = false

    val isExpanded: Boolean
        get() = isExpandedInternal

    /**
     * Measured height of the collapsed preview. 0 means not yet measured, and
     * resolveCollapsedHeight then measures on demand; onSizeChanged refreshes it.
     */
    private var collapsedHeight: Int = 0
    /**
     * Title and subtitle from the status response's card config, passed to the collapsed view by
     * bindCollapsedContent together with the remaining count.
     */
    private var collapsedTitle: String? = null
    private var collapsedSubtitle: String? = null

    /**
     * True from startCardMatchLoading until finishCardMatchLoading's callback runs. While it is
     * set, swipes, action buttons, the gender switch and voice autoplay are held off.
     */
    private var isCardMatchLoading: Boolean = false

    /**
     * Only affects voice-card autoplay and the stop of the playing card; see setAudioMuted.
     */
    private var isAudioMuted: Boolean = false

    /**
     * Set by swipeByActionButton before its preview nudge starts. Here it is cleared on that
     * method's failure paths, when swipe is disabled while a preview animator exists, and on
     * refresh, release, detach and feature disable. While true, button, room, chat, card-tap and
     * detail-return actions are refused.
     */
    internal var isProgrammaticSwipeInProgress = false

    /**
     * Horizontal drag distance at which the like/nope indicators reach full alpha. At density 3 it
     * is 210 px, so a card moved 105 px shows them at 0.5.
     */
    private val swipeAlphaThresholdPx by lazy(LazyThreadSafetyMode.NONE) {
        SWIPE_ALPHA_THRESHOLD_DP * resources.displayMetrics.density
    }

    /**
     * The swiped card and its direction, recorded just before a swipe animation and consumed by
     * reportPendingSwipeOperate once the swipe lands.
     */
    private var pendingSwipeDirection: Direction? = null
    private var pendingSwipedCard: HeartMatchCardItem? = null
    /**
     * Seconds the swiped card stayed on top, at least 1; clearing also puts it back to 1.
     */
    private var pendingSwipeDurationSeconds: Long = 1L
    /**
     * Set after a room or chat like. The runnable below moves past that card 1500 ms later if it
     * is still on top.
     */
    private var pendingNavigationLikeRemoval: PendingNavigationLikeRemoval? = null
    /**
     * Kept as a single instance so removeCallbacks can cancel an earlier schedule before a new one
     * is posted.
     */
    private val pendingNavigationLikeRemovalRunnable = Runnable {
        consumePendingNavigationLikeRemovalIfNeeded()
    }

    /**
     * Wall-clock time at which the host went invisible while expanded. The next visible restore
     * compares it with autoRefreshIntervalMs.
     */
    private var lastLeaveAt: Long = 0L

    /**
     * Limits non-forced status requests to one. It is cleared on request error, on detach with a
     * request in flight, and when the feature is disabled, so the next non-forced call asks again.
     */
    private var hasRequestedHeartMatchStatus: Boolean = false
    /**
     * Becomes true once the first page load finishes, whether it succeeded or fell back. Until
     * then, each return to host visibility triggers a refresh instead of the interval check.
     */
    private var hasEverRefreshed: Boolean = false
    /**
     * Time the host must stay away, after leaving while expanded, before its return triggers a
     * refresh. 0 disables this.
     */
    private var autoRefreshIntervalMs: Long = 0L

    /**
     * Set by applySwipeInfo. A reached limit turns a recommendation card on top into
     * TIMES_EXHAUSTED and switches off preview blur. The remaining count, clamped at 0, picks the
     * blur pattern.
     */
    private var isReachLimit: Boolean = false
    /**
     * From the status response. Together with the first app entry it decides whether the stack
     * opens by itself.
     */
    private var isTargetUser: Boolean = false
    /**
     * Terminal reason of the most recently loaded page; cleared together with the paging state.
     */
    private var terminalReason: HeartMatchTerminalReason? = null
    private var remainingSwipeCount: Long = 0L

    /**
     * Records that the host left while expanded, so the next visible restore checks the
     * auto-refresh interval. That restore clears it.
     */
    private var leftExpandedOnLeave: Boolean = false

    /**
     * A refresh requested while collapsed or mid-animation. It runs when the expand animation
     * ends.
     */
    private var refreshPendingAfterExpand: Boolean = false

    /**
     * A refresh deferred to the next open; handleExpand consumes it, or sets it again while the
     * host is hidden.
     */
    private var refreshPendingOnOpen: Boolean = false

    /**
     * One-shot flag that skips the interval check on the next visible restore. It is cleared by
     * the next restore that comes after a first refresh.
     */
    private var suppressNextVisibleAutoRefresh: Boolean = false

    /**
     * Set when the loading view is shown for an expand. Only finishCardMatchLoading (while
     * attached) or a feature disable clears it. Like isCardMatchLoading, it blocks interaction and
     * hides the stack.
     */
    private var loadingShownForExpand: Boolean = false

    /**
     * Visibility reported by the host through onHostVisibilityChanged, separate from this view's
     * own visibility.
     */
    private var isHostVisible: Boolean = false

    /**
     * Fades the stack and the bottom bar during a height change.
     */
    private var alphaAnimator: ValueAnimator? = null

    /**
     * Drives the layout height between collapsed and expanded.
     */
    private var expandAnimator: ValueAnimator? = null

    /**
     * Short nudge played before a button-triggered swipe; non-null only while it runs.
     */
    private var actionSwipePreviewAnimator: ValueAnimator? = null

    /**
     * True while the height animator runs. It is also set false 50 ms after the entry animation
     * that follows a load.
     */
    private var isAnimating: Boolean = false

    /**
     * Receives the context of the top three cards when the top card is tapped; see
     * handleTopCardClick.
     */
    private var onTopCardClickListener: ((HeartMatchCardContext) -> Unit)? = null

    /**
     * Told of each committed expanded state. A newly set listener gets the current state at once.
     */
    private var onExpandedStateChangedListener: ((Boolean) -> Unit)? = null

    private var onGenderSwitchEnabledChangedListener: ((Boolean) -> Unit)? = null

    /**
     * Called for right swipes, room entry and say-hi. Likes made on the detail page do not call
     * it.
     */
    private var onLikeTriggeredListener: (() -> Unit)? = null

    /**
     * Created on first use. Status, operate and exposure calls go through it; card pages come from
     * the repository instead.
     */
    private val postApi: PostApi by lazy(LazyThreadSafetyMode.NONE) { SwipeCardMatchContainerViewPostApi() }

    /**
     * Latest tracked operate request. The button and detail paths unsubscribe it before starting a
     * new one, while swipe operates replace it without cancelling.
     */
    private var heartMatchOperateSubscription: Subscription? = null
    private var heartMatchChatActionSubscription: Subscription? = null
    /**
     * Status request in flight, or null.
     */
    private var heartMatchStatusSubscription: Subscription? = null
    /**
     * Page request shared by first-page refreshes and next-page loads, so starting either one
     * cancels the other.
     */
    private var heartMatchRecommendSubscription: Subscription? = null
    /**
     * Exposure requests can overlap, one per top card. Each removes itself when it completes, and
     * clear() cancels the rest.
     */
    private val heartMatchExposureSubscriptions: CompositeSubscription by lazy(LazyThreadSafetyMode.NONE) {
        CompositeSubscription()
    }

    /**
     * Key (the cardId, or the member id as text when the id is blank) and time of the last
     * reported exposure. Together they give how long the swiped card stayed on top.
     */
    private var currentTopCardExposureKey: String? = null
    private var currentTopCardExposureAtMs: Long = 0L
    /**
     * Top position last reported as an exposure, or -1 for none, so the same position is not
     * reported twice.
     */
    private var lastExposedTopPosition: Int = -1

    private var cardStackAdapter: CardStackAdapter? = null
    private var cardStackLayoutManager: CardStackLayoutManager? = null
    /**
     * Makes ensureCardStackInitialized build the manager and adapter only once.
     */
    private var isCardStackInitialized: Boolean = false
    /**
     * Local copy of the swipe enablement given to the manager; the button handlers read it.
     */
    private var isCardStackSwipeEnabled: Boolean = true

    /**
     * Page size from the status config; 3 when missing or non-positive.
     */
    private var recommendPageSize: Int = DEFAULT_RECOMMEND_PAGE_SIZE
    /**
     * Next page to load, starting at 1. It becomes -1 when a page reports no next page or the
     * first load fails, which stops prefetching.
     */
    private var nextCardPage: Int = FIRST_CARD_PAGE_INDEX
    private var hasMoreCardPages: Boolean = true
    private var isNextCardPageLoading: Boolean = false

    /**
     * Gender filter sent with every page request; setTargetGender accepts only 1 and 2.
     */
    private var targetGender: Int = 1
    private var fallbackCardImages: List<String> = emptyList()
    /**
     * Cover images from the status config. They feed the collapsed view and the terminal fallback
     * cards.
     */
    private var terminalCoverImages: List<String> = emptyList()

    /**
     * Bitmap of the card behind the top, captured before the detail page opens, and the card id it
     * shows. It is recycled whenever replaced or cleared.
     */
    private var pendingDetailReturnSnapshot: Bitmap? = null
    private var pendingDetailReturnSnapshotCardId: String? = null
    private val detailReturnSnapshotComposer = HeartMatchSnapshotCardComposer()
    /**
     * Off-screen ImageViews that hold cover preloads, so they can be cleared later.
     */
    private val detailReturnPreloadTargets: MutableList<ImageView> = ArrayList()
    /**
     * Card id the overlay waits for, and how many 16 ms polls have run; see
     * tryDismissDetailReturnSnapshotOverlay.
     */
    private var detailReturnOverlayExpectedCardId: String? = null
    private var detailReturnOverlayCheckAttempts: Int = 0
    private val detailReturnOverlayCheckRunnable = Runnable {
        tryDismissDetailReturnSnapshotOverlay()
    }

    /**
     * Built on first use with a reference to this container, and handed to the layout manager in
     * ensureCardStackInitialized.
     */
    private val cardStackListener: CardStackListener by lazy(LazyThreadSafetyMode.NONE) {
        SwipeCardMatchContainerViewCardStackListener(this)
    }

    private val expandInterpolator: Interpolator = FastOutSlowInInterpolator()
    private val alphaInterpolator: Interpolator = LinearInterpolator()
    /**
     * Also paces the action-swipe preview nudge.
     */
    private val cardEntryInterpolator: Interpolator = FastOutSlowInInterpolator()

    /**
     * Holder bound to the manager's current top position. It is null before the stack exists or
     * while nothing is bound there.
     */
    private val topCardViewHolder: CardStackAdapter.ViewHolder?
        get() = cardStackLayoutManager?.topPosition?.let { getCardViewHolderAtPosition(it) }

    val collapsedView: SwipeCardMatchCollapsedView?
        get() = viewbinding?.heartMatchCollapsedView

    val cardStackView: CardStackView?
        get() = viewbinding?.heartMatchCardStackView

    /**
     * Order matters here. The binding must exist before guideHelper takes it, and
     * setFeatureEnabled runs last because it may initialize the stack or reset the state set up
     * above. Since isFeatureEnabled already holds the same value, no change callbacks fire from
     * init.
     */
    init {
        viewbinding = ViewHeartMatchCardContainerBinding.inflate(LayoutInflater.from(context), this)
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
        // Start collapsed without animation; the height itself is applied after a post.
        applyCollapsedStateImmediately()
        setFeatureEnabled(isFeatureEnabled)
    }

    fun setOnTopCardClickListener(listener: ((HeartMatchCardContext) -> Unit)?) {
        onTopCardClickListener = listener
    }

    fun setOnExpandedStateChangedListener(listener: ((Boolean) -> Unit)?) {
        onExpandedStateChangedListener = listener
        // Invokes the new listener once with the current state, so the caller needs no separate
        // query.
        listener?.invoke(isExpandedInternal)
    }

    fun setOnGenderSwitchEnabledChangedListener(listener: ((Boolean) -> Unit)?) {
        onGenderSwitchEnabledChangedListener = listener
        // Same immediate callback, with the current gender switch enablement.
        listener?.invoke(isGenderSwitchEnabled())
    }

    fun setOnLikeTriggeredListener(listener: (() -> Unit)?) {
        onLikeTriggeredListener = listener
    }

    fun isAudioMuted(): Boolean = isAudioMuted

    /**
     * The gender switch is usable only while enabled and with no load shown. For example, it is
     * false from an expand's loading start until that load finishes.
     */
    fun isGenderSwitchEnabled(): Boolean {
        return isFeatureEnabled
                && !isCardMatchLoading
                && !loadingShownForExpand
    }

    /**
     * Stops the playing voice card only on the change from unmuted to muted. Autoplay is then
     * recomputed; unmuting re-enables it only if the other gates in shouldEnableVoiceCardAutoPlay
     * pass.
     */
    fun setAudioMuted(muted: Boolean) {
        val wasMuted = isAudioMuted
        isAudioMuted = muted
        if (muted && !wasMuted) {
            HeartMatchVoiceCardView.stopCurrentPlayingIfNeeded()
        }
        updateVoiceCardAutoPlay(!isAudioMuted)
    }

    @Suppress("unused")
    fun toggleAudioMuted(): Boolean {
        setAudioMuted(!isAudioMuted)
        // Returns the new state, e.g. true right after muting.
        return isAudioMuted
    }

    /**
     * Reloads from page 1 at once when expanded and host-visible; otherwise the refresh waits for
     * the next open.
     */
    fun refreshCardPool() {
        if (!isFeatureEnabled) {
            return
        }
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
        // A snapshot is taken only if the card right behind the top has this id. The covers of the
        // second and third cards are loaded into off-screen views.
        capturePendingDetailReturnSnapshot(cardContext.secondCardId)
        preloadDetailReturnCardCovers(cardContext.secondCardCoverUrl, cardContext.thirdCardCoverUrl)
    }

    /**
     * Stops polling, resets the overlay to hidden, opaque and untransformed with no image, and
     * frees the snapshot bitmap and the preloads.
     */
    fun clearPendingDetailReturnVisualState() {
        removeCallbacks(detailReturnOverlayCheckRunnable)
        detailReturnOverlayExpectedCardId = null
        detailReturnOverlayCheckAttempts = 0
        // Cancel any running fade first, so its end action cannot run after this reset.
        viewbinding?.ivDetailReturnSnapshotOverlay?.animate()?.cancel()
        viewbinding?.ivDetailReturnSnapshotOverlay?.apply {
            isVisible = false
            alpha = 1f
            translationX = 0f
            translationY = 0f
            setImageDrawable(null)
        }
        recyclePendingDetailReturnSnapshot()
        clearDetailReturnCardPreloads()
    }

    /**
     * Makes the next visible restore skip the auto-refresh interval check.
     */
    fun suppressAutoRefreshOnNextVisibleRestore() {
        suppressNextVisibleAutoRefresh = true
    }

    /**
     * Disabling hides the view and clears the feature state; enabling shows it and initializes.
     * Listeners are told only when the flag actually changes.
     */
    fun setFeatureEnabled(enabled: Boolean) {
        val enabledChanged = isFeatureEnabled != enabled
        isFeatureEnabled = enabled
        if (!enabled) {
            // Same event that close() posts.
            EventBus.getDefault().post(HomePagePlayTogetherNoSwipeViewPagerEvent(true))
            // isFeatureEnabled is already false here, so this takes the disabled branch: it only
            // stops the guide and autoplay if the host was visible.
            onHostVisibilityChanged(false)
            resetStateForFeatureDisabled()
            isVisible = false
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
        // Called on every enable. initialize guards itself, so repeated calls neither rebuild the
        // stack nor re-request status.
        initialize()
    }

    fun setTargetGender(gender: Int) {
        // Invalid values are logged and ignored. A valid value only affects later page loads and
        // reports; nothing is reloaded here.
        if (!isValidTargetGender(gender)) {
            HyLog.w(TAG, "ignore invalid targetGender=$gender", true)
            return
        }
        targetGender = gender
    }

    private fun setupCollapsedView() {
        // Tapping the preview counts as a user open, which forces a card refresh in handleExpand.
        viewbinding?.heartMatchCollapsedView?.setOnClickListener {
            open(animate = true, fromUser = true)
        }
    }

    private fun setupExpandedView() {
        // The bottom bar and both terminal footer views collapse the stack.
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

    /**
     * Durations are in milliseconds and sizes in dp. The stroke colors are color ints passed
     * straight to GradientDrawable.setStroke.
     */
    private companion object {
        private const val ACTION_BUTTON_DRAG_MIN_OFFSET_DP = 48.0f
        private const val ACTION_BUTTON_DRAG_PREVIEW_DURATION_MS = 220L
        private const val ACTION_BUTTON_DRAG_PREVIEW_RATIO = 0.25f
        private const val CARD_ENTRY_ANIM_DURATION_MS = 500L
        private const val CARD_ENTRY_ANIM_STAGGER_MS = 100L
        private const val CARD_ENTRY_VISIBLE_COUNT = 3
        private const val CARD_PAGE_PREFETCH_THRESHOLD = 3
        private const val DEFAULT_ANIM_DURATION = 500L
        private const val DEFAULT_RECOMMEND_PAGE_SIZE = 3
        private const val DETAIL_RETURN_OVERLAY_CHECK_INTERVAL_MS = 16L
        private const val DETAIL_RETURN_OVERLAY_FADE_DURATION_MS = 120L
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
         * Preview blur is picked by the remaining swipe count. With 1 left, the two cards behind
         * the top are blurred; with 2 left, only the second card behind it.
         */
        private val PREVIEW_BLUR_RELATIVE_POSITIONS_ONE_REMAINING: Set<Int> = setOf(1, 2)
        private val PREVIEW_BLUR_RELATIVE_POSITIONS_TWO_REMAINING: Set<Int> = setOf(2)
        const val GENDER_MALE = 1
        const val GENDER_FEMALE = 2
        /**
         * Most cards the entry animation moves.
         */
        const val REFERENCE_DECK_SIZE = 3
        /**
         * Entry animation timing: each card slides for 500 ms, each starting 100 ms after the card
         * behind it.
         */
        const val CARD_ENTRY_DURATION_MS = 500L
        const val CARD_ENTRY_STEP_DELAY_MS = 100L
        /**
         * Stroke drawn on the top card while it is dragged: width and corner radius in dp, color
         * chosen by direction.
         */
        const val CARD_STROKE_WIDTH_DP = 4f
        const val CARD_CORNER_RADIUS_DP = 20f
        const val CARD_STROKE_COLOR_LIKE = 0x80FF6AA6.toInt()
        const val CARD_STROKE_COLOR_NOPE = 0x808B93A4.toInt()
    }

    /**
     * Finds the holder bound to [targetPosition]: the top view first, then the adapter lookup,
     * then a scan of the attached children.
     */
    private fun getCardViewHolderAtPosition(targetPosition: Int): ViewHolder? {
        // NO_POSITION never maps to a holder.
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
        // Last resort for holders the adapter lookup misses; falls through to null when no
        // attached child is bound there.
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i) ?: continue
            val holder = recyclerView.getChildViewHolder(child) as? ViewHolder ?: continue
            if (holder.bindingAdapterPosition == targetPosition) {
                return holder
            }
        }
        return null
    }

    /**
     * Pushes the terminal look onto the top card's holder at once instead of waiting for a rebind.
     * It applies only to recommendation cards with a reason, and only when the top holder is bound
     * to that position.
     */
    private fun forceApplyTopCardTerminalRender(
        topPosition: Int,
        topCard: HeartMatchCardItem?,
        terminalReason: HeartMatchTerminalReason?
    ) {
        val reason = terminalReason ?: return
        if (topCard?.isRecommendationCard != true) return
        val topViewHolder = topCardViewHolder ?: return
        if (topViewHolder.bindingAdapterPosition != topPosition) return
        // Keeps the album image the user had selected, falling back to the card's cover when none
        // is selected.
        topViewHolder.forceApplyTerminalRender(
            topCard,
            reason,
            topViewHolder.getCurrentSelectedCoverUrl().ifBlank { topCard.coverUrl }
        )
    }

    /**
     * Only recommendation cards expose their image; a terminal fallback card on top gives null.
     */
    fun getTopCardImageView(): ImageView? {
        if (!isFeatureEnabled) return null
        val topCard = topCardViewHolder ?: return null
        val topPosition = cardStackLayoutManager?.topPosition ?: return null
        val cardItem = cardStackAdapter?.getCardItemAt(topPosition) ?: return null
        if (!cardItem.isRecommendationCard) return null
        return topCard.image
    }

    /**
     * Returns the top image for a shared-element transition only when the top card has
     * expectedCardId and the image is attached, shown and sized. The transition name is set on it
     * as a side effect.
     */
    fun prepareTopCardSharedElement(expectedCardId: String, transitionName: String): ImageView? {
        if (!isFeatureEnabled) return null
        val topPosition = cardStackLayoutManager?.topPosition ?: return null
        val topCardId = cardStackAdapter?.getCardIdAt(topPosition, true) ?: return null
        if (topCardId != expectedCardId) return null
        val topImageView = getTopCardImageView() ?: return null
        if (!topImageView.isAttachedToWindow || !topImageView.isShown || topImageView.width <= 0 || topImageView.height <= 0) {
            return null
        }
        ViewCompat.setTransitionName(topImageView, transitionName)
        return topImageView
    }

    /**
     * Posted to the stack so the sync runs after the pending layout, when holders match the new
     * top position. Callers can skip the voice-card sync.
     */
    internal fun scheduleSyncVisibleCardDepthMask(syncVoiceCardState: Boolean = true) {
        viewbinding?.heartMatchCardStackView?.post {
            syncVisibleCardDepthMask()
            syncVisibleCardCoverPlayback()
            syncVisibleCardPreviewBlur()
            if (syncVoiceCardState) {
                syncVisibleCardVoiceCardState()
            }
        }
    }

    /**
     * Dims the two cards directly behind the top. For example, with top 5, holders at 6 and 7 get
     * the mask while 5 and 8 do not.
     */
    private fun syncVisibleCardDepthMask() {
        val recyclerView = viewbinding?.heartMatchCardStackView ?: return
        val topPosition = cardStackLayoutManager?.topPosition ?: return
        for (index in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(index) ?: continue
            val holder = recyclerView.getChildViewHolder(child) as? ViewHolder ?: continue
            val adapterPosition = holder.bindingAdapterPosition
            // Holders that are being removed have no position and are left as they are.
            if (adapterPosition == RecyclerView.NO_POSITION) continue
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

    /**
     * Same walk as the depth mask, but the blurred offsets come from the remaining swipe count.
     */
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

    /**
     * No blur once the limit is reached. With 1 swipe left, offsets 1 and 2 blur; with 2 left,
     * only offset 2; with 0 or 3 or more, none.
     */
    private fun resolvePreviewBlurRelativePositions(): Set<Int> {
        if (isReachLimit) return emptySet()
        return when (remainingSwipeCount.coerceAtLeast(0L)) {
            1L -> PREVIEW_BLUR_RELATIVE_POSITIONS_ONE_REMAINING
            2L -> PREVIEW_BLUR_RELATIVE_POSITIONS_TWO_REMAINING
            else -> emptySet()
        }
    }

    /**
     * Builds the stack once and asks for status once; repeated calls do nothing more.
     */
    fun initialize() {
        if (!isFeatureEnabled) return
        ensureCardStackInitialized()
        requestHeartMatchStatusIfNeeded(force = false)
    }

    fun open(animate: Boolean = true, fromUser: Boolean = false) {
        if (!isFeatureEnabled) return
        // Read first because a non-animated setExpanded commits the new state at once. With
        // animation the state is still false when handleExpand runs, so a refresh there waits for
        // the animation's end through refreshPendingAfterExpand.
        val wasExpanded = isExpandedInternal
        EventBus.getDefault().post(HomePagePlayTogetherNoSwipeViewPagerEvent(false))
        setExpanded(expanded = true, animate = animate)
        if (!wasExpanded) {
            handleExpand(fromUser)
        }
    }

    /**
     * Not gated by the feature flag. Voice cards are released before the height animation starts.
     */
    fun close(animate: Boolean = true) {
        EventBus.getDefault().post(HomePagePlayTogetherNoSwipeViewPagerEvent(true))
        guideHelper?.onClose()
        updateVoiceCardAutoPlay(false, true)
        setExpanded(expanded = false, animate = animate)
    }

    /**
     * Before the first layout the call retries after a post. The same state with no animation
     * running does nothing; while animating, either target restarts the animation from the current
     * height.
     */
    fun setExpanded(expanded: Boolean, animate: Boolean = true) {
        if (!isFeatureEnabled && expanded) return
        if (!isLaidOut) {
            post { setExpanded(expanded, animate) }
            return
        }
        if (!expanded) {
            // The guide is told of every collapse request, even one that then turns out to be a
            // no-op.
            guideHelper?.onCollapse()
        }

        if (expanded == isExpandedInternal && !isAnimating) {
            return
        }

        // Expanded fills the parent; collapsed fits the preview.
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

    /**
     * Applies the final visibility for a committed state. While expanded, the stack and the
     * loading view exclude each other; an expand during a load shows only the loading view and the
     * bottom bar.
     */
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

    /**
     * Cancels animations and callbacks, unsubscribes the tracked requests, and drops pending
     * swipe, exposure and detail-return state. The cards in the adapter are kept.
     */
    fun release() {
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
        removeCallbacks(pendingNavigationLikeRemovalRunnable)
        pendingNavigationLikeRemoval = null
        resetCardExposureState()
        clearPendingSwipeOperate()
        HeartMatchCardMockRepository.resetExcludeMids()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A card load cut off by an earlier detach is started again once attached.
        if (isExpandedInternal && loadingShownForExpand && !isCardMatchLoading && heartMatchRecommendSubscription == null) {
            // heartMatchRecommendSubscription being null here means no load is in flight to wait
            // for.
            refreshCardData()
        }
    }

    /**
     * Mirrors release, and also clears the flags of interrupted requests so they can be issued
     * again after reattaching.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        updateVoiceCardAutoPlay(false, true)
        cancelActionSwipePreview(true)
        isProgrammaticSwipeInProgress = false
        clearPendingDetailReturnVisualState()
        guideHelper?.release()
        // Only an interrupted status request clears the one-shot flag; a completed request stays
        // counted.
        if (heartMatchStatusSubscription != null) {
            hasRequestedHeartMatchStatus = false
        }
        heartMatchStatusSubscription?.unsubscribe()
        heartMatchStatusSubscription = null
        // A card load cut off by detaching clears its loading flags so a later refresh can run.
        if (heartMatchRecommendSubscription != null) {
            isCardMatchLoading = false
            isNextCardPageLoading = false
        }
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
        HeartMatchCardMockRepository.resetExcludeMids()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keeps the cached collapsed height current when a new size changes the preview's measured
        // height.
        updateCollapsedHeight()
    }

    /**
     * Prefers the parent's height, then this view's measured height, then the current height. In
     * that last case it is not allowed below the collapsed height.
     */
    private fun resolveExpandedHeight(): Int {
        val parentHeight = (parent as? View)?.height ?: 0
        if (parentHeight > 0) {
            return parentHeight
        }
        if (measuredHeight > 0) {
            return measuredHeight
        }
        return height.coerceAtLeast(resolveCollapsedHeight())
    }

    private fun resolveCollapsedHeight(): Int {
        if (collapsedHeight > 0) {
            return collapsedHeight
        }
        updateCollapsedHeight()
        return collapsedHeight.coerceAtLeast(0)
    }

    /**
     * Uses the preview's own measurement when it has one. Otherwise it measures the preview at
     * this view's width with unbounded height; with no width at all, the cache stays as it is.
     */
    private fun updateCollapsedHeight() {
        val collapsedView = viewbinding?.heartMatchCollapsedView ?: return
        if (collapsedView.measuredHeight > 0) {
            collapsedHeight = collapsedView.measuredHeight
            return
        }

        val measureWidth = measuredWidth.takeIf { it > 0 } ?: width.takeIf { it > 0 } ?: return
        collapsedView.measure(
            MeasureSpec.makeMeasureSpec(measureWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        collapsedHeight = collapsedView.measuredHeight
    }

    /**
     * Visibility is set now. The height waits for a post so the view is attached and measured, and
     * it is skipped if an expand already happened by then.
     */
    private fun applyCollapsedStateImmediately() {
        updateViewVisibility(expanded = false)
        post {
            if (!isAttachedToWindow || isExpandedInternal) {
                return@post
            }
            updateCollapsedHeight()
            updateHeight(resolveCollapsedHeight())
        }
    }

    /**
     * Animates from the current height; equal heights commit at once. Cancelling an older animator
     * only clears isAnimating, and the newer animator commits its own state when it ends.
     */
    private fun animateHeight(targetHeight: Int, expanded: Boolean) {
        expandAnimator?.cancel()
        val startHeight = height
        if (startHeight == targetHeight) {
            isExpandedInternal = expanded
            updateViewVisibility(expanded)
            dispatchExpandedStateChanged(expanded)
            return
        }

        // Expanding shows the loading view and hides the stack before the height grows; collapsing
        // hides the terminal text and swaps the preview in at once.
        if (expanded) {
            startLoadingForExpandIfNeeded()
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

        // Set after cancelling the old animator, whose cancel callback clears the flag.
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
                    // A refresh that arrived during the animation runs now that the state is
                    // committed.
                    if (expanded && refreshPendingAfterExpand) {
                        refreshPendingAfterExpand = false
                        refreshCardData()
                    }
                }
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    isAnimating = false
                }
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
            start()
        }
    }

    /**
     * Runs from endAlpha back to startAlpha: expanding fades 0 to 1, collapsing fades 1 to 0. The
     * bottom bar fades only when expanding; on collapse it is hidden at once.
     */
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
            viewbinding?.swipeCardBottom?.alpha = 0f
            viewbinding?.swipeCardBottom?.visibility = View.INVISIBLE
        }
        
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
                    // Re-applies the final visibility, which may reflect a load that started
                    // during the fade.
                    updateViewVisibility(expanded)
                }
                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
            start()
        }
    }

    /**
     * Writes layout params only on a real change, since each write requests a layout; the height
     * animator calls this on every frame.
     */
    private fun updateHeight(value: Int) {
        val lp = layoutParams
        if (lp.height != value) {
            lp.height = value
            layoutParams = lp
        }
    }

    /**
     * One manager and one adapter serve the life of the view. Adapter callbacks pass a position,
     * and each handler checks it against the current top before acting.
     */
    private fun ensureCardStackInitialized() {
        if (isCardStackInitialized) return
        // Default swipe animation: rightwards, normal duration, accelerating.
        cardStackLayoutManager = CardStackLayoutManager(context, cardStackListener).also { manager ->
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()
            manager.setSwipeThreshold(0.5f)
            manager.setDirections(Direction.HORIZONTAL)
            manager.setVisibleCount(3)
            manager.setScaleInterval(1f)
            manager.setCustomStackOffsets(floatArrayOf(26f, 18f, 10f), floatArrayOf(8f, 16f, 24f))
            manager.setSwipeAnimationSetting(setting)
            viewbinding?.heartMatchCardStackView?.layoutManager = manager
            // No item animator, so submitted and appended cards appear without item animations.
            viewbinding?.heartMatchCardStackView?.itemAnimator = null
        }
        cardStackAdapter = CardStackAdapter(
            onLikeClick = { position -> swipeByActionButton(position, Direction.Right) },
            onDislikeClick = { position -> swipeByActionButton(position, Direction.Left) },
            onRoomClick = { position -> handleRoomClick(position) },
            onSayHiClick = { position -> handleSayHiClick(position) },
            onCardClick = { position -> handleTopCardClick(position) }
        )
        viewbinding?.heartMatchCardStackView?.adapter = cardStackAdapter
        isCardStackInitialized = true
    }

    /**
     * force cancels any in-flight request and sends a new one. Otherwise only the first call
     * sends, until the flag is reset.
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
        // Marked before the response arrives, so further non-forced calls do not send duplicates.
        hasRequestedHeartMatchStatus = true
        heartMatchStatusSubscription = postApi.heartMatchStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GeneralSafeV1Observer({
                heartMatchStatusSubscription = null
                applyHeartMatchStatus(it, syncExpandedStateFromStatus)
            }, theError = {
                heartMatchStatusSubscription = null
                hasRequestedHeartMatchStatus = false
            }))
    }

    /**
     * Stores the config and swipe state from a status response. A null response resets them to
     * defaults, e.g. page size 3, no auto refresh, not limited, 0 remaining.
     */
    private fun applyHeartMatchStatus(data: HeartMatchStatusResponse?, syncExpandedStateFromStatus: Boolean) {
        val cardConfig = data?.card_config
        isTargetUser = data?.is_target_user == true
        collapsedTitle = cardConfig?.title
        collapsedSubtitle = cardConfig?.subtitle
        fallbackCardImages = cardConfig?.fallback_card_images.orEmpty()
        terminalCoverImages = cardConfig?.cover_images.orEmpty()
        // Missing or non-positive sizes fall back to 3.
        recommendPageSize = cardConfig?.get_card_page_size
            ?.takeIf { it > 0 } ?: 3
        // Server sends the refresh interval in seconds; non-positive values disable auto refresh.
        autoRefreshIntervalMs = cardConfig
            ?.left_seconds_to_refresh
            ?.takeIf { it > 0 }
            ?.times(1000L)
            ?: 0L
        applySwipeInfo(data?.swipe_info)
        bindCollapsedContent(restCount = data?.swipe_info?.rest_count)
        if (syncExpandedStateFromStatus) {
            // Opens by itself only for a target user on the first app entry for the current
            // account; otherwise it collapses without animation.
            if (isTargetUser && HeartMatchEntryStateHelper.consumeFirstAppEntry(AccountManager.getInstance().currentUserId)) {
                open(animate = true, fromUser = false)
            } else {
                close(animate = false)
            }
        }

        // The new limit may change the top card's terminal state.
        updateTerminalStateForTopCard()
    }

    /**
     * Disables swipe and the gender switch and stops voice playback before the loading animation
     * shows the user's avatar.
     */
    private fun startCardMatchLoading() {
        isCardMatchLoading = true
        updateVoiceCardAutoPlay(false, true)
        setCardStackSwipeEnabled(false)
        dispatchGenderSwitchEnabledChanged()

        val selfAvatarUrl = AccountManager.getInstance()
            .userInfo
            ?.avatar_urls
            ?.lowResolution
        viewbinding?.heartMatchLoadingView?.startLoading(selfAvatarUrl)
    }

    /**
     * The loading view's finish animation runs first, then the callback. Collapsed: loading ends
     * and the terminal state is refreshed. Expanded: the cards slide in, then content and
     * background show and swipe returns.
     */
    private fun finishCardMatchLoading() {
        if (!isCardMatchLoading) {
            return
        }
        val finishLoading = finishLoading@{
            // Detached: no animation can play, so loadingShownForExpand stays set, and
            // onAttachedToWindow restarts the load.
            if (!isAttachedToWindow) {
                isCardMatchLoading = false
                setCardStackSwipeEnabled(true)
                dispatchGenderSwitchEnabledChanged()
                return@finishLoading
            }
            isCardMatchLoading = false
            loadingShownForExpand = false
            dispatchGenderSwitchEnabledChanged()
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
                    delay(50L)
                    updateTerminalStateForTopCard()
                    isAnimating = false
                }
                // Swiping is re-enabled once the entry animation has placed the cards, as the
                // detached path above does at once.
                setCardStackSwipeEnabled(true)
            }
        }
        val loadingView = viewbinding?.heartMatchLoadingView
        if (loadingView == null) {
            finishLoading()
        } else {
            loadingView.finishLoading(finishLoading)
        }
    }

    private fun setCardStackSwipeEnabled(enabled: Boolean) {
        // Disabling also cancels a running preview nudge and clears the top card's drag offset.
        if (!enabled) {
            if (actionSwipePreviewAnimator != null) {
                isProgrammaticSwipeInProgress = false
            }
            cancelActionSwipePreview(resetCardPosition = true)
        }
        isCardStackSwipeEnabled = enabled
        cardStackLayoutManager?.setSwipeableMethod(
            if (enabled) SwipeableMethod.AutomaticAndManual else SwipeableMethod.None
        )
    }

    /**
     * Flow: guard, report the click, play a short nudge, check again, record the card for the
     * operate report, then swipe in that direction with a slow animation.
     */
    private fun swipeByActionButton(expectedTopPosition: Int, direction: Direction) {
        if (!canSwipeByActionButton(expectedTopPosition)) {
            return
        }
        reportCardClickBySwipeDirection(direction)
        isProgrammaticSwipeInProgress = true
        playActionSwipePreview(direction) {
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

            // This setting stays on the manager for later swipes until something replaces it.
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

    /**
     * Accepts only when expanded and idle (no height animation, load or other programmatic swipe),
     * with swipe enabled and the stack attached and shown. The position must still be the top,
     * hold a recommendation card, and the manager must not be busy.
     */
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
        if (expectedTopPosition != layoutManager.topPosition) {
            return false
        }
        if (layoutManager.topPosition >= adapter.itemCount) {
            return false
        }
        val topCard = adapter.getCardItemAt(expectedTopPosition)
        if (topCard?.isRecommendationCard != true) {
            return false
        }
        return !layoutManager.cardStackState.status.isBusy
    }

    /**
     * A room tap counts as a like. It reports the click, plays the room effect, sends a like
     * operate, opens the room, then schedules the liked card's removal.
     */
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
            ?.takeIf { it.isRecommendationCard }
            ?: return
        val joinRoomId = topCard.roomId
        val joinMemberId = topCard.memberId
        // A card without a room or member, e.g. with roomId 0, is ignored.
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
        // Marked before navigating away, so the delayed removal can find this card when the view
        // is seen again.
        markPendingNavigationLikeRemoval(topCard)

        OpenRoomUtils.openRoom(context, joinRoomId, "slide_card_function_joinroom", JSONObject().apply {
            put("follow_mid", joinMemberId)
            put("isUpMic", false)
        })
        schedulePendingNavigationLikeRemoval()
    }

    /**
     * Builds a HeartMatchCardContext from the top three positions and hands it to the listener.
     * The second and third names and covers are null when those cards are missing or not
     * recommendations.
     */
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
            ?.takeIf { it.isRecommendationCard }
            ?: return
        val secondCard = adapter.getCardItemAt(expectedTopPosition + 1)
            ?.takeIf { it.isRecommendationCard }
        val thirdCard = adapter.getCardItemAt(expectedTopPosition + 2)
            ?.takeIf { it.isRecommendationCard }
        val topRoomId = adapter.getCardIdAt(expectedTopPosition, true) ?: return
        val secondRoomId = adapter.getCardIdAt(expectedTopPosition + 1, true)
        val thirdRoomId = adapter.getCardIdAt(expectedTopPosition + 2, true)
        val stackView = viewbinding?.heartMatchCardStackView
        val topCardHolder = (if (stackView != null) {
            // With a stack but no top view, the tap is dropped.
            val topView = layoutManager.topView ?: return
            stackView.findContainingViewHolder(topView)
        } else {
            null
        }) as? CardStackAdapter.ViewHolder
        val selectedCoverUrl = topCardHolder
            ?.getCurrentSelectedCoverUrl()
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

    /**
     * Say-hi counts as a like just as a room tap does, but opens a chat instead and ignores the
     * user's own card.
     */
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
        if (layoutManager.cardStackState.status.isBusy || position != layoutManager.topPosition) {
            return
        }
        val card = adapter.getCardItemAt(position) ?: return
        if (!card.isRecommendationCard || card.memberId <= 0L) {
            return
        }
        if (AccountManager.getInstance().isSelf(card.memberId)) {
            return
        }
        HeartMatchReportHelper.reportCardClick(
            context = context,
            targetGender = targetGender,
            clickContent = HeartMatchReportHelper.ClickContent.PRIVATE_CHAT
        )
        playTopCardSayHiLikeFx()
        onLikeTriggeredListener?.invoke()
        reportActionButtonLikeOperate(card.memberId, "say_hi")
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

    /**
     * Sends a like (opType 1) for a button-driven like, cancelling any earlier tracked operate.
     * With swipe info in the response, the limit and the collapsed count update; with none and
     * code 1, the status is re-requested.
     */
    private fun reportActionButtonLikeOperate(memberId: Long, source: String) {
        if (memberId <= 0L) return
        heartMatchOperateSubscription?.unsubscribe()
        heartMatchOperateSubscription = postApi.heartMatchOperate(
            toMid = memberId,
            opType = 1
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GeneralSafeV1Observer(
                    theNext = { resp ->
                        heartMatchOperateSubscription = null
                        val swipeInfo = resp?.swipe_info
                        swipeInfo?.let { applySwipeInfo(it) }
                        when {
                            swipeInfo != null -> bindCollapsedContent(swipeInfo.rest_count)
                            resp?.code == 1L -> requestHeartMatchStatusIfNeeded(force = true)
                        }
                        updateTerminalStateForTopCard()
                        HyLog.i(
                            "SwipeCardMatchContainer",
                            "heartMatchOperate(actionButton) success mid=$memberId source=$source code=${resp?.code}",
                            true
                        )
                    },
                    theError = { e ->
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

    /**
     * The key is the cardId, or the member id as text when it is blank, the same key consume
     * builds for the top card.
     */
    private fun markPendingNavigationLikeRemoval(card: HeartMatchCardItem) {
        if (!card.isRecommendationCard || card.memberId <= 0L) return
        val cardId = card.cardId.ifBlank { card.memberId.toString() }
        pendingNavigationLikeRemoval = PendingNavigationLikeRemoval(cardId, card.memberId)
    }

    /**
     * Replaces any earlier schedule; the runnable fires 1500 ms later.
     */
    private fun schedulePendingNavigationLikeRemoval() {
        removeCallbacks(pendingNavigationLikeRemovalRunnable)
        postDelayed(pendingNavigationLikeRemovalRunnable, 1500)
    }

    /**
     * Runs once per mark. Only if the same card is still on top does the stack scroll past it; on
     * the last card it only asks for more pages.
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
        if (topCard.memberId != pending.memberId || topCardId != pending.cardId) {
            return
        }

        // For example, with 6 items and the liked card at 5, target 6 is past the end, so only a
        // prefetch is tried.
        val targetPos = topPos + 1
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
        stackView.post {
            // Posted so the terminal state and the prefetch read the new top after layout.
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
        // Refused while collapsed, animating, loading, swipe-disabled or mid programmatic swipe;
        // the caller gets false.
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
        val currentTopMemberId = adapter.getCardIdAt(currentTopPosition, true)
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
        // For example, with 5 items and top 4, target 5 is past the end, so nothing moves and
        // false is returned.
        val targetPosition = currentTopPosition + 1
        if (targetPosition >= adapter.itemCount) {
            return false
        }
        val expectedNextTopCardId = adapter.getCardIdAt(targetPosition, true)
        // Covers the jump with the snapshot before scrolling, so the expected card stays visible
        // until its holder has an image.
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
            requestHeartMatchStatusIfNeeded(force = true)
        }
        clearDetailReturnCardPreloads()
        scheduleSyncVisibleCardDepthMask()
        // Starts polling for the new top to be ready. If no overlay was shown, the snapshot is
        // simply freed.
        scheduleDismissDetailReturnSnapshotOverlay(expectedNextTopCardId)

        stackView.post {
            updateTerminalStateForTopCard(targetPosition)
            maybePrefetchNextPage()
        }
        return true
    }

    /**
     * Frees any older snapshot first. Captures only when the card at top+1 has the expected id and
     * is bound, hiding the info, badge, location and distance views in the image.
     */
    private fun capturePendingDetailReturnSnapshot(expectedCardId: String?) {
        recyclePendingDetailReturnSnapshot()
        pendingDetailReturnSnapshotCardId = null
        val cardId = expectedCardId?.takeIf { it.isNotBlank() } ?: return
        val manager = cardStackLayoutManager ?: return
        val targetPosition = manager.topPosition + 1
        if (cardStackAdapter?.getCardIdAt(targetPosition, true) != cardId) return
        val cardViewHolder = getCardViewHolderAtPosition(targetPosition) ?: return
        val excludedViews = listOfNotNull(
            cardViewHolder.itemView.findViewById<View>(R.id.layout_card_info),
            cardViewHolder.itemView.findViewById<View>(R.id.iv_discovery_duration_badge),
            cardViewHolder.itemView.findViewById<View>(R.id.tv_discovery_location),
            cardViewHolder.itemView.findViewById<View>(R.id.tv_discovery_distance_text)
        )
        pendingDetailReturnSnapshot = detailReturnSnapshotComposer.composeSnapshot(
            view = cardViewHolder.itemView,
            hiddenViews = excludedViews
        )
        pendingDetailReturnSnapshotCardId = if (pendingDetailReturnSnapshot != null) cardId else null
    }

    /**
     * Skips blank and duplicate URLs. Each cover loads into its own off-screen ImageView kept in
     * detailReturnPreloadTargets until cleared.
     */
    private fun preloadDetailReturnCardCovers(vararg coverUrls: String?) {
        clearDetailReturnCardPreloads()
        coverUrls
            .mapNotNull { url -> url?.trim()?.takeIf { it.isNotEmpty() } }
            .distinct()
            .forEach { url ->
                val preloadTarget = ImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
                detailReturnPreloadTargets += preloadTarget
                WfGlide.load(
                    imageView = preloadTarget,
                    url = url,
                    scaleType = ImageView.ScaleType.CENTER_CROP
                )
            }
    }

    /**
     * Clears each preload through WfGlide before dropping the views.
     */
    private fun clearDetailReturnCardPreloads() {
        detailReturnPreloadTargets.forEach { preloadTarget ->
            WfGlide.clear(context, preloadTarget)
        }
        detailReturnPreloadTargets.clear()
    }

    /**
     * Shows the snapshot only for the card it was taken of, placed over the current top view. It
     * gives up when the bounds cannot be applied yet.
     */
    private fun showDetailReturnSnapshotOverlayIfNeeded(expectedCardId: String?) {
        val binding = viewbinding ?: return
        val overlay = binding.ivDetailReturnSnapshotOverlay ?: return
        val snapshot = pendingDetailReturnSnapshot ?: return
        val cardId = expectedCardId?.takeIf { it.isNotBlank() } ?: return
        if (pendingDetailReturnSnapshotCardId != cardId) return
        val anchorView = cardStackLayoutManager?.topView ?: topCardViewHolder?.itemView ?: return
        if (!applyDetailReturnOverlayBounds(anchorView)) return

        removeCallbacks(detailReturnOverlayCheckRunnable)
        overlay.animate().cancel()
        overlay.setImageBitmap(snapshot)
        overlay.alpha = 1f
        overlay.isVisible = true
        detailReturnOverlayExpectedCardId = cardId
        detailReturnOverlayCheckAttempts = 0
    }

    /**
     * Polling starts on the next frame; an overlay that never appeared means the snapshot is just
     * freed.
     */
    private fun scheduleDismissDetailReturnSnapshotOverlay(expectedCardId: String?) {
        val overlay = viewbinding?.ivDetailReturnSnapshotOverlay ?: return
        if (!overlay.isVisible) {
            recyclePendingDetailReturnSnapshot()
            return
        }
        detailReturnOverlayExpectedCardId = expectedCardId
        detailReturnOverlayCheckAttempts = 0
        removeCallbacks(detailReturnOverlayCheckRunnable)
        post(detailReturnOverlayCheckRunnable)
    }

    /**
     * Polls every 16 ms until the top holder has the expected card with an image and a layout.
     * After 18 retries (about 288 ms) it fades out regardless.
     */
    private fun tryDismissDetailReturnSnapshotOverlay() {
        val overlay = viewbinding?.ivDetailReturnSnapshotOverlay ?: return
        if (!overlay.isVisible) {
            return
        }
        if (isDetailReturnTargetCardReady() || detailReturnOverlayCheckAttempts >= 18) {
            fadeOutDetailReturnSnapshotOverlay()
            return
        }
        detailReturnOverlayCheckAttempts += 1
        removeCallbacks(detailReturnOverlayCheckRunnable)
        postDelayed(detailReturnOverlayCheckRunnable, 16L)
    }

    /**
     * A null or blank expected id skips the id match.
     */
    private fun isDetailReturnTargetCardReady(): Boolean {
        val expectedCardId = detailReturnOverlayExpectedCardId

        val layoutManager = cardStackLayoutManager ?: return false
        val adapter = cardStackAdapter
        val topCardId = adapter
            ?.getCardIdAt(layoutManager.topPosition, true)
        if (!expectedCardId.isNullOrBlank() && expectedCardId != topCardId) {
            return false
        }
        val holder = topCardViewHolder ?: return false
        return holder.image.drawable != null && holder.itemView.isLaidOut
    }

    /**
     * Fades over 120 ms, then hides and resets the overlay and frees the bitmap. Without a binding
     * only the bitmap is freed.
     */
    private fun fadeOutDetailReturnSnapshotOverlay() {
        val overlay = viewbinding?.ivDetailReturnSnapshotOverlay ?: run {
            recyclePendingDetailReturnSnapshot()
            return
        }
        removeCallbacks(detailReturnOverlayCheckRunnable)
        detailReturnOverlayExpectedCardId = null
        detailReturnOverlayCheckAttempts = 0
        overlay.animate().cancel()
        overlay.animate()
            .alpha(0f)
            .setDuration(120L)
            .withEndAction {
                overlay.visibility = View.GONE
                overlay.alpha = 1f
                overlay.translationX = 0f
                overlay.translationY = 0f
                overlay.setImageDrawable(null)
                recyclePendingDetailReturnSnapshot()
            }
            .start()
    }

    /**
     * Sizes the overlay like the anchor and offsets it by the anchor's screen position minus the
     * stack's; e.g. anchor (60, 300) and stack (40, 250) give translation (20, 50). It fails until
     * both are laid out with a size.
     */
    private fun applyDetailReturnOverlayBounds(anchorView: View): Boolean {
        val binding = viewbinding ?: return false
        val overlay = binding.ivDetailReturnSnapshotOverlay
        val stackView = binding.heartMatchCardStackView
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
        overlay.translationX = (anchorLocation[0] - stackLocation[0]).toFloat()
        overlay.translationY = (anchorLocation[1] - stackLocation[1]).toFloat()
        return true
    }

    /**
     * Recycles the bitmap unless it already is recycled, and forgets its card id.
     */
    private fun recyclePendingDetailReturnSnapshot() {
        pendingDetailReturnSnapshot?.let { bitmap ->
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
        pendingDetailReturnSnapshot = null
        pendingDetailReturnSnapshotCardId = null
    }

    /**
     * Sends the detail-page swipe as an operate when the target member id is positive, cancelling
     * any earlier tracked operate. The response is handled as in the button path.
     */
    private fun reportDetailSwipeOperate(result: HeartMatchSwipeResult) {
        val targetMemberId = result.targetMemberId?.takeIf { it > 0L } ?: run {
            return
        }
        val opType = resolveOperateType(result.direction) ?: run {
            return
        }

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
                    theError = Action1<Throwable> { error ->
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

    /**
     * Same checks as canSwipeByActionButton, minus the programmatic-swipe flag, which this swipe
     * has already set.
     */
    private fun canContinueActionSwipe(position: Int): Boolean {
        val layoutManager = cardStackLayoutManager ?: return false
        val binding = viewbinding ?: return false
        val stackView = binding.heartMatchCardStackView ?: return false
        val adapter = cardStackAdapter ?: return false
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

    /**
     * Nudges the top card by max(25% of its width, 48 dp) toward the direction over 220 ms, then
     * runs onFinished unless cancelled. E.g. 900 px at density 3: max(225, 144) = 225, negated for
     * Left.
     */
    private fun playActionSwipePreview(direction: Direction, onFinished: () -> Unit) {
        val layoutManager = cardStackLayoutManager
        val stackView = viewbinding?.heartMatchCardStackView
        val topView = layoutManager?.topView
        if (layoutManager == null || stackView == null || topView == null) {
            onFinished()
            return
        }

        val overshoot = 48f * resources.displayMetrics.density
        val targetScrollX = (topView.width * 0.25f)
            .coerceAtLeast(overshoot)
            .let { magnitude -> if (direction == Direction.Left) -magnitude else magnitude }
        if (targetScrollX == 0f) {
            onFinished()
            return
        }

        cancelActionSwipePreview(resetCardPosition = false)
        // The animator yields absolute offsets while the stack scrolls by deltas, so the previous
        // value is kept between frames.
        var lastOffset = 0f
        var canceled = false
        val animator = ValueAnimator.ofFloat(0f, targetScrollX).apply {
            duration = 220L
            interpolator = cardEntryInterpolator
            addUpdateListener { animation ->
                val currentOffset = animation.animatedValue as Float
                val deltaScrollX = currentOffset - lastOffset
                lastOffset = currentOffset
                applyActionSwipePreviewDelta(deltaScrollX, direction)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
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

    /**
     * Scrolls by the negated delta rounded to whole pixels, e.g. a delta of 10.4 scrolls by -10.
     * The indicators follow the card's translation; the 0 ratio passed is not used for alpha.
     */
    private fun applyActionSwipePreviewDelta(deltaScrollX: Float, direction: Direction) {
        if (deltaScrollX == 0f) return
        val stackView = viewbinding?.heartMatchCardStackView ?: return
        val scrollDeltaX = (-deltaScrollX).roundToInt()
        if (scrollDeltaX != 0) {
            stackView.scrollBy(scrollDeltaX, 0)
            updateSwipeButtonAlpha(direction, 0f)
        }
    }

    /**
     * Cancelling marks the preview as canceled, so its onFinished callback does not run.
     */
    internal fun cancelActionSwipePreview(resetCardPosition: Boolean) {
        val animator = actionSwipePreviewAnimator
        actionSwipePreviewAnimator = null
        animator?.cancel()
        if (resetCardPosition) {
            resetTopCardDragState()
        }
    }

    /**
     * Clears the manager's drag offset and relayouts the stack; skipped while the manager is busy
     * or when nothing has moved.
     */
    private fun resetTopCardDragState() {
        val layoutManager = cardStackLayoutManager ?: return
        val stackView = viewbinding?.heartMatchCardStackView ?: return
        val state = layoutManager.cardStackState
        if (state.status.isBusy || (state.dx == 0 && state.dy == 0)) return

        state.dx = 0
        state.dy = 0
        stackView.requestLayout()
        resetSwipeButtonAlpha()
    }

    /**
     * Hidden: stops the guide and autoplay, and records the leave if expanded. Shown: requests
     * status if needed, refreshes if never refreshed, otherwise reposts the pager event and may
     * auto-refresh after a long enough leave.
     */
    fun onHostVisibilityChanged(visible: Boolean) {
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
            if (isExpandedInternal) {
                lastLeaveAt = System.currentTimeMillis()
                leftExpandedOnLeave = true
            }
            return
        } else {
            if (!hasRequestedHeartMatchStatus) {
                requestHeartMatchStatusIfNeeded(force = false)
            }
            if (!hasEverRefreshed) {
                triggerRefreshWhenVisible()
                return
            } else {
                // Re-sends the current expanded state with each restore.
                EventBus.getDefault().post(HomePagePlayTogetherNoSwipeViewPagerEvent(!isExpandedInternal))
            }
        }
        if (leftExpandedOnLeave) {
            leftExpandedOnLeave = false
            val skipAutoRefresh = suppressNextVisibleAutoRefresh
            suppressNextVisibleAutoRefresh = false
            if (!skipAutoRefresh) {
                val now = System.currentTimeMillis()
                // E.g. with an interval of 300000 ms, a 6-minute leave refreshes now if expanded,
                // or at the next open otherwise.
                if (autoRefreshIntervalMs > 0 && now - lastLeaveAt >= autoRefreshIntervalMs) {
                    if (isExpandedInternal) {
                        refreshCardData()
                    } else {
                        refreshPendingOnOpen = true
                    }
                }
            }
        } else {
            suppressNextVisibleAutoRefresh = false
        }
        if (isExpandedInternal) {
            updateVoiceCardAutoPlay(true)
            scheduleSyncVisibleCardDepthMask()
        }
    }

    /**
     * A user open or a pending open refresh reloads, deferring again while the host is hidden. The
     * first non-user open reloads too; otherwise only autoplay and masks are resynced.
     */
    private fun handleExpand(fromUser: Boolean) {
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

    /**
     * Refreshes now if expanded; otherwise at the next open.
     */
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
        onGenderSwitchEnabledChangedListener?.invoke(isGenderSwitchEnabled())
    }

    /**
     * Stops everything release stops, then puts the loading, paging, refresh, limit and swipe
     * state back to initial values and empties the stack, so a later enable starts from scratch.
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
     * Back to page 1 with more pages assumed and no terminal reason; any page load in flight is
     * cancelled.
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

    /**
     * With 3 or fewer recommendation cards left from the top, page nextCardPage loads. A page of
     * -1, a running load or animation, or no more pages stops it.
     */
    internal fun maybePrefetchNextPage(currentTopPosition: Int? = null) {
        val topPosition = currentTopPosition ?: cardStackLayoutManager?.topPosition ?: return
        if (isCardMatchLoading || loadingShownForExpand || isAnimating || isNextCardPageLoading || !hasMoreCardPages) {
            return
        }
        val adapter = cardStackAdapter ?: return
        // Prefetch once three or fewer recommendations are left in the stack.
        if (adapter.getRemainingRecommendationCount(topPosition) <= 3) {
            val page = nextCardPage
            if (page >= 1) {
                loadNextCardPage(page)
            }
        }
    }

    /**
     * Appends the page and stores the next page, or -1 when there is none. On error the paging
     * state is unchanged, so a later prefetch retries the same page.
     */
    private fun loadNextCardPage(page: Int) {
        val adapter = cardStackAdapter ?: return
        isNextCardPageLoading = true
        heartMatchRecommendSubscription?.unsubscribe()
        heartMatchRecommendSubscription = HeartMatchCardMockRepository
            .loadPage(page, targetGender, recommendPageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cardPage ->
                heartMatchRecommendSubscription = null
                terminalReason = cardPage.terminalReason
                hasMoreCardPages = cardPage.hasMore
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
     * Full reload from page 1: cancels the operate and page requests, drops pending swipe,
     * exposure and like-removal state, empties the stack, shows loading, then submits page 1 or
     * fallback cards.
     */
    private fun refreshCardData() {
        if (!isFeatureEnabled) return
        // Deferred until the expand animation ends.
        if (!isExpandedInternal || isAnimating) {
            refreshPendingAfterExpand = true
            return
        }
        startLoadingForExpandIfNeeded()
        // A load started earlier has not finished yet.
        if (isCardMatchLoading) return
        ensureCardStackInitialized()
        heartMatchOperateSubscription?.unsubscribe()
        heartMatchOperateSubscription = null
        heartMatchChatActionSubscription?.unsubscribe()
        heartMatchChatActionSubscription = null
        resetCardPoolPagingState()
        resetCardExposureState()
        clearPendingSwipeOperate()
        removeCallbacks(pendingNavigationLikeRemovalRunnable)
        pendingNavigationLikeRemoval = null
        releaseVisibleVoiceCards()
        if (actionSwipePreviewAnimator != null) {
            isProgrammaticSwipeInProgress = false
        }
        cancelActionSwipePreview(true)
        resetSwipeButtonAlpha()
        // The stack is emptied at top 0 while the loading view covers it.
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

    /**
     * Reports the top card once per position: an analytics event plus an exposure request. A
     * rejected exposure resets the stay timer before the card is skipped.
     */
    internal fun reportCardExposureIfNeeded(position: Int) {
        if (position == lastExposedTopPosition) return
        if (position != cardStackLayoutManager?.topPosition) return
        val card = cardStackAdapter?.getCardItemAt(position) ?: return
        if (!card.isRecommendationCard) return
        val mid = card.memberId
        if (mid <= 0L) return
        lastExposedTopPosition = position
        markCurrentTopCardExposure(card)
        HeartMatchReportHelper.reportCardExposure(context, mid)
        // Declared before subscribe, so the callbacks can remove their own subscription from the
        // composite.
        var exposureSubscription: Subscription? = null
        exposureSubscription = postApi
            .heartMatchExposure(mid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GeneralSafeV1Observer<HeartMatchExposureResponse?>({ result ->
                    exposureSubscription?.let { heartMatchExposureSubscriptions.remove(it) }
                    // The server may refuse the exposure; the card is then skipped.
                    if (result?.is_expose == false) {
                        clearCurrentTopCardExposure()
                        skipCurrentCardWhenExposureRejected(position, mid)
                    }
                    HyLog.i(
                        "SwipeCardMatchContainer",
                        "heartMatchExposure success mid=$mid isExpose=${result?.is_expose}",
                        true
                    )
                },
                theError = { error ->
                    exposureSubscription?.let { heartMatchExposureSubscriptions.remove(it) }
                    HyLog.e(
                        "SwipeCardMatchContainer",
                        "heartMatchExposure failed mid=$mid error=${error.message}",
                        true
                    )
                })
            )
        exposureSubscription?.let { heartMatchExposureSubscriptions.add(it) }
    }

    internal fun cachePendingSwipeIfNeeded(direction: Direction) {
        val topPosition = cardStackLayoutManager?.topPosition ?: return
        cachePendingSwipeIfNeeded(topPosition, direction)
    }

    /**
     * Records only like or dislike directions on recommendation cards with a positive member,
     * together with the seconds since that card's exposure.
     */
    private fun cachePendingSwipeIfNeeded(topPosition: Int, direction: Direction) {
        resolveOperateType(direction) ?: return
        val card = cardStackAdapter?.getCardItemAt(topPosition) ?: return
        if (!card.isRecommendationCard || card.memberId <= 0L) return
        pendingSwipedCard = card
        pendingSwipeDirection = direction
        pendingSwipeDurationSeconds = resolveTopCardStayDurationSeconds(card)
    }

    /**
     * Reads and clears the record first, so each record reports once; the recorded direction wins
     * over the argument. Right fires the like listener, then the swipe analytics and the operate
     * request go out.
     */
    internal fun reportPendingSwipeOperate(direction: Direction) {
        val swipedCard = pendingSwipedCard
        val swipeDirection = pendingSwipeDirection ?: direction
        val durationSeconds = pendingSwipeDurationSeconds
        clearPendingSwipeOperate()
        if (swipedCard == null || !swipedCard.isRecommendationCard || swipedCard.memberId <= 0L) {
            return
        }

        if (swipeDirection == Direction.Right) {
            onLikeTriggeredListener?.invoke()
        }

        val actionType = resolveSwipeActionType(swipeDirection) ?: return
        HeartMatchReportHelper.reportCardSwipe(
            context,
            actionType,
            durationSeconds,
            swipedCard.memberId
        )

        val opType = resolveOperateType(swipeDirection) ?: return
        // An operate request still in flight is left to complete, so only the latest swipe's
        // response updates the limit and count.
        var operateSubscription: Subscription? = null
        operateSubscription = postApi
            .heartMatchOperate(swipedCard.memberId, opType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GeneralSafeV1Observer<HeartMatchOperateResponse>(
                operateNext@{ response ->
                    if (heartMatchOperateSubscription !== operateSubscription) return@operateNext
                    heartMatchOperateSubscription = null
                    val swipeInfo = response?.swipe_info
                    if (swipeInfo != null) {
                        applySwipeInfo(swipeInfo)
                    }
                    if (swipeInfo != null) {
                        bindCollapsedContent(swipeInfo.rest_count)
                    } else if (response?.code == 1L) {
                        requestHeartMatchStatusIfNeeded(true)
                    }
                    updateTerminalStateForTopCard()
                    HyLog.i(
                        "SwipeCardMatchContainer",
                        "heartMatchOperate success mid=${swipedCard.memberId} opType=$opType code=${response?.code}",
                        true
                    )
                },
                theError = { error ->
                    if (heartMatchOperateSubscription === operateSubscription) {
                        heartMatchOperateSubscription = null
                    }
                    HyLog.e(
                        "SwipeCardMatchContainer",
                        "heartMatchOperate failed mid=${swipedCard.memberId} opType=$opType error=${error.message}",
                        true
                    )
                }
            ))
        heartMatchOperateSubscription = operateSubscription
    }

    internal fun clearPendingSwipeOperate() {
        pendingSwipedCard = null
        pendingSwipeDirection = null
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
     * Maps the detail page's direction to the same operate types, 1 for like and 2 for dislike.
     */
    private fun resolveOperateType(direction: HeartMatchSwipeDirection): Int {
        return when (direction) {
            HeartMatchSwipeDirection.Like -> 1
            HeartMatchSwipeDirection.Dislike -> 2
        }
    }

    /**
     * Acts only if the card at this position, with this member, is still on top. It scrolls past
     * it, or on the last card asks for more pages.
     */
    private fun skipCurrentCardWhenExposureRejected(position: Int, expectedMemberId: Long) {
        val layoutManager = cardStackLayoutManager ?: return
        val listView = viewbinding?.heartMatchCardStackView ?: return
        val adapter = cardStackAdapter ?: return
        if (layoutManager.topPosition != position) return

        val topCard = adapter.getCardItemAt(layoutManager.topPosition) ?: return
        if (topCard.memberId != expectedMemberId || !topCard.isRecommendationCard) return
        val nextPosition = layoutManager.topPosition + 1
        if (nextPosition >= adapter.itemCount) {
            maybePrefetchNextPage(layoutManager.topPosition)
            return
        }

        VoiceCardPlayManager.stopMeetVoiceCardIfPlaying()
        cancelActionSwipePreview(resetCardPosition = true)
        resetSwipeButtonAlpha()
        listView.scrollToPosition(nextPosition)
        scheduleSyncVisibleCardDepthMask()
        listView.post {
            updateTerminalStateForTopCard(nextPosition)
            maybePrefetchNextPage(nextPosition)
        }
    }

    /**
     * Forgets the last exposed position and the stay timer, so the next top card is reported
     * again.
     */
    private fun resetCardExposureState() {
        lastExposedTopPosition = -1
        clearCurrentTopCardExposure()
    }

    private fun releaseVisibleVoiceCards() {
        cardStackAdapter?.releaseVisibleVoiceCards(viewbinding?.heartMatchCardStackView)
    }

    private fun markCurrentTopCardExposure(card: HeartMatchCardItem) {
        currentTopCardExposureKey = card.cardId.ifBlank { card.memberId.toString() }
        currentTopCardExposureAtMs = System.currentTimeMillis()
    }

    private fun clearCurrentTopCardExposure() {
        currentTopCardExposureKey = null
        currentTopCardExposureAtMs = 0L
    }

    /**
     * Whole seconds since the card's exposure, at least 1; e.g. 4.7 s gives 4 and 0.3 s gives 1.
     * Another card's exposure, or none, gives 1.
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

    /**
     * Other directions report nothing.
     */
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

    /**
     * A null swipe info means not limited with 0 left; negative counts are clamped to 0.
     */
    private fun applySwipeInfo(swipeInfo: HeartMatchSwipeStatus?) {
        isReachLimit = swipeInfo?.is_reach_limit == true
        remainingSwipeCount = (swipeInfo?.rest_count ?: 0L).coerceAtLeast(0L)
    }

    /**
     * The collapsed view gets the stored title, subtitle and cover images along with this count.
     */
    private fun bindCollapsedContent(restCount: Long?) {
        viewbinding?.heartMatchCollapsedView?.bindContent(
            collapsedTitle,
            collapsedSubtitle,
            restCount,
            terminalCoverImages
        )
    }

    /**
     * Runs once per load shown for an expand. It replaces the stack with the loading view and
     * hides the terminal overlay; finishCardMatchLoading clears the flag.
     */
    private fun startLoadingForExpandIfNeeded() {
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

    /**
     * The request is combined with mute, visibility, expansion and loading state. releaseVisible
     * also frees the bound voice cards, and syncVisible re-syncs them.
     */
    internal fun updateVoiceCardAutoPlay(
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
        return !isAudioMuted && isHostVisible && isExpandedInternal && !isCardMatchLoading && !loadingShownForExpand
    }

    private fun shouldShowCardStack(expanded: Boolean): Boolean {
        if (!expanded) return false
        if (isCardMatchLoading || loadingShownForExpand) return false
        return true
    }

    private fun shouldShowLoadingView(expanded: Boolean): Boolean {
        if (!expanded) return false
        return isCardMatchLoading || loadingShownForExpand
    }

    /**
     * The entry guide plays only below the limit and with a recommendation card on top.
     */
    internal fun shouldPlayEntryGuide(): Boolean {
        if (isReachLimit) return false
        val topPosition = cardStackLayoutManager?.topPosition ?: return false
        val topCard = cardStackAdapter?.getCardItemAt(topPosition) ?: return false
        return topCard.isRecommendationCard
    }

    /**
     * Pages that end with NO_RECOMMENDATION get the fallback cards appended after their real
     * cards; other pages pass through unchanged.
     */
    private fun resolveCardsForDisplay(
        cards: List<HeartMatchCardItem>,
        pageTerminalReason: HeartMatchTerminalReason?
    ): List<HeartMatchCardItem> {
        if (pageTerminalReason != HeartMatchTerminalReason.NO_RECOMMENDATION) {
            return cards
        }
        val fallbackCards = buildFallbackCards()
        if (fallbackCards.isEmpty()) {
            return cards
        }
        return cards + fallbackCards
    }

    /**
     * Three cards cycling through the cover images; e.g. covers [a, b] give a, b, a with ids
     * terminal_fallback_0 to terminal_fallback_2. None without covers.
     */
    private fun buildFallbackCards(): List<HeartMatchCardItem> {
        if (terminalCoverImages.isEmpty()) {
            return emptyList()
        }
        val fallbackTotal = 3
        return List(fallbackTotal) { index ->
            val cover = terminalCoverImages[index % terminalCoverImages.size]
            HeartMatchCardItem(
                cardId = "terminal_fallback_$index",
                type = HeartMatchCardType.TERMINAL_FALLBACK,
                coverUrl = cover,
                terminalReason = HeartMatchTerminalReason.NO_RECOMMENDATION
            )
        }
    }

    /**
     * The top card's own reason wins; otherwise a recommendation card becomes TIMES_EXHAUSTED once
     * the limit is hit. Swipe is enabled only with no reason and no load. forcedTopPosition covers
     * the moment right after a scroll, before the manager reports the new top.
     */
    internal fun updateTerminalStateForTopCard(forcedTopPosition: Int? = null) {
        val adapter = cardStackAdapter ?: return
        val index = forcedTopPosition ?: cardStackLayoutManager?.topPosition ?: -1
        val topCard = adapter.getCardItemAt(index)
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
        setCardStackSwipeEnabled(terminalReason == null && !isCardMatchLoading && !loadingShownForExpand)
        bindTerminalContentOverlay(terminalReason)
        scheduleSyncVisibleCardPreviewBlur()
    }

    private fun bindTerminalContentOverlay(terminalReason: HeartMatchTerminalReason?) {
        val binding = viewbinding ?: return
        // Hidden and cleared when there is no reason, when collapsed, or while loading. Otherwise
        // both reasons show the same views and differ only in the title text.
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
     * Leaves the layout and the top arrow as they are; updateViewVisibility hides them when the
     * collapse commits.
     */
    private fun hideTerminalContentForCollapse() {
        val binding = viewbinding ?: return
        binding.tvTerminalIcon.visibility = View.GONE
        binding.tvTerminalTitle.visibility = View.GONE
        binding.tvTerminalSubtitle.visibility = View.GONE
        binding.llTerminalFooter.visibility = View.GONE
    }

    /**
     * Slides up to three cards in from the right, back card first. E.g. top 0 with 5 items:
     * positions 2, 1 and 0 start at 0, 100 and 200 ms, each running 500 ms, so onFinish runs at
     * 700 ms.
     */
    private fun playCardEntryAnimation(onFinish: () -> Unit) {
        val cardStackView = viewbinding?.heartMatchCardStackView
        val layoutManager = cardStackLayoutManager
        val adapter = cardStackAdapter
        if (cardStackView == null || layoutManager == null || adapter == null) {
            onFinish()
            return
        }

        // Retries on the next frame until the stack is laid out with a width.
        if (cardStackView.width <= 0 || !cardStackView.isLaidOut) {
            cardStackView.post { playCardEntryAnimation(onFinish) }
            return
        }

        val topPosition = layoutManager.getTopPosition()
        val visibleCardCount = adapter.itemCount - topPosition
        if (visibleCardCount <= 0) {
            onFinish()
            return
        }

        val animationCardCount = minOf(REFERENCE_DECK_SIZE, visibleCardCount)
        val offscreenDistance = cardStackView.width.toFloat()
        // Bottom-most card first, so the cards slide in from the back of the stack to the top
        val childViews = (animationCardCount - 1 downTo 0).mapNotNull { stackIndex ->
            layoutManager.findViewByPosition(topPosition + stackIndex)
        }

        if (childViews.isEmpty()) {
            cardStackView.post { playCardEntryAnimation(onFinish) }
            return
        }

        childViews.forEachIndexed { playOrder, targetView ->
            targetView.animate().cancel()
            val targetTranslationX = targetView.translationX
            // Each card starts one stack width to the right of its resting translation.
            targetView.translationX = targetTranslationX + offscreenDistance
            val animator = targetView.animate()
                .translationX(targetTranslationX)
                .setDuration(CARD_ENTRY_DURATION_MS)
                .setStartDelay(playOrder * CARD_ENTRY_STEP_DELAY_MS)
                .setInterpolator(cardEntryInterpolator)
            if (playOrder == childViews.lastIndex) {
                animator.withEndAction { onFinish() }
            }
            animator.start()
        }
    }

    /**
     * Sets indicator alpha from the top card's horizontal translation over swipeAlphaThresholdPx
     * and draws the matching stroke. Any other direction clears both.
     */
    internal fun updateSwipeButtonAlpha(direction: Direction, ratio: Float) {
        val topCard = cardStackLayoutManager?.getTopView() ?: return
        val nameLikeLikedIcon = topCard.findViewById<ImageView>(R.id.namePlate_likeLikedIcon)
        val nameNopeLieedIcon = topCard.findViewById<ImageView>(R.id.namePlate_nopeLikedIcon)
        val topLeftLikeLikedIcon = topCard.findViewById<ImageView>(R.id.topLeft_likeLikedIcon)
        val topLeftNopeLiedIcon = topCard.findViewById<ImageView>(R.id.topLeft_nopeLikedIcon)
        if (nameLikeLikedIcon == null || nameNopeLieedIcon == null) {
            return
        }

        val offsetX = abs(topCard.translationX)
        val threshold = swipeAlphaThresholdPx
        val clampedAlpha = if (threshold > 0f) {
            (offsetX / threshold).coerceIn(0f, 1f)
        } else {
            0f
        }

        when (direction) {
            Direction.Right -> {
                nameLikeLikedIcon.alpha = clampedAlpha
                topLeftLikeLikedIcon.alpha = clampedAlpha
                nameNopeLieedIcon.alpha = 0f
                topLeftNopeLiedIcon.alpha = 0f
                updateCardStroke(topCard, CARD_STROKE_COLOR_LIKE, clampedAlpha)
            }
            Direction.Left -> {
                nameLikeLikedIcon.alpha = 0f
                topLeftLikeLikedIcon.alpha = 0f
                nameNopeLieedIcon.alpha = clampedAlpha
                topLeftNopeLiedIcon.alpha = clampedAlpha
                updateCardStroke(topCard, CARD_STROKE_COLOR_NOPE, clampedAlpha)
            }
            else -> {
                nameLikeLikedIcon.alpha = 0f
                topLeftLikeLikedIcon.alpha = 0f
                nameNopeLieedIcon.alpha = 0f
                topLeftNopeLiedIcon.alpha = 0f
                clearCardStroke(topCard)
            }
        }
    }

    /**
     * Hides all four indicators and the stroke on the given card, or on the top card when none is
     * given.
     */
    internal fun resetSwipeButtonAlpha(cardView: View? = null) {
        val targetCard = cardView ?: cardStackLayoutManager?.getTopView() ?: return
        val nameLikeLikedIcon = targetCard.findViewById<ImageView>(R.id.namePlate_likeLikedIcon)
        val nameNopeLieedIcon = targetCard.findViewById<ImageView>(R.id.namePlate_nopeLikedIcon)
        val topLeftLikeLikedIcon = targetCard.findViewById<ImageView>(R.id.topLeft_likeLikedIcon)
        val topLeftNopeLiedIcon = targetCard.findViewById<ImageView>(R.id.topLeft_nopeLikedIcon)
        nameLikeLikedIcon?.alpha = 0f
        nameNopeLieedIcon?.alpha = 0f
        topLeftLikeLikedIcon?.alpha = 0f
        topLeftNopeLiedIcon?.alpha = 0f
        clearCardStroke(targetCard)
    }

    /**
     * Alpha only decides whether the stroke shows; its color is not scaled by it. E.g. at density
     * 2.5 the stroke is 10 px wide with 50 px corners.
     */
    private fun updateCardStroke(cardViewRoot: View, strokeColor: Int, alpha: Float) {
        if (alpha <= 0f) {
            clearCardStroke(cardViewRoot)
            return
        }

        val strokeTarget = cardViewRoot.findViewById<View>(R.id.heartMatchCardRootCard) ?: return
        val strokeWidthPx = (CARD_STROKE_WIDTH_DP * resources.displayMetrics.density).toInt().coerceAtLeast(1)
        val cornerRadiusPx = CARD_CORNER_RADIUS_DP * resources.displayMetrics.density
        strokeTarget.visibility = View.VISIBLE
        strokeTarget.background = GradientDrawable().apply {
            cornerRadius = cornerRadiusPx
            setColor(Color.TRANSPARENT)
            setStroke(strokeWidthPx, strokeColor)
        }
    }

    /**
     * Removes the stroke background and hides the stroke view.
     */
    private fun clearCardStroke(cardViewRoot: View) {
        val strokeTarget = cardViewRoot.findViewById<View>(R.id.heartMatchCardRootCard) ?: return
        strokeTarget.background = null
        strokeTarget.visibility = View.GONE
    }

    private fun isValidTargetGender(gender: Int): Boolean {
        // Only these two values are accepted by setTargetGender.
        return gender == GENDER_MALE || gender == GENDER_FEMALE
    }

    /**
     * The top three cards handed to the click listener; prepareDetailReturnVisualState later reads
     * the second and third entries back.
     */
    data class HeartMatchCardContext(
        val topCardId: String,
        val topCardDisplayName: String,
        val topCardCoverUrl: String,
        val topCardSelectedAlbumIndex: Int,
        val topMemberId: Long,
        val secondCardId: String?,
        val secondCardDisplayName: String?,
        val secondCardCoverUrl: String?,
        val thirdCardId: String?,
        val thirdCardDisplayName: String?,
        val thirdCardCoverUrl: String?
    )

    /**
     * Card key and member of a liked card to move past after navigating away.
     */
    private data class PendingNavigationLikeRemoval(
        val cardId: String,
        val memberId: Long
    )
}
