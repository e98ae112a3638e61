/*
 * Loads view animations from resources, sets their duration and sometimes their interpolator, then
 * starts them on the given view. View.startAnimation replaces any animation already running on
 * that view. Paired show and hide helpers share default durations, so they match unless a caller
 * overrides one.
 */
package com.cyvarel.live.roomsdk.room.infra.utils

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.cyvarel.live.roomsdk.room.R

object NorAnimUtils {

    /**
     * 从左上角放大至正常大小
     */
    fun animScaleShowFromLeftTop(context: Context, view: View, duration: Long = 200) {
        val animIn = AnimationUtils.loadAnimation(context, R.anim.xlvs_hy_scale_in_from_left_top)
        animIn.duration = duration
        animIn.interpolator = LinearInterpolator()
        view.startAnimation(animIn)
    }

    /**
     * Same setup as animScaleShowFromLeftTop, using the matching scale-out resource.
     */
    fun animScaleHiddenToLeftTop(context: Context, view: View, duration: Long = 200) {
        val animIn = AnimationUtils.loadAnimation(context, R.anim.xlvs_hy_scale_out_to_left_top)
        animIn.duration = duration
        animIn.interpolator = LinearInterpolator()
        view.startAnimation(animIn)
    }

    /**
     * 自身旋转
     */
    fun animRotateSelfInfinite(context: Context, view: View, duration: Long = 5000) {
        val animIn = AnimationUtils.loadAnimation(context, R.anim.xlvs_hy_rotate)
        // -1 is Animation.INFINITE, so the rotation keeps going until the view's animation is
        // cleared or replaced.
        animIn.repeatCount = -1
        animIn.repeatMode = Animation.RESTART
        animIn.interpolator = LinearInterpolator()
        // The duration applies to each repeat, so the default 5000 gives 5 seconds per cycle.
        animIn.duration = duration
        view.startAnimation(animIn)
    }

    /**
     * 从底部显示的动画
     */
    fun animShowFromBottom(context: Context, view: View, duration: Long = 400) {
        // No interpolator is set here, so the resource's own interpolator, or the default,
        // applies.
        val animIn = AnimationUtils.loadAnimation(context, R.anim.xlvs_hy_bottom_alpha_in)
        animIn.duration = duration
        view.startAnimation(animIn)
    }

    fun animHiddenToBottom(context: Context, view: View, duration: Long = 400) {
        val animIn = AnimationUtils.loadAnimation(context, R.anim.xlvs_hy_bottom_alpha_out)
        animIn.duration = duration
        view.startAnimation(animIn)
    }

}
