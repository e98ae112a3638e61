/*
 * Holds one ring wall icon: its image url and whether it is dimmed.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet.helper

data class RingWallIcon(
    val url: String,
    val dimmed: Boolean,
)
