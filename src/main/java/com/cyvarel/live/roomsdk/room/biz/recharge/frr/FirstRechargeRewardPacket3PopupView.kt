/*
 * Shows the third first-recharge reward popup: a countdown, the old and upgraded reward cards, a
 * pay button, and an optional draw sequence played before the result. bind first clears earlier
 * state through release, then fills the cards and price, starts the countdown timer and, when
 * asked, posts the draw. In the draw, three boxes swap along curved paths, the user or a
 * five-second timer picks one, a cached MP4 plays from that box, and then a PAG animation plays
 * with downloaded images. Finishing the draw calls finishLotteryToResult, which reveals the result
 * layer. Flags and pending runnables are shared across these steps, and releaseLottery clears them
 * so that late callbacks stop.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge.frr

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.cyvarel.live.api.bridging.pay.api.PayCallback
import com.cyvarel.live.base.biz.animation.bean.PlayEffectEvent
import com.cyvarel.live.base.biz.animation.video.VideoGiftView
import com.cyvarel.live.base.biz.pay.RechargePayGuard
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPayCloseEvent
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPayCloseSignalHandler
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardReporter
import com.cyvarel.live.base.biz.recharge.frr.formatFirstRechargeUrgentCountdown
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.util.agora.AgoraPlayEffectHelper
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.showToast
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardItem
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardPacket3
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardTiers
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.util.log.HyLog
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.ScaleType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGView
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max
import kotlin.random.Random
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import kotlin.text.isWhitespace

/**
 * The selected-box video needs a LifecycleOwner context to play; with any other context the draw
 * skips the video and goes straight to the PAG stage.
 */
internal class FirstRechargeRewardPacket3PopupView

@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal companion object {
        /**
         * Counts one discount image as handled, downloaded or not; the last one runs onReady.
         */
        fun replaceDiscountPagImagesOnImageHandled(pendingCount: Ref.IntRef, onReady: () -> Unit) {
            // A counter that starts at the number of pending images reaches 0 on the last call,
            // e.g. 3 → 2 → 1 → 0, and onReady runs once. Extra calls push it below 0, so onReady
            // does not run again.
            pendingCount.element--
            if (pendingCount.element == 0) {
                onReady()
            }
        }

        private const val TAG = "FirstRechargeRewardPay"
        /**
         * At or under 600 seconds of remaining time, the urgent bar replaces the normal countdown.
         * URGENT_SECONDS_MILLIS is the same span in ms and caps the bar's total.
         */
        private const val URGENT_SECONDS = 10.0 * 60.0
        private const val URGENT_SECONDS_MILLIS = 10L * 60L * 1000L
        /**
         * The time label sits this far in from the bar start when it is over the fill, and this
         * far from the bar end when it is placed on the right.
         */
        private const val URGENT_TIME_LEFT_OFFSET_IN_BG_DP = 28f
        private const val URGENT_TIME_RIGHT_MARGIN_DP = 5f
        /**
         * The fallback bar width is used when neither the bar nor its parent has been measured.
         * While progress is above 0, the fill is never narrower than the minimum width.
         */
        private const val URGENT_PROGRESS_MAX_WIDTH_DP = 205f
        private const val URGENT_PROGRESS_MIN_WIDTH_DP = 16f
        private val URGENT_TIME_LEFT_COLOR =
            R.color.first_recharge_reward_time_yellow.toLocalColor
        private val URGENT_TIME_RIGHT_COLOR =
            R.color.first_recharge_reward_urgent_red.toLocalColor
        /**
         * Upgrade rewards are laid out in rows of three, each 81dp tall, with 2dp between items
         * and 8dp between rows.
         */
        private const val UPGRADE_REWARD_COLUMN_COUNT = 3
        private const val UPGRADE_REWARD_ITEM_SPACE_DP = 2f
        private const val UPGRADE_REWARD_ROW_SPACE_DP = 8f
        private const val UPGRADE_REWARD_ITEM_HEIGHT_DP = 81f
        private const val REWARD_FADING_EDGE_LENGTH_DP = 24f
        private const val CARD_CORNER_RADIUS_DP = 16f
        /**
         * The select countdown runs this many seconds. The marker is formatted into the countdown
         * string only to find where the seconds sit and how long the unit after them is.
         */
        private const val SELECT_COUNTDOWN_SECONDS = 5
        private const val SELECT_COUNTDOWN_SECONDS_MARKER = "__wf_select_seconds__"
        /**
         * The discount PAG stays on screen for at least 4 s from play start before the result
         * shows, even if the animation ends sooner.
         */
        private const val MIN_DISCOUNT_DISPLAY_MS = 4000L
        private const val SELECT_BUTTON_SCALE_HALF_DURATION_MS = 120L
        /**
         * The selected-box MP4 is read from assets and copied into this cache subfolder, so the
         * player gets a file path.
         */
        private const val SELECTED_VIDEO_ASSET_DIR = "anim/firstreward"
        private const val SELECTED_VIDEO_ASSET_NAME = "first_recharge_reward_packet3_popup_open_anim.mp4"
        private const val DISCOUNT_PAG_ASSET = "anim/firstreward/first_recharge_reward_packet3_popup_discount_anim.pag"
        private const val SELECTED_VIDEO_CACHE_DIR = "first_recharge_reward/packet3"
        private const val SELECTED_VIDEO_EFFECT_ID = 210000003
        /**
         * The selected video slides from the box to its layout spot in 250 ms. The discount PAG
         * starts 2 s after the video starts.
         */
        private const val SELECTED_VIDEO_MOVE_DURATION_MS = 250L
        private const val SELECTED_VIDEO_TO_DISCOUNT_DELAY_MS = 2000L
        /**
         * After the swaps 1↔2, 1↔3 and 2↔3, box 3 sits in box 1's starting spot, box 2 is back in
         * its own and box 1 is in box 3's. Slot index i therefore maps to entry i of this list.
         */
        private val FINAL_SLOT_BOX_IDS = listOf(3, 2, 1)
        /**
         * This drawable name is looked up at runtime and used as the result title fallback.
         */
        private const val PACKET3_POPUP_TITLE_RES_NAME = "first_recharge_reward_packet3_popup_title"
        /**
         * Bag number passed to the rule page and to the pay-click report.
         */
        private const val PACKET_BAG = 3
        /**
         * Each box swap lasts 400 ms and is followed by a 100 ms pause. The curve's control point
         * lies 64dp above or below the straight path.
         */
        private const val EXCHANGE_PAUSE_MS = 100L
        private const val EXCHANGE_CURVE_HEIGHT_DP = 64f
        private const val EXCHANGE_DURATION_MS = 400L
    }

    // Inflating here, before the property initializers below, matters. Kotlin runs init blocks and
    // property initializers in source order, so every findViewById that follows finds the inflated
    // children.
    init {
        LayoutInflater.from(context).inflate(
            R.layout.first_recharge_reward_packet3_popup_view,
            this,
            true
        )
        allowChildrenOverflow()
    }

    // resultLayer and popupBody form the normal popup and lotteryLayer holds the draw. While the
    // draw runs, the first two are hidden.
    private val resultLayer = findViewById<View>(
        R.id.first_recharge_reward_packet3_popup_result_layer
    )
    private val popupBody = findViewById<View>(R.id.first_recharge_reward_packet3_popup_body)
    private val closeView = findViewById<View>(R.id.first_recharge_reward_packet3_popup_close)
    private val questionView = findViewById<View>(R.id.first_recharge_reward_packet3_popup_question)
    private val titleView = findViewById<ImageView>(R.id.first_recharge_reward_packet3_popup_title)
    private val normalCountdown = findViewById<View>(
        R.id.first_recharge_reward_packet3_popup_countdown_normal
    )
    private val hourText = findViewById<TextView>(R.id.first_recharge_reward_packet3_popup_countdown_hour)
    private val minuteText = findViewById<TextView>(R.id.first_recharge_reward_packet3_popup_countdown_minute)
    private val secondText = findViewById<TextView>(R.id.first_recharge_reward_packet3_popup_countdown_second)
    private val countdownSuffix = findViewById<TextView>(
        R.id.first_recharge_reward_packet3_popup_countdown_suffix
    ).apply {
        text = R.string.disappear_gift_seconds.toLocalString()
    }
    private val urgentCountdown = findViewById<View>(
        R.id.first_recharge_reward_packet3_popup_countdown_urgent
    )
    private val urgentProgress = findViewById<FrameLayout>(
        R.id.first_recharge_reward_packet3_popup_urgent_progress
    )
    private val urgentProgressBg = findViewById<View>(
        R.id.first_recharge_reward_packet3_popup_urgent_progress_bg
    )
    private val urgentFill = findViewById<View>(
        R.id.first_recharge_reward_packet3_popup_urgent_progress_fill
    )
    private val urgentTime = findViewById<TextView>(R.id.first_recharge_reward_packet3_popup_urgent_time)
    private val urgentIcon = findViewById<ImageView>(R.id.first_recharge_reward_packet3_popup_urgent_icon)
    private val oldIcon = findViewById<ImageView>(R.id.first_recharge_reward_packet3_popup_old_icon)
    private val oldName = findViewById<TextView>(R.id.first_recharge_reward_packet3_popup_old_name)
    private val oldCount = findViewById<TextView>(R.id.first_recharge_reward_packet3_popup_old_count)
    private val oldCard = findViewById<View>(R.id.first_recharge_reward_packet3_popup_old_card)
    private val upgradeCard = findViewById<View>(R.id.first_recharge_reward_packet3_popup_upgrade_card)
    private val rewardViewport = findViewById<FrameLayout>(
        R.id.first_recharge_reward_packet3_popup_rewards_viewport
    )
    private val rewardScroll = findViewById<ScrollView>(R.id.first_recharge_reward_packet3_popup_rewards_scroll)
    private val rewardList = findViewById<LinearLayout>(R.id.first_recharge_reward_packet3_popup_rewards)
    private val payButton = findViewById<View>(R.id.first_recharge_reward_packet3_popup_pay)
    private val payPrice = findViewById<TextView>(R.id.first_recharge_reward_packet3_popup_pay_price)
    private val payOrigin = findViewById<TextView>(R.id.first_recharge_reward_packet3_popup_pay_origin)
    private val lotteryLayer = findViewById<ConstraintLayout>(R.id.first_recharge_reward_packet3_lottery_layer)
    private val selectTitle = findViewById<ImageView>(R.id.first_recharge_reward_packet3_select_title)
    // Indices 0..2 map to box IDs 1..3 through selectBoxesById. The buttons use the same index
    // order, and selectLotteryBox turns a button index into a box ID via FINAL_SLOT_BOX_IDS.
    private val selectBoxes = listOf(
        findViewById<ImageView>(R.id.first_recharge_reward_packet3_select_box1),
        findViewById<ImageView>(R.id.first_recharge_reward_packet3_select_box2),
        findViewById<ImageView>(R.id.first_recharge_reward_packet3_select_box3)
    )
    private val selectButtons = listOf(
        findViewById<TextView>(R.id.first_recharge_reward_packet3_select_btn1),
        findViewById<TextView>(R.id.first_recharge_reward_packet3_select_btn2),
        findViewById<TextView>(R.id.first_recharge_reward_packet3_select_btn3)
    )
    private val selectCountdownText = findViewById<TextView>(R.id.first_recharge_reward_packet3_select_countdown)
    private val discountPagContainer = findViewById<FrameLayout>(
        R.id.first_recharge_reward_packet3_discount_pag_container
    )
    private val selectedVideoContainer = findViewById<FrameLayout>(
        R.id.first_recharge_reward_packet3_selected_video_container
    )
    private val discountPagView = findViewById<PAGView>(
        R.id.first_recharge_reward_packet3_discount_pag_view
    )
    private val selectedVideoView = findViewById<VideoGiftView>(
        R.id.first_recharge_reward_packet3_selected_video_view
    )

    // The scope runs coroutines on the main thread, and its SupervisorJob keeps one failed job
    // from cancelling the scope. The one job launched here is held in selectedVideoAssetJob so the
    // release paths can cancel it.
    private val animationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var packet3: FirstRechargeRewardPacket3? = null
    private var scene: String? = null
    private var onDrawAnimPlayed: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null
    private var countDownTimer: CountDownTimer? = null
    private var totalSeconds: Double = 0.0
    // Starts at Long.MAX_VALUE so the init-time bindUrgentIcon loads the animated icon. After
    // that, renderCountdown keeps it equal to the last rendered time.
    private var lastUrgentRemainingMillis: Long = Long.MAX_VALUE
    // Set once the static first frame is shown, so the 100 ms ticks after expiry don't reload the
    // icon.
    private var urgentIconStopped = false
    // Becomes true once the rendered time reaches 0. After that, openPay only shows a toast.
    private var expired = false
    // The product being paid is handed to the close-event handler. payCloseHandled is read and set
    // both by that handler's lambdas and by closeFromPayCallback.
    private var payingProductId: String? = null
    private var payCloseHandled = false
    private var selectedVideoAssetJob: Job? = null
    private var selectCountdownTimer: CountDownTimer? = null
    // These are the pending animators and runnables of the draw. releaseLottery cancels or removes
    // each of them so that no step fires after a reset.
    private var exchangeAnimator: Animator? = null
    private var exchangePauseRunnable: Runnable? = null
    private var selectedMoveAnimator: Animator? = null
    private var discountStartRunnable: Runnable? = null
    private var discountFinishRunnable: Runnable? = null
    // Uptime at PAG play start, used to keep the PAG on screen for MIN_DISCOUNT_DISPLAY_MS.
    private var discountStartTimeMs = 0L
    // Becomes true only when the selected video actually starts. If the video errors or never
    // starts, finishing the draw does not call onDrawAnimPlayed.
    private var canMarkDrawAnimPlayed = false
    private var selectedVideoInitialized = false
    // These are one-shot guards for a single draw run: video start, video end, PAG started and PAG
    // end handled. Each draw run resets them.
    private var selectedVideoStartHandled = false
    private var selectedVideoEndHandled = false
    private var selectedVideoSoundStarted = false
    private var discountStarted = false
    private var discountEndHandled = false
    // Report guards that allow one show report and one click report per draw run.
    private var discountShowReported = false
    private var discountClickReported = false
    // Set by release. isLotteryActive reads it, so coroutine and posted work bail out after a
    // release.
    private var released = false

    // Runs after all views are found. bindUrgentIcon sees lastUrgentRemainingMillis still at
    // Long.MAX_VALUE and loads the animated icon.
    init {
        enforceRewardViewport()
        bindCardBackgrounds()
        bindPagListeners()
        bindUrgentIcon()
    }

    // The root doesn't clip its children, so the swapping boxes and the moving video can draw
    // outside their own bounds.
    private fun allowChildrenOverflow() {
        clipChildren = false
        clipToPadding = false
    }

    // The reward list does the opposite: its viewport and scroll view both clip, so rows scrolled
    // out of view aren't drawn over the cards. It shows 24dp vertical fade edges in place of
    // scroll bars and has no overscroll effect.
    private fun enforceRewardViewport() {
        rewardViewport.clipChildren = true
        rewardViewport.clipToPadding = true
        rewardScroll.apply {
            clipChildren = true
            clipToPadding = true
            isFillViewport = false
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            isVerticalFadingEdgeEnabled = true
            setFadingEdgeLength(UIUtil.dpToPx(REWARD_FADING_EDGE_LENGTH_DP))
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        rewardList.gravity = Gravity.CENTER_HORIZONTAL
    }

    // Only the end event is handled. discountEndHandled makes it run finishDiscountWhenReady once
    // per draw run, even if the view reports an end more than once.
    private fun bindPagListeners() {
        discountPagView.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationStart(pagView: PAGView) {
            }

            override fun onAnimationEnd(pagView: PAGView) {
                if (!discountEndHandled) {
                    discountEndHandled = true
                    finishDiscountWhenReady()
                }
            }

            override fun onAnimationCancel(pagView: PAGView) {
            }

            override fun onAnimationRepeat(pagView: PAGView) {
            }

            override fun onAnimationUpdate(pagView: PAGView) {
            }
        })
    }

    // The old card has a square top-right corner. The upgrade card has a square bottom-left corner
    // and a 1dp stroke. Both fade from their own colour to white, top to bottom.
    private fun bindCardBackgrounds() {
        oldCard.background = createCardBackground(
            startColorRes = R.color.first_recharge_reward_packet3_card_old_start,
            topRightRadius = 0f
        )
        upgradeCard.background = createCardBackground(
            startColorRes = R.color.first_recharge_reward_packet3_card_upgrade_start,
            bottomLeftRadius = 0f,
            strokeColorRes = R.color.first_recharge_reward_packet3_card_upgrade_stroke
        )
    }

    // When the time has expired (0 or less remaining), only the first frame of the icon is shown.
    // Otherwise the animated image loads and urgentIconStopped is cleared, so a later expiry can
    // stop it again.
    private fun bindUrgentIcon() {
        if (lastUrgentRemainingMillis <= 0L) {
            bindExpiredUrgentIcon()
            return
        }
        urgentIconStopped = false
        WfGlide.load(urgentIcon, R.drawable.first_recharge_reward_urgent_expire_icon)
    }

    // Called on every render, but it acts only once per expiry, because urgentIconStopped stays
    // true until startCountdown sees time left again.
    private fun bindExpiredUrgentIconIfNeeded(remainingMillis: Long) {
        if (remainingMillis > 0L || urgentIconStopped) {
            return
        }
        bindExpiredUrgentIcon()
    }

    private fun bindExpiredUrgentIcon() {
        urgentIconStopped = true
        WfGlide.loadStaticFirstFrame(urgentIcon, R.drawable.first_recharge_reward_urgent_expire_icon)
    }

    // Radii are given in dp and converted to px. cornerRadii takes an x and a y value for each
    // corner, in the order top-left, top-right, bottom-right, bottom-left, so each value appears
    // twice.
    private fun createCardBackground(
        startColorRes: Int,
        topLeftRadius: Float = CARD_CORNER_RADIUS_DP,
        topRightRadius: Float = CARD_CORNER_RADIUS_DP,
        bottomRightRadius: Float = CARD_CORNER_RADIUS_DP,
        bottomLeftRadius: Float = CARD_CORNER_RADIUS_DP,
        strokeColorRes: Int? = null
    ): GradientDrawable {
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(startColorRes.toLocalColor, Color.WHITE)
        ).apply {
            cornerRadii = floatArrayOf(
                UIUtil.dpToPx(topLeftRadius).toFloat(),
                UIUtil.dpToPx(topLeftRadius).toFloat(),
                UIUtil.dpToPx(topRightRadius).toFloat(),
                UIUtil.dpToPx(topRightRadius).toFloat(),
                UIUtil.dpToPx(bottomRightRadius).toFloat(),
                UIUtil.dpToPx(bottomRightRadius).toFloat(),
                UIUtil.dpToPx(bottomLeftRadius).toFloat(),
                UIUtil.dpToPx(bottomLeftRadius).toFloat()
            )
            strokeColorRes?.let {
                setStroke(UIUtil.dpToPx(1f), it.toLocalColor)
            }
        }
    }

    // bind starts with release, so timers, animators, listeners and the EventBus registration from
    // an earlier bind are dropped before new ones are set. released goes back to false right
    // after, because release sets it. Without packet3 or new_tiers, bind stops after the close and
    // rule listeners, with no content, countdown or draw.
    fun bind(
        scene: String?,
        detail: FirstRechargeRewardDetailResult,
        shouldPlayDrawAnim: Boolean,
        onDrawAnimPlayed: () -> Unit,
        onClose: () -> Unit
    ) {
        release()
        released = false
        this.scene = scene
        this.onDrawAnimPlayed = onDrawAnimPlayed
        this.onClose = onClose
        payCloseHandled = false
        registerPayCloseEvent()
        closeView.setOnClickListener { this.onClose?.invoke() }
        questionView.setOnSingleClickListener {
            FirstRechargeRewardRulePageOpener.open(context, PACKET_BAG)
        }

        val packet3 = detail.packet3 ?: return
        this.packet3 = packet3
        val tier = packet3.new_tiers ?: return

        bindPacketContent(packet3, tier)
        startCountdown(detail)
        bindLotteryEntry(shouldPlayDrawAnim)
    }

    // Both title images, the old reward card, the upgrade grid and the pay price come from the
    // packet and the tier. The pay click captures this tier.
    private fun bindPacketContent(
        packet: FirstRechargeRewardPacket3,
        tier: FirstRechargeRewardTiers
    ) {
        bindResultTitle(packet.discount_buy_img)
        bindSelectTitle(packet.discount_decr_img)
        bindOriginalReward(packet.old_tiers?.reward_items)
        bindRewardItems(tier.reward_items)
        bindPayButton(tier)
        payButton.setOnClickListener { openPay(tier) }
    }

    // When the draw will play, the result layer and body stay hidden until finishLotteryToResult
    // shows them. The draw is posted so layout runs first, because the swap animator reads each
    // box's left and top, and those are 0 before layout.
    private fun bindLotteryEntry(shouldPlayDrawAnim: Boolean) {
        resultLayer.visibility = if (shouldPlayDrawAnim) View.GONE else View.VISIBLE
        popupBody.visibility = if (shouldPlayDrawAnim) View.GONE else View.VISIBLE
        if (shouldPlayDrawAnim) {
            post { startLotteryFlow() }
        }
    }

    // Called from bind and from onDetachedFromWindow. It cancels the asset coroutine and the
    // countdown and tears down the draw through releaseLottery. It removes the close, rule and pay
    // click listeners, clears the callbacks, packet data and paying product, and leaves EventBus.
    fun release() {
        released = true
        selectedVideoAssetJob?.cancel()
        selectedVideoAssetJob = null
        countDownTimer?.cancel()
        countDownTimer = null
        releaseLottery()
        closeView.setOnClickListener(null)
        questionView.setOnClickListener(null)
        payButton.setOnClickListener(null)
        onDrawAnimPlayed = null
        onClose = null
        packet3 = null
        payingProductId = null
        unregisterPayCloseEvent()
    }

    // Detaching tears everything down, including the EventBus registration, so a view shown again
    // needs another bind to count down and receive close events.
    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    // EventBus delivers this on the main thread between bind and release. It passes the current
    // paying product and payCloseHandled to the shared handler, together with one lambda that sets
    // the flag and one that closes.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFirstRechargeRewardPayCloseEvent(event: FirstRechargeRewardPayCloseEvent) {
        FirstRechargeRewardPayCloseSignalHandler.handleClose(
            event,
            payingProductId,
            payCloseHandled,
            { payCloseHandled = true },
            { onClose?.invoke() }
        )
    }

    // Clears any earlier draw, swaps the result layers for the lottery layer and resets the boxes.
    // The exchange is posted on lotteryLayer so the newly visible layer is laid out before box
    // positions are read.
    private fun startLotteryFlow() {
        releaseLottery()
        resultLayer.visibility = View.GONE
        popupBody.visibility = View.GONE
        lotteryLayer.visibility = View.VISIBLE
        resetLotteryViews()
        bindSelectButtonClicks()
        lotteryLayer.post {
            startLotteryExchangeIfVisible()
        }
    }

    // Button index i is a slot index, which selectLotteryBox maps to a box ID.
    private fun bindSelectButtonClicks() {
        selectButtons.forEachIndexed { index, button ->
            button.setOnClickListener {
                selectLotteryBox(index, FirstRechargeRewardReporter.DiscountClickType.MANUAL_SELECTION)
            }
        }
    }

    // Visibility is checked again because a release or finish may have hidden the layer since the
    // post. The same check guards the switch to selection after the last swap.
    private fun startLotteryExchangeIfVisible() {
        if (lotteryLayer.visibility != View.VISIBLE) {
            return
        }
        startExchangeSequence(selectBoxesById()) {
            if (lotteryLayer.visibility == View.VISIBLE) {
                showLotterySelection()
            }
        }
    }

    // Clears the per-run report guards and flags, so a second draw reports and animates again.
    private fun resetLotteryViews() {
        discountEndHandled = false
        discountShowReported = false
        discountClickReported = false
        resetSelectViews()
        resetDiscountViews()
        resetSelectedVideoViews()
    }

    // Boxes drop the translations left by earlier swaps. Buttons stay hidden until the swaps end,
    // and the countdown text is preset to 5 seconds.
    private fun resetSelectViews() {
        selectTitle.visibility = View.VISIBLE
        selectBoxes.forEach { box ->
            box.visibility = View.VISIBLE
            box.isEnabled = true
            box.scaleX = 1f
            box.scaleY = 1f
            box.translationX = 0f
            box.translationY = 0f
        }
        selectButtons.forEach { button ->
            button.visibility = View.GONE
            button.isEnabled = true
            button.scaleX = 1f
            button.scaleY = 1f
            button.translationX = 0f
            button.translationY = 0f
        }
        selectCountdownText.visibility = View.GONE
        updateSelectCountdownText(selectCountdownText, SELECT_COUNTDOWN_SECONDS)
    }

    // Drops the PAG composition so the next run loads the file fresh.
    private fun resetDiscountViews() {
        discountStarted = false
        discountStartTimeMs = 0L
        canMarkDrawAnimPlayed = false
        discountPagContainer.visibility = View.GONE
        discountPagView.stop()
        discountPagView.setComposition(null)
    }

    private fun resetSelectedVideoViews() {
        selectedVideoStartHandled = false
        selectedVideoEndHandled = false
        selectedVideoContainer.visibility = View.GONE
        selectedVideoContainer.alpha = 1f
        selectedVideoContainer.translationX = 0f
        selectedVideoContainer.translationY = 0f
    }

    // Runs after the last swap. It reports the show once and pops the buttons. It then starts the
    // 5 s countdown, whose finish passes Random.nextInt(3), a slot from 0 to 2, as an automatic
    // selection.
    private fun showLotterySelection() {
        reportDiscountShowIfNeeded()
        selectButtons.forEach { button ->
            button.visibility = View.VISIBLE
            playSelectButtonScale(button)
        }
        selectCountdownText.visibility = View.VISIBLE
        startSelectCountdown(selectCountdownText) {
            selectLotteryBox(
                Random.nextInt(3),
                FirstRechargeRewardReporter.DiscountClickType.AUTOMATIC_SELECTION
            )
        }
    }

    private fun reportDiscountShowIfNeeded() {
        if (discountShowReported) {
            return
        }
        FirstRechargeRewardReporter.reportPacket3DiscountShow(context)
        discountShowReported = true
    }

    // IDs 1..3 follow the order of selectBoxes, not the boxes' current on-screen spots. Both the
    // swap steps and FINAL_SLOT_BOX_IDS use these IDs.
    private fun selectBoxesById(): Map<Int, ImageView> {
        return mapOf(
            1 to selectBoxes[0],
            2 to selectBoxes[1],
            3 to selectBoxes[2]
        )
    }

    // Three swaps run in order, each starting from where the previous one left the boxes. At 400
    // ms per swap plus a 100 ms pause after each, including the last, onEnd runs about 1500 ms
    // after the start.
    private fun startExchangeSequence(
        boxViews: Map<Int, ImageView>,
        onEnd: () -> Unit
    ) {
        val exchangeSteps = listOf(
            1 to 2,
            1 to 3,
            2 to 3
        )
        startExchangeStep(boxViews, exchangeSteps, 0, onEnd)
    }

    // The list is walked recursively: each swap's end schedules the next index after a pause. An
    // index past the end clears exchangeAnimator and calls onEnd.
    private fun startExchangeStep(
        boxViews: Map<Int, ImageView>,
        exchangeSteps: List<Pair<Int, Int>>,
        index: Int,
        onEnd: () -> Unit
    ) {
        val step = exchangeSteps.getOrNull(index)
        if (step == null) {
            exchangeAnimator = null
            onEnd()
            return
        }

        val firstBox = boxViews.getValue(step.first)
        val secondBox = boxViews.getValue(step.second)
        exchangeAnimator = createSwapAnimator(
            firstBox,
            secondBox,
            firstAbove = true
        ).apply {
            addListener(object : AnimatorListenerAdapter() {
                // Animator.cancel calls onAnimationCancel before onAnimationEnd. Without this
                // flag, a swap cancelled by releaseLottery would still schedule the next step.
                private var canceled = false

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (canceled) {
                        return
                    }
                    val pauseRunnable = Runnable {
                        exchangePauseRunnable = null
                        startExchangeStep(boxViews, exchangeSteps, index + 1, onEnd)
                    }
                    // Kept so releaseLottery can remove the pending pause.
                    exchangePauseRunnable = pauseRunnable
                    lotteryLayer.postDelayed(pauseRunnable, EXCHANGE_PAUSE_MS)
                }
            })
            start()
        }
    }

    // Positions are layout position plus current translation, so a swap starts wherever earlier
    // swaps left the boxes. Each end offset is the other box's visual spot minus this box's layout
    // spot. Example: with box A at left 0 and box B at left 200, both untranslated, A's end X
    // offset is 200 and B's is −200.
    private fun createSwapAnimator(
        firstBox: View,
        secondBox: View,
        firstAbove: Boolean
    ): ValueAnimator {
        val firstLeft = firstBox.left + firstBox.translationX
        val firstTop = firstBox.top + firstBox.translationY
        val secondLeft = secondBox.left + secondBox.translationX
        val secondTop = secondBox.top + secondBox.translationY
        val firstStartX = firstBox.translationX
        val firstStartY = firstBox.translationY
        val secondStartX = secondBox.translationX
        val secondStartY = secondBox.translationY

        val firstEndOffsetX = secondLeft - firstBox.left
        val firstEndOffsetY = secondTop - firstBox.top
        val secondEndOffsetX = firstLeft - secondBox.left
        val secondEndOffsetY = firstTop - secondBox.top

        // The control X is the midpoint of the two visual spots, expressed for each box relative
        // to its own layout left, so both curves bend toward the same X.
        val controlLeft = (firstLeft + secondLeft) / 2f
        val firstControlX = controlLeft - firstBox.left
        val secondControlX = controlLeft - secondBox.left
        // The two boxes arc in opposite vertical directions while swapping
        val firstControlY = firstTop +
            UIUtil.dpToPx(if (firstAbove) -EXCHANGE_CURVE_HEIGHT_DP else EXCHANGE_CURVE_HEIGHT_DP) -
            firstBox.top
        val secondControlY = secondTop +
            UIUtil.dpToPx(if (firstAbove) EXCHANGE_CURVE_HEIGHT_DP else -EXCHANGE_CURVE_HEIGHT_DP) -
            secondBox.top

        // Animates progress from 0 to 1 with ease-in-out. Each frame sets both boxes' translations
        // from the same progress value.
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = EXCHANGE_DURATION_MS
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                firstBox.translationX = quadratic(
                    start = firstStartX,
                    control = firstControlX,
                    end = firstEndOffsetX,
                    progress = progress
                )
                firstBox.translationY = quadratic(
                    start = firstStartY,
                    control = firstControlY,
                    end = firstEndOffsetY,
                    progress = progress
                )
                secondBox.translationX = quadratic(
                    start = secondStartX,
                    control = secondControlX,
                    end = secondEndOffsetX,
                    progress = progress
                )
                secondBox.translationY = quadratic(
                    start = secondStartY,
                    control = secondControlY,
                    end = secondEndOffsetY,
                    progress = progress
                )
            }
        }
    }

    private fun quadratic(
        start: Float,
        control: Float,
        end: Float,
        progress: Float
    ): Float {
        // This is a quadratic Bézier point. At progress 0.5 it equals 0.25·start + 0.5·control +
        // 0.25·end, so with Y start and end at 0 and control at −64dp, a box rises 32dp at
        // mid-swap, half the control height.
        val inverted = 1f - progress
        return inverted * inverted * start +
            2f * inverted * progress * control +
            progress * progress * end
    }

    private fun selectLotteryBox(
        slotIndex: Int,
        clickType: FirstRechargeRewardReporter.DiscountClickType
    ) {
        // The first call wins, so the auto-select timer and a tapped button can't both start the
        // video. The call stops the countdown and hides the buttons, the countdown text and the
        // two boxes not chosen. The chosen box stays visible until the video starts.
        if (discountClickReported) {
            return
        }
        FirstRechargeRewardReporter.reportPacket3DiscountClick(context, clickType)
        discountClickReported = true
        selectCountdownTimer?.cancel()
        selectCountdownTimer = null
        selectButtons.forEach { button ->
            button.isEnabled = false
            button.visibility = View.GONE
        }
        selectCountdownText.visibility = View.GONE
        val boxViews = selectBoxesById()
        val selectedBoxId = getSelectedBoxId(slotIndex)
        val selectedBox = boxViews.getValue(selectedBoxId)
        boxViews
            .filterKeys { it != selectedBoxId }
            .forEach { (_, boxView) ->
                boxView.visibility = View.GONE
            }

        startSelectedVideo(selectedBox)
    }

    // A slot index outside the list falls back to the first entry, box 3.
    private fun getSelectedBoxId(slotIndex: Int): Int {
        return FINAL_SLOT_BOX_IDS.getOrNull(slotIndex) ?: FINAL_SLOT_BOX_IDS.first()
    }

    // Loads the PAG asset synchronously on the main thread, where its callers run, and logs how
    // long that took. A missing or unreadable asset ends the draw at the result without marking it
    // played. discountStarted keeps the 2 s timer and the video error path from starting it twice.
    private fun startDiscountPag() {
        if (discountStarted) {
            return
        }
        val loadStartMs = SystemClock.uptimeMillis()
        val pagFile = loadPagFile(DISCOUNT_PAG_ASSET)
        HyLog.d(
            TAG,
            "packet3_discount_pag_load_cost_ms[${SystemClock.uptimeMillis() - loadStartMs}] success[${pagFile != null}]",
            true
        )
        if (pagFile == null) {
            finishLotteryToResult(canMarkDrawAnim = false)
            return
        }

        discountStarted = true
        discountEndHandled = false
        // The layer is shown before the images download. Playback waits until
        // replaceDiscountPagImages calls back.
        showDiscountPagLayer()
        replaceDiscountPagImages(pagFile) {
            playDiscountPag(pagFile)
        }
    }

    private fun showDiscountPagLayer() {
        discountPagContainer.visibility = View.VISIBLE
        // bringToFront keeps the selected video drawn above the PAG layer.
        selectedVideoContainer.bringToFront()
    }

    // The asset copy runs on IO. Back on the main thread, a null file skips the video and goes to
    // the PAG stage. The job is cancelled by a new selection, by releaseLottery and by release.
    private fun startSelectedVideo(selectedBox: View) {
        selectedVideoAssetJob?.cancel()
        selectedVideoAssetJob = animationScope.launch {
            val videoFile = withContext(Dispatchers.IO) {
                copySelectedVideoAssetToCache()
            }
            if (videoFile == null) {
                startDiscountPagIfAlive()
                return@launch
            }
            startSelectedVideoIfAlive(selectedBox, videoFile)
        }
    }

    // The container is first hidden at alpha 0. The post waits for layout so its left and width
    // are set before it is moved over the box. isLotteryActive is checked at each hop because a
    // release can arrive in between.
    private fun startSelectedVideoIfAlive(selectedBox: View, videoFile: File) {
        if (!isLotteryActive()) {
            return
        }
        prepareSelectedVideoLayerBeforeLayout()
        selectedVideoContainer.post {
            if (!isLotteryActive()) {
                return@post
            }
            prepareSelectedVideoPosition(selectedBox)
            selectedVideoContainer.visibility = View.VISIBLE
            // A false result here, meaning there is no LifecycleOwner, goes straight to the PAG
            // stage.
            if (!initSelectedVideoPlayerIfNeed(selectedBox, videoFile)) {
                startDiscountPagIfAlive()
                return@post
            }
            // Playback starts one frame later, and only if the draw is still running and the
            // container still shown. The container stays at alpha 0 until startAction reveals it.
            selectedVideoView.post {
                if (isLotteryActive() && selectedVideoContainer.visibility == View.VISIBLE) {
                    selectedVideoView.startVideoGift(
                        videoFile.parent.orEmpty(),
                        videoFile.name,
                        false,
                        true
                    )
                }
            }
        }
    }

    private fun startDiscountPagIfAlive() {
        if (isLotteryActive()) {
            startDiscountPag()
        }
    }

    // Both release and releaseLottery, which hides the layer, make this false.
    private fun isLotteryActive(): Boolean {
        return !released && lotteryLayer.visibility == View.VISIBLE
    }

    private fun prepareSelectedVideoLayerBeforeLayout() {
        selectedVideoStartHandled = false
        selectedVideoEndHandled = false
        selectedVideoContainer.visibility = View.INVISIBLE
        selectedVideoContainer.alpha = 0f
        selectedVideoContainer.bringToFront()
    }

    private fun initSelectedVideoPlayerIfNeed(selectedBox: View, videoFile: File): Boolean {
        // The player is set up once per draw run, and releaseSelectedVideo clears
        // selectedVideoInitialized. A false return leaves the flag unset, so no video plays.
        // startAction begins the move; endAction only records the end.
        if (selectedVideoInitialized) {
            return true
        }
        val lifecycleOwner = context as? LifecycleOwner ?: return false
        selectedVideoInitialized = true
        // When the player reports an error, the draw animation is not marked played and the
        // discount animation starts at once.
        selectedVideoView.initPlayerController(
            context,
            lifecycleOwner,
            object : IPlayerAction {
                override fun startAction() {
                    startSelectedVideoMove(selectedBox, videoFile)
                }

                override fun endAction() {
                    finishSelectedVideoStage()
                }

                override fun onVideoSizeChanged(
                    videoWidth: Int,
                    videoHeight: Int,
                    scaleType: ScaleType
                ) {
                }
            },
            object : IMonitor {
                override fun monitor(
                    result: Boolean,
                    playType: String,
                    what: Int,
                    extra: Int,
                    errorInfo: String
                ) {
                }
            },
            playErrorCallback = {
                canMarkDrawAnimPlayed = false
                startDiscountPagIfAlive()
            }
        )
        selectedVideoView.attachView()
        return true
    }

    // Translates the container so its centre sits on the box's visual centre. Example: box left
    // 100, translationX 20 and width 80 give a centre of 160; container left 0 and width 300 give
    // 150, so translationX becomes 10.
    private fun prepareSelectedVideoPosition(selectedBox: View) {
        val boxCenterX = selectedBox.left + selectedBox.translationX + selectedBox.width / 2f
        val boxCenterY = selectedBox.top + selectedBox.translationY + selectedBox.height / 2f
        val containerCenterX = selectedVideoContainer.left + selectedVideoContainer.width / 2f
        val containerCenterY = selectedVideoContainer.top + selectedVideoContainer.height / 2f
        selectedVideoContainer.translationX = boxCenterX - containerCenterX
        selectedVideoContainer.translationY = boxCenterY - containerCenterY
    }

    // Runs on the player's start callback, once per run. It reveals the video, schedules the PAG
    // for 2 s later, and slides the container linearly back to zero translation, moving the video
    // from the box to its layout spot. Example: starting at (10, −40), it is at (5, −20) halfway
    // through.
    private fun startSelectedVideoMove(selectedBox: View, videoFile: File) {
        if (selectedVideoStartHandled) {
            return
        }
        markSelectedVideoStarted(selectedBox, videoFile)
        scheduleDiscountPagStart()
        selectedMoveAnimator?.cancel()
        val startTranslationX = selectedVideoContainer.translationX
        val startTranslationY = selectedVideoContainer.translationY
        selectedMoveAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = SELECTED_VIDEO_MOVE_DURATION_MS
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                selectedVideoContainer.translationX = startTranslationX * (1f - progress)
                selectedVideoContainer.translationY = startTranslationY * (1f - progress)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    selectedMoveAnimator = null
                }
            })
        }
        selectedMoveAnimator?.start()
    }

    // This is the only place canMarkDrawAnimPlayed becomes true, so onDrawAnimPlayed can fire only
    // in runs where the video started.
    private fun markSelectedVideoStarted(selectedBox: View, videoFile: File) {
        selectedVideoStartHandled = true
        canMarkDrawAnimPlayed = true
        startSelectedVideoSound(videoFile)
        selectedVideoContainer.alpha = 1f
        selectedBox.visibility = View.GONE
        hideSelectingViews()
    }

    // Posts the sound through EventBus only when AgoraPlayEffectHelper allows it, and only once
    // until stopSelectedVideoSound. The stop posts an end event for the same effect ID.
    private fun startSelectedVideoSound(videoFile: File) {
        if (selectedVideoSoundStarted || !AgoraPlayEffectHelper.isUseAgoraPlayEffect()) {
            return
        }
        selectedVideoSoundStarted = true
        EventBus.getDefault().post(
            PlayEffectEvent(
                path = videoFile.absolutePath,
                effectId = SELECTED_VIDEO_EFFECT_ID
            )
        )
    }

    private fun stopSelectedVideoSound() {
        if (!selectedVideoSoundStarted) {
            return
        }
        selectedVideoSoundStarted = false
        EventBus.getDefault().post(
            PlayEffectEvent(
                end = true,
                effectId = SELECTED_VIDEO_EFFECT_ID
            )
        )
    }

    private fun scheduleDiscountPagStart() {
        // Any earlier pending start is removed first, so at most one delayed start is queued.
        discountStartRunnable?.let(lotteryLayer::removeCallbacks)
        val startRunnable = Runnable {
            discountStartRunnable = null
            startDiscountPagIfAlive()
        }
        discountStartRunnable = startRunnable
        lotteryLayer.postDelayed(startRunnable, SELECTED_VIDEO_TO_DISCOUNT_DELAY_MS)
    }

    // Waits out the rest of the minimum display time from play start. Example: if the PAG ends
    // 2500 ms after play, 1500 ms remain and the finish is posted; at 4500 ms nothing remains and
    // it finishes now. canMarkDrawAnimPlayed is read when the finish runs, not when it is
    // scheduled.
    private fun finishDiscountWhenReady() {
        val elapsed = SystemClock.uptimeMillis() - discountStartTimeMs
        val remaining = (MIN_DISCOUNT_DISPLAY_MS - elapsed).coerceAtLeast(0L)
        discountFinishRunnable?.let(lotteryLayer::removeCallbacks)
        if (remaining == 0L) {
            finishLotteryToResult(canMarkDrawAnim = canMarkDrawAnimPlayed)
            return
        }
        val finishRunnable = Runnable {
            discountFinishRunnable = null
            finishLotteryToResult(canMarkDrawAnim = canMarkDrawAnimPlayed)
        }
        discountFinishRunnable = finishRunnable
        lotteryLayer.postDelayed(finishRunnable, remaining)
    }

    // Only records that the video ended. The PAG stage, not the video end, moves the draw on.
    private fun finishSelectedVideoStage() {
        if (selectedVideoEndHandled) {
            return
        }
        selectedVideoEndHandled = true
    }

    private fun hideSelectingViews() {
        selectTitle.visibility = View.GONE
        selectBoxes.forEach { box ->
            box.visibility = View.GONE
        }
        selectButtons.forEach { button ->
            button.visibility = View.GONE
        }
        selectCountdownText.visibility = View.GONE
    }

    // Runs on Dispatchers.IO. A non-empty cached file is reused. Otherwise the asset is written to
    // a .tmp file and renamed, so an interrupted copy never leaves a partial file under the final
    // name. An empty copy, a failed rename or an exception deletes both files and returns null.
    // The returns inside runCatching exit the whole function.
    internal fun copySelectedVideoAssetToCache(): File? {
        return runCatching {
            val cacheDir = File(context.cacheDir, SELECTED_VIDEO_CACHE_DIR)
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                return null
            }
            val targetFile = File(cacheDir, SELECTED_VIDEO_ASSET_NAME)
            if (targetFile.exists() && targetFile.length() > 0L) {
                return targetFile
            }
            if (targetFile.exists()) {
                targetFile.delete()
            }
            val tempFile = File(cacheDir, "$SELECTED_VIDEO_ASSET_NAME.tmp").apply {
                delete()
            }
            try {
                context.assets.open("$SELECTED_VIDEO_ASSET_DIR/$SELECTED_VIDEO_ASSET_NAME").use { input ->
                    FileOutputStream(tempFile).use { output ->
                        input.copyTo(output)
                    }
                }
                if (tempFile.length() <= 0L || !tempFile.renameTo(targetFile)) {
                    tempFile.delete()
                    targetFile.delete()
                    return null
                }
                targetFile.takeIf { it.length() > 0L }
            } catch (throwable: Throwable) {
                tempFile.delete()
                targetFile.delete()
                null
            }
        }.getOrNull()
    }

    private fun loadPagFile(assetName: String): PAGFile? {
        return PAGFile.Load(context.assets, assetName)
    }

    // Keeps only pairs that have a URL and an image index within the file's image count. With none
    // left it calls onReady at once. Otherwise a shared counter starts at the pair count, and each
    // download gets a callback holding the file, index, counter and onReady. Example: 5 slots with
    // 2 blank URLs give a counter of 3.
    private fun replaceDiscountPagImages(pagFile: PAGFile, onReady: () -> Unit) {
        val replacements = buildDiscountPagImageUrls()
            .filter { (index, url) -> url.isNotBlank() && index < pagFile.numImages() }
        if (replacements.isEmpty()) {
            onReady()
            return
        }

        val remaining = Ref.IntRef().apply { element = replacements.size }
        replacements.forEach { (index, url) ->
            WeDownloadUtil.tryDownloadNew(
                context,
                url,
                callback = PagImageDownloadCallback(pagFile, index, remaining, onReady)
            )
        }
    }

    // These are image slots 0–4 of the PAG; slots 3 and 4 take the first two entries of
    // discount_not_res_img. Missing fields give blank URLs, which the caller drops. Without
    // packet3, for example after release, nothing is replaced.
    private fun buildDiscountPagImageUrls(): List<Pair<Int, String>> {
        val data = packet3 ?: return emptyList()
        return listOf(
            0 to data.discount_benefit_img.orEmpty(),
            1 to data.best_luck_img.orEmpty(),
            2 to data.discount_res_img.orEmpty(),
            3 to data.discount_not_res_img?.getOrNull(0).orEmpty(),
            4 to data.discount_not_res_img?.getOrNull(1).orEmpty()
        )
    }

    private fun playDiscountPag(pagFile: PAGFile) {
        // Returns if the draw was reset while images were downloading, since releaseLottery clears
        // discountStarted and hides the container. The animation plays once, and the start time is
        // taken just before play to enforce the minimum display.
        if (!discountStarted || discountPagContainer.visibility != View.VISIBLE) {
            return
        }
        discountPagView.stop()
        discountPagView.setComposition(pagFile)
        discountPagView.setRepeatCount(1)
        // PAGScaleMode.Zoom
        discountPagView.setScaleMode(3)
        discountStartTimeMs = SystemClock.uptimeMillis()
        discountPagView.play()
    }

    // Shows the result first, then tears down the draw. canMarkDrawAnim is false when the PAG
    // failed to load; otherwise it carries canMarkDrawAnimPlayed.
    private fun finishLotteryToResult(canMarkDrawAnim: Boolean) {
        resultLayer.visibility = View.VISIBLE
        popupBody.visibility = View.VISIBLE
        releaseLottery()
        if (canMarkDrawAnim) {
            onDrawAnimPlayed?.invoke()
        }
    }

    // Cancels every job, timer, animator and posted runnable of the draw and resets its flags.
    // selectedVideoEndHandled is set to true so a late end callback does nothing. Hiding
    // lotteryLayer makes isLotteryActive false, which stops any queued video step.
    private fun releaseLottery() {
        selectedVideoAssetJob?.cancel()
        selectedVideoAssetJob = null
        selectCountdownTimer?.cancel()
        selectCountdownTimer = null
        exchangeAnimator?.cancel()
        exchangeAnimator = null
        exchangePauseRunnable?.let(lotteryLayer::removeCallbacks)
        exchangePauseRunnable = null
        discountStartRunnable?.let(lotteryLayer::removeCallbacks)
        discountStartRunnable = null
        discountFinishRunnable?.let(lotteryLayer::removeCallbacks)
        discountFinishRunnable = null
        discountStartTimeMs = 0L
        discountStarted = false
        canMarkDrawAnimPlayed = false
        selectedMoveAnimator?.cancel()
        selectedMoveAnimator = null
        selectedVideoStartHandled = false
        selectedVideoEndHandled = true
        releaseSelectedVideo()
        discountPagView.stop()
        discountPagView.setComposition(null)
        discountPagContainer.visibility = View.GONE
        lotteryLayer.visibility = View.GONE
    }

    // Posts the sound end first, then detaches and releases the player. Clearing
    // selectedVideoInitialized lets the next run set the player up again.
    private fun releaseSelectedVideo() {
        stopSelectedVideoSound()
        selectedVideoInitialized = false
        selectedVideoView.detachView()
        selectedVideoView.releasePlayerController()
        selectedVideoContainer.visibility = View.GONE
        selectedVideoContainer.alpha = 1f
        selectedVideoContainer.translationX = 0f
        selectedVideoContainer.translationY = 0f
    }

    // Each button dips to 0.8 scale and back, taking 120 ms each way.
    private fun playSelectButtonScale(button: View) {
        AnimatorSet().apply {
            playSequentially(
                button.scaleAnimator(1f, 0.8f, SELECT_BUTTON_SCALE_HALF_DURATION_MS),
                button.scaleAnimator(0.8f, 1f, SELECT_BUTTON_SCALE_HALF_DURATION_MS)
            )
            start()
        }
    }

    private fun View.scaleAnimator(
        start: Float,
        end: Float,
        duration: Long
    ): ValueAnimator {
        return ValueAnimator.ofFloat(start, end).apply {
            this.duration = duration
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                scaleX = value
                scaleY = value
            }
        }
    }

    // Ticks every second for 5 s. ceil keeps the shown number from dropping early: 4990 ms left
    // shows 5 and 3995 shows 4. coerceAtLeast(1) keeps 0 from showing before onFinish picks a box.
    private fun startSelectCountdown(
        countdownText: TextView,
        onFinish: () -> Unit
    ) {
        selectCountdownTimer?.cancel()
        updateSelectCountdownText(countdownText, SELECT_COUNTDOWN_SECONDS)
        selectCountdownTimer = object : CountDownTimer(
            SELECT_COUNTDOWN_SECONDS * 1000L,
            1000L
        ) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = kotlin.math.ceil(millisUntilFinished / 1000.0)
                    .toInt()
                    .coerceAtLeast(1)
                updateSelectCountdownText(countdownText, seconds)
            }

            override fun onFinish() {
                onFinish.invoke()
            }
        }.start()
    }

    // The whole text is white, and the seconds plus their unit are yellow when found. An empty
    // string is set as it is.
    private fun updateSelectCountdownText(
        textView: TextView,
        seconds: Int
    ) {
        val text = R.string.will_auto_select.toLocalString(seconds.toString())
        if (text.isEmpty()) {
            textView.text = text
            return
        }
        val highlightRange = resolveSelectCountdownHighlightRange(text, seconds)
        val spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(Color.WHITE),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (highlightRange != null) {
            spannable.setSpan(
                ForegroundColorSpan(R.color.first_recharge_reward_packet3_select_countdown_yellow.toLocalColor),
                highlightRange.first,
                highlightRange.second,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannable
    }

    // Finds the first place the digits appear and extends the range past them by the unit length.
    // Example: with "Auto select in 5 s" and a unit length of 2, the range covers "5 s".
    private fun resolveSelectCountdownHighlightRange(text: String, seconds: Int): Pair<Int, Int>? {
        val secondsText = seconds.toString()
        val secondsStart = text.indexOf(secondsText)
        if (secondsStart < 0) {
            return null
        }
        val unitStart = secondsStart + secondsText.length
        val unitEnd = (unitStart + resolveSelectCountdownUnitLength()).coerceAtMost(text.length)
        return if (unitEnd > secondsStart) {
            secondsStart to unitEnd
        } else {
            null
        }
    }

    // Length of the unit text that follows the seconds placeholder in the localized template
    private fun resolveSelectCountdownUnitLength(): Int {
        val template = R.string.will_auto_select.toLocalString(SELECT_COUNTDOWN_SECONDS_MARKER)
        val markerIndex = template.indexOf(SELECT_COUNTDOWN_SECONDS_MARKER)
        // If the formatted string doesn't contain the marker, the unit length is 0 and only the
        // digits are highlighted.
        if (markerIndex < 0) {
            return 0
        }

        val suffix = R.string.will_auto_select
            .toLocalString(SELECT_COUNTDOWN_SECONDS_MARKER)
            .substring(markerIndex + SELECT_COUNTDOWN_SECONDS_MARKER.length)
        if (suffix.isEmpty()) {
            return 0
        }

        // The unit length depends on the text after the marker. A leading space runs to the next
        // space: " seconds left" gives 8. An ASCII word runs to its first non-letter: "s later"
        // gives 1. Anything else counts one character. An all-letter suffix such as "sec" makes
        // indexOfFirst return −1, which falls back to its full length, 3.
        val firstChar = suffix.first()
        return when {
            firstChar.isWhitespace() ->
                (1 until suffix.length).firstOrNull { suffix[it].isWhitespace() } ?: suffix.length
            firstChar.isAsciiLetter() -> suffix.indexOfFirst { !it.isAsciiLetter() }
            else -> 1
        }.takeIf { it >= 0 } ?: suffix.length
    }

    private fun Char.isAsciiLetter(): Boolean {
        return this in 'A'..'Z' || this in 'a'..'z'
    }

    private fun bindResultTitle(titleUrl: String?) {
        bindTitleImage(
            titleView = titleView,
            titleUrl = titleUrl,
            fallbackResName = PACKET3_POPUP_TITLE_RES_NAME
        )
    }

    private fun bindSelectTitle(titleUrl: String?) {
        bindTitleImage(
            titleView = selectTitle,
            titleUrl = titleUrl,
            fallbackResName = null
        )
    }

    // getIdentifier returns 0 when the name isn't found, and a null name also gives 0. A non-blank
    // URL, or no fallback, loads the URL with the fallback (possibly 0) as placeholder. Only a
    // blank URL with a found fallback loads the drawable directly. The select title passes no
    // fallback, so it always takes the URL path.
    private fun bindTitleImage(
        titleView: ImageView,
        titleUrl: String?,
        fallbackResName: String?
    ) {
        val fallbackResId = fallbackResName?.let { resName ->
            context.resources.getIdentifier(
                resName,
                "drawable",
                context.packageName
            )
        } ?: 0
        if (!titleUrl.isNullOrBlank() || fallbackResId == 0) {
            WfGlide.load(
                titleView,
                url = titleUrl,
                placeholder = fallbackResId,
                scaleType = ImageView.ScaleType.FIT_CENTER
            )
        } else {
            WfGlide.load(
                titleView,
                theResId = fallbackResId,
                scaleType = ImageView.ScaleType.FIT_CENTER
            )
        }
    }

    // Only the first old reward is shown. An empty or null list resets the card to the placeholder
    // icon and empty text, so values from an earlier bind don't remain.
    private fun bindOriginalReward(items: List<FirstRechargeRewardItem>?) {
        val item = items.orEmpty().firstOrNull() ?: run {
            clearOriginalReward()
            return
        }
        WfGlide.load(
            oldIcon,
            url = item.item_url,
            placeholder = R.mipmap.wf_default_brand_gray_icon,
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )
        oldName.text = item.display_name.orEmpty()
        oldCount.text = formatRewardCount(item)
    }

    private fun clearOriginalReward() {
        oldIcon.setImageResource(R.mipmap.wf_default_brand_gray_icon)
        oldName.text = ""
        oldCount.text = ""
    }

    // Rows of three are rebuilt on every bind: 7 items give rows of 3, 3 and 1. The scroll
    // position goes back to the top.
    private fun bindRewardItems(items: List<FirstRechargeRewardItem>?) {
        rewardList.removeAllViews()
        items.orEmpty()
            .chunked(UPGRADE_REWARD_COLUMN_COUNT)
            .forEachIndexed { rowIndex, rewards ->
                rewardList.addView(createRewardRow(rowIndex, rewards))
            }
        rewardScroll.scrollTo(0, 0)
    }

    private fun createRewardRow(
        rowIndex: Int,
        items: List<FirstRechargeRewardItem>
    ): View {
        // Each row is 81dp tall, and every row after the first gets an 8dp top margin.
        val row = LayoutInflater.from(context).inflate(
            R.layout.first_recharge_reward_packet3_popup_upgrade_reward_row,
            rewardList,
            false
        ) as LinearLayout
        row.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            UIUtil.dpToPx(UPGRADE_REWARD_ITEM_HEIGHT_DP)
        ).apply {
            if (rowIndex > 0) {
                topMargin = UIUtil.dpToPx(UPGRADE_REWARD_ROW_SPACE_DP)
            }
        }
        items.forEachIndexed { itemIndex, item ->
            row.addView(createRewardItem(item, itemIndex))
        }
        return row
    }

    private fun createRewardItem(item: FirstRechargeRewardItem, indexInRow: Int): View {
        // Items get width 0 and weight 1, so they share the row's width. Every item after the
        // first gets a 2dp left margin.
        val view = LayoutInflater.from(context).inflate(
            R.layout.first_recharge_reward_packet3_popup_upgrade_reward_item,
            rewardList,
            false
        )
        val iconView = view.findViewById<ImageView>(
            R.id.first_recharge_reward_packet3_popup_upgrade_reward_icon
        )
        val nameView = view.findViewById<TextView>(
            R.id.first_recharge_reward_packet3_popup_upgrade_reward_name
        )
        val countView = view.findViewById<TextView>(
            R.id.first_recharge_reward_packet3_popup_upgrade_reward_count
        )
        WfGlide.load(
            iconView,
            url = item.item_url,
            placeholder = R.mipmap.wf_default_brand_gray_icon,
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )
        nameView.text = item.display_name.orEmpty()
        countView.text = formatRewardCount(item)
        view.layoutParams = LinearLayout.LayoutParams(
            0,
            UIUtil.dpToPx(UPGRADE_REWARD_ITEM_HEIGHT_DP),
            1f
        ).apply {
            if (indexInRow > 0) {
                leftMargin = UIUtil.dpToPx(UPGRADE_REWARD_ITEM_SPACE_DP)
            }
        }
        return view
    }

    private fun formatRewardCount(item: FirstRechargeRewardItem): String {
        // Item type "8" (trimmed) shows its trimmed count after an "x", so " 100 " gives "x100",
        // and a blank count shows nothing. Other items show a day count when duration is above 0,
        // e.g. 7 formats the Days string with "7"; otherwise they show nothing.
        if (item.item_type?.trim() == "8") {
            val coinCount = item.count?.trim().orEmpty()
            return if (coinCount.isNotEmpty()) "x$coinCount" else ""
        }

        val days = item.duration ?: 0
        return if (days > 0) {
            R.string.Days.toLocalString(days.toString())
        } else {
            ""
        }
    }

    // The origin price is struck through, and it is hidden when blank.
    private fun bindPayButton(tier: FirstRechargeRewardTiers) {
        payPrice.text = R.string.discount_after_sale.toLocalString(formatPrice(tier.display_amount))
        bindOriginPrice(tier.origin_amount.orEmpty())
        payOrigin.paintFlags = payOrigin.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun bindOriginPrice(origin: String) {
        payOrigin.visibility = if (origin.isBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        payOrigin.text = if (origin.isBlank()) {
            ""
        } else {
            R.string.before_original_price.toLocalString(formatPrice(origin))
        }
    }

    private fun openPay(tier: FirstRechargeRewardTiers) {
        // The click is reported before any check, so expired and invalid taps are counted too.
        // After expiry only a toast shows. An empty Android product ID logs and shows the generic
        // failure toast (code −1, no message). payingProductId is set before the order is created
        // and is passed to the close-event handler.
        FirstRechargeRewardReporter.reportPayClickFromPopup(context, PACKET_BAG)
        if (expired) {
            R.string.fail_over_expire.toLocalString.showToast()
            return
        }
        val productId = tier.product_id_android.orEmpty()
        if (productId.isEmpty()) {
            logInvalidProduct(tier)
            showPayFailureToast(-1, null)
            return
        }
        payingProductId = productId

        RechargePayGuard.createOrderAfterEnableRecharge(
            context,
            productId,
            object : PayCallback {
                override fun onPayResult(
                    code: Int,
                    productId: String?,
                    payType: Int,
                    orderId: String?,
                    msg: String?
                ) {
                    // On success, the detail is refreshed and the popup closes through
                    // closeFromPayCallback, which closes at most once per bind via
                    // payCloseHandled. Any other code shows the message from the pay result.
                    Loading.dismiss(context)
                    if (code == 0) {
                        FirstRechargeRewardCoordinator.refreshDetailFromPaySuccess()
                        closeFromPayCallback()
                    } else {
                        showPayFailureToast(code, msg)
                    }
                }
            },
            scene,
            0,
            null,
            null,
            0f,
            true,
            onFailure = { code, msg ->
                showPayFailureToast(code, msg)
            }
        )
    }

    private fun closeFromPayCallback(): Boolean {
        if (payCloseHandled) {
            return false
        }
        payCloseHandled = true
        onClose?.invoke()
        return true
    }

    // The isRegistered checks keep repeated bind and release calls from registering twice or
    // unregistering a view that isn't registered.
    private fun registerPayCloseEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun unregisterPayCloseEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun showPayFailureToast(code: Int, msg: String?) {
        // A code of 0 reaching here, or a blank message, shows the generic pay failure text.
        // Otherwise the message passed in is shown.
        val text = if (code == 0 || msg.isNullOrBlank()) {
            R.string.xlvs_hy_pay_fail_toast.toLocalString
        } else {
            msg
        }
        text.showToast()
    }

    private fun logInvalidProduct(tier: FirstRechargeRewardTiers) {
        HyLog.e(
            TAG,
            "first_recharge_pay_invalid_product " +
                "packetType=3 " +
                "scene=$scene " +
                "tierAmount=${tier.display_amount.orEmpty()} " +
                "originAmount=${tier.origin_amount.orEmpty()} " +
                "reason=product_id_empty",
            true
        )
    }

    // Durations arrive as strings and are parsed as seconds, fractions allowed: "12.5" gives 12500
    // ms, and null or unparseable text gives 0. A stopped icon is rebound when time is left. With
    // nothing left, it renders the expired state and starts no timer. Otherwise it ticks every 100
    // ms, which drives the tenths digit.
    private fun startCountdown(detail: FirstRechargeRewardDetailResult) {
        countDownTimer?.cancel()
        totalSeconds = detail.total_seconds.toSeconds()
        val remainingMillis = (detail.remaining_seconds.toSeconds() * 1000L)
            .toLong()
            .coerceAtLeast(0L)
        lastUrgentRemainingMillis = remainingMillis
        if (remainingMillis > 0L && urgentIconStopped) {
            bindUrgentIcon()
        }
        renderCountdown(remainingMillis, forceUrgent = false)
        if (remainingMillis <= 0L) {
            return
        }
        countDownTimer = object : CountDownTimer(remainingMillis, 100L) {
            override fun onTick(millisUntilFinished: Long) {
                renderCountdown(millisUntilFinished, forceUrgent = false)
            }

            override fun onFinish() {
                renderCountdown(0L, forceUrgent = false)
            }
        }.start()
    }

    internal fun renderCountdown(remainingMillis: Long, forceUrgent: Boolean) {
        // Sets expired and the last remaining time, then picks a style. The urgent style is used
        // when forced, when remaining time is above 0 and at most 600 seconds, or when expired.
        // Example: 3600 s shows the normal h/m/s, 300 s shows the urgent bar, and 0 shows the
        // urgent bar at zero.
        expired = remainingMillis <= 0L
        lastUrgentRemainingMillis = remainingMillis
        val remainingSeconds = remainingMillis / 1000.0
        val isUrgent = forceUrgent || (remainingSeconds > 0.0 && remainingSeconds <= URGENT_SECONDS) || expired
        normalCountdown.visibility = if (isUrgent) View.GONE else View.VISIBLE
        urgentCountdown.visibility = if (isUrgent) View.VISIBLE else View.GONE
        bindCountdownTime(CountdownTime.from(remainingMillis))
        if (isUrgent) {
            updateUrgentProgress(remainingMillis)
        }
        bindExpiredUrgentIconIfNeeded(remainingMillis)
    }

    private fun bindCountdownTime(countdownTime: CountdownTime) {
        // Both styles' texts are filled on every render, so switching styles needs no extra
        // update.
        hourText.text = countdownTime.hours.twoDigits()
        minuteText.text = countdownTime.minutes.twoDigits()
        secondText.text = countdownTime.formatSecondsWithTenths()
        urgentTime.text = countdownTime.remainingMillis.formatFirstRechargeUrgentCountdown()
    }

    private fun updateUrgentProgress(remainingMillis: Long) {
        // Reads the bar width, measured or derived, turns the remaining time into basis points,
        // then sizes the fill and places the time label.
        val bgWidth = getUrgentProgressBgWidthPx()
        if (bgWidth <= 0) {
            if (isAttachedToWindow) {
                urgentProgressBg.post { updateUrgentProgress(remainingMillis) }
            }
            return
        }

        val progress = calculateUrgentProgress(remainingMillis)
        val fillStartInsetPx = getUrgentFillStartInsetPx()
        val fillWidth = calculateUrgentFillWidth(
            progress = progress,
            bgWidth = bgWidth,
            fillStartInset = fillStartInsetPx
        )
        bindUrgentFillWidth(fillWidth)
        bindUrgentCountdownPosition(
            fillWidth = fillWidth,
            progressWidth = bgWidth
        )
    }

    private fun calculateUrgentProgress(remainingMillis: Long): Int {
        // Progress is in basis points, 0 to 10000. Example: a total capped at 600000 ms with
        // 300000 ms left gives 5000. Remaining time above the total is capped, giving 10000.
        val totalMillis = calculateUrgentTotalMillis(remainingMillis)
        if (totalMillis <= 0L) {
            return 0
        }

        return (remainingMillis.coerceAtMost(totalMillis) * 10000L / totalMillis)
            .toInt()
            .coerceIn(0, 10000)
    }

    private fun calculateUrgentTotalMillis(remainingMillis: Long): Long {
        // A configured total of 0 falls back to the current remaining time, or to 600000 ms if
        // nothing remains. Every total is capped at 600000 ms, so a 3600 s total still measures
        // only the last 10 minutes.
        val configuredTotalMillis = (totalSeconds * 1000L).toLong()
        return (if (configuredTotalMillis > 0L) {
            configuredTotalMillis
        } else {
            remainingMillis.takeIf { it > 0L } ?: URGENT_SECONDS_MILLIS
        }).coerceAtMost(URGENT_SECONDS_MILLIS)
    }

    private fun calculateUrgentFillWidth(progress: Int, bgWidth: Int, fillStartInset: Int): Int {
        // Zero progress gives no fill. Otherwise the fill is that share of the track after the
        // start inset, raised to the minimum width and cut to the track. Example: a 600 px bar, a
        // 20 px inset and progress 5000 give 290 px.
        val fillTrackWidth = (bgWidth - fillStartInset).coerceAtLeast(0)
        return if (progress <= 0) {
            0
        } else {
            (progress * fillTrackWidth / 10000)
                .coerceAtLeast(UIUtil.dpToPx(URGENT_PROGRESS_MIN_WIDTH_DP))
                .coerceIn(0, fillTrackWidth)
        }
    }

    private fun bindUrgentFillWidth(fillWidth: Int) {
        val params = (urgentFill.layoutParams as? FrameLayout.LayoutParams)
            ?: FrameLayout.LayoutParams(
                fillWidth,
                UIUtil.dpToPx(URGENT_PROGRESS_MIN_WIDTH_DP)
            )
        params.width = fillWidth
        urgentFill.layoutParams = params
    }

    private fun bindUrgentCountdownPosition(fillWidth: Int, progressWidth: Int) {
        // When the fill covers at most half the bar, the label sits near the bar's right end in
        // the right-side colour. Otherwise it sits 28dp in from the bar start in the left-side
        // colour. rightX never lies left of that start offset. Example: a 600 px bar with a 290 px
        // fill puts the label on the right.
        val progressParams = urgentProgressBg.layoutParams as? FrameLayout.LayoutParams
        val progressStart = progressParams?.leftMargin ?: 0
        val progressEnd = progressStart + progressWidth
        val offsetX = progressStart + UIUtil.dpToPx(URGENT_TIME_LEFT_OFFSET_IN_BG_DP)
        val timeWidth = getUrgentCountdownTextWidth()
        val rightX = max(
            offsetX,
            progressEnd - timeWidth - UIUtil.dpToPx(URGENT_TIME_RIGHT_MARGIN_DP)
        )
        val showRight = progressWidth > 0 && fillWidth <= progressWidth / 2
        val layoutParams = (urgentTime.layoutParams as? FrameLayout.LayoutParams)
            ?: FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                UIUtil.dpToPx(18f)
            )
        layoutParams.width = timeWidth
        layoutParams.height = UIUtil.dpToPx(18f)
        layoutParams.topMargin = UIUtil.dpToPx(10f)
        layoutParams.leftMargin = if (showRight) {
            rightX
        } else {
            offsetX
        }
        layoutParams.rightMargin = if (showRight) {
            UIUtil.dpToPx(URGENT_TIME_RIGHT_MARGIN_DP)
        } else {
            0
        }
        urgentTime.setTextColor(if (showRight) {
            URGENT_TIME_RIGHT_COLOR
        } else {
            URGENT_TIME_LEFT_COLOR
        })
        urgentTime.layoutParams = layoutParams
    }

    private fun getUrgentCountdownTextWidth(): Int {
        // The width is the measured text, rounded up, plus padding, so the label's width follows
        // its current text.
        return ceil(urgentTime.paint.measureText(urgentTime.text.toString()).toDouble()).toInt() +
            urgentTime.paddingLeft +
            urgentTime.paddingRight
    }

    private fun getUrgentFillStartInsetPx(): Int {
        // The start inset is how far the fill's left margin sits past the bar's left margin. A
        // fill without FrameLayout params counts as 0.
        val progressStart = (urgentProgressBg.layoutParams as? FrameLayout.LayoutParams)?.leftMargin ?: 0
        val fillStart = (urgentFill.layoutParams as? FrameLayout.LayoutParams)?.leftMargin ?: progressStart
        return (fillStart - progressStart).coerceAtLeast(0)
    }

    private fun getUrgentProgressBgWidthPx(): Int {
        // Before layout the width is 0. It then falls back to the parent width minus the bar's
        // side margins, and to 205dp if that leaves nothing.
        if (urgentProgressBg.width > 0) {
            return urgentProgressBg.width
        }
        val containerWidth = (urgentProgressBg.parent as? View)?.width ?: 0
        val params = urgentProgressBg.layoutParams as? ViewGroup.MarginLayoutParams
        val horizontalMargin = (params?.leftMargin ?: 0) + (params?.rightMargin ?: 0)
        return if (containerWidth > horizontalMargin) {
            containerWidth - horizontalMargin
        } else {
            UIUtil.dpToPx(URGENT_PROGRESS_MAX_WIDTH_DP)
        }
    }

    private fun formatPrice(value: String?): String {
        // Adds a leading "$" unless one is present: "9.99" gives "$9.99" and "$9.99" stays as it
        // is. Blank input gives "".
        val text = value?.trim().orEmpty()
        if (text.isEmpty()) {
            return ""
        }
        return if (text.startsWith("$")) {
            text
        } else {
            "$$text"
        }
    }

    private fun String?.toSeconds(): Double {
        return this?.toDoubleOrNull() ?: 0.0
    }

    private fun Long.twoDigits(): String {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return "%02d".format(Locale.US, this)
    }

    // Splits milliseconds for display, dropping anything below 100 ms. Example: 3725400 ms gives
    // 37254 tenths and 3725 s, so 1 h, 2 m, 5 s and 4 tenths, shown as "01", "02" and "05.4".
    // Negative values become 0, and hours are not capped at 24.
    private data class CountdownTime(
        val remainingMillis: Long,
        val hours: Long,
        val minutes: Long,
        val seconds: Long,
        val tenths: Long
    ) {
        companion object {
            fun from(remainingMillis: Long): CountdownTime {
                val tenthSeconds = max(0L, remainingMillis / 100L)
                val tens = tenthSeconds / 10L
                return CountdownTime(
                    remainingMillis = remainingMillis,
                    hours = tens / 3600L,
                    minutes = (tens % 3600L) / 60L,
                    seconds = tens % 60L,
                    tenths = tenthSeconds % 10L
                )
            }
        }

        fun formatSecondsWithTenths(): String {
            return "%02d.%d".format(Locale.US, seconds, tenths)
        }
    }
}
