/*
 * Carries a song code and whether that song is in the play list.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.event

data class KtvAddPlayListEvent(
    var songCode: Long,
    var isInPlayList: Boolean)
