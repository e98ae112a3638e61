/*
 * One game player: seat, AI level and display profile, all required.
 */
package com.cyvarel.live.roomsdk.bean.game

data class GameUserInfo(
    val midstring: String,
    val seat_index: Int,
    val ai_level: Int,
    val nick_name: String,
    val avatar_url: String,
    val gender: String
) {
}
