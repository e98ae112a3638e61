/*
 * Groups a nullable list of props under one tab, keyed by tab_id.
 */
package com.cyvarel.live.roomsdk.bean.game

data class GamePropsTabJson(
    val tab_id: Long = 0L,
    val tab: String? = null,
    val list: List<GamePropJson>? = null,
)
