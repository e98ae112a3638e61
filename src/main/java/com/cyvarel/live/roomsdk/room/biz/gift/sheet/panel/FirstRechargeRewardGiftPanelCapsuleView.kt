/*
 * Shows a first-recharge reward capsule in the gift panel for packet phases 1 to 3, driven by the
 * coordinator's init-status flow. Each status that is not Loading calls refreshEntranceState. That
 * call starts at most one detail request per target phase and renders the coordinator's render
 * model; when a request returns a result, the model is rendered again with countdown rebinding
 * allowed. Rendering sets the background, title, icon and profit tag, then shows either a ticking
 * countdown or an idle label, and queues a show report that fires once per phase while the view is
 * visible. release, also run on detach, cancels the status observer, the timer and any request.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPopupRegistry
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardReporter
import com.cyvarel.live.base.biz.recharge.frr.formatFirstRechargeUrgentCountdown
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.room.R
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FirstRechargeRewardGiftPanelCapsuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private companion object {
        const val PHASE_PACKET_1 = 1
        const val PHASE_PACKET_2 = 2
        const val PHASE_PACKET_3 = 3
        /**
         * 10 × 60 × 1000 = 600,000 ms; at or below this the countdown switches to the urgent
         * format and icon.
         */
        const val URGENT_MS = 10 * 60 * 1000L
        /**
         * A 100 ms tick keeps the tenths digit written by formatCountdown current.
         */
        const val COUNTDOWN_TICK_MS = 100L
        /**
         * Applied to phases 1 and 2 only; phase 3 gets a zero top margin.
         */
        const val BODY_TOP_MARGIN_DP = 10f
        const val PROFIT_TAG_SUFFIX = "\uD83D\uDCA5"

        /**
         * Gates rendering, detail requests and show reporting alike.
         */
        val SUPPORTED_PHASES = setOf(
            PHASE_PACKET_1,
            PHASE_PACKET_2,
            PHASE_PACKET_3
        )
    }

    private val bodyView: View
    private val iconView: ImageView
    private val titleView: TextView
    private val countdownView: TextView
    private val profitTag: TextView

    /**
     * countdownPhase and countdownStatus record what the running timer was bound for, so
     * shouldRebindCountdown can tell whether a render changed it.
     */
    private var countDownTimer: CountDownTimer? = null
    private var countdownPhase: Int? = null
    private var countdownStatus: Int? = null
    private var currentPhase: Int? = null
    /**
     * Null means no icon is recorded, which makes the next bindIcon call load one whatever urgency
     * it is given.
     */
    private var showingUrgentIcon: Boolean? = null
    private var isShowingCapsule = false
    private var detailRequestJob: Job? = null
    /**
     * Set while a request is in flight; detailRequestedPhase is set once it finishes with the
     * phase still targeted. Either one blocks a repeat request for that phase.
     */
    private var detailRequestingPhase: Int? = null
    private var detailRequestedPhase: Int? = null
    /**
     * The phase waiting to be reported versus the phase already reported for the current visible
     * stretch.
     */
    private var pendingEntryShowPhase: Int? = null
    private var entryShowReportedPhase: Int? = null
    private var aggregatedVisible = false
    /**
     * True once the static expired frame is loaded, so later ticks at zero don't load it again.
     */
    private var urgentIconStopped = false
    /**
     * Sticky flag set when a tick enters the urgent range; it keeps the urgent icon through
     * renders that don't rebind the countdown.
     */
    private var urgentShownInPlace = false
    /**
     * Starting at Long.MAX_VALUE means an urgent icon is never treated as expired before any
     * countdown value has been seen.
     */
    private var lastCountdownRemainingMillis = Long.MAX_VALUE
    private var initStatusJob: Job? = null

    init {
        inflate(context, R.layout.wf_view_first_recharge_reward_gift_panel_capsule, this)
        bodyView = findViewById(R.id.first_recharge_reward_gift_panel_capsule_body)
        iconView = findViewById(R.id.first_recharge_reward_gift_panel_capsule_icon)
        titleView = findViewById(R.id.first_recharge_reward_gift_panel_capsule_title)
        countdownView = findViewById(R.id.first_recharge_reward_gift_panel_capsule_countdown)
        profitTag = findViewById(R.id.first_recharge_reward_gift_panel_capsule_profit_tag)
        profitTag.text = "${getToLocalString(R.string.nice_big_win)}$PROFIT_TAG_SUFFIX"
        // Stays hidden until a render decides to show it.
        visibility = GONE
        // Clicks do nothing unless the last render showed the capsule.
        setOnSingleClickListener {
            if (isShowingCapsule) {
                openFirstRechargeRewardDetail()
            }
        }
        // Runs from init, so the flow is collected only if a lifecycle scope is available at
        // construction.
        observeFirstRechargeRewardInitStatus()
    }

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    /**
     * Each step nulls the state it cancels, so repeated calls are harmless.
     */
    fun release() {
        initStatusJob?.cancel()
        initStatusJob = null
        stopCountdown()
        clearDetailRequestState()
        resetEntryReportState()
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        aggregatedVisible = isVisible
        if (isVisible) {
            tryReportEntryShow()
        } else {
            // Clearing this when hidden lets the next visible stretch report the same phase again.
            entryShowReportedPhase = null
        }
    }

    private fun observeFirstRechargeRewardInitStatus() {
        initStatusJob?.cancel()
        initStatusJob = getLifecycleCoroutineScope()?.launch {
            FirstRechargeRewardCoordinator.initStatusFlow.collect { status ->
                if (status is FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus.Loading) {
                    return@collect
                }
                refreshEntranceState()
            }
        }
    }

    /**
     * Returns true only when the render shows the capsule.
     */
    fun refreshEntranceState(): Boolean {
        requestDetailIfTarget()
        return render(
            model = FirstRechargeRewardCoordinator.getEntryRenderModel("gift_panel")
        )
    }

    private fun requestDetailIfTarget() {
        val targetPhase = getCurrentTargetPhase()
        if (targetPhase == null || targetPhase !in SUPPORTED_PHASES) {
            clearDetailRequestState()
            return
        }
        // Either an in-flight or a completed request for this phase suppresses another one.
        if (detailRequestingPhase == targetPhase || detailRequestedPhase == targetPhase) {
            return
        }
        // With no scope, requestingPhase stays unset, so a later refresh retries.
        val scope = getLifecycleCoroutineScope() ?: return
        // Since the guard above already returned for this phase, this cancels any request left
        // from an earlier phase before recording the new one.
        clearDetailRequestStateIfPhaseChanged(targetPhase)
        detailRequestingPhase = targetPhase
        detailRequestJob = scope.launch {
            try {
                val result = FirstRechargeRewardCoordinator.requestEntryDetailIfTarget(
                    "gift_panel",
                    "gift_panel"
                )
                // Marked as done only if the target didn't change meanwhile, so a phase switch
                // during the request leads to a fresh request.
                if (getCurrentTargetPhase() == targetPhase) {
                    detailRequestedPhase = targetPhase
                }
                // Rebinding is allowed here so the remaining time from the detail result restarts
                // the timer.
                if (result != null && getCurrentTargetPhase() == targetPhase) {
                    render(
                        model = FirstRechargeRewardCoordinator.getEntryRenderModel("gift_panel"),
                        allowCountdownRebind = true
                    )
                }
            } finally {
                // Runs on cancellation too; the phase check stops a finished old job from wiping
                // state that belongs to a newer request.
                if (detailRequestingPhase == targetPhase) {
                    detailRequestingPhase = null
                    detailRequestJob = null
                }
            }
        }
    }

    private fun render(
        model: FirstRechargeRewardCoordinator.EntryRenderModel,
        allowCountdownRebind: Boolean = false
    ): Boolean {
        val phase = model.phase
        val shouldShow = model.visible
            && !model.use_legacy_entry
            && phase in SUPPORTED_PHASES
            && model.hasRenderableContent()
        isShowingCapsule = shouldShow
        visibility = if (shouldShow) VISIBLE else GONE
        if (!shouldShow) {
            currentPhase = null
            showingUrgentIcon = null
            stopCountdown()
            // Request state is kept while a supported target remains, so a hidden render doesn't
            // trigger the same request again.
            if (getCurrentTargetPhase()?.takeIf { it in SUPPORTED_PHASES } == null) {
                clearDetailRequestState()
            }
            resetEntryReportState()
            return false
        }
        if (currentPhase != phase) {
            // A phase change forgets the recorded icon so bindIcon loads the new phase's artwork.
            showingUrgentIcon = null
        }
        currentPhase = phase
        applyPhaseStyle(phase)
        bodyView.setBackgroundResource(getBackgroundRes(phase))
        titleView.text = getTitle(model)
        titleView.visibility = VISIBLE
        val isCountdown = isCountdownStatus(model.status)
        val shouldRebindCountdown = isCountdown && shouldRebindCountdown(
            phase = phase,
            status = model.status,
            allowCountdownRebind = allowCountdownRebind
        )
        // For example, model not urgent, no rebind and urgentShownInPlace set: the urgent icon
        // stays while the existing timer runs.
        val useUrgentIcon = isCountdown && (model.is_urgent || (!shouldRebindCountdown && urgentShownInPlace))
        profitTag.visibility = if (phase == PHASE_PACKET_1 && !useUrgentIcon) VISIBLE else GONE
        // The sticky flag is only reset from the model when the countdown is rebound; otherwise
        // the value set by ticks persists.
        if (shouldRebindCountdown) {
            urgentShownInPlace = useUrgentIcon
        }
        if (isCountdown) {
            // For example "12.5" gives 12,500 ms; null or non-numeric gives 0, which makes an
            // urgent bindIcon show the expired frame.
            lastCountdownRemainingMillis = ((model.remaining_seconds?.toDoubleOrNull() ?: 0.0) * 1000)
                .toLong()
                .coerceAtLeast(0L)
        }
        bindIcon(phase = phase, urgent = useUrgentIcon)
        if (isCountdown) {
            countdownView.visibility = VISIBLE
            if (shouldRebindCountdown) {
                bindCountdown(
                    phase = phase,
                    status = model.status,
                    remainingSeconds = model.remaining_seconds
                )
            }
        } else {
            // Non-countdown statuses show the claim label only when idle and stop any timer.
            countdownView.visibility = if (isIdleStatus(model.status)) VISIBLE else GONE
            countdownView.text = getToLocalString(R.string.reward_clain_get)
            stopCountdown()
        }
        onEntryRenderable(phase)
        return true
    }

    private fun onEntryRenderable(phase: Int?) {
        pendingEntryShowPhase = phase
        tryReportEntryShow()
    }

    /**
     * Render and visibility changes both call this; whichever completes the pair of a pending
     * phase and visibility sends the single report.
     */
    private fun tryReportEntryShow() {
        val phase = pendingEntryShowPhase?.takeIf { it in SUPPORTED_PHASES } ?: return
        if (!aggregatedVisible || entryShowReportedPhase == phase) {
            return
        }
        FirstRechargeRewardReporter.reportEntryShow(
            context,
            phase,
            "gift_panel"
        )
        entryShowReportedPhase = phase
    }

    private fun resetEntryReportState() {
        pendingEntryShowPhase = null
        entryShowReportedPhase = null
    }

    private fun bindIcon(phase: Int?, urgent: Boolean) {
        // renderCountdown calls this every tick, so unchanged urgency returns early instead of
        // reloading the image.
        if (showingUrgentIcon == urgent) {
            return
        }
        showingUrgentIcon = urgent
        if (urgent) {
            // Zero or less remaining shows the frozen first frame instead of the animation.
            if (lastCountdownRemainingMillis <= 0L) {
                bindExpiredUrgentIcon()
            } else {
                urgentIconStopped = false
                WfGlide.load(iconView, R.drawable.first_recharge_reward_urgent_expire_icon)
            }
        } else {
            urgentIconStopped = false
            WfGlide.load(iconView, getNormalIconRes(phase))
        }
    }

    private fun bindExpiredUrgentIconIfNeeded(remainingMillis: Long) {
        if (remainingMillis <= 0L && !urgentIconStopped) {
            bindExpiredUrgentIcon()
        }
    }

    private fun bindExpiredUrgentIcon() {
        urgentIconStopped = true
        WfGlide.loadStaticFirstFrame(iconView, R.drawable.first_recharge_reward_urgent_expire_icon)
    }

    private fun applyPhaseStyle(phase: Int?) {
        applyBodyTopMargin(phase)
    }

    private fun applyBodyTopMargin(phase: Int?) {
        // Only ConstraintLayout params are adjusted; any other parent leaves the margin unchanged.
        val layoutParams = bodyView.layoutParams as? ConstraintLayout.LayoutParams ?: return
        val topMargin = if (phase == PHASE_PACKET_3) 0 else UIUtil.dpToPx(BODY_TOP_MARGIN_DP)
        // Skipping equal margins avoids reassigning layout params, which would request a new
        // layout.
        if (layoutParams.topMargin == topMargin) {
            return
        }
        layoutParams.topMargin = topMargin
        bodyView.layoutParams = layoutParams
    }

    private fun shouldRebindCountdown(
        phase: Int?,
        status: Int,
        allowCountdownRebind: Boolean
    ): Boolean {
        // Otherwise the running timer keeps going, so repeated flow emissions with the same phase
        // and status don't restart it.
        return allowCountdownRebind
            || countDownTimer == null
            || countdownPhase != phase
            || countdownStatus != status
    }

    private fun bindCountdown(phase: Int?, status: Int, remainingSeconds: String?) {
        val seconds = remainingSeconds?.toDoubleOrNull()
        // A missing, unparsable or non-positive value renders 00-state text and the expired icon
        // with no timer.
        if (seconds == null || seconds <= 0.0) {
            stopCountdown()
            lastCountdownRemainingMillis = 0L
            countdownView.text = formatCountdown(0L)
            bindExpiredUrgentIconIfNeeded(0L)
            return
        }
        // A positive value can still truncate to 0, such as 0.0004 s to 0.4 ms to 0; that case
        // renders zero and returns before starting a timer.
        val remainingMillis = (seconds * 1000).toLong().coerceAtLeast(0L)
        // Must precede the next two assignments because stopCountdown nulls them.
        stopCountdown()
        countdownPhase = phase
        countdownStatus = status
        renderCountdown(remainingMillis)
        if (remainingMillis <= 0L) {
            return
        }
        countDownTimer = object : CountDownTimer(remainingMillis, COUNTDOWN_TICK_MS) {
            override fun onTick(millisUntilFinished: Long) {
                renderCountdown(millisUntilFinished)
            }

            override fun onFinish() {
                // Ticks may stop above zero, so the finish renders exactly 0 to reach the expired
                // state.
                renderCountdown(0L)
            }
        }.start()
    }

    private fun stopCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
        countdownPhase = null
        countdownStatus = null
    }

    private fun renderCountdown(remainingMillis: Long) {
        lastCountdownRemainingMillis = remainingMillis
        // The range starts at 1, so zero counts as expired, not as entering urgency.
        val enterUrgent = remainingMillis in 1..URGENT_MS
        if (enterUrgent) {
            urgentShownInPlace = true
        }
        val useUrgentIcon = enterUrgent || urgentShownInPlace
        // A positive time after the frozen expired frame, as when a new countdown starts, clears
        // the recorded icon so the animated urgent icon reloads.
        if (useUrgentIcon && remainingMillis > 0L && urgentIconStopped) {
            showingUrgentIcon = null
        }
        bindIcon(
            phase = currentPhase,
            urgent = useUrgentIcon
        )
        countdownView.text = formatCountdown(remainingMillis)
        bindExpiredUrgentIconIfNeeded(remainingMillis)
    }

    private fun getBackgroundRes(phase: Int?): Int {
        return when (phase) {
            PHASE_PACKET_2 -> R.drawable.first_recharge_reward_gift_panel_capsule_bg_packet2
            PHASE_PACKET_3 -> R.drawable.first_recharge_reward_gift_panel_capsule_bg_packet3
            else -> R.drawable.first_recharge_reward_gift_panel_capsule_bg_packet1
        }
    }

    private fun getTitle(model: FirstRechargeRewardCoordinator.EntryRenderModel): String {
        return when (model.phase) {
            PHASE_PACKET_1 -> getToLocalString(R.string.fast_bonus_return)
            // For example amount "9.99" gives "$9.99" followed by the localized text; a null
            // amount leaves only "$" before it.
            PHASE_PACKET_2 -> "$${model.packet2DisplayAmount.orEmpty()}${getToLocalString(R.string.very_deal_best)}"
            PHASE_PACKET_3 -> getPacket3Title(model)
            else -> ""
        }
    }

    private fun getPacket3Title(model: FirstRechargeRewardCoordinator.EntryRenderModel): String {
        if (isIdleStatus(model.status)) {
            return getToLocalString(R.string.worthy_bag_package)
        }
        val discount = model.packet3Discount.orEmpty()
        return getPacket3DiscountTitle(discount)
    }

    private fun getPacket3DiscountTitle(discount: String): String {
        // The value is trimmed and parsed, so " 5 " and "5.0" both match 5.0; anything unparsable
        // or unlisted falls back to the bag title.
        return when (discount.trim().toDoubleOrNull()) {
            3.0 -> getToLocalString(R.string.goods_discount_three)
            5.0 -> getToLocalString(R.string.gift_discount_five)
            8.0 -> getToLocalString(R.string.present_discount_eight)
            else -> getToLocalString(R.string.worthy_bag_package)
        }
    }

    private fun FirstRechargeRewardCoordinator.EntryRenderModel.hasRenderableContent(): Boolean {
        // A non-idle phase 3 needs a discount for its title; without one the capsule is hidden.
        if (phase == PHASE_PACKET_3 && !isIdleStatus(status)) {
            val discount = packet3Discount
            if (discount.isNullOrBlank()) {
                return false
            }
        }
        return true
    }

    private fun getNormalIconRes(phase: Int?): Int {
        return when (phase) {
            PHASE_PACKET_2 -> R.drawable.first_recharge_reward_packet2_anim_icon
            PHASE_PACKET_3 -> R.drawable.first_recharge_reward_packet3_anim_icon
            else -> R.drawable.first_recharge_reward_packet1_anim_icon
        }
    }

    private fun getCurrentTargetPhase(): Int? {
        // A target phase exists only while the flow holds the Target status.
        return (
            FirstRechargeRewardCoordinator.initStatusFlow.value as?
                FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus.Target
            )?.result?.phase
    }

    private fun clearDetailRequestStateIfPhaseChanged(phase: Int) {
        if (detailRequestedPhase == phase || detailRequestingPhase == phase) {
            return
        }
        clearDetailRequestState()
    }

    private fun clearDetailRequestState() {
        detailRequestJob?.cancel()
        detailRequestJob = null
        detailRequestingPhase = null
        detailRequestedPhase = null
    }

    private fun formatCountdown(ms: Long): String {
        val totalMillis = ms.coerceAtLeast(0L)
        if (totalMillis <= URGENT_MS) {
            return totalMillis.formatFirstRechargeUrgentCountdown()
        }
        // Above the urgent range, 3,723,400 ms gives 37,234 tenths: hours 1, minutes 62 % 60 = 2,
        // seconds 3,723 % 60 = 3, tenths 4, giving "01:02:03.4".
        val totalTenths = totalMillis / 100L
        val hours = totalTenths / 36000L
        val minutes = (totalTenths / 600L) % 60L
        val seconds = (totalTenths / 10L) % 60L
        val tenths = totalTenths % 10L
        return String.format(Locale.US, "%02d:%02d:%02d.%d", hours, minutes, seconds, tenths)
    }

    private fun openFirstRechargeRewardDetail() {
        // Without a current activity the click does nothing.
        val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
        getLifecycleCoroutineScope()?.launch {
            Loading.showLoading(activity)
            try {
                // The popup opens only when the request returns a result.
                FirstRechargeRewardCoordinator.requestEntryDetailIfTarget(
                    "gift_panel",
                    "user_click"
                )?.let { result ->
                    FirstRechargeRewardPopupRegistry.show(
                        activity,
                        "gift_panel",
                        result
                    )
                }
            } finally {
                // The loading dialog is dismissed even if the request throws or the coroutine is
                // cancelled.
                Loading.dismiss(activity)
            }
        }
    }

    // Statuses 3 and 4 carry a running countdown.
    private fun isCountdownStatus(status: Int): Boolean {
        return status == 3 || status == 4
    }

    // Status 2 is the idle (not yet started) state.
    private fun isIdleStatus(status: Int): Boolean {
        return status == 2
    }
}
