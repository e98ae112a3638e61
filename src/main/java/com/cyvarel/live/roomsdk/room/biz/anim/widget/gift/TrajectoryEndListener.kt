/*
 * When the animation it listens to ends, loads the gift thumbnail for an opened lucky bag. It then
 * starts the given animator set with TrajectoryExitStartListener attached, which chains the exit
 * and recycle steps.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.gift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson

class TrajectoryEndListener(private val giftMsg: GiftMsgJson?,
							private val context: Context?,
							private val animatorSet: AnimatorSet,
							private val vh: GiftMsgAnimHelper.ViewHolder,
							private val helper: GiftMsgAnimHelper,
							private val rootView: FrameLayout) : AnimatorListenerAdapter() {
	override fun onAnimationEnd(animation: Animator) {
		// The image load is skipped when the message or context is null or the bag is not opened;
		// the set still starts.
		if(giftMsg!=null && giftMsg.is_open_lucky_bag && context!=null) {
			vh.ivGift?.let {
				WfGlide.load(it, url = giftMsg.thumbUrl)
			}
		}
		animatorSet.addListener(TrajectoryExitStartListener(helper, rootView, vh))
		animatorSet.start()
	}
}
