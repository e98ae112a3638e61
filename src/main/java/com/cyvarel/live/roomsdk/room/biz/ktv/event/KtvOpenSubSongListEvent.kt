/*
 * Carries a hot type number and optional name, defaulting to 0 and null.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.event

data class KtvOpenSubSongListEvent(
    var hotType: Int = 0,
    var hotName: String? = null)
