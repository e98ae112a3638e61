/*
 * Holds an optional mutable list of integer levels, null by default.
 */
package com.cyvarel.live.roomsdk.bean.other

data class MessageConfigJson(var gift_msg_level: MutableList<Int>? = null)
