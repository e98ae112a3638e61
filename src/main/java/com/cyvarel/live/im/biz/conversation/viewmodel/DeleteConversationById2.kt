/*
 * Predicate over non-null conversation items. It is true exactly when the item's convId equals
 * conversationId.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.im.biz.conversation.data.convId

class DeleteConversationById2(private val conversationId: String) : (ConvItem) -> Boolean {
    override fun invoke(value: ConvItem): Boolean = value.convId == conversationId
}
