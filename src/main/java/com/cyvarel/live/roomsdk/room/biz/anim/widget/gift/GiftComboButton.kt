/*
 * A combo-send button that pops in, spins a countdown icon once per COUNT_DOWN_DURATION, and hides
 * itself when that time passes without a click. startShow and playClickAnim both cancel the
 * pending dismiss before posting a new one, so at most one dismissal is queued and each click
 * restarts the full countdown. The companion keeps a click counter that every instance shares;
 * this class only resets it to 1 on dismiss, and callers increment it. The single listener is told
 * when the button becomes visible or hidden.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.gift

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.util.android.WeakHandler
import kotlin.LazyThreadSafetyMode

class GiftComboButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * clickTimes lives in the companion, so it is process-wide, unsynchronized, and starts at 1
     * rather than 0.
     */
    companion object {
        const val COUNT_DOWN_DURATION = 3000L
        fun getComboTimes() = clickTimes
        private var clickTimes: Int = 1

        fun selfIncreasingComboTimes() {
            clickTimes++
        }

        fun clearContinuousTimes() = run { clickTimes = 1 }
    }

    private var listener: OnVisibilityChanged? = null

    /**
     * Keyframes 0 to 360 give exactly one full turn over whatever duration playCountdownAnim sets,
     * 3000 ms here.
     */
    private val rotationAnim by lazy(LazyThreadSafetyMode.NONE) {
        ObjectAnimator.ofFloat(
            findViewById<ImageView>(R.id.iv_countdown),
            "rotation",
            0f,
            90f, 180f, 270f, 360f
        )
    }

    /**
     * Scales from 0 through a 1.1 overshoot back to 1 while fading in, all three together over 300
     * ms.
     */
    private val showSetAnim: AnimatorSet by lazy(LazyThreadSafetyMode.NONE) {
        val animator0 = ObjectAnimator.ofFloat(this, "scaleX", 0f, 1.1f, 1f)
        val animator02 = ObjectAnimator.ofFloat(this, "scaleY", 0f, 1.1f, 1f)
        val animator3 = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)

        AnimatorSet().apply {
            play(animator0).with(animator02).with(animator3)
            duration = 300
        }
    }
    private val dismissSetAnim: AnimatorSet by lazy(LazyThreadSafetyMode.NONE) {
        val animator0 = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0f)
        val animator02 = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0f)
        val animator3: ObjectAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)

        AnimatorSet().apply {
            play(animator0).with(animator02).with(animator3)
            duration = 300
        }
    }
    /**
     * A 100 ms press pulse down to 0.6 and back, with no alpha change.
     */
    private val clickSetAnim: AnimatorSet by lazy(LazyThreadSafetyMode.NONE) {
        val animator0 = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.6f, 1f)
        val animator02 = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.6f, 1f)

        AnimatorSet().apply {
            play(animator0).with(animator02)
            duration = 100
        }
    }

    private val weakHandler by lazy(LazyThreadSafetyMode.NONE) {
        WeakHandler()
    }

    /**
     * One Runnable instance is kept so removeCallbacks can match the one that was posted.
     */
    private val dismissViewRunnable = Runnable {
        dismiss()
    }

    init {
        inflate(
            context,
            R.layout.xlvs_hy_live_room_gift_combo_send_view,
            this
        )
    }

    /**
     * Calling this again restarts the 3000 ms timer instead of stacking a second dismissal.
     */
    fun startShow() {
        playAppearAnim()
        playCountdownAnim()
        removeRunnable()
        postRunnable()
    }

    private fun playAppearAnim() {
        visibility = View.VISIBLE
        listener?.onVisible(true)
        findViewById<ConstraintLayout>(R.id.cl_root_gift_continuous_send).visibility = View.VISIBLE
        showSetAnim.start()
    }

    private fun playCountdownAnim() {
        rotationAnim.duration = COUNT_DOWN_DURATION
        rotationAnim.start()
    }

    private fun stopRotationAnim() {
        rotationAnim.cancel()
    }

    private fun postRunnable() {
        weakHandler.postDelayed(dismissViewRunnable, COUNT_DOWN_DURATION)
    }

    private fun removeRunnable() {
        weakHandler.removeCallbacks(dismissViewRunnable)
    }

    /**
     * Example: a click at 2 s after showing moves the dismissal from 3 s to 5 s, and the rotation
     * restarts from 0.
     */
    fun playClickAnim() {
        removeRunnable()
        stopRotationAnim()
        playClickScaleAnim()
        playCountdownAnim()
        playClickRadiationAnim()
        postRunnable()
    }

    private fun playClickRadiationAnim() {
        findViewById<SafeLottieAnimationView>(R.id.iv_click_radiation)
            .setAnimationAssetName("anim/gift/gift_continuous_click.json")
        findViewById<SafeLottieAnimationView>(R.id.iv_click_radiation).playAnimation()
    }

    private fun playClickScaleAnim() {
        clickSetAnim.start()
    }

    /**
     * Resets the shared counter to 1, so the next combo starts counting afresh.
     */
    fun dismiss() {
        removeRunnable()
        stopRotationAnim()
        visibility = View.GONE
        listener?.onVisible(false)
        dismissSetAnim.start()
        clearContinuousTimes()
    }

    fun getListener(): OnVisibilityChanged? {
        return listener
    }

    fun setListener(listener: OnVisibilityChanged?) {
        this.listener = listener
    }

    /**
     * Same effect as setListener: either one replaces the single listener, and the last call wins.
     */
    fun setOnVisibilityChanged(listener: OnVisibilityChanged?) {
        this.listener = listener
    }

    /**
     * Declared as a fun interface so a lambda can be passed.
     */
    fun interface OnVisibilityChanged {
        fun onVisible(visible: Boolean)
    }
}
