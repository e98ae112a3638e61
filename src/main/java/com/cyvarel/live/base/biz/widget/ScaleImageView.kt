/*
 * Draws its image scaled about the view's centre by ratio, which startScaleAnimation grows
 * linearly from 0 to 1 over 200 ms so the image pops in.
 */
package com.cyvarel.live.base.biz.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

class ScaleImageView : WebImageView {
    /**
     * Starts at 0, so the scaled canvas draws nothing until the animation runs or ratio is set.
     */
    var ratio: Float = 0.0f

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        canvas.scale(ratio, ratio, (width / 2).toFloat(), (height / 2).toFloat())
        super.onDraw(canvas)
    }

    fun startScaleAnimation() {
        val objectAnim = ValueAnimator.ofFloat(0.0f, 1.0f)
        objectAnim.interpolator = LinearInterpolator()
        objectAnim.addUpdateListener {
            ratio = it.animatedValue as Float
            invalidate()
        }
        objectAnim.duration = 200
        objectAnim.start()
    }

    override fun setImageURI(uriString: String?, autoResize: Boolean) {
        super.setImageURI(uriString, autoResize)
    }

}
