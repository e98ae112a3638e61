/*
 * Caps the width this horizontal scroll view may take by rewriting the width measure spec before
 * the framework measures it, while the height spec passes through unchanged. The cap comes from
 * maxWidth and applies only while it is positive.
 */
package com.cyvarel.live.app.infra.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class MaxWidthHorizontalScrollView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : HorizontalScrollView(context!!, attrs, defStyleAttr) {

    /**
     * A value of zero or below turns the cap off, so the incoming spec is used as is. Sizes are in
     * pixels, like measure spec sizes.
     */
    var maxWidth: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mySpec = if (maxWidth > 0) {
            var mode = MeasureSpec.getMode(widthMeasureSpec)
            var size = MeasureSpec.getSize(widthMeasureSpec)
            when (mode) {
                MeasureSpec.AT_MOST -> if (size > maxWidth) {
                    size = maxWidth
                }

                MeasureSpec.EXACTLY,
                -> size = size.coerceAtMost(maxWidth)

                MeasureSpec.UNSPECIFIED -> {
                    size = maxWidth
                    mode = MeasureSpec.AT_MOST
                }
            }
            // For AT_MOST and EXACTLY the mode is kept and only the size shrinks: AT_MOST 1080 with
            // maxWidth 600 becomes AT_MOST 600. UNSPECIFIED becomes AT_MOST maxWidth.
            MeasureSpec.makeMeasureSpec(size, mode)
        } else {
            widthMeasureSpec
        }
        super.onMeasure(mySpec, heightMeasureSpec)
    }
}
