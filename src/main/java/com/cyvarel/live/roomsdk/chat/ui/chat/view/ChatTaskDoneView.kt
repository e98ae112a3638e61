/*
 * Shows a gold-coin burst that pops in, lingers, then shrinks while flying toward a target view
 * and hides itself. `showAnim` is the entry point: it works out the fly-out offset once, resets
 * the icon, stops any run in progress, and then calls `playAnim`. When the scale-in finishes,
 * `runnable` is posted with a delay and starts the fly-out. All six animators and the pending
 * runnable are kept as fields so a new `showAnim` call can stop a run that is still going.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.chat.R_2

class ChatTaskDoneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * The animators are kept only so `showAnim` can cancel them; each one is replaced by a fresh
     * instance on every run.
     */
    var animScaleXIn: ObjectAnimator? = null
    var animScaleYIn: ObjectAnimator? = null
    var animScaleXOut: ObjectAnimator? = null
    var animScaleYOut: ObjectAnimator? = null
    var animTranXOut: ObjectAnimator? = null
    var animTranYOut: ObjectAnimator? = null

    /**
     * The fly-out offset in pixels, cached after the first measurement. A value of exactly 0 makes
     * `showAnim` measure again on its next call.
     */
    var transX = 0.0f
    var transY = 0.0f

    init {
        inflate(context, R_2.layout.xlvs_hy_sheet_task_done_anim, this)
    }

    /**
     * These are reusable buffers for `getLocationOnScreen`, holding x at index 0 and y at index 1.
     */
    val locationStart = IntArray(2)
    val locationEnd = IntArray(2)

    /**
     * The view should be laid out and on screen before this is called, because the offset is
     * measured from the current screen positions.
     */
    fun showAnim(targetView:View) {

        //变化起点
        if (transX == 0f) {
            // Example: if the icon is at x=100 and the target is at x=500 with a density of 2,
            // then 102dp is 204px and transX = 500 - 100 - 204 = 196.
            findViewById<ImageView>(R_2.id.iv_big_gold).getLocationOnScreen(locationStart)
            targetView.getLocationOnScreen(locationEnd)
            transX = (locationEnd[0] - locationStart[0] - UIUtil.dpToPx(102f)).toFloat()
            transY = (locationEnd[1] - locationStart[1] - UIUtil.dpToPx(70f)).toFloat()
        }

        //复位状态
        findViewById<ImageView>(R_2.id.iv_big_gold).translationX = 0f
        findViewById<ImageView>(R_2.id.iv_big_gold).translationY = 0f

        //取消操作
        animScaleXIn?.cancel()
        animScaleYIn?.cancel()
        animScaleXOut?.cancel()
        animScaleYOut?.cancel()
        animTranXOut?.cancel()
        animTranYOut?.cancel()
        // This comes after the cancels on purpose. Cancelling a running scale-in fires its
        // `onAnimationEnd`, which posts `runnable`, and removing it here stops a stale fly-out
        // from starting.
        removeCallbacks(runnable)
        // After the cancels too: cancelling a running out animation fires its onAnimationEnd, which
        // hides this view.
        visibility = View.VISIBLE

        //开始
        playAnim()
    }

    /**
     * Four 400ms animators run in parallel: the scale drops to 0 while the translation moves to
     * the cached offset. Only the Y-translation animator hides the view when it ends.
     */
    val runnable = Runnable {
        //消失
        animScaleXOut = ObjectAnimator.ofFloat(findViewById<ImageView>(R_2.id.iv_big_gold), "scaleX", 1f, 0f)
        animScaleXOut?.setDuration(400)
        animScaleXOut?.start()

        animScaleYOut = ObjectAnimator.ofFloat(findViewById<ImageView>(R_2.id.iv_big_gold), "scaleY", 1f, 0f)
        animScaleYOut?.setDuration(400)
        animScaleYOut?.start()

        animTranXOut = ObjectAnimator.ofFloat(findViewById<ImageView>(R_2.id.iv_big_gold), "translationX", 0f, transX)
        animTranXOut?.setDuration(400)
        animTranXOut?.start()

        animTranYOut = ObjectAnimator.ofFloat(findViewById<ImageView>(R_2.id.iv_big_gold), "translationY", 1f, transY)
        animTranYOut?.setDuration(400)
        animTranYOut?.start()

        animTranYOut?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }

    /**
     * Both scale animators run for 400ms. The listener sits on the Y scale only, so the
     * hold-then-exit starts once per run.
     */
    fun playAnim() {
        //出现
        animScaleXIn = ObjectAnimator.ofFloat(findViewById<ImageView>(R_2.id.iv_big_gold), "scaleX", 0f, 1f)
        animScaleXIn?.setDuration(400)
        animScaleXIn?.start()

        animScaleYIn = ObjectAnimator.ofFloat(findViewById<ImageView>(R_2.id.iv_big_gold), "scaleY", 0f, 1f)
        animScaleYIn?.setDuration(400)
        animScaleYIn?.start()

        animScaleYIn?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                //消失
                postDelayed(runnable, 1200)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }


}
