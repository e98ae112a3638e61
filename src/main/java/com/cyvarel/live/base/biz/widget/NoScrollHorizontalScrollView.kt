package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

// Ignores all touch input so the user cannot scroll it
class NoScrollHorizontalScrollView(context: Context, attrs: AttributeSet) : HorizontalScrollView(context, attrs) {

    /**
     * Returning false lets child views still receive their own touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    /**
     * Returning false leaves touches unconsumed for the parent.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
