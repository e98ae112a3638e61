/*
 * Shows a time-limited first-recharge offer in the wallet: a header with gold and diamond
 * balances, a title, a countdown and an urgent progress bar, plus rows of reward items that
 * subclasses fill in. `bind` stores the offer, works out the deadline on the `elapsedRealtime`
 * clock and renders it once. It then starts `tickRunnable`, which is reposted on `root` every 33
 * ms and feeds `updateCountdown`. That in turn switches between the normal and urgent rows, sizes
 * the fill and places the countdown text. `onHostVisibilityChanged` and `release` stop or restart
 * that loop, and pay clicks read the same deadline state, so expiry is reported even while ticking
 * is paused.
 */
package com.cyvarel.live.app.biz.me.view

import android.graphics.Rect
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.view.updateLayoutParams
import com.cyvarel.live.app.R
import com.cyvarel.live.base.biz.recharge.frr.formatFirstRechargeUrgentCountdown
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardItem
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardTiers
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackTagView
import java.util.Locale
import kotlin.math.ceil

/**
 * Subclasses draw their offer-specific content in `renderContent`, using the protected style and
 * reward helpers. `bind` calls it after resetting the countdown state and before the first
 * countdown render.
 */
internal abstract class FirstRechargeRewardWalletBaseRewardView(
    protected val inflater: LayoutInflater,
    parent: ViewGroup,
    @LayoutRes layoutRes: Int,
) : WalletTickerView {
    /** Must be the top-level layout of [layoutRes] (visibility toggled for the whole offer). */
    val root: View = inflater.inflate(layoutRes, parent, false)

    /**
     * Both are set by `bind`. `onPayClick` is cleared by `release`, and pay targets read it at
     * click time, so clicks after release do nothing.
     */
    protected var currentDetail: FirstRechargeRewardDetailResult? = null
    protected var onPayClick: ((FirstRechargeRewardTiers, Boolean) -> Unit)? = null

    /**
     * Takes the first of the three header containers the layout contains. If none exists it stays
     * null and `setHeaderVisible` has no effect.
     */
    private val headerRoot: View? = root.findViewById(R.id.fl_frr_wallet_price)
        ?: root.findViewById(R.id.fl_frr_wallet_price_lite)
        ?: root.findViewById(R.id.fl_frr_wallet_header_row)
    /**
     * The header views are nullable because some layouts omit them, and every header setter skips
     * a missing view.
     */
    private val headerGoldIcon: ImageView? = root.findViewById(R.id.iv_frr_wallet_gold_icon)
    private val headerGold: TextView? = root.findViewById(R.id.tv_frr_wallet_gold)
    private val headerDiamondIcon: ImageView? = root.findViewById(R.id.iv_frr_wallet_diamond_icon)
    private val headerDiamond: TextView? = root.findViewById(R.id.tv_frr_wallet_diamond)

    /**
     * These are non-null properties, so construction fails if the inflated layout lacks any of
     * these ids.
     */
    private val titleView: TextView = root.findViewById(R.id.tv_frr_title)
    private val detailArrow: ImageView = root.findViewById(R.id.iv_frr_arrow)
    private val normalCountdownGroup: View = root.findViewById(R.id.ll_frr_countdown_normal)
    private val normalCountdownHour: TextView = root.findViewById(R.id.tv_frr_countdown_hour)
    private val normalCountdownHourSeparator: TextView = root.findViewById(R.id.tv_frr_countdown_hour_sep)
    private val normalCountdownMinute: TextView = root.findViewById(R.id.tv_frr_countdown_minute)
    private val normalCountdownMinuteSeparator: TextView = root.findViewById(R.id.tv_frr_countdown_minute_sep)
    private val normalCountdownSecond: TextView = root.findViewById(R.id.tv_frr_countdown_second)
    private val normalCountdownSuffix: TextView = root.findViewById(R.id.tv_frr_countdown_suffix)
    private val urgentRow: View = root.findViewById(R.id.fl_frr_urgent_countdown)
    private val urgentProgressBg: View = root.findViewById(R.id.iv_frr_urgent_bg)
    private val urgentProgressFill: View = root.findViewById(R.id.iv_frr_urgent_fill)
    private val urgentLabel: TextView = root.findViewById(R.id.tv_frr_urgent_label)
    /**
     * May be absent; `bindUrgentCountdownPosition` then does nothing.
     */
    private val urgentCountdownText: TextView? = root.findViewById(R.id.tv_frr_urgent_countdown)
    private val urgentIcon: ImageView = root.findViewById(R.id.civ_frr_urgent_icon)
    /**
     * Start from the companion defaults, are replaced by `bindUrgentProgressStyle` and are applied
     * on the next position update.
     */
    private var urgentTimeLeftColor: Int = URGENT_TIME_LEFT_COLOR
    private var urgentTimeRightColor: Int = URGENT_TIME_RIGHT_COLOR

    /**
     * Absolute deadline on the `elapsedRealtime` clock, which keeps counting through sleep and
     * ignores wall-clock changes.
     */
    private var deadlineMs: Long = 0
    /**
     * Set by the ticker when time runs out. It stops rescheduling and makes pay clicks report
     * expiry; `bind` clears it.
     */
    private var expiredInPlace: Boolean = false
    /**
     * Latched once the urgent window is entered, so the urgent row stays up even after the
     * remaining time reaches zero.
     */
    private var urgentShownInPlace: Boolean = false
    /**
     * Ensures the static frame of the urgent icon is loaded only once, not on every tick.
     */
    private var urgentIconStopped: Boolean = false
    /**
     * Last remaining time rendered, read by `bindUrgentIcon` to choose an animated or static icon.
     */
    private var lastUrgentRemainingMs: Long = Long.MAX_VALUE
    /**
     * Full offer length in ms, never less than the remaining time at bind. It drives the urgent
     * progress fraction.
     */
    private var totalMs: Long = 0
    /**
     * Last state reported by the host; ticking only continues while it is true.
     */
    private var hostVisible: Boolean = true

    /**
     * Each run recomputes the remaining time from `deadlineMs`, so a delayed post never drifts.
     * When the remaining time reaches 0 it renders zeros once and does not reschedule. It also
     * stops once the host or `root` is hidden, and a later visibility change restarts it.
     */
    private val tickRunnable = object : Runnable {
        override fun run() {
            val remaining = (deadlineMs - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
            if (remaining <= 0L) {
                expiredInPlace = true
            }
            updateCountdown(remaining)
            if (!expiredInPlace && hostVisible && root.visibility == View.VISIBLE) {
                root.postDelayed(this, COUNTDOWN_TICK_MS)
            }
        }
    }

    /**
     * Reapplies the currency icons on every call along with the text.
     */
    fun setHeaderBalance(gold: String, diamond: String) {
        headerGold?.text = gold
        headerDiamond?.text = diamond
        headerGoldIcon?.let(CurrencyWorker::setGoldIcon)
        headerDiamondIcon?.let(CurrencyWorker::setDiamondIcon)
    }

    /**
     * The icon and its text share one callback, so either one triggers the same action.
     */
    fun setHeaderClickListeners(onGoldClick: () -> Unit, onDiamondClick: () -> Unit) {
        headerGoldIcon?.setOnSingleClickListener { onGoldClick() }
        headerGold?.setOnSingleClickListener { onGoldClick() }
        headerDiamondIcon?.setOnSingleClickListener { onDiamondClick() }
        headerDiamond?.setOnSingleClickListener { onDiamondClick() }
    }

    fun setHeaderVisible(visible: Boolean) {
        headerRoot?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * An explicit `expiresAtElapsedMs` wins over `detail.remaining_seconds`. For example,
     * `remaining_seconds` of 90 with no explicit expiry gives 90000 ms remaining and a deadline of
     * now+90000. An unreadable value yields 0, which renders as already expired.
     */
    fun bind(
        detail: FirstRechargeRewardDetailResult,
        onDetailClick: () -> Unit,
        expiresAtElapsedMs: Long? = null,
        onPayClick: (FirstRechargeRewardTiers, Boolean) -> Unit,
    ) {
        currentDetail = detail
        this.onPayClick = onPayClick
        // Resets the per-offer flags so a rebind after expiry or after urgent mode shows fresh
        // state.
        expiredInPlace = false
        urgentShownInPlace = false
        urgentIconStopped = false

        val now = SystemClock.elapsedRealtime()
        val remaining = expiresAtElapsedMs?.let { (it - now).coerceAtLeast(0L) }
            ?: (detail.remaining_seconds.toSecondsOrNull()?.let { (it * 1000).toLong() } ?: 0L).coerceAtLeast(0L)
        // Set before `bindUrgentIcon`, which reads it to decide whether the offer is already over.
        lastUrgentRemainingMs = remaining
        val total = detail.total_seconds.toSecondsOrNull()?.let { (it * 1000).toLong() } ?: 0L
        // A `total_seconds` smaller than the remaining time is raised to it, keeping progress at
        // most full.
        totalMs = total.coerceAtLeast(remaining)
        deadlineMs = expiresAtElapsedMs ?: (now + remaining)

        // The touch-area expansion is posted, so it runs after `renderContent`. If a subclass
        // hides the arrow there, no delegate is installed.
        detailArrow.setOnSingleClickListener { onDetailClick() }
        expandDetailArrowTouchArea()
        // Must be visible before `startTickerIfVisible`, which checks `root`'s visibility.
        root.visibility = View.VISIBLE
        renderContent(detail)
        // Renders immediately so the first frame shows the right time before any tick runs.
        updateCountdown(remaining)
        bindUrgentIcon()
        startTickerIfVisible()
    }

    /**
     * Stops the tick loop, releases the price tag view if this layout has one, and drops the
     * header and arrow listeners and the pay callback.
     */
    override fun release() {
        root.removeCallbacks(tickRunnable)
        root.findViewById<GiftPackTagView?>(R.id.v_frr_price_tag)?.release()
        detailArrow.setOnClickListener(null)
        headerGoldIcon?.setOnClickListener(null)
        headerGold?.setOnClickListener(null)
        headerDiamondIcon?.setOnClickListener(null)
        headerDiamond?.setOnClickListener(null)
        onPayClick = null
    }

    /**
     * A restart recomputes time from the deadline, so a hidden period is skipped rather than
     * replayed. If already expired, the single posted tick renders zero and stops.
     */
    override fun onHostVisibilityChanged(visible: Boolean) {
        hostVisible = visible
        if (visible && root.visibility == View.VISIBLE) {
            startTicker()
        } else {
            root.removeCallbacks(tickRunnable)
        }
    }

    /**
     * Before expiry the icon is loaded normally; at or after expiry it is frozen on its first
     * frame.
     */
    private fun bindUrgentIcon() {
        if (lastUrgentRemainingMs <= 0L) {
            bindExpiredUrgentIcon()
            return
        }
        urgentIconStopped = false
        WfGlide.load(urgentIcon, R.drawable.ic_first_recharge_reward_urgent)
    }

    /**
     * Called every tick; it does nothing until time is up and then loads the static frame only
     * once.
     */
    private fun bindExpiredUrgentIconIfNeeded(remainingMs: Long) {
        if (remainingMs > 0L || urgentIconStopped) return
        bindExpiredUrgentIcon()
    }

    private fun bindExpiredUrgentIcon() {
        urgentIconStopped = true
        WfGlide.loadStaticFirstFrame(
            urgentIcon,
            R.drawable.ic_first_recharge_reward_urgent,
        )
    }

    /**
     * The arrow is tinted with the title colour and its padding cleared. A later `bindDetailArrow`
     * call replaces that tint, so call order decides the result.
     */
    protected fun bindTitleStyle(
        title: String,
        titleColor: Int,
        countdownColor: Int,
    ) {
        titleView.text = title
        titleView.setTextColor(titleColor)
        detailArrow.imageTintList = android.content.res.ColorStateList.valueOf(titleColor)
        detailArrow.setPadding(0, 0, 0, 0)
        normalCountdownSuffix.setTextColor(countdownColor)
        urgentLabel.setTextColor(countdownColor)
    }

    /**
     * A null `tintColor` removes any tint rather than keeping the current one.
     */
    protected fun bindDetailArrow(drawableRes: Int, tintColor: Int?) {
        detailArrow.setImageResource(drawableRes)
        detailArrow.imageTintList = tintColor?.let { android.content.res.ColorStateList.valueOf(it) }
    }

    /**
     * Hiding also removes the click listener and the parent's touch delegate, so the enlarged area
     * no longer reacts.
     */
    protected fun bindDetailArrowVisible(visible: Boolean) {
        detailArrow.visibility = if (visible) View.VISIBLE else View.GONE
        if (!visible) {
            detailArrow.setOnClickListener(null)
            (detailArrow.parent as? View)?.touchDelegate = null
        }
    }

    /**
     * Only the hour, minute and second digits get the background; the separators only change
     * colour.
     */
    protected fun bindNormalCountdownStyle(
        digitBackgroundRes: Int,
        digitTextColor: Int,
        separatorColor: Int,
    ) {
        listOf(normalCountdownHour, normalCountdownMinute, normalCountdownSecond).forEach { digit ->
            digit.setBackgroundResource(digitBackgroundRes)
            digit.setTextColor(digitTextColor)
        }
        normalCountdownHourSeparator.setTextColor(separatorColor)
        normalCountdownMinuteSeparator.setTextColor(separatorColor)
    }

    /**
     * Skips the update when the width is unchanged to avoid a relayout.
     */
    protected fun bindNormalCountdownSecondWidth(widthDp: Float) {
        val width = UIUtil.dpToPx(widthDp)
        if (normalCountdownSecond.layoutParams.width == width) return
        normalCountdownSecond.updateLayoutParams {
            this.width = width
        }
    }

    /**
     * Does nothing if the row's params carry no margins or already match.
     */
    protected fun bindUrgentRowHorizontalMargin(horizontalMarginDp: Float) {
        val margin = UIUtil.dpToPx(horizontalMarginDp)
        val lp = urgentRow.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (lp.marginStart == margin && lp.marginEnd == margin) return
        lp.marginStart = margin
        lp.marginEnd = margin
        urgentRow.layoutParams = lp
    }

    /**
     * The drawables apply now; the colours take effect on the next countdown position update.
     */
    protected fun bindUrgentProgressStyle(
        @DrawableRes backgroundRes: Int,
        @DrawableRes fillRes: Int,
        timeLeftColor: Int,
        timeRightColor: Int,
    ) {
        urgentProgressBg.setBackgroundResource(backgroundRes)
        urgentProgressFill.setBackgroundResource(fillRes)
        urgentTimeLeftColor = timeLeftColor
        urgentTimeRightColor = timeRightColor
    }

    /**
     * Posted so the arrow has been laid out before its hit rect is read. The negative inset grows
     * the rect by 10 dp on every side, so a 24 dp arrow gets a 44 dp target. This replaces any
     * other touch delegate on the parent.
     */
    private fun expandDetailArrowTouchArea() {
        val parentView = detailArrow.parent as? View ?: return
        parentView.post {
            if (detailArrow.visibility != View.VISIBLE) return@post
            val hitRect = Rect()
            detailArrow.getHitRect(hitRect)
            val extra = -UIUtil.dpToPx(10f)
            hitRect.inset(extra, extra)
            parentView.touchDelegate = TouchDelegate(hitRect, detailArrow)
        }
    }

    /**
     * Also checks the clock, because `expiredInPlace` is only set by ticks and ticks stop while
     * the host is hidden.
     */
    protected fun isExpiredForClick(): Boolean =
        expiredInPlace || deadlineMs <= SystemClock.elapsedRealtime()

    /**
     * The tier is captured now, but expiry and the callback are read at click time.
     */
    protected fun bindPayClickTargets(tier: FirstRechargeRewardTiers, vararg targets: View) {
        targets.forEach { view ->
            view.setOnSingleClickListener {
                this.onPayClick?.invoke(tier, isExpiredForClick())
            }
        }
    }

    /**
     * The count is hidden for the minimal layout or when there is no count text. A missing
     * `display_name` shows as empty.
     */
    protected fun inflateRewardItem(
        container: LinearLayout,
        item: FirstRechargeRewardItem,
        @LayoutRes layoutRes: Int = R.layout.layout_frr_reward_item,
    ) {
        val itemView = inflater.inflate(layoutRes, container, false)
        val icon = itemView.findViewById<ImageView>(R.id.iv_frr_reward_icon)
        val count = itemView.findViewById<TextView>(R.id.tv_frr_reward_count)
        val name = itemView.findViewById<TextView>(R.id.tv_frr_reward_name)
        WfGlide.load(
            icon,
            url = item.item_url,
            placeholder = R.drawable.ic_gift_default,
            scaleType = ImageView.ScaleType.CENTER_INSIDE,
        )
        val countText = buildRewardCountText(item)
        count.visibility = if (layoutRes == R.layout.layout_frr_reward_item_minimal || countText.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        count.text = countText
        name.text = item.display_name.orEmpty()
        container.addView(itemView)
    }

    /**
     * Type "8" shows "x" plus the trimmed count, or nothing if the count is blank. Any other type
     * shows its duration in days when positive, or nothing otherwise.
     */
    private fun buildRewardCountText(item: FirstRechargeRewardItem): String {
        val itemTypeText = item.item_type?.trim()
        if (itemTypeText == "8") {
            val goldText = item.count?.trim().orEmpty()
            return if (goldText.isNotEmpty()) "x$goldText" else ""
        }
        val durationDays = item.duration?.takeIf { it > 0 } ?: return ""
        return toLocalString(R.string.frr_u2_countdown_day, durationDays.toString())
    }

    /**
     * Clears first so rebinding never duplicates rows; a null list leaves the container empty.
     */
    protected fun bindRewardItems(
        container: LinearLayout,
        items: List<FirstRechargeRewardItem>?,
        @LayoutRes itemLayoutRes: Int = R.layout.layout_frr_reward_item,
    ) {
        container.removeAllViews()
        (items ?: emptyList()).forEach { item ->
            inflateRewardItem(container, item, itemLayoutRes)
        }
    }

    /**
     * A 1 px-high spacer leads the items and the last item's end margin is zeroed. An empty list
     * leaves no spacer at all.
     */
    protected fun bindRewardItemsWithLeadingSpacer(
        container: LinearLayout,
        items: List<FirstRechargeRewardItem>?,
        @LayoutRes itemLayoutRes: Int,
        leadingSpaceDp: Float,
    ) {
        container.removeAllViews()
        val rewardItems = items ?: emptyList()
        if (rewardItems.isEmpty()) return
        container.addView(View(container.context), LinearLayout.LayoutParams(UIUtil.dpToPx(leadingSpaceDp), 1))
        rewardItems.forEach { item ->
            inflateRewardItem(container, item, itemLayoutRes)
        }
        val lastItem = container.getChildAt(container.childCount - 1)
        val lp = lastItem?.layoutParams as? ViewGroup.MarginLayoutParams
        if (lp != null && lp.marginEnd != 0) {
            lp.marginEnd = 0
            container.getChildAt(container.childCount - 1).layoutParams = lp
        }
    }

    /**
     * Content narrower than the viewport is centred, wider content scrolls, and the view is reset
     * to its start.
     */
    protected fun alignRewardsIfFitInViewport(scrollView: HorizontalScrollView, container: LinearLayout) {
        scrollView.isFillViewport = true
        container.updateLayoutParams<ViewGroup.LayoutParams> {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        container.gravity = Gravity.CENTER_HORIZONTAL
        scrollView.scrollTo(0, 0)
    }

    /**
     * Removing first keeps only one tick chain alive. Unlike `startTickerIfVisible`, the caller
     * has already checked visibility.
     */
    private fun startTicker() {
        root.removeCallbacks(tickRunnable)
        root.post(tickRunnable)
    }

    private fun startTickerIfVisible() {
        root.removeCallbacks(tickRunnable)
        if (hostVisible && root.visibility == View.VISIBLE) {
            root.post(tickRunnable)
        }
    }

    /**
     * For example, 600000 ms is urgent, 600001 ms is normal, and 0 stays urgent only if urgent
     * mode was already shown.
     */
    private fun updateCountdown(remainingMs: Long) {
        // Urgent mode covers the last ten minutes and sticks once shown.
        val inUrgentWindow = remainingMs in 1L..10 * 60 * 1000L
        if (inUrgentWindow) urgentShownInPlace = true
        val isUrgent = inUrgentWindow || urgentShownInPlace
        normalCountdownGroup.visibility = if (isUrgent) View.GONE else View.VISIBLE
        urgentRow.visibility = if (isUrgent) View.VISIBLE else View.GONE
        val urgentText = remainingMs.formatFirstRechargeUrgentCountdown()
        lastUrgentRemainingMs = remainingMs
        bindNormalCountdown(remainingMs)
        urgentCountdownText?.text = urgentText
        bindExpiredUrgentIconIfNeeded(remainingMs)
        // The progress scale runs 0..10000 over at most ten minutes. A `totalMs` of 0 or of one
        // hour both use 600000; 300000 ms remaining then gives 5000, which is half.
        val total = (totalMs.takeIf { it > 0 } ?: (10 * 60 * 1000L)).coerceAtMost(10 * 60 * 1000L)
        val progress = if (total > 0) {
            (remainingMs.coerceAtMost(total) * 10000 / total).toInt().coerceIn(0, 10000)
        } else 0
        bindUrgentProgress(progress)
    }

    /**
     * For example, a 200 px background and a 10 px fill inset give 190 px usable width, so
     * progress 5000 yields 95 px. Any non-zero progress is at least 16 dp, clamped to the usable
     * width.
     */
    private fun bindUrgentProgress(progress: Int) {
        val fillWidth = (getUrgentProgressBgWidthPx() - getUrgentFillStartInsetPx()).coerceAtLeast(0)
        val width = when {
            progress <= 0 -> 0
            else -> (fillWidth * progress / 10000).coerceAtLeast(UIUtil.dpToPx(URGENT_PROGRESS_MIN_WIDTH_DP))
        }.coerceIn(0, fillWidth)
        // When the width is unchanged the text is still repositioned, because its measured width
        // changes with the digits.
        if (urgentProgressFill.layoutParams.width == width) {
            bindUrgentCountdownPosition()
            return
        }
        urgentProgressFill.updateLayoutParams {
            this.width = width
        }
        bindUrgentCountdownPosition()
    }

    /**
     * While the fill covers more than half the bar, the text sits 23 dp inside its left edge in
     * the left colour. Otherwise it sits at the right end, 5 dp in, in the right colour. For
     * example, a 300 px bar with a 150 px fill counts as the right half.
     */
    private fun bindUrgentCountdownPosition() {
        val countdownText = urgentCountdownText ?: return
        val countdownTextWidth = getUrgentCountdownTextWidth(countdownText)
        val progressLeftMargin = getViewLeftMargin(urgentProgressBg)
        val progressWidth = getUrgentProgressBgWidthPx()
        val leftMinStartMargin = progressLeftMargin + UIUtil.dpToPx(URGENT_TIME_LEFT_OFFSET_IN_BG_DP)
        val rightEndMargin = UIUtil.dpToPx(URGENT_TIME_RIGHT_MARGIN_DP)
        val rightStartMargin = (progressLeftMargin + progressWidth - countdownTextWidth - rightEndMargin)
            .coerceAtLeast(leftMinStartMargin)
        val fillWidth = urgentProgressFill.layoutParams.width.coerceAtLeast(0)
        // The text moves to the right end once the fill no longer reaches past the middle.
        val isOnRightHalf = progressWidth > 0 && fillWidth <= progressWidth / 2
        val textColor = if (isOnRightHalf) urgentTimeRightColor else urgentTimeLeftColor
        if (countdownText.currentTextColor != textColor) {
            countdownText.setTextColor(textColor)
        }
        val startMargin = if (isOnRightHalf) rightStartMargin else leftMinStartMargin
        val endMargin = if (isOnRightHalf) rightEndMargin else 0
        val lp = countdownText.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Reassigns layout params only when something changed, avoiding a relayout every 33 ms.
        if (lp.leftMargin == startMargin && lp.rightMargin == endMargin && lp.width == countdownTextWidth) return
        lp.leftMargin = startMargin
        lp.rightMargin = endMargin
        lp.width = countdownTextWidth
        countdownText.layoutParams = lp
    }

    /**
     * Measured from the paint rather than the view, so it works before layout; it is rounded up
     * and includes horizontal padding.
     */
    private fun getUrgentCountdownTextWidth(countdownText: TextView): Int {
        val textWidth = ceil(
            countdownText.paint.measureText(countdownText.text.toString()).toDouble()
        ).toInt()
        return textWidth + countdownText.paddingLeft + countdownText.paddingRight
    }

    private fun getUrgentFillStartInsetPx(): Int {
        val progressLeftMargin = getViewLeftMargin(urgentProgressBg)
        val fillLeftMargin = getViewLeftMargin(urgentProgressFill)
        return (fillLeftMargin - progressLeftMargin).coerceAtLeast(0)
    }

    /**
     * Before layout, falls back to the parent width minus margins, then to 160 dp.
     */
    private fun getUrgentProgressBgWidthPx(): Int {
        urgentProgressBg.width.takeIf { it > 0 }?.let { return it }
        val parentWidth = (urgentProgressBg.parent as? View)?.width ?: 0
        val lp = urgentProgressBg.layoutParams as? ViewGroup.MarginLayoutParams
        val horizontalMargins = (lp?.leftMargin ?: 0) + (lp?.rightMargin ?: 0)
        if (parentWidth > horizontalMargins) {
            return parentWidth - horizontalMargins
        }
        return UIUtil.dpToPx(URGENT_PROGRESS_MAX_WIDTH_DP)
    }

    private fun getViewLeftMargin(view: View): Int =
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0

    /**
     * For example, 3725150 ms gives 37251 tenths, which shows "01", "02" and "05.1". Hours are not
     * capped, so they can exceed two digits.
     */
    private fun bindNormalCountdown(remainingMs: Long) {
        val totalTenths = remainingMs / 100L
        val hours = totalTenths / 36_000L
        val minutes = totalTenths / 600L % 60L
        val seconds = totalTenths / 10L % 60L
        val tenths = totalTenths % 10L
        normalCountdownHour.text = String.format(Locale.US, "%02d", hours)
        normalCountdownMinute.text = String.format(Locale.US, "%02d", minutes)
        normalCountdownSecond.text = String.format(Locale.US, "%02d.%d", seconds, tenths)
    }

    /**
     * Called on every `bind`, after state is reset and the root is shown.
     */
    protected abstract fun renderContent(detail: FirstRechargeRewardDetailResult)

    private companion object {
        // 33 ms is about 30 updates per second, so the tenths digit changes smoothly.
        const val COUNTDOWN_TICK_MS = 33L
        const val URGENT_PROGRESS_MAX_WIDTH_DP = 160f
        const val URGENT_PROGRESS_MIN_WIDTH_DP = 16f
        const val URGENT_TIME_LEFT_OFFSET_IN_BG_DP = 23f
        const val URGENT_TIME_RIGHT_MARGIN_DP = 5f
        // Resolved once when the companion is initialised.
        val URGENT_TIME_LEFT_COLOR = R.color.dp_ff32fff4.toLocalColor
        val URGENT_TIME_RIGHT_COLOR = R.color.dp_ff043ce4.toLocalColor
    }
}
