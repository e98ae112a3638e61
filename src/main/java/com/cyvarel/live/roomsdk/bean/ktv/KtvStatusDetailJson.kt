/*
 * Holds a room's full status, with the same fields as the change event plus next_song; every field
 * is mutable and has a default, so an instance can start empty and be filled in.
 */
package com.cyvarel.live.roomsdk.bean.ktv

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class KtvStatusDetailJson(
    var room_id: Int = 0,
    var singer: MemberJson? = null,
    var chorus_singers: List<MemberJson>? = null,
    var song_info: KtvSong? = null,
    var next_song: KtvSong? = null,
    var playlist_count: Int = 0,
    var score_info: KtvScoreInfo? = null,
    var status: Int = 0,
    var countdown: Int = 0,
    var audio_mode: Int = 0,
    var singing_mode: Int = 0
) {
    /**
     * Builds a new instance with the same values, but the singer, list, song and score objects are
     * shared with the source, so only reassigned fields stay independent.
     */
    fun deepCopy(): KtvStatusDetailJson {
        return KtvStatusDetailJson(
            room_id,
            singer,
            chorus_singers,
            song_info,
            next_song,
            playlist_count,
            score_info,
            status,
            countdown,
            audio_mode,
            singing_mode
        )
    }
}
