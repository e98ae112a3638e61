/*
 * A RecyclerView that fades only its start edge: the left edge in left-to-right layouts, and the
 * right edge when RtlUtils reports right-to-left.
 */
package com.cyvarel.live.base.infra.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.infra.util.ui.RtlUtils

class LeftFadingRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Returning 0 turns off the fade on this side, because in right-to-left layouts the left side
     * is the end edge.
     */
    override fun getLeftFadingEdgeStrength(): Float {
        return if (!RtlUtils.isRtl()) {
            super.getLeftFadingEdgeStrength()
        } else 0f
    }

    override fun getRightFadingEdgeStrength(): Float {
        return if (RtlUtils.isRtl()) {
            super.getRightFadingEdgeStrength()
        } else 0f
    }
}
