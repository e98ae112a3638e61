/*
 * After the exit animation ends, posts cleanup that removes the root view and clears its gift
 * image. It resets transforms and alpha to zero and returns the view holder to the helper's pool.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.gift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.ui.ViewUtils

class TrajectoryExitRecycleListener(private val rootView: FrameLayout, private val vh: GiftMsgAnimHelper.ViewHolder,
									private val helper: GiftMsgAnimHelper) : AnimatorListenerAdapter() {
	override fun onAnimationEnd(animation: Animator) {
		rootView.post {
			ViewUtils.removeViewSafe(rootView)
			vh.let {
				it.ivGift?.setImageBitmap(null)
			}
			// restore
			rootView.translationX = 0f
			rootView.translationY = 0f
			rootView.scaleX = 0f
			rootView.scaleY = 0f
			rootView.alpha = 0F
			helper.recyclerComboViewHolder(vh)
		}
	}
}
