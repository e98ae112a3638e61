/*
 * Wraps a value so it is handed out once: the first consume or getContentIfNotHandled delivers it,
 * and later calls get nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

/**
 * 配对麦位设置事件
 */
class PairMicLineSettingEvent<T>(private val content: T) {
    private var handled = false

    fun consume(block: (T) -> Unit) {
        if (!handled) {
            handled = true
            block(content)
        }
    }

    /**
     * Marks the event handled even when content is itself null.
     */
    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
}
