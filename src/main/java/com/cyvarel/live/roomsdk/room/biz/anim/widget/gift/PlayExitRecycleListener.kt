/*
 * After the exit fade ends, posts cleanup that removes both line views from their parents, clears
 * their gift images and resets their transforms and alpha. It then returns both view holders to
 * the helper's pool.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.gift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.ui.ViewUtils

class PlayExitRecycleListener(private val luckBagLineRootView: FrameLayout,
							  private val giftLineRootView: FrameLayout,
							  private val specialPackLineVH: GiftMsgAnimHelper.ViewHolder,
							  private val giftLineVH: GiftMsgAnimHelper.ViewHolder,
							  private val helper: GiftMsgAnimHelper) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        recyclerAnim()
    }

    private fun recyclerAnim() {
        // Posting moves the removal out of the animator's end callback and into a later message on
        // the UI thread.
        luckBagLineRootView.post {
            ViewUtils.removeViewSafe(luckBagLineRootView)
            ViewUtils.removeViewSafe(giftLineRootView)

            specialPackLineVH.ivGift?.let {
                it.setImageBitmap(null)
            }

            giftLineVH.ivGift?.let {
                it.setImageBitmap(null)
            }
            // restore
            luckBagLineRootView.translationX = 0f
            luckBagLineRootView.translationY = 0f
            // Scale and alpha are reset to 0, not 1, so a reused line starts hidden and collapsed;
            // whatever shows it again must set them back.
            luckBagLineRootView.scaleX = 0f
            luckBagLineRootView.scaleY = 0f
            luckBagLineRootView.alpha = 0F


            giftLineRootView.translationX = 0f
            giftLineRootView.translationY = 0f
            giftLineRootView.scaleX = 0f
            giftLineRootView.scaleY = 0f
            giftLineRootView.alpha = 0F

            helper.recyclerComboViewHolder(specialPackLineVH)
            helper.recyclerComboViewHolder(giftLineVH)
        }
    }
}
