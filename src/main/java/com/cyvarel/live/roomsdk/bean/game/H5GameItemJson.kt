/*
 * Wraps a list of H5 game entries, each with id, name and two URLs.
 */
package com.cyvarel.live.roomsdk.bean.game

data class H5GameItemJson(
    val list: List<H5GameItem>,
) {

    /**
     * hit_adjust is false unless supplied.
     */
    data class H5GameItem(
        val game_id: Long,
        val game_name: String,
        val game_url: String,
        val game_jump_url: String,
        val hit_adjust: Boolean = false
    )
}
