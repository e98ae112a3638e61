/*
 * A card view that shows one order from OrderCardStore: a title, service info, up to two action
 * buttons, an accept countdown with progress, a service timer and a hint line. bind() reads the
 * snapshot's phase and whether the viewer is the host, sets the title, and builds the primary and
 * secondary Action objects. renderTime() then redraws everything that depends on time and sets
 * each button's enabled state. The ticker repeats renderTime() every second while the view is
 * attached and hostActive is true. Near the service-time limits, a pulse reminder animates the
 * timer; stopReminder() ends it on detach, when the host goes inactive, or when its window passes.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.BidiFormatter
import androidx.core.view.isVisible
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.entertainmentorder.OrderCallEntry
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardAction
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardPhase
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardRoutes
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardSnapshot
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardStore
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.ChatModuleInit
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.WfLayoutOrderStatusCardBinding
import java.util.Locale

internal class OrderStatusCardView constructor(context: Context) : FrameLayout(context) {
    private val binding = WfLayoutOrderStatusCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The entry from the last bind(). While it is null, renderTime() draws nothing and
     * ACCEPT/REJECT treat the remaining time as 0.
     */
    private var entry: OrderCardStore.Entry? = null
    /**
     * Set by the caller through bind(). While true, every button is disabled and clicks are
     * ignored.
     */
    var isSubmitting = false
        private set
    /**
     * Rebuilt on each bind(). A null action hides its button.
     */
    private var primary: Action? = null
    private var secondary: Action? = null
    /**
     * Holds the orderId and threshold of the running reminder, so later ticks inside the same
     * 10-second window don't restart it. stopReminder() clears it.
     */
    private var reminderKey: Pair<String, Long>? = null
    private var reminderAnimator: ValueAnimator? = null
    /**
     * Gates the ticker, the reminder and isCurrent(). While false, no button or report click acts.
     */
    private var hostActive = true
    private val reminderEasing = PathInterpolator(0.5f, 0f, 0.5f, 1f)
    /**
     * Posted to run when the 10-second warning window ends. It stops the pulse, and the re-render
     * that follows restores the normal timer colour.
     */
    private val reminderEnd = Runnable {
        stopReminder()
        renderTime()
    }
    /**
     * Reposts itself only while attached and hostActive, so the loop ends by itself once either
     * becomes false.
     */
    private val ticker = object : Runnable {
        override fun run() {
            renderTime()
            if (isAttachedToWindow && hostActive) postDelayed(this, 1000)
        }
    }

    init {
        isClickable = true
        // Layout direction is set only here, from RtlUtils at construction.
        binding.root.layoutDirection = if (RtlUtils.isRtl()) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
    }

    /**
     * Removes any pending tick first, so repeated calls never run two loops. run() redraws at once
     * and then schedules the next tick.
     */
    fun setHostActive(active: Boolean) {
        hostActive = active
        removeCallbacks(ticker)
        if (active && isAttachedToWindow) ticker.run() else stopReminder()
    }

    /**
     * Example for incomingEnd: it is true for the host in PENDING_USER_CONFIRM and for the
     * non-host in PENDING_HOST_CONFIRM. It is false for the other party in each of those phases.
     */
    fun bind(value: OrderCardStore.Entry, submitting: Boolean) {
        entry = value
        isSubmitting = submitting
        val order = value.snapshot
        val waiting = order.phase == OrderCardPhase.WAITING
        val service = order.phase == OrderCardPhase.IN_SERVICE
        val confirming = order.phase == OrderCardPhase.PENDING_USER_CONFIRM || order.phase == OrderCardPhase.PENDING_HOST_CONFIRM
        val hostRequestedIncoming = order.phase == OrderCardPhase.PENDING_HOST_CONFIRM
        val incomingEnd = confirming && if (hostRequestedIncoming) !order.isHost else order.isHost
        val refundedClosed = order.phase == OrderCardPhase.FINISHED
        // The report icon shows during service, for the incomingEnd side of a confirm phase, and
        // once the order is FINISHED.
        val reportEnabled = service || incomingEnd || refundedClosed
        // The first matching branch wins, so a service order that has reached its guarantee gets
        // the guarantee title, not the in-progress one.
        binding.tvOrderTitle.setText(
            when {
                waiting -> R_2.string.pending_order
                service && order.guaranteeReached -> R_2.string.guaranteed_duration_met
                service -> R_2.string.entertainment_server_in_progress
                confirming && order.isHost -> R_2.string.waiting_for_user_confirmation
                confirming -> R_2.string.streamer_requests_end
                refundedClosed -> R_2.string.server_completed
                else -> R_2.string.order_closed
            },
        )
        // In PENDING_HOST_CONFIRM this replaces the title chosen above, so the confirming titles
        // stay only for PENDING_USER_CONFIRM.
        if (hostRequestedIncoming) {
            binding.tvOrderTitle.setText(if (order.isHost) R_2.string.user_request_termination else R_2.string.wait_confirm)
        }
        binding.tvOrderService.text = order.serviceText
        binding.ivOrderService.isVisible = !order.serviceIconUrl.isNullOrBlank()
        WfGlide.load(binding.ivOrderService, url = order.serviceIconUrl, scaleType = ImageView.ScaleType.CENTER_INSIDE)
        binding.ivOrderClose.isVisible = order.isRefund
        binding.ivOrderClose.setOnClickListener { OrderCardStore.dismiss(order.orderId) }
        binding.ivOrderReport.isVisible = reportEnabled
        binding.ivOrderReport.setOnClickListener {
            // Acts only if the snapshot is still current. Nothing happens when there is no current
            // activity or no report callback.
            if (isCurrent(order)) OrderCallEntry.report?.invoke(ChatModuleInit.currentActivity ?: return@setOnClickListener, order)
        }
        // Traces: the host in PENDING_USER_CONFIRM gets an "application submitted" placeholder
        // whose availability is always false. The non-host in PENDING_HOST_CONFIRM gets no
        // secondary. The non-host in PENDING_USER_CONFIRM gets NOT_COMPLETE.
        secondary = when {
            waiting && order.isHost -> operation(order, R_2.string.reject, OrderCardAction.REJECT)
            service && order.isHost -> operation(order, R_2.string.application_closed, OrderCardAction.REQUEST_END)
            confirming && incomingEnd && !hostRequestedIncoming -> Action(R_2.string.application_submitted, { false }) {}
            confirming && incomingEnd -> null
            confirming -> operation(order, R_2.string.server_not_completed, OrderCardAction.NOT_COMPLETE)
            order.isTerminal && !order.isHost -> route(order, R_2.string.purchase_again, OrderCardRoutes.Action.PURCHASE_AGAIN)
            else -> null
        }
        // Voice chat goes to the host in service or in PENDING_USER_CONFIRM, and is usable only
        // while OrderCallEntry.open is set. The host in PENDING_HOST_CONFIRM falls through to
        // CONFIRM_END, because incomingEnd is false for them.
        primary = when {
            waiting && order.isHost -> operation(order, R_2.string.accept_order, OrderCardAction.ACCEPT)
            waiting -> null
            (service || (confirming && !hostRequestedIncoming)) && order.isHost -> Action(R_2.string.initiate_voice_chat, { OrderCallEntry.open != null }) {
                OrderCallEntry.open?.invoke(ChatModuleInit.currentActivity ?: return@Action, order)
            }
            service -> operation(order, R_2.string.end_server, OrderCardAction.REQUEST_END)
            confirming && incomingEnd -> Action(R_2.string.application_submitted, { false }) {}
            confirming -> operation(order, R_2.string.confirm_end, OrderCardAction.CONFIRM_END)
            refundedClosed && !order.isHost -> route(order, R_2.string.go_to_review, OrderCardRoutes.Action.REVIEW)
            order.isTerminal -> route(order, R_2.string.xlvs_hy_goto_detail, OrderCardRoutes.Action.DETAILS)
            else -> null
        }
        // True for the non-host in service or in PENDING_HOST_CONFIRM. That side gets a
        // translucent button with white text; everyone else gets a white button with grey text.
        val userConfirm = (service && !order.isHost) || (hostRequestedIncoming && incomingEnd)
        binding.tvOrderPrimary.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(context, if (userConfirm) R_2.color.xlvs_white_alpha_20 else R_2.color.xlvs_font_white_100),
        )
        binding.tvOrderPrimary.setTextColor(
            ContextCompat.getColor(context, if (userConfirm) R_2.color.xlvs_font_white_100 else R_2.color.xlvs_font_grey_100),
        )
        renderButton(binding.tvOrderSecondary, secondary, order)
        renderButton(binding.tvOrderPrimary, primary, order)
        // Terminal orders keep the actions row visible even when both actions are null.
        binding.llOrderActions.isVisible = primary != null || secondary != null || order.isTerminal
        renderTime()
    }

    /**
     * ACCEPT/REJECT stay available only while the latest entry has time left, checked each time.
     * REQUEST_END waits for the captured snapshot's guarantee flag. The call carries the
     * snapshot's version.
     */
    private fun operation(order: OrderCardSnapshot, label: Int, action: OrderCardAction) = Action(
        label,
        when (action) {
            OrderCardAction.ACCEPT, OrderCardAction.REJECT -> {
                { (entry?.remainingMs() ?: 0L) > 0L }
            }
            OrderCardAction.REQUEST_END -> {
                { order.guaranteeReached }
            }
            else -> {
                { true }
            }
        },
    ) { OrderCardStore.perform(order.orderId, action, order.version) }

    /**
     * The handler is asked about availability at render and again on click. With no handler, the
     * button is disabled and a click does nothing.
     */
    private fun route(order: OrderCardSnapshot, label: Int, action: OrderCardRoutes.Action) = Action(
        label,
        { OrderCardRoutes.handler?.isAvailable(order, action) == true },
    ) {
        val handler = OrderCardRoutes.handler ?: return@Action
        if (handler.isAvailable(order, action)) handler.open(ChatModuleInit.currentActivity ?: return@Action, order, action)
    }

    private fun renderButton(view: TextView, action: Action?, order: OrderCardSnapshot) {
        view.isVisible = action != null
        action?.let { view.setText(it.label) }
        // The listener checks again on click, because the enabled state set by renderTime() can be
        // up to a tick old.
        view.setOnClickListener {
            if (action != null && !isSubmitting && isCurrent(order) && action.available()) action.run()
        }
    }

    /**
     * The card counts as current only if the store still holds an entry with the same orderId and
     * version. A newer version makes this card's clicks do nothing until it is bound again.
     */
    private fun isCurrent(order: OrderCardSnapshot): Boolean =
        hostActive &&
            order.ownerMid == AccountManager.getInstance().currentUserId &&
            !OrderCardStore.state.value.dismissedOrders.contains(order.orderId) &&
            OrderCardStore.state.value.entries.any { it.snapshot.orderId == order.orderId && it.snapshot.version == order.version }

    private fun renderTime() {
        val current = entry ?: return
        val order = current.snapshot
        val waiting = order.phase == OrderCardPhase.WAITING
        val service = order.phase == OrderCardPhase.IN_SERVICE
        val confirming = order.phase == OrderCardPhase.PENDING_USER_CONFIRM || order.phase == OrderCardPhase.PENDING_HOST_CONFIRM
        val hostRequestedIncoming = order.phase == OrderCardPhase.PENDING_HOST_CONFIRM
        val incomingEnd = confirming && if (hostRequestedIncoming) !order.isHost else order.isHost
        val remaining = current.remainingMs()
        binding.orderProgress.isVisible = waiting
        binding.tvOrderWaiting.isVisible = waiting
        binding.tvOrderCountdown.isVisible = waiting
        binding.tvOrderWaiting.setText(R_2.string.wait)
        binding.tvOrderCountdown.text = formatDuration(remaining, hours = false, roundUp = true)
        // The total uses acceptDurationMs if it is positive. Otherwise it uses 5 minutes when
        // acceptRemainingAtReceiptMs exists, and otherwise deadline minus creation, held at 1 or
        // more so the division below is never by zero.
        val total = order.acceptDurationMs?.takeIf { it > 0 }
            ?: if (order.acceptRemainingAtReceiptMs != null) 5 * 60_000L else (order.acceptDeadlineMs - order.createdAtMs).coerceAtLeast(1)
        // Progress runs from 0 to 1000. Example: 90_000 left of 300_000 gives 300.
        binding.orderProgress.progress = (remaining.toDouble() / total * 1_000).toInt().coerceIn(0, 1_000)
        val elapsed = current.serviceElapsedMs()
        renderServiceMetric(order, elapsed, service || confirming)
        // Income shows only to the host while waiting, and only for a non-negative settleDiamond.
        // BidiFormatter wraps it for RTL.
        val income = order.settleDiamond?.takeIf { waiting && order.isHost && it >= 0 }
        binding.llOrderIncome.isVisible = income != null
        binding.tvOrderIncomeLabel.setText(R_2.string.family_enter_op14)
        binding.tvOrderIncomeAmount.text = income?.let { BidiFormatter.getInstance(RtlUtils.isRtl()).unicodeWrap(it.toString()) }.orEmpty()
        binding.tvOrderHint.text = when {
            waiting -> context.getString(R_2.string.auto_refund_if_rejected_or_timeout)
            // The hint shows only when the limit is a whole number of minutes. Example: 1_800_000
            // gives "30"; 90_000 gives no hint.
            service -> order.maxServiceDurationMs?.takeIf { it > 0 && it % 60_000 == 0L }?.let {
                context.getString(R_2.string.server_auto_end, (it / 60_000).toString())
            }.orEmpty()
            confirming && !incomingEnd -> context.getString(R_2.string.confirm_server_completed)
            // Shows a highlighted countdown, or nothing when the store has no end-confirm time.
            confirming -> current.endConfirmRemainingMs()?.let(::endConfirmHint) ?: ""
            order.phase == OrderCardPhase.FINISHED -> elapsed?.let { context.getString(R_2.string.cumulative_server_time, formatDuration(it)) }
                .orEmpty()
            order.isRefund -> context.getString(if (order.isHost) R_2.string.time_out_order_close else R_2.string.refund_original_payment)
            else -> ""
        }
        binding.tvOrderHint.isVisible = binding.tvOrderHint.text.isNotBlank()
        // Enabled only when the card is current, a report callback exists and a report URL is
        // configured.
        binding.ivOrderReport.isEnabled = isCurrent(order) && OrderCallEntry.report != null &&
            !ConfigManager.getWebUrlConfigContentJson()?.fun_report.isNullOrBlank()
        listOf(binding.tvOrderPrimary to primary, binding.tvOrderSecondary to secondary).forEach { (view, action) ->
            val enabled = !isSubmitting && isCurrent(order) && action?.available() == true
            view.isEnabled = enabled
            val color = ContextCompat.getColor(
                context,
                when {
                    // White exactly in the userConfirm cases from bind(), grey otherwise. The
                    // secondary button is always white. This overwrites the colour bind() set.
                    view == binding.tvOrderPrimary && (!service || order.isHost) && (!hostRequestedIncoming || !incomingEnd) -> R_2.color.xlvs_font_grey_100
                    else -> R_2.color.xlvs_font_white_100
                },
            )
            // Disabled text keeps its RGB and swaps the alpha for 0x4D, about 30% opacity.
            view.setTextColor(if (enabled) color else (color and 0x00FFFFFF) or 0x4D000000)
        }
    }

    private fun renderServiceMetric(order: OrderCardSnapshot, elapsed: Long?, visible: Boolean) {
        val shown = visible && elapsed != null
        binding.llOrderMetric.isVisible = shown
        if (!shown) return stopReminder()
        val template = context.getString(R_2.string.elapsed_time)
        // Splits the localized template around the 4-character "%1$s", so the time sits in its own
        // view and can be scaled alone. If the placeholder is missing, the whole template becomes
        // the prefix.
        val placeholder = template.indexOf("%1\$s")
        binding.tvOrderMetricPrefix.text = if (placeholder >= 0) template.substring(0, placeholder) else template
        binding.tvOrderMetricSuffix.text = if (placeholder >= 0) template.substring(placeholder + 4) else ""
        binding.tvOrderMetricPrefix.isVisible = binding.tvOrderMetricPrefix.text.isNotEmpty()
        binding.tvOrderMetricSuffix.isVisible = binding.tvOrderMetricSuffix.text.isNotEmpty()
        binding.tvOrderMetric.text = formatDuration(elapsed as Long, hours = true)
        // This is null when there is no positive limit.
        val remaining = order.maxServiceDurationMs?.takeIf { it > 0 }?.minus(elapsed)
        // Threshold (5 min or 1 min left) that the remaining service time crossed within the last 10 seconds
        val warning = remaining?.takeIf { order.phase == OrderCardPhase.IN_SERVICE }?.let { left ->
            listOf(5 * 60_000L, 60_000L).firstOrNull { t -> left <= t && left > t - 10_000L }
        }
        // Example: 295_000 left matches the 300_000 threshold (≤300_000 and >290_000). 55_000
        // matches 60_000. 200_000 matches neither, and any reminder stops.
        if (warning == null || remaining == null || !hostActive || !isAttachedToWindow) return stopReminder()
        val key = order.orderId to warning
        // The same order and threshold means the pulse is already running.
        if (reminderKey == key) return
        stopReminder()
        reminderKey = key
        setMetricColor(R_2.color.xlvs_main_normal)
        // Fires when the window ends. Example: threshold 300_000 with 295_000 left gives 10_000 −
        // 5_000 = 5_000 ms.
        postDelayed(reminderEnd, 10_000L - (warning - remaining))
        // The animator only supplies frames. The scale comes from the live elapsed time, so the
        // pulse stays in step with the clock, not with when the animator started.
        reminderAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1_000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                val current = entry ?: return@addUpdateListener
                val currentElapsed = current.serviceElapsedMs() ?: return@addUpdateListener
                val currentRemaining = order.maxServiceDurationMs?.minus(currentElapsed) ?: return@addUpdateListener
                // Milliseconds since the threshold was crossed, held at 0 or more.
                val nextNth = (warning - currentRemaining).coerceAtLeast(0)
                // Pulse once per second: shrink to 0.9, grow back to 1, then rest
                val progress = (nextNth % 1_000).toFloat()
                // The two segments total 300 ms (157.576 + 142.424). Example: progress 157.576
                // gives 0.9, then the scale climbs back to 1 by 300 and holds for the other 700
                // ms.
                val scale = when {
                    progress < 157.576f -> 1f - 0.1f * reminderEasing.getInterpolation(progress / 157.576f)
                    progress < 300f -> 0.9f + 0.1f * reminderEasing.getInterpolation((progress - 157.576f) / 142.424f)
                    else -> 1f
                }
                binding.tvOrderMetric.scaleX = scale
                binding.tvOrderMetric.scaleY = scale
            }
            start()
        }
    }

    /**
     * Prefix and suffix are coloured with the time, so the whole line changes together.
     */
    private fun setMetricColor(colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        binding.tvOrderMetricPrefix.setTextColor(color)
        binding.tvOrderMetric.setTextColor(color)
        binding.tvOrderMetricSuffix.setTextColor(color)
    }

    /**
     * Safe to call when no reminder is running. Listeners are removed before cancel() so
     * cancelling fires none of them. Scale and colour go back to normal.
     */
    private fun stopReminder() {
        removeCallbacks(reminderEnd)
        reminderAnimator?.removeAllListeners()
        reminderAnimator?.removeAllUpdateListeners()
        reminderAnimator?.cancel()
        reminderAnimator = null
        reminderKey = null
        binding.tvOrderMetric.scaleX = 1f
        binding.tvOrderMetric.scaleY = 1f
        setMetricColor(R_2.color.wf_order_service_timer)
    }

    /**
     * Colours only the first match of the formatted time. If the translated text does not contain
     * it, no span is added.
     */
    private fun endConfirmHint(remaining: Long): CharSequence {
        val time = formatDuration(remaining, hours = false, roundUp = true)
        val text = context.getString(R_2.string.auto_end_after, time)
        val start = text.indexOf(time)
        return SpannableString(text).apply {
            if (start >= 0) setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R_2.color.xlvs_main_normal)),
                start,
                start + time.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    /**
     * Negative values count as 0, and roundUp adds a second for any partial one. Examples: 61_500
     * with roundUp gives "01:02"; 3_725_000 with hours gives "01:02:05"; 3_700_000 without hours
     * gives "61:40".
     */
    private fun formatDuration(value: Long, hours: Boolean = false, roundUp: Boolean = false): String {
        val seconds = value.coerceAtLeast(0) / 1_000 + if (roundUp && value % 1_000 > 0) 1 else 0
        val time = if (hours) {
            String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3_600, seconds / 60 % 60, seconds % 60)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
        }
        return BidiFormatter.getInstance(RtlUtils.isRtl()).unicodeWrap(time)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Pending ticks are removed first, so the loop never runs twice.
        removeCallbacks(ticker)
        if (hostActive) ticker.run()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(ticker)
        // Stops the tick loop and the pulse before the view leaves the window.
        stopReminder()
        super.onDetachedFromWindow()
    }

    /**
     * A label resource, an availability check run at render and again on click, and the click
     * action itself.
     */
    private class Action(
        val label: Int,
        val available: () -> Boolean,
        val run: () -> Unit,
    )
}
