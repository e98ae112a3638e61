/*
 * Predicate over non-null conversation items. It returns true only when the item's convId equals
 * conversationId.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.im.biz.conversation.data.convId

class DeleteConversationById3(private val conversationId: String) : (ConvItem) -> Boolean {
    override fun invoke(value: ConvItem): Boolean = value.convId == conversationId
}
