package com.cyvarel.live.roomsdk.bean.chat.chatgroup

/**
 * Only unreadCount is a var; changing it also changes equals and hashCode.
 */
data class CollectedChatGroupItemJson(
    /** group id **/
    val id : Long = 0,
    /** group name **/
    val name: String? = null,
    /** group icon **/
    val icon: String? = null,
    /** last active time **/
    val updatedAt : Long,
    val joinTime  : Long,
    val level     : Int,
    /** message count **/
    var unreadCount: Int
)
