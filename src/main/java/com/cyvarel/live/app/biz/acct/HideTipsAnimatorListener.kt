/*
 * Animator listener that hides the login screen's top feedback bar once an animation finishes.
 */
package com.cyvarel.live.app.biz.acct

import android.animation.Animator
import android.view.View

class HideTipsAnimatorListener(private val activity: LoginEntranceActivity) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * Only this callback acts; a cancelled Animator still reports its end, so the bar hides then
     * too.
     */
    override fun onAnimationEnd(animation: Animator) {
        activity.binding.run {
            llTopFeedback.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {

    }
}
