/*
 * Shows a first-recharge reward popup for packet type 2: a scrollable three-column grid of reward
 * items, a pay button with a discounted price, and a countdown that switches from an
 * hours/minutes/seconds readout to a shrinking urgent bar. bind must come first; it releases
 * earlier state, registers on the EventBus for pay-close events, fills the views from the detail
 * result and starts a 100 ms CountDownTimer whose ticks drive renderCountdown. startEnterAnimation
 * plays a delayed flip-and-zoom entrance and then starts a looping pulse on the pay button.
 * Tapping pay creates an order through RechargePayGuard, and a pay success or a pay-close event
 * can end in the onClose callback; both paths share the payCloseHandled flag. release, also run on
 * detach, stops the timer and animators and unregisters from the EventBus.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge.frr

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.api.bridging.pay.api.PayCallback
import com.cyvarel.live.base.biz.pay.RechargePayGuard
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPayCloseEvent
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPayCloseSignalHandler
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardReporter
import com.cyvarel.live.base.biz.recharge.frr.formatFirstRechargeUrgentCountdown
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.img.loadStaticFirstFrame
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.showToast
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardItem
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardTiers
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.util.log.HyLog

import java.util.Locale

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FirstRechargeRewardPacket2PopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val closeView: View
    private val questionView: View
    private val titleView: ImageView
    private val rewardViewport: FrameLayout
    private val rewardScroll: ScrollView
    private val rewardGrid: LinearLayout
    private val normalCountdown: View
    private val hourText: TextView
    private val minuteText: TextView
    private val secondText: TextView
    private val countdownSuffix: TextView
    private val urgentCountdown: View
    private val urgentProgress: FrameLayout
    private val urgentProgressBg: View
    private val urgentFill: View
    private val urgentTime: TextView
    private val urgentIcon: ImageView
    private val purchaseCta: View
    private val purchaseButtonImage: View
    private val purchasePrice: TextView

    /**
     * Pay scene from the last bind, passed to order creation and written into the invalid-product
     * log.
     */
    private var scene: String? = null
    private var tier: FirstRechargeRewardTiers? = null
    /**
     * Set just before an order is created and handed to the pay-close event handler; cleared by
     * release.
     */
    private var payingProductId: String? = null
    /**
     * Reset to false on every bind and set once a close is triggered, so closeFromPayCallback
     * invokes onClose at most once per bind.
     */
    private var payCloseHandled: Boolean = false
    private var onClose: (() -> Unit)? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Parsed total_seconds of the offer; 0 when missing or unparsable, in which case
     * resolveUrgentTotalSeconds falls back to the remaining time.
     */
    private var totalSeconds: Double = 0.0
    /**
     * True once renderCountdown sees zero or less remaining; openPay then shows the expired toast
     * instead of paying.
     */
    private var expired: Boolean = false
    /**
     * Kept so a deferred layout pass can rebuild the grid once the viewport has a width.
     */
    private var rewardItems: List<FirstRechargeRewardItem> = emptyList()
    /**
     * Prevents stacking more than one pending layout listener on the viewport.
     */
    private var rewardLayoutPending: Boolean = false
    private var enterAnimator: ValueAnimator? = null
    private var purchaseButtonAnimator: ValueAnimator? = null
    /**
     * Marks that the urgent icon was replaced by its static first frame, so the per-tick check
     * does not reload it every 100 ms.
     */
    private var urgentIconStopped: Boolean = false
    /**
     * Starts at Long.MAX_VALUE so the bindUrgentIcon call in init loads the animated icon rather
     * than the expired frame.
     */
    private var lastUrgentRemainingMillis: Long = Long.MAX_VALUE
    /**
     * Held as one instance so removeCallbacks can cancel a pending delayed entrance.
     */
    private val enterRunnable = Runnable { startEnterAnimator() }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.first_recharge_reward_packet2_popup_view, this, true)
        // Children are not clipped, so scaled or rotated content is not cut off at this view's
        // bounds.
        clipChildren = false
        clipToPadding = false

        closeView = findViewById(R.id.first_recharge_reward_packet2_close)
        questionView = findViewById(R.id.first_recharge_reward_packet2_question)
        titleView = findViewById(R.id.first_recharge_reward_packet2_title)
        rewardViewport = findViewById(R.id.first_recharge_reward_packet2_rewards_viewport)
        rewardScroll = findViewById(R.id.first_recharge_reward_packet2_rewards_scroll)
        rewardGrid = findViewById(R.id.first_recharge_reward_packet2_rewards)
        // Runs right after the reward views are found, before any bind, giving the viewport a
        // fixed starting height until real item sizes are known.
        enforceRewardViewport()
        normalCountdown = findViewById(R.id.first_recharge_reward_packet2_countdown_normal)
        hourText = findViewById(R.id.first_recharge_reward_packet2_countdown_hour)
        minuteText = findViewById(R.id.first_recharge_reward_packet2_countdown_minute)
        secondText = findViewById(R.id.first_recharge_reward_packet2_countdown_second)
        countdownSuffix = findViewById(R.id.first_recharge_reward_packet2_countdown_suffix)
        countdownSuffix.text = R.string.disappear_gift_seconds.toLocalString()
        // Needs countdownSuffix to already hold its localized text, because the margin depends on
        // how many lines that text wraps to.
        bindNormalCountdownBottomMargin()
        urgentCountdown = findViewById(R.id.first_recharge_reward_packet2_countdown_urgent)
        urgentProgress = findViewById(R.id.first_recharge_reward_packet2_urgent_progress)
        urgentProgressBg = findViewById(R.id.first_recharge_reward_packet2_urgent_progress_bg)
        urgentFill = findViewById(R.id.first_recharge_reward_packet2_urgent_fill)
        urgentTime = findViewById(R.id.first_recharge_reward_packet2_urgent_time)
        urgentIcon = findViewById(R.id.first_recharge_reward_packet2_urgent_icon)
        purchaseCta = findViewById(R.id.first_recharge_reward_packet2_purchase_cta)
        purchaseButtonImage = findViewById(R.id.first_recharge_reward_packet2_purchase_button)
        purchasePrice = findViewById(R.id.first_recharge_reward_packet2_purchase_price)
        bindUrgentIcon()
    }

    /**
     * Safe to call again for a new detail: release runs first, cancelling the previous timer and
     * animators and dropping the old callback before the new state is stored. The view is left
     * transparent and half scaled by prepareEnterState, so the caller must follow with
     * startEnterAnimation to make it visible.
     */
    fun bind(scene: String?, detail: FirstRechargeRewardDetailResult, onClose: () -> Unit) {
        release()
        this.scene = scene
        this.onClose = onClose
        payCloseHandled = false
        // Registered only while bound; release unregisters, so events arriving after release do
        // not reach this view.
        registerPayCloseEvent()
        tier = detail.packet2?.tiers
        prepareEnterState()
        closeView.setOnSingleClickListener { onClose() }
        questionView.setOnSingleClickListener {
            FirstRechargeRewardRulePageOpener.open(context, PACKET_BAG)
        }
        bindTitle(detail)
        bindRewards(tier?.reward_items)
        bindPurchase(tier)
        startCountdown(detail)
    }

    /**
     * Restarts the entrance: any running entrance animator is cancelled and a pending start is
     * replaced, then startEnterAnimator runs after ENTER_DELAY_MS (200 ms).
     */
    fun startEnterAnimation() {
        enterAnimator?.cancel()
        removeCallbacks(enterRunnable)
        postDelayed(enterRunnable, ENTER_DELAY_MS)
    }

    /**
     * Stops every timed or animated effect and returns rotation and button scale to rest; alpha
     * and scale of the popup itself are left as they are until the next bind.
     */
    fun release() {
        cancelCountdown()
        cancelPurchaseButtonAnimator()
        cancelEnterAnimator()
        removeCallbacks(enterRunnable)
        resetEnterRotation()
        resetPurchaseButtonScale()
        questionView.setOnClickListener(null)
        onClose = null
        payingProductId = null
        unregisterPayCloseEvent()
    }

    /**
     * Releasing here stops the CountDownTimer and the infinite pulse animator and unregisters from
     * the EventBus once the view leaves the window; showing it again needs a new bind.
     */
    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    /**
     * Delivered on the main thread by EventBus, so the flag and callback are touched on the same
     * thread as the view code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFirstRechargeRewardPayCloseEvent(event: FirstRechargeRewardPayCloseEvent) {
        // Receives the current product id and flag plus callbacks that set the flag and invoke
        // onClose; what counts as a matching close is decided by the handler.
        FirstRechargeRewardPayCloseSignalHandler.handleClose(
            event,
            payingProductId,
            payCloseHandled,
            { payCloseHandled = true },
            { onClose?.invoke() },
        )
    }

    /**
     * Fixes the reward window at 190 dp before layout and configures the scroll view to scroll
     * vertically with faded edges and no scroll bars or overscroll glow.
     */
    private fun enforceRewardViewport() {
        val viewportHeightPx = UIUtil.dpToPx(190f)
        val layoutParams = rewardViewport.layoutParams
        layoutParams.height = viewportHeightPx
        rewardViewport.layoutParams = layoutParams
        rewardViewport.clipChildren = true
        rewardViewport.clipToPadding = true
        rewardScroll.clipChildren = true
        rewardScroll.clipToPadding = true
        rewardScroll.isFillViewport = false
        rewardScroll.isHorizontalScrollBarEnabled = false
        rewardScroll.isVerticalScrollBarEnabled = false
        rewardScroll.isVerticalFadingEdgeEnabled = true
        rewardScroll.setFadingEdgeLength(UIUtil.dpToPx(REWARD_FADING_EDGE_LENGTH_DP))
        rewardScroll.overScrollMode = View.OVER_SCROLL_NEVER
        rewardGrid.gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * Entry pose for the entrance animation: invisible, half size and turned -90 degrees about the
     * Y axis around a fixed dp pivot; the large camera distance lessens perspective stretching
     * while rotated.
     */
    private fun prepareEnterState() {
        alpha = 0f
        scaleX = 0.5f
        scaleY = 0.5f
        pivotX = UIUtil.dpToPx(187.5f).toFloat()
        pivotY = UIUtil.dpToPx(260f).toFloat()
        cameraDistance = ENTER_CAMERA_DISTANCE_DP * resources.displayMetrics.density
        rotationY = ENTER_START_ROTATION_Y
    }

    /**
     * Animates scale 0.5 to 1 over 360 ms, while alpha follows the linear fraction 0 to 1 and
     * rotation goes from -90 to 0 degrees.
     */
    private fun startEnterAnimator() {
        enterAnimator = ValueAnimator.ofFloat(0.5f, 1f).apply {
            duration = ENTER_DURATION_MS
            addUpdateListener {
                applyEnterProgress(it.animatedFraction, it.animatedValue as Float)
            }
            addListener(object : AnimatorListenerAdapter() {
                // Android calls onAnimationEnd after onAnimationCancel too, so this flag keeps a
                // cancelled entrance from snapping to the final pose and starting the pulse.
                private var canceled = false

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (canceled) return
                    resetEnterTransform()
                    startPurchaseButtonAnimator()
                }
            })
            start()
        }
    }

    private fun applyEnterProgress(progress: Float, scale: Float) {
        alpha = progress
        scaleX = scale
        scaleY = scale
        // Example: at progress 0.5 the rotation is -90 * 0.5 = -45 degrees.
        rotationY = ENTER_START_ROTATION_Y * (1f - progress)
    }

    private fun resetEnterTransform() {
        alpha = 1f
        scaleX = 1f
        scaleY = 1f
        resetEnterRotation()
    }

    private fun resetEnterRotation() {
        rotationY = 0f
    }

    private fun bindTitle(detail: FirstRechargeRewardDetailResult) {
        titleView.load(url = detail.packet2?.img_decr_url, scaleType = ImageView.ScaleType.FIT_CENTER)
    }

    /**
     * Chooses the animated icon while time remains and the static first frame once
     * lastUrgentRemainingMillis has reached zero.
     */
    private fun bindUrgentIcon() {
        if (lastUrgentRemainingMillis <= 0L) {
            bindExpiredUrgentIcon()
            return
        }

        urgentIconStopped = false
        urgentIcon.load(R.drawable.first_recharge_reward_urgent_expire_icon)
    }

    private fun bindExpiredUrgentIconIfNeeded(remainingMillis: Long) {
        if (remainingMillis <= 0L && !urgentIconStopped) {
            bindExpiredUrgentIcon()
        }
    }

    private fun bindExpiredUrgentIcon() {
        urgentIconStopped = true
        urgentIcon.loadStaticFirstFrame(R.drawable.first_recharge_reward_urgent_expire_icon)
    }

    /**
     * Rebuilds the grid from scratch on each call. Before the viewport is measured its width is 0,
     * so the build is deferred to the next layout pass. Items are split into rows of three; for
     * example 7 items give rows of 3, 3 and 1, with the last row centred by the row gravity.
     * Scrolling is reset to the top afterwards.
     */
    private fun bindRewards(items: List<FirstRechargeRewardItem>?) {
        rewardItems = items.orEmpty()
        rewardGrid.removeAllViews()
        if (rewardViewport.width <= 0) {
            scheduleRewardLayoutWhenReady()
            return
        }
        rewardLayoutPending = false

        val layoutSpec = resolveRewardLayoutSpec()
        updateRewardViewportHeight(layoutSpec)
        rewardItems
            .chunked(REWARD_COLUMN_COUNT)
            .forEachIndexed { rowIndex, rowItems ->
                rewardGrid.addView(createRewardRow(rowIndex, rowItems, layoutSpec))
            }
        rewardScroll.scrollTo(0, 0)
    }

    private fun scheduleRewardLayoutWhenReady() {
        if (rewardLayoutPending) return

        rewardLayoutPending = true
        // One-shot listener: it removes itself on the first layout change and rebuilds with the
        // stored items, which by then reflect the latest bind.
        rewardViewport.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                v.removeOnLayoutChangeListener(this)
                rewardLayoutPending = false
                bindRewards(rewardItems)
            }
        })
    }

    /**
     * Splits the viewport width into three columns minus two gaps and keeps the 76:89 item shape.
     * Example at a density of 3: width 300 px, gap 24 px, available 252 px, item width 84 px, item
     * height 84 * 89 / 76 = 98.4, truncated to 98 px. A width too small for the gaps falls back to
     * the 76 dp design width.
     */
    private fun resolveRewardLayoutSpec(): RewardLayoutSpec {
        val itemSpace = UIUtil.dpToPx(REWARD_ITEM_SPACE_DP)
        val rowSpace = UIUtil.dpToPx(REWARD_ROW_SPACE_DP)
        val availableWidth = rewardViewport.width - itemSpace * (REWARD_COLUMN_COUNT - 1)
        val itemWidth = if (availableWidth > 0) {
            (availableWidth / REWARD_COLUMN_COUNT).coerceAtLeast(1)
        } else {
            UIUtil.dpToPx(REWARD_ITEM_WIDTH_DP)
        }
        val itemHeight = ((itemWidth * REWARD_ITEM_HEIGHT_DP) / REWARD_ITEM_WIDTH_DP)
            .toInt()
            .coerceAtLeast(1)
        return RewardLayoutSpec(itemWidth, itemHeight, itemSpace, rowSpace)
    }

    private fun updateRewardViewportHeight(layoutSpec: RewardLayoutSpec) {
        // Two item rows plus one row gap; example 98 * 2 + 36 = 232 px at a density of 3, so any
        // third row is reached by scrolling.
        val viewportHeightPx = layoutSpec.itemHeight * REWARD_VISIBLE_ROW_COUNT + layoutSpec.rowSpace
        val layoutParams = rewardViewport.layoutParams
        layoutParams.height = viewportHeightPx
        rewardViewport.layoutParams = layoutParams
    }

    private fun createRewardRow(
        rowIndex: Int,
        items: List<FirstRechargeRewardItem>,
        layoutSpec: RewardLayoutSpec,
    ): LinearLayout {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }
        row.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            layoutSpec.itemHeight,
        ).apply {
            // Only rows after the first get a top gap, so the grid starts flush with the viewport
            // top.
            if (rowIndex > 0) {
                topMargin = layoutSpec.rowSpace
            }
        }
        items.forEachIndexed { indexInRow, item ->
            row.addView(createRewardItem(item, indexInRow, layoutSpec))
        }
        return row
    }

    private fun createRewardItem(
        item: FirstRechargeRewardItem,
        indexInRow: Int,
        layoutSpec: RewardLayoutSpec,
    ): View {
        // Inflated with rewardGrid as the parent only for layout params resolution; it is not
        // attached here, since createRewardRow adds it to its row.
        val view = LayoutInflater.from(context).inflate(
            R.layout.first_recharge_reward_packet2_dialog_item,
            rewardGrid,
            false,
        )
        val icon = view.findViewById<ImageView>(R.id.first_recharge_reward_item_icon)
        val tag = view.findViewById<TextView>(R.id.first_recharge_reward_item_tag)
        val name = view.findViewById<TextView>(R.id.first_recharge_reward_item_name)

        bindRewardIcon(icon, item)
        bindRewardTag(tag, item)
        name.text = item.display_name.orEmpty()
        applyRewardItemLayout(view, indexInRow, layoutSpec)
        return view
    }

    private fun bindRewardIcon(icon: ImageView, item: FirstRechargeRewardItem) {
        // Prefers the item image and falls back to the background image URL; the gray brand icon
        // shows while loading.
        icon.load(
            url = item.item_url ?: item.bg_url,
            placeholder = R.mipmap.wf_default_brand_gray_icon,
            scaleType = ImageView.ScaleType.CENTER_INSIDE,
        )
    }

    private fun bindRewardTag(tag: TextView, item: FirstRechargeRewardItem) {
        val tagText = toRewardTagText(item)
        // A reward with no count or duration collapses its tag with GONE instead of showing an
        // empty label.
        tag.visibility = if (tagText.isNotEmpty()) View.VISIBLE else View.GONE
        tag.text = tagText
    }

    private fun applyRewardItemLayout(
        view: View,
        indexInRow: Int,
        layoutSpec: RewardLayoutSpec,
    ) {
        view.layoutParams = LinearLayout.LayoutParams(
            layoutSpec.itemWidth,
            layoutSpec.itemHeight,
        ).apply {
            // Only the second and third items get a left gap, matching the two gaps subtracted in
            // resolveRewardLayoutSpec.
            if (indexInRow > 0) {
                leftMargin = layoutSpec.itemSpace
            }
        }
    }

    private fun bindPurchase(tier: FirstRechargeRewardTiers?) {
        // Without a tier the price is blanked and the tap listener removed, so the button does
        // nothing.
        if (tier == null) {
            purchasePrice.text = ""
            purchaseCta.setOnClickListener(null)
            return
        }
        purchasePrice.text = buildPurchasePrice(tier)
        purchaseCta.setOnSingleClickListener {
            openPay(tier)
        }
    }

    /**
     * Builds "display  (original)" with the display price in white and the original part at 60%
     * size, 80% opaque white and struck through. Example: display_amount "9.99" and origin_amount
     * "19.99" give "$9.99" followed by two spaces and the localized before-original-price text for
     * "$19.99" in parentheses; a blank origin leaves only "$9.99".
     */
    private fun buildPurchasePrice(tier: FirstRechargeRewardTiers): SpannableString {
        val displayPrice = formatPrice(tier.display_amount)
        val originPrice = tier.origin_amount
            ?.takeIf { it.isNotBlank() }
            ?.let { "(${R.string.before_original_price.toLocalString(formatPrice(it))})" }
            .orEmpty()
        val fullText = if (originPrice.isEmpty()) {
            displayPrice
        } else {
            "$displayPrice  $originPrice"
        }
        val spannable = SpannableString(fullText)
        spannable.setSpan(
            ForegroundColorSpan(Color.WHITE),
            0,
            displayPrice.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        if (originPrice.isNotEmpty()) {
            // The original part is the text's tail, so it runs from where it starts to the end of
            // the full text.
            val originStart = fullText.indexOf(originPrice)
            val originEnd = fullText.length
            spannable.setSpan(
                RelativeSizeSpan(0.6f),
                originStart,
                originEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.argb(204, 255, 255, 255)),
                originStart,
                originEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            spannable.setSpan(
                StrikethroughSpan(),
                originStart,
                originEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        return spannable
    }

    private fun openPay(tier: FirstRechargeRewardTiers) {
        // The click is reported before any checks, so taps on an expired offer or an invalid
        // product are also counted.
        FirstRechargeRewardReporter.reportPayClickFromPopup(
            context,
            PACKET_BAG,
        )
        if (expired) {
            R.string.fail_over_expire.toLocalString.showToast()
            return
        }

        val productId = tier.product_id_android
        // A null or empty Android product id cannot be ordered; it is logged and shown as a
        // generic pay failure, -1 with no message selecting the default toast.
        if (productId.isNullOrEmpty()) {
            logInvalidProduct(tier)
            showPayFailureToast(-1, null)
            return
        }

        payingProductId = productId
        // Beyond the callback, the extra positional arguments and trailing lambda belong to
        // RechargePayGuard's signature; the lambda reports failures through the same toast as the
        // pay callback.
        RechargePayGuard.createOrderAfterEnableRecharge(
            context,
            productId,
            object : PayCallback {
                override fun onPayResult(
                    retCode: Int,
                    payProductID: String?,
                    payType: Int,
                    payuid: String?,
                    retMsg: String?,
                ) {
                    // Dismisses the loading indicator whether the payment succeeded or failed.
                    Loading.dismiss(context)
                    if (retCode == 0) {
                        // On success the offer details are refreshed before the popup asks to
                        // close.
                        FirstRechargeRewardCoordinator.refreshDetailFromPaySuccess()
                        closeFromPayCallback()
                    } else {
                        showPayFailureToast(retCode, retMsg)
                    }
                }
            },
            scene,
            0,
            null,
            null,
            0f,
            true,
        ) { retCode, retMsg ->
            showPayFailureToast(retCode, retMsg)
        }
    }

    /**
     * Returns false when a close has already been triggered for this bind, so onClose runs at most
     * once per bind.
     */
    private fun closeFromPayCallback(): Boolean {
        if (payCloseHandled) return false

        payCloseHandled = true
        onClose?.invoke()
        return true
    }

    /**
     * The isRegistered check keeps repeated binds from registering this view twice.
     */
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

    /**
     * Uses the server message only for a non-zero code with a non-blank message; otherwise the
     * generic pay-failure string is shown.
     */
    private fun showPayFailureToast(code: Int, msg: String?) {
        if (code == 0 || msg.isNullOrBlank()) {
            R.string.xlvs_hy_pay_fail_toast.toLocalString.showToast()
        } else {
            msg.showToast()
        }
    }

    private fun logInvalidProduct(tier: FirstRechargeRewardTiers) {
        HyLog.e(
            TAG,
            "first_recharge_pay_invalid_product packetType=2 scene=$scene tierAmount=${tier.display_amount.orEmpty()} originAmount=${tier.origin_amount.orEmpty()} reason=product_id_empty",
            true,
        )
    }

    /**
     * Pulses the pay button from 90% to full size and back every 900 ms, repeating until cancelled
     * by release or the next start.
     */
    private fun startPurchaseButtonAnimator() {
        cancelPurchaseButtonAnimator()
        purchaseButtonAnimator = ValueAnimator.ofFloat(0.9f, 1f, 0.9f).apply {
            duration = PURCHASE_ANIM_DURATION_MS
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val scale = it.animatedValue as Float
                purchaseCta.scaleX = scale
                purchaseCta.scaleY = scale
            }
            start()
        }
    }

    private fun resetPurchaseButtonScale() {
        purchaseCta.scaleX = 1f
        purchaseCta.scaleY = 1f
    }

    private fun cancelPurchaseButtonAnimator() {
        purchaseButtonAnimator?.cancel()
        purchaseButtonAnimator = null
    }

    private fun cancelEnterAnimator() {
        enterAnimator?.cancel()
        enterAnimator = null
    }

    /**
     * Remaining time arrives as a seconds string; for example "12.5" becomes 12500 ms, and null,
     * unparsable or negative values become 0. With 0 left the expired state is rendered once and
     * no timer starts.
     */
    private fun startCountdown(detail: FirstRechargeRewardDetailResult) {
        cancelCountdown()
        totalSeconds = toSeconds(detail.total_seconds)
        val remainingMillis = max(0L, (toSeconds(detail.remaining_seconds) * 1000).toLong())
        lastUrgentRemainingMillis = remainingMillis
        // A new bind with time left brings back the animated icon after an earlier expiry had
        // frozen it.
        if (remainingMillis > 0L && urgentIconStopped) {
            bindUrgentIcon()
        }
        renderCountdown(remainingMillis, forceUrgent = false)
        if (remainingMillis <= 0L) return
        countDownTimer = object : CountDownTimer(remainingMillis, COUNTDOWN_TICK_MS) {
            override fun onTick(millisUntilFinished: Long) {
                renderCountdown(millisUntilFinished, forceUrgent = false)
            }

            // The timer's last onTick may report a little time left, so onFinish renders exactly
            // zero to mark the offer expired and force the urgent bar.
            override fun onFinish() {
                renderCountdown(0L, forceUrgent = true)
            }
        }.start()
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Called by every tick. The urgent bar replaces the normal readout at 600 s or less, and stays
     * once expired; for example 600.0 s shows urgent while 600.1 s still shows hours, minutes and
     * seconds. Both readouts get updated text, but the progress bar is only measured while the
     * urgent view is visible.
     */
    internal fun renderCountdown(remainingMillis: Long, forceUrgent: Boolean) {
        expired = remainingMillis <= 0L
        lastUrgentRemainingMillis = remainingMillis
        val remainingSeconds = remainingMillis / 1000.0
        val showUrgent = forceUrgent ||
            (remainingSeconds > 0 && remainingSeconds <= URGENT_SECONDS) ||
            expired
        normalCountdown.visibility = if (showUrgent) View.GONE else View.VISIBLE
        urgentCountdown.visibility = if (showUrgent) View.VISIBLE else View.GONE
        bindNormalCountdown(remainingMillis)
        urgentTime.text = formatUrgentTime(remainingMillis)
        if (showUrgent) {
            updateUrgentProgress(remainingMillis)
        }
        bindExpiredUrgentIconIfNeeded(remainingMillis)
    }

    /**
     * Example: 3,723,456 ms becomes "01", "02" and "03.4".
     */
    private fun bindNormalCountdown(remainingMillis: Long) {
        val parts = remainingMillis.toCountdownParts()
        hourText.text = parts.hours.twoDigits()
        minuteText.text = parts.minutes.twoDigits()
        secondText.text = String.format(Locale.US, "%02d.%d", parts.seconds, parts.tenths)
    }

    /**
     * The listener reacts to later text wrapping changes, while the post covers the first layout,
     * when lineCount is known.
     */
    private fun bindNormalCountdownBottomMargin() {
        countdownSuffix.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateNormalCountdownBottomMargin()
        }
        countdownSuffix.post { updateNormalCountdownBottomMargin() }
    }

    private fun updateNormalCountdownBottomMargin() {
        val isTwoLineSuffix = countdownSuffix.lineCount >= 2
        val bottomMarginPx = UIUtil.dpToPx(
            if (isTwoLineSuffix) {
                NORMAL_COUNTDOWN_TWO_LINE_SUFFIX_BOTTOM_MARGIN_DP
            } else {
                NORMAL_COUNTDOWN_ONE_LINE_SUFFIX_BOTTOM_MARGIN_DP
            },
        )
        val layoutParams = normalCountdown.layoutParams as? ConstraintLayout.LayoutParams ?: return
        // Skipping an unchanged margin avoids reassigning layout params, which would request
        // another layout on every layout change of the suffix.
        if (layoutParams.bottomMargin == bottomMarginPx) return
        layoutParams.bottomMargin = bottomMarginPx
        normalCountdown.layoutParams = layoutParams
    }

    private fun formatUrgentTime(remainingMillis: Long): String {
        return remainingMillis.formatFirstRechargeUrgentCountdown()
    }

    /**
     * Before the bar has been laid out its width may be unknown; the update then retries on the
     * next frame via post, but only while attached, so a detached view stops retrying.
     */
    private fun updateUrgentProgress(remainingMillis: Long) {
        val bgWidthPx = getUrgentProgressBgWidthPx()
        if (bgWidthPx <= 0) {
            if (isAttachedToWindow) {
                urgentProgressBg.post { updateUrgentProgress(remainingMillis) }
            }
            return
        }

        val urgentTotalSeconds = resolveUrgentTotalSeconds(remainingMillis)
        val ratio = calculateUrgentProgressRatio(remainingMillis, urgentTotalSeconds)
        val fillStartInset = getUrgentFillStartInsetPx()
        val fillWidth = calculateUrgentFillWidth(bgWidthPx, fillStartInset, ratio)
        val fillLayoutParams = urgentFill.layoutParams
        fillLayoutParams.width = fillWidth
        urgentFill.layoutParams = fillLayoutParams
        bindUrgentCountdownPosition(fillWidth, bgWidthPx)
    }

    /**
     * The bar's full length stands for at most 600 s. Example: total_seconds 3600 is capped to
     * 600, so 300 s left fills half; with no total, the current remaining time is used and the bar
     * starts full.
     */
    private fun resolveUrgentTotalSeconds(remainingMillis: Long): Double {
        val resolved = when {
            totalSeconds > 0 -> totalSeconds
            remainingMillis > 0 -> remainingMillis / 1000.0
            else -> URGENT_SECONDS
        }
        return min(resolved, URGENT_SECONDS)
    }

    private fun calculateUrgentProgressRatio(remainingMillis: Long, urgentTotalSeconds: Double): Double {
        if (urgentTotalSeconds <= 0) return 0.0

        return min(1.0, max(0.0, remainingMillis / 1000.0 / urgentTotalSeconds))
    }

    /**
     * Any positive ratio draws at least 16 dp so the fill stays visible; zero draws nothing.
     * Example: bar 200 px with a 10 px inset gives at most 190 px; ratio 0.5 gives 95 px, and
     * ratio 0.01 gives 1 px raised to 48 px at a density of 3.
     */
    private fun calculateUrgentFillWidth(bgWidthPx: Int, fillStartInset: Int, ratio: Double): Int {
        val maxFillWidth = max(0, bgWidthPx - fillStartInset)
        val minFillWidth = UIUtil.dpToPx(URGENT_PROGRESS_MIN_WIDTH_DP)
        val fillWidth = if (ratio <= 0.0) 0 else max(minFillWidth, (maxFillWidth * ratio).toInt())
        return fillWidth.coerceIn(0, maxFillWidth)
    }

    /**
     * While the fill covers more than half the bar the time sits near the bar's left edge in the
     * red color; at half or less it moves to the right end in the yellow color. Example: fill 95
     * px of 200 px puts it on the right. The right position never goes left of the left position.
     */
    private fun bindUrgentCountdownPosition(fillWidthPx: Int, bgWidthPx: Int) {
        val textWidth = getUrgentCountdownTextWidth()
        val progressBgStartPx = urgentProgressBg.getViewLeftMargin()
        val leftPadding = UIUtil.dpToPx(URGENT_TIME_LEFT_OFFSET_IN_BG_DP)
        val rightPadding = UIUtil.dpToPx(URGENT_TIME_RIGHT_MARGIN_DP)
        val leftStartPx = progressBgStartPx + leftPadding
        val rightEndPx = maxOf(
            leftStartPx,
            progressBgStartPx + bgWidthPx - textWidth - rightPadding,
        )
        val useRightColor = bgWidthPx > 0 && fillWidthPx <= bgWidthPx / 2
        val expectedColor = if (useRightColor) URGENT_TIME_RIGHT_COLOR else URGENT_TIME_LEFT_COLOR

        // Only changes the color when it differs, since this runs every 100 ms tick.
        if (urgentTime.currentTextColor != expectedColor) {
            urgentTime.setTextColor(expectedColor)
        }

        val layoutParams = urgentTime.layoutParams as? FrameLayout.LayoutParams ?: return
        layoutParams.width = textWidth
        layoutParams.leftMargin = if (useRightColor) rightEndPx else leftStartPx
        layoutParams.rightMargin = if (useRightColor) rightPadding else 0
        urgentTime.layoutParams = layoutParams
    }

    private fun getUrgentCountdownTextWidth(): Int {
        // Measured from the current text so the right-aligned position fits the actual string
        // width, padding included.
        val textWidth = ceil(urgentTime.paint.measureText(urgentTime.text.toString())).toInt()

        return textWidth + urgentTime.paddingLeft + urgentTime.paddingRight
    }

    private fun getUrgentFillStartInsetPx(): Int {
        val progressBgLeftMarginPx = urgentProgressBg.getViewLeftMargin()
        val fillLeftMarginPx = urgentFill.getViewLeftMargin()

        // How far the fill starts inside the background, subtracted so a full fill does not
        // overrun the background's end.
        return max(0, fillLeftMarginPx - progressBgLeftMarginPx)
    }

    /**
     * Falls back first to the container width minus the background's horizontal margins, and then
     * to the 205 dp design width, when nothing is measured yet.
     */
    private fun getUrgentProgressBgWidthPx(): Int {
        if (urgentProgressBg.width > 0) return urgentProgressBg.width

        val horizontalMargin = (urgentProgressBg.layoutParams as? MarginLayoutParams)?.let {
            it.leftMargin + it.rightMargin
        } ?: 0
        if (urgentProgress.width > horizontalMargin) {
            return urgentProgress.width - horizontalMargin
        }

        return UIUtil.dpToPx(URGENT_PROGRESS_MAX_WIDTH_DP)
    }

    private fun View.getViewLeftMargin(): Int {
        return (layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
    }

    /**
     * Type "8" items show their count, as "x3" for count "3"; other types show a localized day
     * count when duration is above 0. Otherwise the tag is empty and gets hidden.
     */
    private fun toRewardTagText(item: FirstRechargeRewardItem): String {
        return if (item.item_type?.trim() == "8") {
            val count = item.count?.trim().orEmpty()
            if (count.isNotEmpty()) "x$count" else ""
        } else {
            val duration = item.duration ?: 0
            if (duration > 0) R.string.Days.toLocalString(duration.toString()) else ""
        }
    }

    /**
     * Trims and adds a leading dollar sign unless already present: " 4.99 " becomes "$4.99",
     * "$4.99" stays, and null or blank gives "".
     */
    private fun formatPrice(value: String?): String {
        val text = value?.trim().orEmpty()
        if (text.isEmpty()) return ""

        return if (text.startsWith("$")) text else "$$text"
    }

    private fun toSeconds(value: String?): Double {
        return value?.toDoubleOrNull() ?: 0.0
    }

    /**
     * Works in tenths of a second, truncating any remainder below 100 ms; negative input counts as
     * zero, and hours are not wrapped at 24.
     */
    private fun Long.toCountdownParts(): CountdownParts {
        val totalTenths = max(0L, this / 100)
        return CountdownParts(
            hours = totalTenths / 36000,
            minutes = (totalTenths / 600) % 60,
            seconds = (totalTenths / 10) % 60,
            tenths = totalTenths % 10,
        )
    }

    private fun Long.twoDigits(): String {
        return String.format(Locale.US, "%02d", this)
    }

    private data class CountdownParts(
        val hours: Long,
        val minutes: Long,
        val seconds: Long,
        val tenths: Long,
    )

    private data class RewardLayoutSpec(
        val itemWidth: Int,
        val itemHeight: Int,
        val itemSpace: Int,
        val rowSpace: Int,
    )

    companion object {
        private const val TAG = "FirstRechargeRewardPay"
        private const val PACKET_BAG = 2
        /**
         * Rows visible in the reward window before scrolling; used to size the viewport.
         */
        private const val REWARD_VISIBLE_ROW_COUNT = 2
        private const val REWARD_COLUMN_COUNT = 3
        private const val REWARD_ITEM_WIDTH_DP = 76f
        private const val REWARD_ITEM_HEIGHT_DP = 89f
        private const val REWARD_ITEM_SPACE_DP = 8f
        private const val REWARD_ROW_SPACE_DP = 12f
        private const val REWARD_FADING_EDGE_LENGTH_DP = 24f
        private const val NORMAL_COUNTDOWN_ONE_LINE_SUFFIX_BOTTOM_MARGIN_DP = 18f
        private const val NORMAL_COUNTDOWN_TWO_LINE_SUFFIX_BOTTOM_MARGIN_DP = 12f
        private const val URGENT_PROGRESS_MAX_WIDTH_DP = 205f
        private const val URGENT_PROGRESS_MIN_WIDTH_DP = 16f
        private const val URGENT_TIME_LEFT_OFFSET_IN_BG_DP = 23f
        private const val URGENT_TIME_RIGHT_MARGIN_DP = 5f
        /**
         * Remaining-time threshold for switching to the urgent bar, and the cap on the time span
         * the bar represents.
         */
        private const val URGENT_SECONDS = 600.0
        /**
         * 100 ms ticks keep the tenths digit of the normal countdown current.
         */
        private const val COUNTDOWN_TICK_MS = 100L
        private const val ENTER_DURATION_MS = 360L
        private const val ENTER_DELAY_MS = 200L
        private const val ENTER_START_ROTATION_Y = -90f
        private const val ENTER_CAMERA_DISTANCE_DP = 8000f
        private const val PURCHASE_ANIM_DURATION_MS = 900L
        /**
         * Resolved once when the companion object initializes, then compared against the text's
         * current color on each tick.
         */
        private val URGENT_TIME_LEFT_COLOR = R.color.first_recharge_reward_urgent_red.toLocalColor
        private val URGENT_TIME_RIGHT_COLOR = R.color.first_recharge_reward_urgent_yellow.toLocalColor
    }
}
