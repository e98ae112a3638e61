/*
 * Carries one status change for a room; singer, chorus singers, song, score and playlist count are
 * fixed once built, while status, countdown and both mode codes stay mutable.
 */
package com.cyvarel.live.roomsdk.bean.ktv

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class KtvStatusChangeJson(
    val room_id: Int,
    val singer: MemberJson?,
    val chorus_singers: List<MemberJson>?,
    val song_info: KtvSong?,
    val playlist_count: Int,
    val score_info: KtvScoreInfo?,
    var status: Int,
    var countdown: Int,
    var audio_mode: Int,
    var singing_mode: Int
)
