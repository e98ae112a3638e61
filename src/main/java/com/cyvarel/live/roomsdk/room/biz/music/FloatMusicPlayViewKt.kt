/*
 * Shows the floating player only while the user is on mic and the shared music handler isn't idle.
 */
@file:JvmName("FloatMusicPlayViewKt")

package com.cyvarel.live.roomsdk.room.biz.music

import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance

fun checkFloatMusicPlayVisible(): Boolean {
    return RoomInstance.getInstance().isInMic() && RoomMusicHandler.getInstance().getPlayingState() != BaseMusicHandler.MUSIC_STATE_IDLE
}
