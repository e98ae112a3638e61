/*
 * Predicate that is true when the item's convId equals conversationId. A null item never matches,
 * because its id is null.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.im.biz.conversation.data.convId

class DeleteConversationById1(private val conversationId: String) : (ConvItem?) -> Boolean {
    override fun invoke(convItem: ConvItem?): Boolean = convItem?.convId == conversationId
}
