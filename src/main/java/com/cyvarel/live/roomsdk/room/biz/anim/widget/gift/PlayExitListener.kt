/*
 * When the animation it listens to ends, fades the gift line from 0.6 to 0 alpha over 100 ms. It
 * then hands both lines and both view holders to PlayExitRecycleListener for cleanup.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.gift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.widget.FrameLayout

class PlayExitListener(private val giftLineRootView: FrameLayout,
                       private val luckBagLineRootView: FrameLayout,
                       private val specialPackLineVH: GiftMsgAnimHelper.ViewHolder,
                       private val giftLineVH: GiftMsgAnimHelper.ViewHolder,
                       private val helper: GiftMsgAnimHelper) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        playExitAnim()
    }

    private fun playExitAnim() {
        // The fade starts at 0.6 whatever the current alpha is, so a fully opaque line drops to
        // 0.6 before fading.
        val animator = ObjectAnimator.ofFloat(giftLineRootView, "alpha", 0.6F, 0F)
        animator.duration = 100L
        animator.addListener(
                PlayExitRecycleListener(luckBagLineRootView, giftLineRootView, specialPackLineVH, giftLineVH, helper)
        )
        animator.start()
    }
}
