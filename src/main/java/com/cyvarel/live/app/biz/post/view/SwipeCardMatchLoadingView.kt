/*
 * Shows a rounded card with an avatar that pulses in scale and white ring ripples that grow
 * outward behind it, for as long as a loading phase lasts. startLoading makes the card visible,
 * binds the avatar and starts both animations, and finishLoading hides the card and runs a
 * callback once it has been visible for at least MIN_LOADING_MS. The shared isLoading flag gates
 * new ripples and the finish path, and every delayed step is posted on one handler so it can be
 * cancelled. Each live ripple animator, ripple view and pending trigger is tracked in a list, so
 * release, which also runs on detach, can cancel and remove all of them at once.
 */
package com.cyvarel.live.app.biz.post.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.ViewHeartMatchLoadingBinding
import com.cyvarel.live.util.android.WeakHandler

class SwipeCardMatchLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * All delayed work, meaning the ripple triggers and the finish step, is posted here, so
     * removeCallbacks on this handler is how pending work gets cancelled.
     */
    private val handler by lazy(LazyThreadSafetyMode.NONE) { WeakHandler() }
    /**
     * A single instance eases the ripple size, stroke and fade and the avatar scale phases.
     */
    private val easeInterpolator by lazy(LazyThreadSafetyMode.NONE) { AccelerateDecelerateInterpolator() }
    private var avatarScaleAnimator: ValueAnimator? = null
    /**
     * These three lists let stopRippleAnim cancel everything still in flight; entries remove
     * themselves when their ripple ends or their trigger runs.
     */
    private val rippleAnimators = mutableListOf<ValueAnimator>()
    private val rippleViews = mutableListOf<View>()
    private val rippleTriggerRunnables = mutableListOf<Runnable>()
    private val rippleColor by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getColor(context, R.color.white)
    }
    private var isLoading = false
    /**
     * Elapsed-realtime timestamp of the last fresh start, used by finishLoading to enforce the
     * minimum visible time.
     */
    private var startAt = 0L
    private var finishRunnable: Runnable? = null

    private val binding =
        ViewHeartMatchLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        isClickable = true
        isFocusable = true
        cardElevation = 0f
        // Corner radius in pixels, for example 20dp at density 3 gives 60px.
        radius = CORNER_RADIUS_DP * resources.displayMetrics.density
        visibility = GONE
    }

    /**
     * A fresh start records the start time, shows the card and starts the pulse and the ripple
     * loop.
     */
    fun startLoading(avatarUrl: String?) {
        // Already loading: shows the view, rebinds the avatar and drops a finish still queued,
        // leaving running animations and ripple timers untouched.
        if (isLoading) {
            finishRunnable?.let(handler::removeCallbacks)
            visibility = VISIBLE
            loadAvatar(avatarUrl)
            return
        }

        isLoading = true
        startAt = SystemClock.elapsedRealtime()
        finishRunnable?.let(handler::removeCallbacks)
        visibility = VISIBLE
        loadAvatar(avatarUrl)
        startAvatarScaleAnim()
        startRippleLoop()
    }

    /**
     * With no loading in progress the callback runs at once. Otherwise the finish is delayed by
     * max(0, MIN_LOADING_MS minus elapsed): started 200ms ago it waits 300ms, and started 800ms
     * ago it is posted with zero delay but still runs asynchronously. A repeated call replaces the
     * pending finish, so only the latest callback runs.
     */
    fun finishLoading(onFinished: (() -> Unit)? = null) {
        if (!isLoading) {
            onFinished?.invoke()
            return
        }

        finishRunnable?.let(handler::removeCallbacks)
        finishRunnable = Runnable {
            if (!isAttachedToWindow) {
                isLoading = false
                stopAvatarScaleAnim()
                stopRippleAnim()
                visibility = GONE
                onFinished?.invoke()
                return@Runnable
            }

            isLoading = false
            stopAvatarScaleAnim()
            stopRippleAnim()
            visibility = GONE
            onFinished?.invoke()
        }.also { runnable ->
            handler.postDelayed(
                runnable,
                (MIN_LOADING_MS - (SystemClock.elapsedRealtime() - startAt)).coerceAtLeast(0L)
            )
        }
    }

    /**
     * Cancels a pending finish without running its callback, and leaves visibility as it is.
     */
    fun release() {
        finishRunnable?.let(handler::removeCallbacks)
        finishRunnable = null
        stopAvatarScaleAnim()
        stopRippleAnim()
        isLoading = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    /**
     * Before the first layout the avatar view has no size, so binding is deferred with post until
     * after layout. A null or blank URL is bound as null.
     */
    private fun loadAvatar(avatarUrl: String?) {
        val avatarView = binding.ivLoadingAvatar ?: return
        val bind = {
            if (avatarUrl.isNullOrBlank()) {
                avatarView.setAvatar(null)
            } else {
                avatarView.setAvatar(avatarUrl)
            }
        }

        if (avatarView.width > 0 && avatarView.height > 0) {
            bind()
        } else {
            avatarView.post { bind() }
        }
    }

    private fun startAvatarScaleAnim() {
        val avatarView = binding.ivLoadingAvatar ?: return
        avatarScaleAnimator?.cancel()
        // The animated value itself is unused. The update listener reads the play time and folds
        // it into one 2000ms cycle with the modulo, and the infinite repeat keeps the pulse
        // running until it is cancelled.
        avatarScaleAnimator = ValueAnimator.ofFloat(0f, AVATAR_CYCLE_DURATION_MS.toFloat()).apply {
            duration = AVATAR_CYCLE_DURATION_MS
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animator ->
                val scale = resolveAvatarScale((animator.currentPlayTime % AVATAR_CYCLE_DURATION_MS))
                avatarView.scaleX = scale
                avatarView.scaleY = scale
            }
            start()
        }
    }

    /**
     * Resets the scale to 1 so a cancelled pulse does not leave the avatar frozen mid-scale.
     */
    private fun stopAvatarScaleAnim() {
        avatarScaleAnimator?.cancel()
        avatarScaleAnimator = null
        val avatarView = binding.ivLoadingAvatar ?: return
        avatarView.scaleX = AVATAR_SCALE_START
        avatarView.scaleY = AVATAR_SCALE_START
    }

    /**
     * Clears earlier ripples, then fires ripples at 0ms and 600ms and repeats that pair every
     * 2000ms, which matches the avatar cycle. Each ripple lasts 2500ms, so rings from consecutive
     * cycles overlap.
     */
    private fun startRippleLoop() {
        stopRippleAnim()
        launchRipple()
        postRippleTrigger(RIPPLE_SECOND_TRIGGER_DELAY_MS) {
            launchRipple()
        }
        scheduleNextRippleCycle()
    }

    // Each cycle launches a pair of ripples and reschedules itself while loading.
    private fun scheduleNextRippleCycle() {
        postRippleTrigger(AVATAR_CYCLE_DURATION_MS) {
            // The guard ends the self-rescheduling chain once loading stops or the view leaves the
            // window.
            if (!isLoading || !isAttachedToWindow) return@postRippleTrigger
            launchRipple()
            postRippleTrigger(RIPPLE_SECOND_TRIGGER_DELAY_MS) {
                launchRipple()
            }
            scheduleNextRippleCycle()
        }
    }

    private fun postRippleTrigger(delayMs: Long, action: () -> Unit) {
        // An object expression is used so that this refers to the runnable itself, letting it drop
        // itself from the tracking list when it runs.
        val runnable = object : Runnable {
            override fun run() {
                rippleTriggerRunnables.remove(this)
                action()
            }
        }
        rippleTriggerRunnables += runnable
        handler.postDelayed(runnable, delayMs)
    }

    private fun clearRippleTriggers() {
        rippleTriggerRunnables.forEach(handler::removeCallbacks)
        rippleTriggerRunnables.clear()
    }

    /**
     * Adds a centered transparent oval with a white stroke. It grows from 24% to 68% of the screen
     * width while its stroke thins from 5dp to 1dp. For example, on a 1080px-wide screen it grows
     * from 259px to 734px.
     */
    private fun launchRipple() {
        if (!isLoading || !isAttachedToWindow) return
        val rippleContainer = binding.flLoadingRippleContainer ?: return
        val rippleView = View(context)
        val rippleDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.TRANSPARENT)
            setStroke(dpToPx(RIPPLE_STROKE_START_DP).toInt(), rippleColor)
            alpha = MAX_ALPHA
        }
        rippleView.background = rippleDrawable

        val initialSize = resolveRippleStartSizePx().toInt()
        rippleContainer.addView(
            rippleView,
            FrameLayout.LayoutParams(initialSize, initialSize, Gravity.CENTER)
        )
        rippleViews += rippleView

        val startSize = resolveRippleStartSizePx()
        val endSize = resolveRippleEndSizePx()
        val strokeStartPx = dpToPx(RIPPLE_STROKE_START_DP)
        val strokeEndPx = dpToPx(RIPPLE_STROKE_END_DP)
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = RIPPLE_DURATION_MS
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val progress = animator.animatedFraction
                val eased = easeInterpolator.getInterpolation(progress)
                val size = lerp(startSize, endSize, eased).toInt()
                val layoutParams = rippleView.layoutParams as FrameLayout.LayoutParams
                // Layout params are reassigned only when the integer size changes, because each
                // reassignment requests a new layout.
                if (layoutParams.width != size || layoutParams.height != size) {
                    layoutParams.width = size
                    layoutParams.height = size
                    rippleView.layoutParams = layoutParams
                }

                rippleDrawable.setStroke(
                    lerp(strokeStartPx, strokeEndPx, eased).toInt().coerceAtLeast(0),
                    rippleColor
                )
                // Opacity follows the raw play time rather than the eased fraction.
                rippleDrawable.alpha = resolveRippleAlpha(animator.currentPlayTime)
            }
            // Cancelling also delivers the end callback, so removeRipple can run twice; the second
            // call removes nothing.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    removeRipple(rippleView, this@apply)
                }

                override fun onAnimationCancel(animation: Animator) {
                    removeRipple(rippleView, this@apply)
                }
            })
        }
        animator.start()
        rippleAnimators += animator
    }

    /**
     * Opacity stays full for 2100ms and then fades over the last 400ms. At 2300ms the fade
     * progress is 0.5, which eases to 0.5 and gives an alpha of 127.
     */
    private fun resolveRippleAlpha(playTime: Long): Int {
        return if (playTime <= RIPPLE_ALPHA_FADE_START_MS) {
            MAX_ALPHA
        } else {
            val fadeProgress = ((playTime - RIPPLE_ALPHA_FADE_START_MS) /
                    (RIPPLE_DURATION_MS - RIPPLE_ALPHA_FADE_START_MS).toFloat())
                .coerceIn(0f, 1f)
            (MAX_ALPHA * (1f - easeInterpolator.getInterpolation(fadeProgress))).toInt()
                .coerceIn(0, MAX_ALPHA)
        }
    }

    private fun removeRipple(target: View, animator: ValueAnimator) {
        rippleAnimators.remove(animator)
        rippleViews.remove(target)
        (target.parent as? ViewGroup)?.removeView(target)
    }

    /**
     * Triggers are cleared first so no new ripple launches. The lists are copied and cleared
     * before cancelling because cancel calls removeRipple, which edits rippleAnimators during the
     * loop.
     */
    private fun stopRippleAnim() {
        clearRippleTriggers()
        rippleAnimators.toList().also { rippleAnimators.clear() }.forEach(ValueAnimator::cancel)
        rippleViews.toList().also { rippleViews.clear() }.forEach { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }

    /**
     * In the first 500ms the scale eases from 1 to 1.2, in the next 500ms it eases back to 1, and
     * for the rest of the cycle it stays at 1. At 250ms, for example, it is 1.1.
     */
    private fun resolveAvatarScale(playTime: Long): Float {
        return when {
            playTime < AVATAR_SCALE_UP_DURATION_MS -> {
                val progress = easeInterpolator.getInterpolation(
                    playTime / AVATAR_SCALE_UP_DURATION_MS.toFloat()
                )
                lerp(AVATAR_SCALE_START, AVATAR_SCALE_PEAK, progress)
            }

            playTime < AVATAR_SCALE_HOLD_DURATION_MS -> {
                val progress = easeInterpolator.getInterpolation(
                    (playTime - AVATAR_SCALE_UP_DURATION_MS) /
                            AVATAR_SCALE_DOWN_DURATION_MS.toFloat()
                )
                lerp(AVATAR_SCALE_PEAK, AVATAR_SCALE_START, progress)
            }

            else -> AVATAR_SCALE_START
        }
    }

    /**
     * For example, 5dp at density 2.75 gives 13.75px, which the stroke truncates to 13.
     */
    private fun dpToPx(value: Float): Float = value * resources.displayMetrics.density

    private fun resolveRippleEndSizePx(): Float {
        // The size is relative to the screen width, not to this view's width.
        return resources.displayMetrics.widthPixels * RIPPLE_SIZE_END_SCREEN_WIDTH_RATIO
    }

    private fun resolveRippleStartSizePx(): Float {
        return resources.displayMetrics.widthPixels * RIPPLE_SIZE_START_SCREEN_WIDTH_RATIO
    }

    /**
     * A progress of 0 returns start and a progress of 1 returns end.
     */
    private fun lerp(start: Float, end: Float, progress: Float): Float {
        return start + (end - start) * progress
    }

    private companion object {
        private const val CORNER_RADIUS_DP = 20f
        private const val RIPPLE_SIZE_START_SCREEN_WIDTH_RATIO = 0.24f
        private const val RIPPLE_SIZE_END_SCREEN_WIDTH_RATIO = 0.68f
        private const val RIPPLE_STROKE_START_DP = 5f
        private const val RIPPLE_STROKE_END_DP = 1f
        /**
         * The ripple outlasts the 2000ms cycle, which makes successive rings overlap, and its fade
         * begins 400ms before it ends.
         */
        private const val RIPPLE_DURATION_MS = 2500L
        private const val RIPPLE_SECOND_TRIGGER_DELAY_MS = 600L
        private const val RIPPLE_ALPHA_FADE_START_MS = 2100L
        private const val MAX_ALPHA = 255
        private const val MIN_LOADING_MS = 500L
        private const val AVATAR_CYCLE_DURATION_MS = 2000L
        private const val AVATAR_SCALE_UP_DURATION_MS = 500L
        private const val AVATAR_SCALE_HOLD_DURATION_MS = 1000L
        private const val AVATAR_SCALE_DOWN_DURATION_MS = 500L
        private const val AVATAR_SCALE_START = 1f
        private const val AVATAR_SCALE_PEAK = 1.2f
    }
}
