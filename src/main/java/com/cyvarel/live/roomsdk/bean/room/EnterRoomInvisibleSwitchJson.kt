/*
 * Pairs a non-null code with a message, with data-class equality.
 */
package com.cyvarel.live.roomsdk.bean.room

data class EnterRoomInvisibleSwitchJson(
    val code: Int,
    val msg: String
)
