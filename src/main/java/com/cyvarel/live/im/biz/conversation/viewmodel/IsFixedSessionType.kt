/*
 * Predicate that is true when an item's session_type is 1003 or 100401. A null item always yields
 * false.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.im.biz.conversation.data.session_type

object IsFixedSessionType : (ConvItem?) -> Boolean {
    override fun invoke(it: ConvItem?): Boolean =
        (it != null && it.session_type == 1003) || (it != null && it.session_type == 100401)
}
