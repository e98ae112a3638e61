/*
 * Holds one page of Song items with is_end and next_cursor.
 */
package com.cyvarel.live.roomsdk.room.biz.bgmusic.bean

import com.cyvarel.live.roomsdk.room.biz.bgmusic.db.Song

data class SearchMusicData(
    val is_end : Boolean ,
    val items : List<Song> ,
    val next_cursor : String ,
)
