/*
 * Turns off the bottom fading edge of a NestedScrollView while keeping the top edge and all
 * scrolling behaviour unchanged.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

class NoBottomFadeNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    override fun getBottomFadingEdgeStrength(): Float {
        return 0f
    }
}
