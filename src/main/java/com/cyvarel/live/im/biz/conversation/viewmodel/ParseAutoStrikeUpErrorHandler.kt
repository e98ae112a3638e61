/*
 * Error handler that shows a short toast for any error except NullPointerException. It then runs
 * the optional callback in both cases.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.base.infra.util.toast.ToastUtil

class ParseAutoStrikeUpErrorHandler(private val callback: (() -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        if (p1 !is NullPointerException) ToastUtil.showShort(p1)
        callback?.invoke()
    }
}
