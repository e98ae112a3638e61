/*
 * Moves a view along a path as an Animation, using the accelerating interpolated time as the
 * fraction of path length covered, while rotating it toward rotation and fading it near the end.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.anim.carnival

import android.graphics.Path
import android.graphics.PathMeasure
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation

class CarnivalGiftAnim(val path: Path,
                       val rotation: Float,
                       val view: View) : Animation() {
    private val pathMeasure = PathMeasure(path, false)
    private val point = FloatArray(2)
    private val tan = FloatArray(2)

    init {
        interpolator = AccelerateInterpolator()
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        pathMeasure.getPosTan(interpolatedTime * pathMeasure.length, point, tan)
        // Centres the view horizontally on the path point, so the view must already be measured.
        view.x = point[0] - view.measuredWidth / 2
        view.y = point[1]
        view.rotation = interpolatedTime * rotation
        // Fade out during the last part of the animation
        val offset: Float
        val factor: Float
        // Past 0.65, alpha drops by 2 per unit of time: 0.8 gives 0.7 and the end gives 0.3;
        // before that it stays 1.
        if (interpolatedTime > 0.65f) {
            offset = interpolatedTime
            factor = 2f
        } else {
            offset = 0.65f
            factor = 0f
        }
        view.alpha = 1 - factor * (offset - 0.65f)
    }
}
