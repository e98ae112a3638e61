/*
 * A RecyclerView whose measured width never exceeds maxWidth when a cap is set.
 */
package com.cyvarel.live.roomsdk.room.infra.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MaxWidthRecyclerView : RecyclerView {

    /**
     * Cap in pixels; a value of 0 or less turns the cap off.
     */
    var maxWidth: Int = 0

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )


    /**
     * Example with maxWidth 300: AT_MOST 500 becomes AT_MOST 300, EXACTLY 500 becomes EXACTLY 300,
     * EXACTLY 200 stays as it is, and UNSPECIFIED becomes AT_MOST 300. The height spec is passed
     * through unchanged.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var widthSpec = widthSpec
        if (maxWidth > 0) {
            val widthSize = MeasureSpec.getSize(widthSpec)
            val widthMode = MeasureSpec.getMode(widthSpec)
            val width = when (widthMode) {
                MeasureSpec.AT_MOST -> widthSize.coerceAtMost(maxWidth)
                MeasureSpec.EXACTLY -> widthSize.coerceAtMost(maxWidth)
                MeasureSpec.UNSPECIFIED -> maxWidth
                else -> widthSize
            }
            // An unspecified mode becomes AT_MOST maxWidth; otherwise the original mode is kept and only the size is capped.
            val mode = if (widthMode == MeasureSpec.UNSPECIFIED) MeasureSpec.AT_MOST else widthMode
            widthSpec = MeasureSpec.makeMeasureSpec(width, mode)
        }

        super.onMeasure(widthSpec, heightSpec)
    }
}
