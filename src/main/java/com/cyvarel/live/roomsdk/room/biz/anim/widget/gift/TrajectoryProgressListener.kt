/*
 * Watches the progress values of TrajectoryAnim2Listener's 0-to-1000 animator. The first time a
 * value reaches 200, it cross-fades over 200 ms from the lucky bag line to the gift line, and
 * shows the opened bag's thumbnail when the message says the bag is open.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.gift

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson

class TrajectoryProgressListener(private val msg: GiftMsgJson?,
                                 private val luckBagLineRootView: FrameLayout,
                                 private val giftLineVH: GiftMsgAnimHelper.ViewHolder,
                                 private val giftLineRootView: FrameLayout) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Set on the first crossing, so the cross-fade runs once and later updates past 200 do
     * nothing.
     */
    var flag = false

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Values that are not Float are ignored.
        val currentTime = animation.animatedValue as? Float ?: return

        val tmpMsg = msg
        // switch from the lucky bag line to the gift line once, after 200 units of progress
        if (currentTime >= 200F) {
            if (!flag) {
                flag = true
                playAlphaAnim(tmpMsg)
                return
            }
        }
    }

    private fun playAlphaAnim(giftMsgJson: GiftMsgJson?) {
        val animator = ObjectAnimator.ofFloat(luckBagLineRootView, "alpha", 1F, 0F)
        animator.duration = 200L
        animator.start()

        giftLineVH.ivGift?.let {
            // show the opened lucky bag image
            val tmpRoot = giftLineRootView
            // The gift line is made visible only when ivGift exists, the message is non-null and
            // the bag is opened; otherwise it fades in with its visibility unchanged.
            if (giftMsgJson != null && giftMsgJson.is_open_lucky_bag) {
                tmpRoot.visibility = View.VISIBLE
                WfGlide.load(it, url = giftMsgJson.thumbUrl)
            }
        }

        val animator2 = ObjectAnimator.ofFloat(giftLineRootView, "alpha", 0F, 1F)
        animator2.duration = 200L
        animator2.start()
    }
}
