/*
 * Holds one player's mid, name and avatar URL, with mid defaulting to 0.
 */
package com.cyvarel.live.roomsdk.bean.home

data class GameRoomPlayerJson(
    val mid: Long = 0,
    val name: String? = null,
    val avatar_url: String? = null,
)
