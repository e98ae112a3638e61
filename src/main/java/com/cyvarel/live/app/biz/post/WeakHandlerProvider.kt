/*
 * Function object that constructs a new WeakHandler each time it is invoked.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.util.android.WeakHandler

/**
 * WeakHandler 懒初始化
 */
internal object WeakHandlerProvider : () -> WeakHandler {
    override fun invoke(): WeakHandler = WeakHandler()
}
