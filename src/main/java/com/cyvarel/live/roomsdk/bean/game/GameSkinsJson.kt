/*
 * One page of game skins, with paging totals and a has-more flag.
 */
package com.cyvarel.live.roomsdk.bean.game

data class GameSkinsJson(
    val skins: List<GamePropJson>? = null,
    val total: Long = 0,
    val total_page: Long = 1,
    val has_more: Boolean = false
) {
}
