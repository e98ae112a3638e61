/*
 * A page of KtvSong playlist entries with paging fields plus required total and my_turn integers.
 */
package com.cyvarel.live.roomsdk.bean.ktv

data class KtvPlayListJson(
        val is_end: Boolean,
        val next_cursor: String? = null,
        val list: List<KtvSong>? = null,
        val total: Int,
        val my_turn: Int
)
