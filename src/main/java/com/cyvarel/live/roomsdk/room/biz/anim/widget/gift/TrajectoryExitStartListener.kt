/*
 * When the animation it listens to ends, gets a trajectory exit animator for the root view from
 * the helper. It starts that animator with TrajectoryExitRecycleListener attached for cleanup.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.gift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.FrameLayout

class TrajectoryExitStartListener(private val helper: GiftMsgAnimHelper,
								  private val rootView: FrameLayout,
								  private val vh: GiftMsgAnimHelper.ViewHolder) : AnimatorListenerAdapter() {
	override fun onAnimationEnd(animation: Animator) {
		val animator = helper.createTrajectoryExit(rootView)
		animator.addListener(TrajectoryExitRecycleListener(rootView, vh, helper))
		animator.start()
	}
}
