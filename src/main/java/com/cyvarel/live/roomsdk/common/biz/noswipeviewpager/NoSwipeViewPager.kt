/*
 * A ViewPager whose finger swiping can be switched off and on again, with swiping on by default.
 * While swiping is off, both touch overrides return false without calling super, so the pager
 * neither intercepts nor tracks drags.
 */
package com.cyvarel.live.roomsdk.common.biz.noswipeviewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoSwipeViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var isSwipeEnabled: Boolean = true

    /**
     * This only affects touch handling, so pages can still be changed programmatically while
     * swiping is off.
     */
    fun setSwipeEnabled(enabled: Boolean) {
        isSwipeEnabled = enabled
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 根据是否启用滑动来决定是否处理触摸事件
        return isSwipeEnabled && super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // 根据是否启用滑动来决定是否拦截触摸事件
        return isSwipeEnabled && super.onInterceptTouchEvent(event)
    }

}
