/*
 * Shows a PK countdown text driven by CountDownHelper. Once the remaining time is 60 or less, it
 * pulses the whole view with a looping scale animation. setData stores the starting seconds and an
 * optional listener and draws the first text. start then either updates a helper that is already
 * counting or begins a new countdown. Each tick of that countdown forwards to the listener,
 * refreshes the text and may start the pulse. Detaching stops the pulse and releases the helper.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.pk.util.CountDownHelper
import com.cyvarel.live.roomsdk.room.biz.pk.util.ICountDownChanged

class RoomCrossPkCountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0) : FrameLayout(context, attrs, style) {
    private val countDownHelper by lazyFast { CountDownHelper() }
    private var mListener: ICountDownChanged? = null
    var isAnim = false
    lateinit var animScaleX : ObjectAnimator
    lateinit var animScaleY : ObjectAnimator
    /**
     * Last known remaining seconds. Both setData and every tick overwrite it.
     */
    private var broadcastTime : Long = 0L

    init {
        inflate(context, RoomResources.layout.xlvs_layout_room_cross_pk_countdown, this)
        // Each pulse goes 1 to 1.3 to 0.7 and back to 1 in 1000 ms. A repeatCount of -1 repeats it
        // until it is cancelled.
        animScaleX= ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.3f, 0.7f, 1f)
        animScaleY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.3f, 0.7f, 1f)
        animScaleX.duration = 1000
        animScaleX.repeatCount = -1
        animScaleY.duration =1000
        animScaleY.repeatCount = -1

        // The listener sits only on the X animator, because both animators are always started and
        // cancelled together. Cancelling also ends the animator, so onAnimationEnd puts the scale
        // back to 1 and does not leave the view mid-pulse.
        animScaleX.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                isAnim = true
            }

            override fun onAnimationEnd(animation: Animator) {
                scaleX = 1.0f
                scaleY = 1.0f
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    fun setData(countdown: Long, listener: ICountDownChanged? = null) {
        broadcastTime = countdown
        mListener = listener
        KaceViewUtils.findViewById(this, RoomResources.id.tv_pk_countdown, TextView::class.java).text = NumberUtils.getCountdownString5(context, broadcastTime.toInt())
    }

    fun start() {
        // Stops the pulse only when the new time is above 60. For example, 90 cancels it, while 45
        // keeps a running pulse going.
        removeCallbacks(broadcastTime > COUNTDOWN_SECONDS)
        // A running countdown keeps its callback and only gets a new total. The callback reads
        // mListener on each tick, so a listener passed to a later setData still receives ticks.
        if (countDownHelper.isCountDowning()) {
            countDownHelper.updateTotalTime(broadcastTime)
            return
        }
        countDownHelper.setData(broadcastTime, object : ICountDownChanged {

            override fun onCountDownChanged(countdown: Long) {
                mListener?.onCountDownChanged(countdown)

                broadcastTime = countdown
                // The text is refreshed only while the time is positive, so reaching zero leaves
                // the last drawn value on screen.
                if (broadcastTime>0) {
                    KaceViewUtils.findViewById(this@RoomCrossPkCountdownView, RoomResources.id.tv_pk_countdown, TextView::class.java).text = NumberUtils.getCountdownString5(context, broadcastTime.toInt())
                    // isAnim stops the pulse from restarting on every tick below the threshold.
                    // Only removeCallbacks clears it.
                    if (isAnim.not() && broadcastTime <= COUNTDOWN_SECONDS) {
                        isAnim = true
                        animScaleX.start()
                        animScaleY.start()
                    }
                }
            }

            override fun onRelease() {
            }
        })

    }

    /**
     * The default of true means a bare call always stops the pulse.
     */
    fun removeCallbacks(isStop : Boolean = true) {
        if (isStop) {
            isAnim = false
            animScaleX.cancel()
            animScaleY.cancel()
        }
    }

    /**
     * The pulse is stopped and the helper released before super runs, so no tick or animation
     * outlives the window.
     */
    override fun onDetachedFromWindow() {
        removeCallbacks()
        countDownHelper.release()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val COUNTDOWN_SECONDS = 60
    }
}
