/*
 * Holds one page of game room cards and tabs with paging fields; every field has a default, so an
 * instance can be built with none given.
 */
package com.cyvarel.live.roomsdk.bean.home

data class GameRoomListJson(
    val tab_list: List<GameRoomTabJson>? = null,
    val list: List<GameRoomCardJson>? = null,
    val page_token: String? = null,
    val more: Int = 0,
    val page_reset: Boolean = false,
)
