/*
 * Holds one quick message, with an id and text that both default to null.
 */
package com.cyvarel.live.roomsdk.bean.room

data class QuickMsgJson(
    var id: Long? = null,
    var msg: String? = null
)
