/*
 * Holds at most one pending action. dispatchAfterDraw takes the action and clears it before
 * running it, so each set() runs once and clear() cancels it.
 */
package com.cyvarel.live.base.biz.widget

class OneShotDrawCallback {
    private var callback: (() -> Unit)? = null

    fun set(callback: () -> Unit) {
        this.callback = callback
    }

    fun clear() {
        callback = null
    }

    fun dispatchAfterDraw() {
        val callback = consumeAfterDraw()
        callback?.invoke()
    }

    private fun consumeAfterDraw(): (() -> Unit)? {
        val callback = callback ?: return null
        this.callback = null
        return callback
    }
}
