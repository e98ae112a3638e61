/*
 * When the preceding animation ends, moves the lucky bag line and the gift line together toward
 * (targetX, targetY) while shrinking them, over amountDuration. A separate ValueAnimator counting
 * from 0 to 1000 drives TrajectoryProgressListener, which cross-fades from the lucky bag line to
 * the gift line partway through. When the gift line's motion set ends, PlayExitListener fades that
 * line out and then PlayExitRecycleListener recycles both lines.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.gift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.widget.FrameLayout
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson

class TrajectoryAnim2Listener(private val msg: GiftMsgJson?,
                              private val luckBagLineRootView: FrameLayout,
                              private val giftLineVH: GiftMsgAnimHelper.ViewHolder,
                              private val giftLineRootView: FrameLayout,
                              private val pos: Int,
                              private val targetX: Float,
                              private val targetY: Float,
                              private val specialPackLineVH: GiftMsgAnimHelper.ViewHolder,
                              private val helper: GiftMsgAnimHelper) : AnimatorListenerAdapter() {

    /**
     * This is both the duration in ms and the end value of the progress animator. Progress still
     * follows the animator's default easing, so a value of 200 does not mean exactly 200 ms have
     * passed.
     */
    val amountDuration = 1000L

    override fun onAnimationEnd(animation: Animator) {
        preparePlayTrajectoryAnim()
    }

    private fun preparePlayTrajectoryAnim() {
        val animator = ValueAnimator.ofFloat(0F, amountDuration.toFloat())
        animator.duration = amountDuration
        animator.addUpdateListener(
                TrajectoryProgressListener(msg, luckBagLineRootView, giftLineVH, giftLineRootView)
        )
        animator.start()

        playTrajectoryAnimReally()
    }

    private fun playTrajectoryAnimReally() {
        // A pos of -1 shrinks the lines to a quarter of their size; any other pos shrinks them to
        // half.
        val scale = if (pos == -1) 0.25F else 0.5F

        // luck bag line
        val animatorSet = AnimatorSet()
        val translationXAnim = ObjectAnimator.ofFloat(luckBagLineRootView, "translationX", 0F, targetX)
        val translationYAnim = ObjectAnimator.ofFloat(luckBagLineRootView, "translationY", 0F, targetY)
        val scaleXAnim = ObjectAnimator.ofFloat(luckBagLineRootView, "scaleX", 1F, scale)
        val scaleYAnim = ObjectAnimator.ofFloat(luckBagLineRootView, "scaleY", 1F, scale)
        animatorSet.play(translationYAnim)
                .with(translationXAnim)
                .with(scaleXAnim)
                .with(scaleYAnim)
        animatorSet.duration = amountDuration
        animatorSet.start()

        // gift line
        val animatorSet2 = AnimatorSet()
        val translationXAnim2 = ObjectAnimator.ofFloat(giftLineRootView, "translationX", 0F, targetX)
        val translationYAnim2 = ObjectAnimator.ofFloat(giftLineRootView, "translationY", 0F, targetY)
        val scaleXAnim2 = ObjectAnimator.ofFloat(giftLineRootView, "scaleX", 1F, scale)
        val scaleYAnim2 = ObjectAnimator.ofFloat(giftLineRootView, "scaleY", 1F, scale)
        animatorSet2.play(translationXAnim2)
                .with(translationYAnim2)
                .with(scaleXAnim2)
                .with(scaleYAnim2)
        animatorSet2.duration = amountDuration
        animatorSet2.start()

        // The exit listener is attached only to the gift line's set. Both sets have the same
        // duration and start together, so the lucky bag line finishes at about the same time.
        animatorSet2.addListener(
                PlayExitListener(giftLineRootView, luckBagLineRootView, specialPackLineVH, giftLineVH, helper)
        )
    }
}
