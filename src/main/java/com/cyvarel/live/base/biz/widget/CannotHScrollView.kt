/*
 * Horizontal scroll view whose onTouchEvent consumes every touch without calling the superclass,
 * so dragging never scrolls it.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class CannotHScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs) {

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
