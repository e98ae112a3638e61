/*
 * Predicate over non-null items that is true only when session_type equals 1003. Unlike
 * IsFixedSessionType, 100401 does not match.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.im.biz.conversation.data.session_type

object IsSessionType1003 : (ConvItem) -> Boolean {
    override fun invoke(it: ConvItem): Boolean = it.session_type == 1003
}
