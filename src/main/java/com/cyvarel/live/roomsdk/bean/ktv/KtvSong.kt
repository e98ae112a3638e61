package com.cyvarel.live.roomsdk.bean.ktv

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

/**
 * A KTV song: what the music center knows of it (code, name, singer, poster, length, lyric
 * types, climax parts...) and, on the room's playlist, who ordered it and whether it is in the
 * user's own list.
 */
data class KtvSong(
    val duration: Int = 0,
    val high_part: List<KtvSongHighPart>? = null,
    val lyric_type: List<Int>? = null,
    val name: String? = null,
    val source: Int = 0,
    val pitch_type: Int = 0,
    val poster: String? = null,
    val release_time: String? = null,
    val singer: String? = null,
    val song_code: Long = 0L,
    val type: Int = 0,
    val status: Int = 0,
    val member: MemberJson? = null,
    var in_my_playlist: Boolean? = null
)
