package com.cyvarel.live.im.biz.conversation.data

import com.cyvarel.live.roomsdk.chat.push.data.XSession
import com.xxx.voice.social.common.im.chat.message.ChatConversationInfo

/**
 * One row of the conversation list: itemViewType 1 holds an IM conversation (ChatConversationInfo),
 * the other rows hold a local XSession (the fixed entries, the friend-playing row).
 */
class ConvItem(val itemViewType: Int, val data: Any) {

    /** Where the row was listed, e.g. "auto_strike_up_list"; reported with clicks. */
    var fromWhere: String? = null

    companion object {
        const val ITEM_TYPE_CONVERSATION = 1
        const val ITEM_TYPE_SESSION = 2
    }
}

val ConvItem.conversation: ChatConversationInfo?
    get() = data as? ChatConversationInfo

val ConvItem.xSession: XSession?
    get() = data as? XSession

val ConvItem.convId: String?
    get() = conversation?.conversationId

/** The local session's type (1003 and 100401 are the fixed entries); 0 for IM conversations. */
val ConvItem.session_type: Int
    get() = xSession?.session_type ?: 0

val ConvItem.session_id
    get() = xSession?.session_id

var ConvItem.chat_status: Int
    get() = xSession?.chat_status ?: 0
    set(value) {
        xSession?.chat_status = value
    }

fun XSession.asImItem(): ConvItem = ConvItem(ConvItem.ITEM_TYPE_SESSION, this)
