/*
 * Drops clicks that arrive within duration ms of the last accepted click.
 */
package com.cyvarel.live.base.infra.util.ui

import android.view.View

/**
 * 防抖点击监听器
 * @param duration 限制重复点击时间（默认500ms）
 */
abstract class OnSingleClickListener(private val duration: Long = 500L) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Only accepted clicks reset the timer; at 500ms, clicks at 0, 300 and 600 ms fire twice.
        if (currentTime - lastClickTime >= duration) {
            lastClickTime = currentTime
            onSingleClick(view)
        }
    }

    /**
     * 由子类实现具体逻辑
     */
    abstract fun onSingleClick(view: View)
}
