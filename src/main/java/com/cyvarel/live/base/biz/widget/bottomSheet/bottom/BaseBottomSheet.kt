/*
 * Gives bottom sheets a slide-and-fade show and dismiss. Four animations are loaded once per
 * instance. The dim view fades while the sheet panel slides. The shared animationPerforming flag
 * stops a second animated dismiss from starting while one is running. Only the panel's slide
 * animation carries listeners, so the fade on the dim view never drives a callback, and subclasses
 * hook into the show through onShowAnimationStart and onShowAnimationEnd.
 */
package com.cyvarel.live.base.biz.widget.bottomSheet.bottom

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.roomsdk.base.R_2

abstract class BaseBottomSheet(activity: Activity) : BaseParentSheet(activity) {
    /**
     * Each Animation is one instance reused on every show or dismiss, so each setAnimationListener
     * call below replaces the listener set by the previous call.
     */
    private val mBottomInAnimation: Animation =
        AnimationUtils.loadAnimation(activity, R_2.anim.xlvs_hy_bottom_in)
    private val mBottomOutAnimation: Animation =
        AnimationUtils.loadAnimation(activity, R_2.anim.xlvs_hy_bottom_out)
    private val mAlphaInAnimation: Animation =
        AnimationUtils.loadAnimation(context, R_2.anim.xlvs_hy_alpha_in)
    private val mAlphaOutAnimation: Animation =
        AnimationUtils.loadAnimation(context, R_2.anim.xlvs_hy_alpha_out)
    private var touchSlop: Int = 0

    override fun initView(rootView: View) {
    }

    protected open fun onShowAnimationEnd() {

    }

    protected open fun onShowAnimationStart() {

    }

    override fun dismiss(animate: Boolean, animationListener: Animation.AnimationListener?) {
        // The flag is set before the animate check, so both animated and immediate dismisses mark
        // the sheet as dismissed.
        isDismiss = true
        if (animate) {
            // Ignore repeated dismiss requests while an animation is running
            if (!animationPerforming) {
                callbackStartDismiss()
                mBottomOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation) {
                        animationPerforming = false
                        // performDismiss runs before the caller's onAnimationEnd, so a caller such
                        // as an item click handler sees the sheet already dismissed when its
                        // callback fires.
                        performDismiss()

                        animationListener?.onAnimationEnd(animation)
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                        animationListener?.onAnimationRepeat(animation)
                    }

                    override fun onAnimationStart(animation: Animation) {
                        // The flag goes up only when the slide actually starts and comes down on
                        // end; the guard above reads it.
                        animationPerforming = true
                        animationListener?.onAnimationStart(animation)
                    }

                })
                mDimView?.let {
                    it.startAnimation(mAlphaOutAnimation)
                }
                mSheetDialog?.let {
                    it.startAnimation(mBottomOutAnimation)
                }
            }
        } else {
            // Without animation the sheet is removed at once, and callbackStartDismiss and the
            // given animationListener are both skipped.
            performDismiss()
        }
    }

    override fun showOptionAnimation() {
        mBottomInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                onShowAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationStart(animation: Animation) {
                onShowAnimationStart()
            }
        })
        mDimView?.let {
            it.startAnimation(mAlphaInAnimation)
        }

        mSheetDialog?.let {
            it.startAnimation(mBottomInAnimation)
        }
    }
}
