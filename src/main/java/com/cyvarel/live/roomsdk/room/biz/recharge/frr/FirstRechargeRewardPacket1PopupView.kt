/*
 * Shows a popup offering a tiered first-recharge reward pack. It has a row of price tabs, a paged
 * grid of reward items for each tier, a purchase button with a price and an optional total-value
 * badge, a ticker of past buyers, and a countdown that turns into an urgent progress bar near
 * expiry. bind() first tears down earlier work through release() and registers on the default
 * EventBus. It then fills the tiers, ticker, title, tabs and pages, selects a default tier, and
 * starts the countdown and a pulsing button animation. Tab taps, pager page changes and a custom
 * swipe handler on the pager's inner RecyclerView all go through selectTier, which keeps the
 * selected index, tab styling, pager position and purchase button in step. A successful payment,
 * or a pay-close event passed to FirstRechargeRewardPayCloseSignalHandler, can close the popup,
 * and both paths share the payCloseHandled flag.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge.frr

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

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
import com.cyvarel.live.base.infra.util.ui.showToast
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardBoughtRecord
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardItem
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardTiers
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.util.log.HyLog

import java.util.Locale

import kotlin.math.abs
import kotlin.math.ceil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The root ConstraintLayout inflates its own layout into itself, and configureRoot turns off child
 * and padding clipping so children may draw outside their own bounds.
 */
class FirstRechargeRewardPacket1PopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val closeView: View
    private val questionView: View
    /**
     * This view also hosts the tickerRunnable posts, so removeCallbacks must target this same view
     * to stop the carousel.
     */
    private lateinit var ticker: View
    private val tickerAvatar: ImageView
    private val tickerText: TextView
    private val titleView: ImageView
    private val normalCountdown: View
    private val normalCountdownHour: TextView
    private val normalCountdownMinute: TextView
    private val normalCountdownSecond: TextView
    private val normalCountdownHint: TextView
    /**
     * Shown in place of normalCountdown once renderCountdown decides the time is urgent or
     * expired.
     */
    private val urgentCountdown: View
    private val urgentProgress: FrameLayout
    private val urgentProgressBg: View
    /**
     * Its width is rewritten on every urgent render to show the remaining fraction of the bar.
     */
    private val urgentFill: View
    private val urgentTime: TextView
    private val urgentIcon: ImageView
    private val tabContainer: LinearLayout
    private val pager: ViewPager2
    private val purchaseButton: View
    private val purchaseButtonGroup: View
    private val valueBadgeContainer: View
    private val valueBadge: TextView
    private val purchasePrice: TextView
    /**
     * Holds only the price TextViews, not the separators, so its index equals the tier index even
     * though tabContainer's child indices do not.
     */
    private val tabs = mutableListOf<TextView>()
    private val pageAdapter = GiftPageAdapter()

    /**
     * Replaced on each bind, and every index used by selectTier and the swipe handler is checked
     * against this list.
     */
    private var tiers: List<FirstRechargeRewardTiers> = emptyList()
    /**
     * Starts at the value from getDefaultSelectedTierIndex and afterwards changes only through
     * selectTier, which clamps it.
     */
    private var selectedIndex = 0
    private var onClose: (() -> Unit)? = null
    private var countDownTimer: CountDownTimer? = null
    private var purchaseButtonAnimator: ValueAnimator? = null
    /**
     * Set by renderCountdown whenever the remaining time is zero or less, and openPay refuses to
     * start an order while it is true.
     */
    private var expired = false
    /**
     * Product id of the last order started from this popup, passed to the pay-close handler as its
     * target and cleared by release().
     */
    private var payingProductId: String? = null
    /**
     * Full campaign length in seconds parsed from the detail. Only the urgent progress bar uses
     * it, and a local of the same name inside renderCountdown shadows it.
     */
    private var totalSeconds = 0.0
    /**
     * Starts at Long.MAX_VALUE so that the first bindUrgentIcon call, made from init before any
     * countdown, takes the branch for time still remaining.
     */
    private var lastUrgentRemainingMillis = Long.MAX_VALUE
    /**
     * True once the icon has been switched to its first-frame image for an expiry, which prevents
     * the switch from repeating on every zero-time render.
     */
    private var urgentIconStopped = false
    private var scene: String? = null
    /**
     * Shared by the EventBus handler and closeFromPayCallback so the pay callback does not close
     * again once either path has marked it; resetBindState clears it.
     */
    private var payCloseHandled = false

    private var pagerRecyclerView: RecyclerView? = null
    /**
     * Touch-down position recorded by the intercept handler; both the claim test and the final
     * swipe distance are measured from it.
     */
    private var pagerDownX = 0f
    private var pagerDownY = 0f
    /**
     * True from the moment a horizontal drag is claimed until the gesture ends or is cancelled.
     */
    private var pagerSwipeIntercepted = false
    /**
     * Platform touch slop in pixels; movement at or below this is never treated as a swipe.
     */
    private val pagerTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * 48dp converted to pixels, and a claimed swipe shorter than this changes nothing when
     * released.
     */
    private val pagerSwipeThreshold = UIUtil.dpToPx(PAGER_SWIPE_THRESHOLD_DP)

    /**
     * syncPager is false because the pager already shows this position, so there is nothing to
     * move.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectTier(position, syncPager = false)
        }
    }
    /**
     * Once onInterceptTouchEvent returns true, RecyclerView sends the rest of the gesture to
     * onTouchEvent here instead of scrolling itself, so pages switch in one jump rather than by
     * dragging.
     */
    private val pagerHardSwipeListener = object : androidx.recyclerview.widget.RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: androidx.recyclerview.widget.RecyclerView, e: MotionEvent): Boolean {
            return handlePagerInterceptTouch(e)
        }

        override fun onTouchEvent(rv: androidx.recyclerview.widget.RecyclerView, e: MotionEvent) {
            handlePagerTouch(e)
        }
    }

    /**
     * Records cycled by the ticker carousel; bindTicker replaces the list and stopTickerCarousel
     * empties it.
     */
    private var tickerRecords: List<FirstRechargeRewardBoughtRecord> = emptyList()
    private var tickerRecordIndex = 0
    /**
     * Advances one record per run and reposts itself every TICKER_INTERVAL_MS, so with three
     * records the index goes 0, 1, 2, 0. It stops on its own if the list has been emptied, because
     * its size is then 0.
     */
    private val tickerRunnable = object : Runnable {
        override fun run() {
            if (tickerRecords.size <= 1) return
            tickerRecordIndex = (tickerRecordIndex + 1) % tickerRecords.size
            renderTicker(tickerRecords[tickerRecordIndex])
            ticker.postDelayed(this, TICKER_INTERVAL_MS)
        }
    }

    /**
     * Views are looked up only after inflate. configurePager runs once the pager is found, and
     * bindUrgentIcon runs before any bind, so its state flags still hold their initial values.
     */
    init {
        LayoutInflater.from(context).inflate(RoomResources.layout.first_recharge_reward_packet1_popup_view, this, true)
        configureRoot()
        closeView = findViewById(RoomResources.id.first_recharge_reward_packet1_close)
        questionView = findViewById(RoomResources.id.first_recharge_reward_packet1_question)
        ticker = findViewById(RoomResources.id.first_recharge_reward_packet1_ticker)
        tickerAvatar = findViewById(RoomResources.id.first_recharge_reward_packet1_ticker_avatar_image)
        tickerText = findViewById(RoomResources.id.first_recharge_reward_packet1_ticker_text)
        titleView = findViewById(RoomResources.id.first_recharge_reward_packet1_title)
        normalCountdown = findViewById(RoomResources.id.first_recharge_reward_packet1_countdown_normal)
        normalCountdownHour = findViewById(RoomResources.id.first_recharge_reward_packet1_day)
        normalCountdownMinute = findViewById(RoomResources.id.first_recharge_reward_packet1_minute)
        normalCountdownSecond = findViewById(RoomResources.id.first_recharge_reward_packet1_second)
        normalCountdownHint = findViewById(RoomResources.id.first_recharge_reward_packet1_countdown_hint)
        normalCountdownHint.setText(RoomResources.string.disappear_gift_seconds.toLocalString())
        urgentCountdown = findViewById(RoomResources.id.first_recharge_reward_packet1_countdown_urgent)
        urgentProgress = findViewById(RoomResources.id.first_recharge_reward_packet1_urgent_progress)
        urgentProgressBg = findViewById(RoomResources.id.first_recharge_reward_packet1_urgent_progress_bg)
        urgentFill = findViewById(RoomResources.id.first_recharge_reward_packet1_urgent_fill)
        urgentTime = findViewById(RoomResources.id.first_recharge_reward_packet1_urgent_time)
        urgentIcon = findViewById(RoomResources.id.first_recharge_reward_packet1_urgent_icon)
        tabContainer = findViewById(RoomResources.id.first_recharge_reward_packet1_tab_container)
        pager = findViewById(RoomResources.id.first_recharge_reward_packet1_pager)
        purchaseButton = findViewById(RoomResources.id.first_recharge_reward_packet1_purchase_cta)
        purchaseButtonGroup = findViewById(RoomResources.id.first_recharge_reward_packet1_purchase_button_group)
        valueBadgeContainer = findViewById(RoomResources.id.first_recharge_reward_packet1_value_badge_container)
        valueBadge = findViewById(RoomResources.id.first_recharge_reward_packet1_value_badge)
        purchasePrice = findViewById(RoomResources.id.first_recharge_reward_packet1_purchase_price)
        configurePager()
        bindUrgentIcon()
        bindQuestion()
    }

    /**
     * Can be called again on the same view: resetBindState stops everything the previous bind
     * started, then bindDetail rebuilds from the new detail.
     */
    fun bind(scene: String?, detail: FirstRechargeRewardDetailResult, onClose: () -> Unit) {
        resetBindState(scene, onClose)
        bindDetail(detail)
    }

    /**
     * Leaves the views in place so bind can reuse them. The button scale is restored to 1 because
     * a cancelled animator leaves the last animated scale applied.
     */
    fun release() {
        countDownTimer?.cancel()
        countDownTimer = null
        stopTickerCarousel()
        purchaseButtonAnimator?.cancel()
        purchaseButtonAnimator = null
        purchaseButtonGroup.scaleX = 1f
        purchaseButtonGroup.scaleY = 1f
        onClose = null
        payingProductId = null
        unregisterPayCloseEvent()
    }

    /**
     * Besides calling release, this removes the swipe listener and page callback that init
     * attached to the pager.
     */
    override fun onDetachedFromWindow() {
        release()
        pagerRecyclerView?.removeOnItemTouchListener(pagerHardSwipeListener)
        pagerRecyclerView = null
        pager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDetachedFromWindow()
    }

    /**
     * release runs first so no timer, ticker, animator or EventBus registration from an earlier
     * bind keeps running. The close click reads this.onClose at click time, so it always calls the
     * latest callback.
     */
    private fun resetBindState(scene: String?, onClose: () -> Unit) {
        release()
        this.scene = scene
        this.onClose = onClose
        payCloseHandled = false
        registerPayCloseEvent()
        closeView.setOnClickListener { this.onClose?.invoke() }
    }

    /**
     * EventBus delivers this on the main thread, so it can touch views and the shared flags
     * directly. It receives events only between registerPayCloseEvent in resetBindState and
     * unregisterPayCloseEvent in release.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFirstRechargeRewardPayCloseEvent(event: FirstRechargeRewardPayCloseEvent) {
        // Gives the handler the product id of the current order, whether a close has already
        // happened, a way to mark it handled, and the close action.
        FirstRechargeRewardPayCloseSignalHandler.handleClose(
            event = event,
            targetProductId = payingProductId,
            alreadyHandled = payCloseHandled,
            markHandled = { payCloseHandled = true },
            onClose = { onClose?.invoke() },
        )
    }

    /**
     * Order matters here. selectedIndex must be known before bindTabs sizes the tabs, and the
     * adapter must hold the list before selectInitialTier moves the pager. A missing packet1
     * yields no tiers, so selectTier returns early and bindPurchase is not called.
     */
    private fun bindDetail(detail: FirstRechargeRewardDetailResult) {
        tiers = detail.packet1?.tiers.orEmpty()
        selectedIndex = getDefaultSelectedTierIndex()
        bindTicker(detail)
        bindTitle(detail)
        bindTabs()
        pageAdapter.submitList(tiers)
        selectInitialTier()
        startCountdown(detail)
        startPurchaseButtonAnimator()
    }

    /**
     * The pager jump is skipped when there are no tiers, and selectTier then returns early as
     * well.
     */
    private fun selectInitialTier() {
        if (tiers.isNotEmpty()) {
            pager.setCurrentItem(selectedIndex, false)
        }
        selectTier(selectedIndex, syncPager = false)
    }

    /**
     * With a single tier, the default index 1 is clamped to 0; with two or more tiers, the second
     * tier starts selected.
     */
    private fun getDefaultSelectedTierIndex(): Int {
        if (tiers.isEmpty()) return 0
        return DEFAULT_SELECTED_TIER_INDEX.coerceAtMost(tiers.lastIndex)
    }

    private fun configureRoot() {
        clipChildren = false
        clipToPadding = false
    }

    private fun configurePager() {
        pager.adapter = pageAdapter
        // User input stays enabled so the inner list passes touches to pagerHardSwipeListener,
        // which claims horizontal swipes and moves one tier at a time without animation.
        pager.isUserInputEnabled = true
        pager.registerOnPageChangeCallback(pageChangeCallback)
        bindPagerHardSwipe()
    }

    /**
     * Stretches the packet1 description image to fill the title view's bounds.
     */
    private fun bindTitle(detail: FirstRechargeRewardDetailResult) {
        titleView.load(
            resource = detail.packet1?.img_decr_url,
            scaleType = ImageView.ScaleType.FIT_XY,
        )
    }

    /**
     * Picks between the regular image load and the first-frame load using the latest remaining
     * time. It clears urgentIconStopped when time is left, so a later expiry can switch the icon
     * again.
     */
    private fun bindUrgentIcon() {
        if (lastUrgentRemainingMillis <= 0L) {
            bindExpiredUrgentIcon()
            return
        }
        urgentIconStopped = false
        urgentIcon.load(RoomResources.drawable.first_recharge_reward_urgent_expire_icon)
    }

    /**
     * Switches to the first-frame image only once per expiry, because later zero-time renders find
     * urgentIconStopped already true and return.
     */
    private fun bindExpiredUrgentIconIfNeeded(remainingMillis: Long) {
        if (remainingMillis > 0L || urgentIconStopped) return
        bindExpiredUrgentIcon()
    }

    private fun bindExpiredUrgentIcon() {
        urgentIconStopped = true
        urgentIcon.loadStaticFirstFrame(RoomResources.drawable.first_recharge_reward_urgent_expire_icon)
    }

    private fun bindQuestion() {
        questionView.setOnClickListener {
            FirstRechargeRewardRulePageOpener.open(context, FIRST_RECHARGE_REWARD_PACKET_BAG)
        }
    }

    /**
     * Hides the ticker when the record list is null or empty. One record is shown without
     * rotation, and the carousel is scheduled only when there are at least two.
     */
    private fun bindTicker(detail: FirstRechargeRewardDetailResult) {
        tickerRecords = detail.bought_record.orEmpty()
        tickerRecordIndex = 0
        val boughtRecord = tickerRecords.firstOrNull()
        if (boughtRecord == null) {
            ticker.visibility = View.GONE
            return
        }

        ticker.visibility = View.VISIBLE
        renderTicker(boughtRecord)
        if (tickerRecords.size > 1) {
            ticker.postDelayed(tickerRunnable, TICKER_INTERVAL_MS)
        }
    }

    /**
     * Removes the pending post and empties the list, so the next bind starts again from index 0.
     */
    private fun stopTickerCarousel() {
        ticker.removeCallbacks(tickerRunnable)
        tickerRecords = emptyList()
        tickerRecordIndex = 0
    }

    /**
     * The avatar falls back from the low-resolution URL list, to the original URL list, to the
     * plain avatar field. When all of them are null or empty, a bundled gray icon is shown.
     */
    private fun renderTicker(boughtRecord: FirstRechargeRewardBoughtRecord) {
        val avatarUrl = boughtRecord.member?.avatar_urls?.aspect_low?.urls?.firstOrNull()
            ?: boughtRecord.member?.avatar_urls?.origin?.urls?.firstOrNull()
            ?: boughtRecord.member?.avatar

        if (!avatarUrl.isNullOrEmpty()) {
            tickerAvatar.load(
                resource = avatarUrl,
                scaleType = ImageView.ScaleType.CENTER_CROP,
            )
        } else {
            tickerAvatar.setImageResource(RoomResources.mipmap.wf_default_brand_gray_icon)
        }

        val price = formatPrice(boughtRecord.display_amount.orEmpty())
        tickerText.text = RoomResources.string.buy_buy_bag.toLocalString(
            boughtRecord.member?.name.orEmpty(),
            price
        )
    }

    /**
     * Rebuilds the tab row from scratch on each bind. Each tab is 84dp wide and a separator sits
     * between neighbours, so three tiers give five children: tab, separator, tab, separator, tab.
     */
    private fun bindTabs() {
        tabContainer.removeAllViews()
        tabs.clear()
        tiers.forEachIndexed { index, tier ->
            val tab = TextView(context).apply {
                gravity = Gravity.CENTER
                includeFontPadding = false
                text = formatPrice(tier.display_amount.orEmpty())
                // Initial size only; selectTier applies the same 14/13 split and the active
                // background right after bindTabs.
                textSize = if (index == selectedIndex) 14f else 13f
                setTextColor(Color.WHITE)
                setTypeface(typeface, Typeface.BOLD)
                setOnClickListener { selectTier(index, syncPager = true) }
            }
            tabContainer.addView(tab, LinearLayout.LayoutParams(UIUtil.dpToPx(84f), ViewGroup.LayoutParams.MATCH_PARENT))
            tabs.add(tab)
            if (index < tiers.lastIndex) {
                tabContainer.addView(createTabSeparator())
            }
        }
    }

    /**
     * A 1dp by 20dp translucent line with a 4dp left and 5dp right margin, centred vertically in
     * the tab row.
     */
    private fun createTabSeparator(): View {
        return View(context).apply {
            setBackgroundColor(Color.argb(0x82, 0xff, 0xf5, 0xc7))
            layoutParams = LinearLayout.LayoutParams(UIUtil.dpToPx(1f), UIUtil.dpToPx(20f)).apply {
                leftMargin = UIUtil.dpToPx(4f)
                rightMargin = UIUtil.dpToPx(5f)
                gravity = Gravity.CENTER_VERTICAL
            }
        }
    }

    /**
     * Clamps the index so a stale position cannot go out of range, restyles every tab, and rebinds
     * the purchase area for the chosen tier. syncPager is true for tab taps and swipes, which
     * start outside the pager. The re-entry through onPageSelected passes false, so it does not
     * move the pager again.
     */
    private fun selectTier(index: Int, syncPager: Boolean) {
        if (tiers.isEmpty()) return
        val boundedIndex = index.coerceIn(0, tiers.lastIndex)
        selectedIndex = boundedIndex
        if (syncPager && pager.currentItem != boundedIndex) {
            pager.setCurrentItem(boundedIndex, false)
        }
        tabs.forEachIndexed { tabIndex, tab ->
            if (tabIndex == boundedIndex) {
                tab.setBackgroundResource(RoomResources.drawable.gift_pack_1_dialog_price_tab_active)
                tab.setTextColor(Color.WHITE)
                tab.textSize = 14f
            } else {
                tab.background = null
                tab.setTextColor(Color.WHITE)
                tab.textSize = 13f
            }
        }
        bindPurchase(tiers[boundedIndex])
    }

    /**
     * ViewPager2 keeps its RecyclerView as child 0. If that cast fails, nothing is attached and
     * the pager keeps its own scrolling. Calling this again for the same RecyclerView does
     * nothing, and a different one takes the listener over from the previous one.
     */
    private fun bindPagerHardSwipe() {
        val recyclerView = pager.getChildAt(0) as? androidx.recyclerview.widget.RecyclerView ?: return
        if (pagerRecyclerView === recyclerView) return
        pagerRecyclerView?.removeOnItemTouchListener(pagerHardSwipeListener)
        pagerRecyclerView = recyclerView
        recyclerView.isHorizontalScrollBarEnabled = false
        recyclerView.isVerticalScrollBarEnabled = false
        recyclerView.addOnItemTouchListener(pagerHardSwipeListener)
    }

    /**
     * A gesture is claimed only when horizontal travel exceeds the touch slop and is larger than
     * vertical travel. With a 16px slop, 20px right and 5px down claims it, while 20px right and
     * 30px down does not. Once claimed, the parent is told not to intercept, so an outer scroller
     * cannot take the swipe.
     */
    private fun handlePagerInterceptTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pagerDownX = event.x
                pagerDownY = event.y
                pagerSwipeIntercepted = false
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.x - pagerDownX
                val deltaY = event.y - pagerDownY
                if (!pagerSwipeIntercepted && abs(deltaX) > pagerTouchSlop && abs(deltaX) > abs(deltaY)) {
                    pagerSwipeIntercepted = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }

            // Reports whether this gesture was claimed and clears the flag for the next one.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                val shouldConsume = pagerSwipeIntercepted
                pagerSwipeIntercepted = false
                return shouldConsume
            }
        }
        // For other actions, the current claim state is reported unchanged.
        return pagerSwipeIntercepted
    }

    /**
     * Reached only for gestures already claimed. On release, a horizontal move of at least
     * pagerSwipeThreshold steps one tier. With a 144px threshold, moving from x=300 to x=150 gives
     * deltaX of -150, which selects selectedIndex + 1, and a rightward move goes back one. Targets
     * outside tiers.indices are ignored, so swiping past either end does not wrap.
     */
    private fun handlePagerTouch(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_UP -> {
                val deltaX = event.x - pagerDownX
                val deltaY = event.y - pagerDownY
                if (abs(deltaX) >= pagerSwipeThreshold && abs(deltaX) > abs(deltaY)) {
                    val targetIndex = if (deltaX < 0f) selectedIndex + 1 else selectedIndex - 1
                    if (targetIndex in tiers.indices) {
                        selectTier(targetIndex, syncPager = true)
                    }
                }
                resetPagerSwipe()
            }

            MotionEvent.ACTION_CANCEL -> resetPagerSwipe()
        }
    }

    /**
     * Hands the touch stream back to the parent that was blocked when the swipe was claimed.
     */
    private fun resetPagerSwipe() {
        pagerSwipeIntercepted = false
        parent?.requestDisallowInterceptTouchEvent(false)
    }

    /**
     * A null or non-positive value hides the total-value badge. The click listener captures this
     * tier, so each selection replaces it with a listener for the new tier.
     */
    private fun bindPurchase(tier: FirstRechargeRewardTiers) {
        purchasePrice.text = buildPurchasePrice(tier)
        val value = tier.value ?: 0
        valueBadgeContainer.visibility = if (value > 0) View.VISIBLE else View.GONE
        valueBadge.text = RoomResources.string.xlvs_total_value.toLocalString(value.toString())
        purchaseButton.setOnClickListener { openPay(tier) }
    }

    /**
     * Puts the current price first, followed by a space and the localized original-price text when
     * origin_amount is not blank. For display_amount 0.99 and origin_amount 1.99, the current part
     * is $0.99 in the yellow price colour. The original part, which contains $1.99, is drawn at
     * 65% size in translucent white with a strikethrough.
     */
    private fun buildPurchasePrice(tier: FirstRechargeRewardTiers): SpannableString {
        val current = formatPrice(tier.display_amount.orEmpty())
        val original = tier.origin_amount
            ?.takeIf { it.isNotBlank() }
            ?.let { RoomResources.string.before_original_price.toLocalString(formatPrice(it)) }
            .orEmpty()
        val text = if (original.isEmpty()) current else "$current $original"
        return SpannableString(text).apply {
            if (current.isNotEmpty()) {
                setSpan(
                    ForegroundColorSpan(RoomResources.color.first_recharge_reward_packet1_price_yellow.toLocalColor),
                    0,
                    current.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    RelativeSizeSpan(1f),
                    0,
                    current.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (original.isNotEmpty()) {
                // The span start is found by searching for the original-price text, which follows
                // the current price and one space.
                val start = text.indexOf(original)
                setSpan(
                    ForegroundColorSpan(Color.argb(0xb3, 0xff, 0xff, 0xff)),
                    start,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    RelativeSizeSpan(0.65f),
                    start,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StrikethroughSpan(),
                    start,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * The click is reported before any check, so taps while expired or with a bad product are
     * reported too. When expired, a toast is shown and nothing starts. An empty product id is
     * logged and shows the generic failure toast, because code -1 with a null message falls
     * through in showPayFailureToast.
     */
    private fun openPay(tier: FirstRechargeRewardTiers) {
        FirstRechargeRewardReporter.reportPayClickFromPopup(context, FIRST_RECHARGE_REWARD_PACKET_BAG)
        if (expired) {
            RoomResources.string.fail_over_expire.toLocalString.showToast()
            return
        }
        val productId = tier.product_id_android
        if (productId.isNullOrEmpty()) {
            logInvalidProduct(tier)
            showPayFailureToast(-1, null)
            return
        }
        // Recorded before the order starts so a pay-close event arriving during payment is passed
        // this id as its target.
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
                    // Code 0 counts as success: the coordinator refreshes its detail and the popup
                    // closes through the guarded path. Any other code shows the message from the
                    // pay result, or the generic toast when that message is blank.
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
            onFailure = { code, msg -> showPayFailureToast(code, msg) },
        )
    }

    /**
     * Returns true only for the first close after a bind. It sets the same flag the EventBus
     * handler receives as alreadyHandled.
     */
    private fun closeFromPayCallback(): Boolean {
        if (payCloseHandled) return false
        payCloseHandled = true
        onClose?.invoke()
        return true
    }

    /**
     * The isRegistered check keeps repeated binds from registering twice, which EventBus rejects
     * with an exception.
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
     * The message from the payment is shown only when the code is non-zero and the message is not
     * blank; every other case shows the generic pay-failure string.
     */
    private fun showPayFailureToast(code: Int, msg: String?) {
        if (code != 0 && !msg.isNullOrBlank()) {
            msg.showToast()
            return
        }
        RoomResources.string.xlvs_hy_pay_fail_toast.toLocalString.showToast()
    }

    /**
     * Logged when a tier has no Android product id, together with the scene and both amounts so
     * the bad tier can be identified.
     */
    private fun logInvalidProduct(tier: FirstRechargeRewardTiers) {
        HyLog.e(
            TAG,
            "first_recharge_pay_invalid_product " +
                "packetType=$FIRST_RECHARGE_REWARD_PACKET_BAG " +
                "scene=$scene " +
                "tierAmount=${tier.display_amount.orEmpty()} " +
                "originAmount=${tier.origin_amount.orEmpty()} " +
                "reason=product_id_empty",
            true
        )
    }

    /**
     * Scales the button group from 0.9 to 1.0 and back every 900 ms, repeating until release
     * cancels it. Any previous animator is cancelled first, so rebinding does not stack animators.
     */
    private fun startPurchaseButtonAnimator() {
        purchaseButtonAnimator?.cancel()
        purchaseButtonAnimator = ValueAnimator.ofFloat(0.9f, 1.0f, 0.9f).apply {
            duration = 900L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animator ->
                val scale = animator.animatedValue as Float
                purchaseButtonGroup.scaleX = scale
                purchaseButtonGroup.scaleY = scale
            }
            start()
        }
    }

    /**
     * Both times arrive as strings of seconds and go through toSeconds, so "12.5" gives 12500 ms
     * and a missing or non-numeric value gives 0. With zero remaining, a single render marks the
     * popup expired and urgent, and no timer starts. If an earlier bind left the icon stopped and
     * time now remains, the regular icon is loaded again.
     */
    private fun startCountdown(detail: FirstRechargeRewardDetailResult) {
        countDownTimer?.cancel()
        totalSeconds = detail.total_seconds.toSeconds()
        val remainingMillis = (detail.remaining_seconds.toSeconds() * 1000).toLong().coerceAtLeast(0L)
        lastUrgentRemainingMillis = remainingMillis
        if (remainingMillis > 0L && urgentIconStopped) {
            bindUrgentIcon()
        }
        renderCountdown(remainingMillis, forceUrgent = false)
        if (remainingMillis <= 0L) return

        countDownTimer =
            object : CountDownTimer(remainingMillis, 100L) {
                override fun onTick(millisUntilFinished: Long) {
                    renderCountdown(millisUntilFinished, forceUrgent = false)
                }

                // Forces urgent mode at zero, so expired becomes true and the icon switches to its
                // first frame.
                override fun onFinish() {
                    renderCountdown(0L, forceUrgent = true)
                }
            }.start()
    }

    /**
     * Also updates the expired flag that openPay checks. Urgent mode covers the last 600 seconds
     * and any expired state, so 600000 ms is urgent and 600100 ms is not. Digits come from whole
     * deciseconds: 3723450 ms gives 37234 deciseconds and 3723 seconds, shown as 01, 02 and 03.4.
     * The local totalSeconds here is the remaining time, not the field.
     */
    private fun renderCountdown(remainingMillis: Long, forceUrgent: Boolean) {
        expired = remainingMillis <= 0L
        lastUrgentRemainingMillis = remainingMillis
        val seconds = remainingMillis / 1000.0
        val isUrgent = forceUrgent || (seconds > 0.0 && seconds <= URGENT_SECONDS) || expired
        normalCountdown.visibility = if (isUrgent) View.GONE else View.VISIBLE
        urgentCountdown.visibility = if (isUrgent) View.VISIBLE else View.GONE

        val deciseconds = (remainingMillis / 100L).coerceAtLeast(0L)
        val totalSeconds = deciseconds / 10L
        val hours = totalSeconds / 3600L
        val minutes = (totalSeconds % 3600L) / 60L
        val secs = totalSeconds % 60L
        val tenths = deciseconds % 10L
        normalCountdownHour.text = String.format(Locale.US, "%02d", hours)
        normalCountdownMinute.text = String.format(Locale.US, "%02d", minutes)
        normalCountdownSecond.text = String.format(Locale.US, "%02d.%d", secs, tenths)
        // The urgent text is updated even while hidden, so it is current as soon as urgent mode
        // begins.
        urgentTime.text = remainingMillis.formatFirstRechargeUrgentCountdown()
        if (isUrgent) {
            updateUrgentProgress(remainingMillis)
        }
        bindExpiredUrgentIconIfNeeded(remainingMillis)
    }

    /**
     * Before layout the bar has no width, so the update is retried later through post, but only
     * while attached. The ratio divides remaining seconds by the smaller of the total and 600 s,
     * so a 3600 s total with 300 s left gives 0.5. With a zero total the remaining time itself is
     * the divisor, so the bar starts full. A 400px bar then fills 200px, and any non-zero ratio
     * gets at least 16dp, capped at the available width.
     */
    private fun updateUrgentProgress(remainingMillis: Long) {
        val progressWidth = getUrgentProgressBgWidthPx()
        if (progressWidth <= 0) {
            if (isAttachedToWindow) {
                urgentProgressBg.post { updateUrgentProgress(remainingMillis) }
            }
            return
        }
        // Holds seconds, not milliseconds.
        val totalMillis = totalSeconds.takeIf { it > 0.0 }
            ?: remainingMillis.takeIf { it > 0L }?.div(1000.0)
            ?: URGENT_SECONDS
        val remainingSeconds = remainingMillis / 1000.0
        val ratio = (remainingSeconds / totalMillis.coerceAtMost(URGENT_SECONDS))
            .coerceIn(0.0, 1.0)
        val fillMaxWidth = (progressWidth - getUrgentFillStartInsetPx()).coerceAtLeast(0)
        val fillWidth = if (ratio <= 0.0) {
            0
        } else {
            (fillMaxWidth * ratio).toInt().coerceAtLeast(UIUtil.dpToPx(URGENT_PROGRESS_MIN_WIDTH_DP))
        }.coerceIn(0, fillMaxWidth)
        // A fill without FrameLayout params gets a new params object so the width can still be
        // applied.
        val params = urgentFill.layoutParams as? FrameLayout.LayoutParams
            ?: FrameLayout.LayoutParams(fillWidth, UIUtil.dpToPx(URGENT_PROGRESS_MIN_WIDTH_DP))
        params.width = fillWidth
        urgentFill.layoutParams = params
        bindUrgentCountdownPosition(ratio, progressWidth)
    }

    /**
     * Places the time label over the bar. Above half remaining, it sits 23dp in from the bar's
     * left. At or below half, its right edge lands 5dp before the bar's end, never left of the
     * start position, and its colour switches. For a bar at left 0 and 400px wide, with a 60px
     * label and 5dp equal to 15px, the left margin is 400 - 60 - 15 = 325.
     */
    private fun bindUrgentCountdownPosition(ratio: Double, progressWidth: Int) {
        val progressParams = urgentProgressBg.layoutParams as? FrameLayout.LayoutParams
        val progressLeft = progressParams?.leftMargin ?: 0
        val progressEnd = progressLeft + progressWidth
        val stationaryStart = progressLeft + UIUtil.dpToPx(URGENT_TIME_LEFT_OFFSET_IN_BG_DP)
        val stationaryEndAnchor = (progressEnd - getUrgentCountdownTextWidth() - UIUtil.dpToPx(URGENT_TIME_RIGHT_MARGIN_DP))
            .coerceAtLeast(stationaryStart)
        val anchorToEnd = ratio <= 0.5
        val params = urgentTime.layoutParams as? FrameLayout.LayoutParams
            ?: FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UIUtil.dpToPx(18f))
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = UIUtil.dpToPx(18f)
        params.topMargin = UIUtil.dpToPx(7f)
        // 剩余比例不超过一半时，时间文本锚定到进度条右侧
        params.leftMargin = if (anchorToEnd) stationaryEndAnchor else stationaryStart
        params.rightMargin = if (anchorToEnd) UIUtil.dpToPx(URGENT_TIME_RIGHT_MARGIN_DP) else 0
        urgentTime.setTextColor(if (anchorToEnd) URGENT_TIME_RIGHT_COLOR else URGENT_TIME_LEFT_COLOR)
        urgentTime.layoutParams = params
    }

    /**
     * Before the label is laid out, its width is estimated from the text measured with its paint,
     * rounded up, plus its horizontal padding.
     */
    private fun getUrgentCountdownTextWidth(): Int {
        return when {
            urgentTime.width > 0 -> urgentTime.width
            else -> ceil(urgentTime.paint.measureText(urgentTime.text.toString()).toDouble()).toInt() +
                urgentTime.paddingLeft + urgentTime.paddingRight
        }
    }

    /**
     * The inset is how far the fill starts to the right of the bar's left margin. It is subtracted
     * from the bar width so the fill cannot run past the bar's end. A fill without FrameLayout
     * params is treated as starting at the bar's edge.
     */
    private fun getUrgentFillStartInsetPx(): Int {
        val progressParams = urgentProgressBg.layoutParams as? FrameLayout.LayoutParams
        val progressLeft = progressParams?.leftMargin ?: 0
        val fillParams = urgentFill.layoutParams as? FrameLayout.LayoutParams
        val fillLeft = fillParams?.leftMargin ?: progressLeft
        return (fillLeft - progressLeft).coerceAtLeast(0)
    }

    /**
     * Uses the measured width when there is one. Otherwise it estimates the width from the
     * container minus the bar's side margins, and returns 0 when that would not be positive, which
     * makes updateUrgentProgress retry.
     */
    private fun getUrgentProgressBgWidthPx(): Int {
        if (urgentProgressBg.width > 0) return urgentProgressBg.width
        val progressParams = urgentProgressBg.layoutParams as? ViewGroup.MarginLayoutParams
        val horizontalMargins = (progressParams?.leftMargin ?: 0) + (progressParams?.rightMargin ?: 0)
        return if (urgentProgress.width > horizontalMargins) urgentProgress.width - horizontalMargins else 0
    }

    /**
     * Trims the text and adds a leading dollar sign unless one is already there, so " 9.99 "
     * becomes "$9.99" and "$9.99" is kept. Blank input returns an empty result, which callers
     * treat as no price.
     */
    private fun formatPrice(value: String): String {
        val text = value.trim()
        if (text.isEmpty()) return ""
        return if (text.startsWith("$")) text else "$$text"
    }

    /**
     * Null or non-numeric strings become 0.0 instead of throwing.
     */
    private fun String?.toSeconds(): Double =
        this?.toDoubleOrNull() ?: 0.0

    /**
     * Keeps its own copy of the tier list and redraws every page on each submit. Pages are built
     * entirely in the view holder, without a layout file for the page itself.
     */
    private class GiftPageAdapter : RecyclerView.Adapter<GiftPageViewHolder>() {
        private val tiers = mutableListOf<FirstRechargeRewardTiers>()

        fun submitList(newTiers: List<FirstRechargeRewardTiers>) {
            tiers.clear()
            tiers.addAll(newTiers)
            notifyDataSetChanged()
        }

        /**
         * Each page is a ScrollView filling the pager page, with no overscroll effect, hidden
         * scroll bars and a 30dp vertical fading edge, so long reward lists scroll vertically
         * inside the horizontally paged view.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftPageViewHolder {
            val scrollView = ScrollView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                overScrollMode = View.OVER_SCROLL_NEVER
                setFillViewport(false)
                isHorizontalScrollBarEnabled = false
                isVerticalScrollBarEnabled = false
                isVerticalFadingEdgeEnabled = true
                setFadingEdgeLength(UIUtil.dpToPx(PAGE_FADING_EDGE_LENGTH_DP))
            }
            return GiftPageViewHolder(scrollView)
        }

        override fun onBindViewHolder(holder: GiftPageViewHolder, position: Int) {
            holder.bind(tiers[position])
        }

        override fun getItemCount(): Int = tiers.size
    }

    private class GiftPageViewHolder(
        private val scrollView: ScrollView,
    ) : RecyclerView.ViewHolder(scrollView) {

        /**
         * Holders are reused across tiers, so the old content is removed and the scroll is reset
         * to the top before new rows are added. Items go three per row, so seven items give rows
         * of 3, 3 and 1, each row centred.
         */
        fun bind(tier: FirstRechargeRewardTiers) {
            scrollView.removeAllViews()
            scrollView.scrollTo(0, 0)
            val content = LinearLayout(scrollView.context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding(0, 0, 0, UIUtil.dpToPx(8f))
            }
            scrollView.addView(
                content,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            tier.reward_items.orEmpty()
                .chunked(3)
                .forEachIndexed { rowIndex, rowItems ->
                    content.addView(createRow(scrollView.context, rowItems, rowIndex))
                }
        }

        /**
         * Each row is fixed at 102dp tall with an 8dp gap below it.
         */
        private fun createRow(
            context: Context,
            items: List<FirstRechargeRewardItem>,
            rowIndex: Int,
        ): LinearLayout {
            return LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dpToPx(102f)).apply {
                    bottomMargin = UIUtil.dpToPx(8f)
                }
                items.forEach { item ->
                    addView(createGiftView(context, item))
                }
            }
        }

        /**
         * Inflated without a parent, so the 90dp by 102dp size and the 1dp side margins are set
         * here explicitly. The icon uses item_url and falls back to bg_url; with neither, the
         * image is cleared.
         */
        private fun createGiftView(context: Context, item: FirstRechargeRewardItem): View {
            val gift = LayoutInflater.from(context).inflate(
                RoomResources.layout.first_recharge_reward_packet1_gift_item,
                null,
                false
            )
            val iconView = gift.findViewById<ImageView>(RoomResources.id.first_recharge_reward_packet1_gift_icon)
            val nameView = gift.findViewById<TextView>(RoomResources.id.first_recharge_reward_packet1_gift_name)
            val countView = gift.findViewById<TextView>(RoomResources.id.first_recharge_reward_packet1_gift_count)
            nameView.text = item.display_name.orEmpty()
            val iconUrl = item.item_url ?: item.bg_url
            if (!iconUrl.isNullOrEmpty()) {
                iconView.load(
                    resource = iconUrl,
                    scaleType = ImageView.ScaleType.FIT_CENTER,
                )
            } else {
                iconView.setImageDrawable(null)
            }
            // The count label is hidden whenever there is no text for it.
            val rewardCountText = buildRewardCountText(item)
            countView.visibility = if (rewardCountText.isNotEmpty()) View.VISIBLE else View.GONE
            countView.text = rewardCountText
            gift.layoutParams = LinearLayout.LayoutParams(UIUtil.dpToPx(90f), UIUtil.dpToPx(102f)).apply {
                leftMargin = UIUtil.dpToPx(1f)
                rightMargin = UIUtil.dpToPx(1f)
            }
            return gift
        }

        /**
         * For item_type "8", the label is the trimmed count prefixed with x, such as "x5", or
         * empty when count is blank. For any other type, a positive duration becomes the localized
         * days string, and zero or null gives no label.
         */
        private fun buildRewardCountText(item: FirstRechargeRewardItem): String {
            return if (item.item_type?.trim() == "8") {
                item.count?.trim().orEmpty()
                    .takeIf { it.isNotEmpty() }
                    ?.let { "x$it" }
                    .orEmpty()
            } else {
                val duration = item.duration ?: 0
                if (duration > 0) {
                    RoomResources.string.Days.toLocalString(duration.toString())
                } else {
                    ""
                }
            }
        }
    }

    /**
     * DEFAULT_SELECTED_TIER_INDEX picks the second tier when there is one. URGENT_SECONDS is both
     * the threshold for urgent mode and the longest span the urgent bar shows.
     * FIRST_RECHARGE_REWARD_PACKET_BAG is the packet type passed to the reporter, the rule page
     * and the error log.
     */
    companion object {
        private const val DEFAULT_SELECTED_TIER_INDEX = 1
        private const val TICKER_INTERVAL_MS = 3000L
        private const val PAGE_FADING_EDGE_LENGTH_DP = 30f
        private const val PAGER_SWIPE_THRESHOLD_DP = 48f
        private const val FIRST_RECHARGE_REWARD_PACKET_BAG = 1
        private const val URGENT_SECONDS = 600.0
        private const val URGENT_PROGRESS_MIN_WIDTH_DP = 16f
        private const val URGENT_TIME_LEFT_OFFSET_IN_BG_DP = 23f
        private const val URGENT_TIME_RIGHT_MARGIN_DP = 5f
        private const val TAG = "FirstRechargeRewardPay"

        /**
         * Both urgent label colours are read once, when the companion object is initialized.
         */
        private val URGENT_TIME_LEFT_COLOR = RoomResources.color.first_recharge_reward_time_yellow.toLocalColor

        private val URGENT_TIME_RIGHT_COLOR = RoomResources.color.first_recharge_reward_urgent_red.toLocalColor
    }
}
