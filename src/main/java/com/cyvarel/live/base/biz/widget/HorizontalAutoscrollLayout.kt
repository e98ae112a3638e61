/*
 * A HorizontalScrollView that animates its scroll position across the overflow of its first child,
 * from 0 to the overflow, or the reverse under RTL. autoStart() begins a pass unless one is
 * active. With isLoop set, each finished pass restarts after loopDelay; otherwise the run ends and
 * autoStart() can run again. autoStop() cancels the animation and discards pending starts and
 * restarts.
 */
package com.cyvarel.live.base.biz.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.HorizontalScrollView

import com.cyvarel.live.base.infra.util.ui.RtlUtils

class HorizontalAutoscrollLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    HorizontalScrollView(context, attrs, defStyleAttr) {

    var isAutoStart: Boolean = false

    var isStartScroll: Boolean = false

    private var animator: ValueAnimator? = null
    private var offset = 0
    /**
     * Each posted start compares this value with the one it captured, so a bump in autoStop()
     * voids the start.
     */
    private var startToken = 0
    var isLoop: Boolean = true
        set(value) {
            field = value
        }
    var loopDelay: Long = 2000
    var duration: Long = 2000

    val loopHandler = Handler(Looper.getMainLooper())


    fun autoStart() {
        if (isStartScroll) return
        startScrollAmin()
        isStartScroll = true
    }

    private fun startScrollAmin() {
        val token = startToken
        // The overflow is read when the post runs. For example, a 900 px child in a 600 px view
        // scrolls 300 px.
        post {
            // A start that is still pending after autoStop() does nothing.
            if (token != startToken) return@post
            // 滚动距离为子View超出自身宽度的部分
            getChildAt(0)?.let {
                offset = it.measuredWidth - width
            }
            val start = if (RtlUtils.isRtl()) offset else 0
            val end = if (RtlUtils.isRtl()) 0 else offset
            animator = ValueAnimator.ofInt(start, end)
                .setDuration(duration)
                .apply {
                    addUpdateListener {
                        scrollTo(it.animatedValue as Int, 0)
                    }

                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            if (isLoop) {
                                loopHandler?.postDelayed({
                                    // Checked again after the delay, so a stop during the wait
                                    // prevents the restart.
                                    if (isAutoStart) {
                                        scrollTo(start, 0)
                                        startScrollAmin()
                                    }
                                }, loopDelay)
                            } else {
                                isStartScroll = false
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationStart(animation: Animator) {

                        }
                    })
                }
            animator?.start()
            isAutoStart = true
        }
    }

    fun autoStop() {
        animator?.cancel()
        startToken++
        isAutoStart = false
        isStartScroll = false
        // This runs after cancel(), which delivers onAnimationEnd and may post a loop restart, so
        // that post is removed too.
        loopHandler.removeCallbacksAndMessages(null)
    }
}
