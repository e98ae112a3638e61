/*
 * Describes a playlist change for a room; every property is read-only except next_song_info, which
 * can be reassigned after construction.
 */
package com.cyvarel.live.roomsdk.bean.ktv

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class KtvPlaylistChangeNotifyJson(
    val action: Int,
    val count: Int,
    val member: MemberJson?,
    val room_id: Int,
    val song_info: KtvSong?,
    var next_song_info: KtvSong?,
)
