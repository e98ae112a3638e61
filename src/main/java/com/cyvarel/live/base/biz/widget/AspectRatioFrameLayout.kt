/*
 * Measures once as a FrameLayout normally would. When a positive ratio is set, it trims the side
 * that is too long, then measures again with both sides EXACTLY so the children are laid out in
 * the fitted box. setAspectRatio asks for a new layout only when the ratio actually changes.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * FrameLayout (for video) that shrinks one side so that width / height equals the aspect ratio
 * set; 0 leaves the measured size alone.
 */
class AspectRatioFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var aspectRatio = 0f

    fun setAspectRatio(ratio: Float) {
        if (ratio != aspectRatio) {
            aspectRatio = ratio
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio <= 0f) return
        var width = measuredWidth
        var height = measuredHeight
        if (width == 0 || height == 0) return
        val viewRatio = width.toFloat() / height
        // With ratio 16/9 (about 1.78), a 1920x600 view (ratio 3.2) keeps height 600 and its width
        // becomes 1066. A 1080x1080 view (ratio 1) keeps width 1080 and its height becomes 607.
        if (viewRatio > aspectRatio) {
            width = (height * aspectRatio).toInt()
        } else {
            height = (width / aspectRatio).toInt()
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
