/*
 * A RecyclerView subclass that returns its own fading-edge strengths, and vertical fading edges
 * must still be enabled on the view for them to draw.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

/**
 * 只显示顶部 fading edge，且仅在还能向上滚动时显示。
 */
class EntertainmentOrderTopFadingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * canScrollVertically(-1) is true while content above is hidden, giving full strength 1f; at
     * the top it gives 0f.
     */
    override fun getTopFadingEdgeStrength(): Float =
        if (canScrollVertically(-1)) 1f else 0f

    override fun getBottomFadingEdgeStrength(): Float = 0f
}
