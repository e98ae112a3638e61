/*
 * render is the single entry point: it takes a model from the coordinator and decides whether to
 * play the dismiss fade, hide the view, or show and fill it. The swing runs only while neither
 * pause flag is set and the view is visible and attached; the pause methods and attach callbacks
 * start and stop it. The countdown is a tick repeatedly posted on a main-thread handler and
 * measured against an elapsedRealtime end time. Detaching stops both the swing and the tick, and
 * attaching restarts them.
 */
package com.cyvarel.live.base.biz.recharge.frr.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.biz.recharge.frr.formatFirstRechargeUrgentCountdown
import com.cyvarel.live.base.infra.util.img.WfGlide

/**
 * Floating entry of the first-recharge reward: the packet picture (swinging gently), the amount
 * of the current packet, and, while the packet is urgent, a countdown that tells its listener when
 * it runs out. An expired packet whose dismiss animation is due fades out and reports its phase.
 */
class FirstRechargeRewardEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val packetImage = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    private val amountView = label(11f)
    private val countdownView = label(10f)

    private val handler = Handler(Looper.getMainLooper())
    /**
     * This is 0 when no countdown runs. Using elapsedRealtime keeps the countdown unaffected by
     * wall-clock changes. A non-zero value left at detach lets onAttachedToWindow resume ticking.
     */
    private var countdownEndElapsed = 0L
    private var swingAnimator: ObjectAnimator? = null
    private var dismissAnimator: ObjectAnimator? = null
    /**
     * The swing has two independent pause reasons, and it runs only when both are false.
     */
    private var swingPausedByHost = false
    private var swingPausedByPopup = false
    /**
     * This lets render skip reloading the image when the URL is unchanged.
     */
    private var lastImageUrl: String? = null

    private var onCountdownExpired: (() -> Unit)? = null
    private var onExpiredDismissAnimPlayed: ((Int) -> Unit)? = null
    private var onExpiredFadeOutStarted: (() -> Unit)? = null

    private val tick = object : Runnable {
        override fun run() {
            // The remaining time is recomputed from the end time on each tick, so late ticks do
            // not add drift. At or below zero, the text is set once more, the end is cleared, the
            // listener is called, and no further tick is posted.
            val left = countdownEndElapsed - SystemClock.elapsedRealtime()
            countdownView.text = left.formatFirstRechargeUrgentCountdown()
            if (left <= 0) {
                countdownEndElapsed = 0
                onCountdownExpired?.invoke()
            } else {
                handler.postDelayed(this, COUNTDOWN_TICK_MS)
            }
        }
    }

    init {
        // This lets the rotated image draw past this view's own bounds instead of being clipped by
        // it.
        clipChildren = false
        clipToPadding = false
        addView(packetImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(amountView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(countdownView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        // The entry stays hidden until a render shows it.
        visibility = GONE
    }

    private fun label(sizeSp: Float) = TextView(context).apply {
        setTextColor(Color.WHITE)
        setShadowLayer(2f, 0f, 1f, Color.parseColor("#99000000"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        gravity = Gravity.CENTER
        maxLines = 1
        visibility = GONE
    }

    fun setOnCountdownExpiredListener(listener: () -> Unit) {
        onCountdownExpired = listener
    }

    fun setOnExpiredDismissAnimPlayedListener(listener: (Int) -> Unit) {
        onExpiredDismissAnimPlayed = listener
    }

    fun setOnExpiredFadeOutStartedListener(listener: () -> Unit) {
        onExpiredFadeOutStarted = listener
    }

    fun isExpiredDismissAnimating(): Boolean = dismissAnimator?.isRunning == true

    fun render(model: FirstRechargeRewardCoordinator.EntryRenderModel) {
        // Each render cancels any pending tick, so repeated renders never stack ticks. Below, the
        // tick is posted again only when the packet is still urgent.
        stopCountdown()
        // The fade plays only for an entry that is on screen. A hidden entry with this flag goes
        // on to the visibility check.
        if (model.should_play_expired_dismiss_anim && visibility == VISIBLE) {
            playExpiredDismiss(model.phase ?: 0)
            return
        }
        if (!model.visible) {
            visibility = GONE
            stopSwing()
            return
        }
        // Cancelling a running fade still calls its end listener (Animator runs onAnimationEnd on
        // cancel). The alpha and visibility are therefore set after the cancel.
        dismissAnimator?.cancel()
        alpha = 1f
        visibility = VISIBLE
        // The discount image is used only in phase reward3, and only when its URL is non-blank.
        // Otherwise the simple packet URL is used; reward2, for example, always uses
        // simple_packet_url.
        val imageUrl = model.packet3DiscountUrl?.takeIf { model.phaseType == FirstRechargeRewardCoordinator.PhaseType.reward3 && it.isNotBlank() }
            ?: model.simple_packet_url
        // A blank URL leaves the previously loaded image in place.
        if (!imageUrl.isNullOrBlank() && imageUrl != lastImageUrl) {
            lastImageUrl = imageUrl
            WfGlide.load(packetImage, url = imageUrl)
        }
        // Only reward2 and reward3 show an amount. reward3 falls back to the discount text when
        // there is no display amount.
        val amount = when (model.phaseType) {
            FirstRechargeRewardCoordinator.PhaseType.reward2 -> model.packet2DisplayAmount
            FirstRechargeRewardCoordinator.PhaseType.reward3 -> model.packet3DisplayAmount ?: model.packet3Discount
            else -> null
        }
        amountView.text = amount.orEmpty()
        amountView.visibility = if (amount.isNullOrBlank()) GONE else VISIBLE
        // remaining_seconds is a string. A null or unparsable value becomes 0.0, and then no
        // countdown is shown. For example, "12.5" sets the end to now plus 12500 ms.
        val remainingSeconds = model.remaining_seconds?.toDoubleOrNull() ?: 0.0
        if (model.is_urgent && remainingSeconds > 0) {
            countdownEndElapsed = SystemClock.elapsedRealtime() + (remainingSeconds * 1000).toLong()
            countdownView.visibility = VISIBLE
            // Posting the tick right away fills the countdown text without waiting a full tick
            // interval.
            handler.post(tick)
        } else {
            countdownView.visibility = GONE
        }
        startSwingIfAllowed()
    }

    fun pauseSwing() {
        // This host flag is separate from the popup flag, so resuming from one cannot override a
        // pause from the other.
        swingPausedByHost = true
        stopSwing()
    }

    fun resumeSwing() {
        swingPausedByHost = false
        startSwingIfAllowed()
    }

    fun setSwingPausedByPopup(paused: Boolean) {
        swingPausedByPopup = paused
        if (paused) stopSwing() else startSwingIfAllowed()
    }

    private fun playExpiredDismiss(phase: Int) {
        // A render that arrives during the fade does not restart it.
        if (isExpiredDismissAnimating()) return
        stopSwing()
        onExpiredFadeOutStarted?.invoke()
        // The fade starts from the current alpha, so a partly faded view continues smoothly down
        // to 0.
        dismissAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, alpha, 0f).apply {
            duration = DISMISS_DURATION_MS
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = GONE
                    // Alpha is reset so a later render that shows the entry is not transparent.
                    // The phase passed on is the one captured when the fade began.
                    alpha = 1f
                    onExpiredDismissAnimPlayed?.invoke(phase)
                }
            })
            start()
        }
    }

    private fun startSwingIfAllowed() {
        // The swing does not start while paused, hidden, or detached; onAttachedToWindow and the
        // pause methods call this again.
        if (swingPausedByHost || swingPausedByPopup || visibility != VISIBLE || !isAttachedToWindow) return
        // isStarted, unlike isRunning, is already true during the start delay.
        if (swingAnimator?.isStarted == true) return
        // With the pivot at the top centre, the image swings as if it hangs from its top edge.
        packetImage.pivotX = packetImage.width / 2f
        packetImage.pivotY = 0f
        // Each cycle rotates 0 → -8 → 8 → 0 degrees over 800 ms. The start delay comes only before
        // the first cycle; the repeats follow one another without it.
        swingAnimator = ObjectAnimator.ofFloat(packetImage, View.ROTATION, 0f, -SWING_DEGREES, SWING_DEGREES, 0f).apply {
            duration = SWING_DURATION_MS
            startDelay = SWING_INTERVAL_MS
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    private fun stopSwing() {
        swingAnimator?.cancel()
        swingAnimator = null
        // Cancelling can leave the image mid-swing, so its rotation is set back to upright.
        packetImage.rotation = 0f
    }

    private fun stopCountdown() {
        handler.removeCallbacks(tick)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startSwingIfAllowed()
        // If a countdown was running, this resumes it. An end time that passed while the view was
        // detached runs out on the first tick.
        if (countdownEndElapsed > 0) handler.post(tick)
    }

    override fun onDetachedFromWindow() {
        stopSwing()
        // This removes the pending tick but keeps countdownEndElapsed, so reattaching can resume
        // the countdown.
        stopCountdown()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val COUNTDOWN_TICK_MS = 100L
        private const val DISMISS_DURATION_MS = 400L
        private const val SWING_DEGREES = 8f
        private const val SWING_DURATION_MS = 800L
        private const val SWING_INTERVAL_MS = 2000L
    }
}
