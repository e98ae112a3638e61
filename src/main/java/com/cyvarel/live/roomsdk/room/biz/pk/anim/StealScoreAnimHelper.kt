/*
 * Runs a rise-and-fade animation on two score views at once, keeping the animators in a list
 * shared by every caller of this singleton. startStealAnim cancels and clears earlier animators
 * first, so repeated calls do not stack on the same views.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.anim

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.cyvarel.live.base.infra.util.ui.UIUtil

object StealScoreAnimHelper {
    var animatorList = ArrayList<Animator>()

    /**
     * viewLeft 左边加分框
     * viewRight 右边加分框
     */
    fun startStealAnim(viewLeft: View, viewRight: View) {
        this.release()
        animStart(viewLeft)
        animStart(viewRight)
    }

    private fun animStart(view: View) {
        view.visibility = View.VISIBLE

        val animator = ValueAnimator.ofFloat(0F, 1F)
        animator.let {
            it.duration = 3000
            it.addUpdateListener {
                val value = it.animatedValue as Float

                // Alpha is untouched for the first half, then falls linearly: value 0.75 gives 0.5
                // and value 1 gives 0.
                if (value > 0.5F) {
                    view.alpha = 2 * (1 - value)
                }

                // The view rises in proportion to value, e.g. 20dp up at value 0.5.
                view.translationY = -UIUtil.dpToPx(40F) * value
            }
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // Cancelling an Animator also ends it, so release() hides and resets the views
                // too.
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                    view.translationY = 0f
                    view.alpha = 1F
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            it.interpolator = AccelerateDecelerateInterpolator()
            it.start()
            animatorList.add(it)
        }
    }

    fun release() {
        for (animator in animatorList) {
            animator.cancel()
        }
        animatorList.clear()
    }
}
