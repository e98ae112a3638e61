/*
 * Failure callback for a pinned-list page fetch. It logs the error message at debug level, then
 * always calls onFailure.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.util.log.HyLog

class PinnedListPageFailure(private val onFailure: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        HyLog.d("ImChat.Normal", "fetchPinnedList list failure, cuz [${e.message}]")
        onFailure()
    }
}
