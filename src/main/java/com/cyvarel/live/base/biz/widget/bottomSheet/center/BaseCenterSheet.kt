/*
 * Centred sheet that fades in when shown and fades out before dismissing, using two alpha
 * animations loaded from resources when the instance is created. Dismissal either finishes at once
 * or runs the fade-out on both the dim layer and the sheet, calling performDismiss only when that
 * animation ends.
 */
package com.cyvarel.live.base.biz.widget.bottomSheet.center

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.roomsdk.base.R_2

/**
 * BaseCenterSheet - 居中显示的弹窗基类
 *
 * 通过透明度动画显示与隐藏弹窗。
 */
@Deprecated("use BaseCenterViewBindingSheet")
abstract class BaseCenterSheet(activity: Activity) : BaseParentSheet(activity) {

    var mAlphaInAnimation: Animation =
        AnimationUtils.loadAnimation(context, R_2.anim.xlvs_hy_alpha_in2)
    var mAlphaOutAnimation: Animation =
        AnimationUtils.loadAnimation(context, R_2.anim.xlvs_hy_alpha_out2)

    override fun showOptionAnimation() {
        mSheetDialog?.startAnimation(mAlphaInAnimation)
    }

    override fun dismiss(
        animate: Boolean,
        animationListener: Animation.AnimationListener?,
    ) {
        isDismiss = true

        // Without animation or without a sheet view there is nothing to fade, so dismissal
        // completes at once.
        if (!animate || mSheetDialog == null) {
            performDismiss()
            return
        }

        // A fade already running means a dismissal is in progress, so this call adds nothing,
        // though isDismiss was still set above.
        if (animationPerforming) {
            return
        }
        callbackStartDismiss()
        mAlphaOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Both views are made visible so the fade-out can be seen even if either was
                // hidden.
                animationPerforming = true
                mDimView?.visibility = View.VISIBLE
                mSheetDialog?.visibility = View.VISIBLE
                animationListener?.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animation) {
                animationPerforming = false
                mDimView?.visibility = View.GONE
                mSheetDialog?.visibility = View.GONE
                // Teardown waits for the fade to end, and only then is the caller's listener told.
                performDismiss()
                animationListener?.onAnimationEnd(animation)
            }

            override fun onAnimationRepeat(animation: Animation) {
                animationListener?.onAnimationRepeat(animation)
            }
        })
        mDimView?.startAnimation(mAlphaOutAnimation)
        mSheetDialog?.startAnimation(mAlphaOutAnimation)
    }

    override fun initView(rootView: View) {

    }
}
