/*
 * Waits for one global layout pass of a ConstraintLayout. It then stores on the fragment the
 * layout's top offset and the height from there to the screen bottom plus 14dp.
 */
package com.cyvarel.live.app.biz.me

import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.getDp

/**
 * 监听 ConstraintLayout 的高度变化监听器
 */
 class HeaderHeightLayoutListener(
    private val layout: ConstraintLayout,
    private val fragment: UserHomepageFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // 高度数据回来之后移除监听
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // For example, screen height 2000, y 600 and 14dp as 42px give 1442.
        val maxHeight: Int = (UIUtil.getScreenHeight() - layout.y + getDp(14)).toInt()
        val topHeight: Int = layout.y.toInt()
        with(fragment) {
            imgMaxHeight = maxHeight
            this.topHeight = topHeight
        }
    }
}
