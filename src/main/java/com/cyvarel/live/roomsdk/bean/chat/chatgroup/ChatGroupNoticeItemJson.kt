package com.cyvarel.live.roomsdk.bean.chat.chatgroup

/**
 * A notice posted in a chat group: who posted it (with their tags), its content (the images
 * shown in the row) and its buttons (only the first is shown).
 */
data class ChatGroupNoticeItemJson(
    val fromMemberInfo: NoticeMemberJson? = null,
    val memberTag: List<ChatGroupMemberTag>? = null,
    val notice: Notice? = null,
    val buttons: List<ChatGroupNoticeButtonJson>? = null
) {
    /** The notice's content. */
    data class Notice(
        val images: List<String>? = null
    )
}
