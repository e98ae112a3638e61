/*
 * Shows a PK countdown that ticks once a second by posting a runnable on this view. It adds a
 * pulsing scale animation once 15 or fewer seconds remain. setData restarts the count from a new
 * value, and each tick reposts itself until the count reaches 0. removeCallbacks stops the ticking
 * and, by default, the pulse. Detaching from the window calls it.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.room.RoomResources

class PkCountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, RoomResources.layout.xlvs_layout_pk_countdown, this)
    }

    private var broadcastTime: Long = 0
    /**
     * True while the pulse runs, so later ticks do not restart it. It is cleared only by
     * removeCallbacks with isStop set.
     */
    var isAnim: Boolean = false

    /**
     * A single lazily created instance is needed, because removeCallbacks only removes the exact
     * Runnable that was posted.
     */
    val broadcastTimeRunnable: Runnable by lazyFast {
        object : Runnable {
            override fun run() {
                // For example, at 16 a tick shows 15 and starts the pulse. After the count reaches
                // 0, the next tick stops ticking and the pulse.
                if (broadcastTime > 0) {
                    broadcastTime--
                    findViewById<TextView>(RoomResources.id.tv_pk_countdown).text =
                        NumberUtils.getCountdownString2(broadcastTime)
                    postDelayed(this, 1000)
                    if (!isAnim && broadcastTime <= 15L) {
                        isAnim=true
                        animScaleX.start()
                        animScaleY.start()
                    }
                } else {
                    removeCallbacks(true)
                }
            }
        }
    }



    fun setData(countdown: Long) {
        broadcastTime = countdown
        // Clearing first stops a second tick chain from running. The pulse is kept when the new
        // value is 15 or less, so setData(10) during a pulse keeps it, while setData(30) cancels
        // it.
        removeCallbacks(broadcastTime > 15L)
        findViewById<TextView>(RoomResources.id.tv_pk_countdown).text =
            NumberUtils.getCountdownString2(broadcastTime)
        postDelayed(broadcastTimeRunnable, 1000)
    }

    /**
     * Overloads View.removeCallbacks. The default stops the pulse as well as the pending tick.
     */
    fun removeCallbacks(isStop: Boolean = true) {
        removeCallbacks(broadcastTimeRunnable)
        if (isStop){
            this.isAnim=false
            animScaleX.cancel()
            animScaleY.cancel()

        }
    }

    var animScaleX: ObjectAnimator
    var animScaleY: ObjectAnimator

    /**
     * This block runs after the inflating init above, so findViewById already finds the countdown
     * text.
     */
    init {
        animScaleX = ObjectAnimator.ofFloat(
            findViewById<TextView>(RoomResources.id.tv_pk_countdown),
            "scaleX",
            1f,
            1.3f,
            0.7f,
            1f
        )
        animScaleY = ObjectAnimator.ofFloat(
            findViewById<TextView>(RoomResources.id.tv_pk_countdown),
            "scaleY",
            1f,
            1.3f,
            0.7f,
            1f
        )
        // Each one-second cycle matches the tick interval, and it repeats until cancelled.
        animScaleX.duration = 1000
        animScaleX.repeatCount = ValueAnimator.INFINITE
        animScaleY.duration = 1000
        animScaleY.repeatCount = ValueAnimator.INFINITE

        animScaleX.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // cancel() also triggers onAnimationEnd, which resets both axes. Only the X animator
            // has this listener.
            override fun onAnimationEnd(animation: Animator) {
                findViewById<TextView>(RoomResources.id.tv_pk_countdown).scaleX = 1.0f
                findViewById<TextView>(RoomResources.id.tv_pk_countdown).scaleY = 1.0f
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                isAnim=true
            }

        })

    }

    override fun onDetachedFromWindow() {
        // Stops pending ticks and the pulse before the view leaves the window.
        removeCallbacks()
        super.onDetachedFromWindow()
    }


}
