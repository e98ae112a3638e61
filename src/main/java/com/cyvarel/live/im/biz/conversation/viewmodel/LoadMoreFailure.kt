/*
 * Failure callback for loading more sessions. It logs the cause at debug level and passes the
 * message, or "unknown reason" when it is null, to onFailure if one is set.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.util.log.HyLog

class LoadMoreFailure(private val onFailure: ((String) -> Unit)?)
    : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        HyLog.d("ImChat.Normal", "load more session list failure, cuz [${it.message}]")
        onFailure?.invoke(it.message ?: "unknown reason")
    }
}
