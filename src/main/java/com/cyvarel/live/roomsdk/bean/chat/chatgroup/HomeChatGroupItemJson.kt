package com.cyvarel.live.roomsdk.bean.chat.chatgroup

/**
 * Every field has a default, so an instance built without arguments has id 0.
 */
data class HomeChatGroupItemJson(
    /** group id **/
    val id : Long = 0,
    /** group name **/
    val name: String? = null,
    /** group avatar **/
    val avatar: String? = null
)
