/*
 * One page of KtvSong entries, with a required is_end flag and an optional next_cursor.
 */
package com.cyvarel.live.roomsdk.bean.ktv

data class KtvHotSongsJson(
        val is_end: Boolean,
        val next_cursor: String? = null,
        val list: List<KtvSong>? = null
)
