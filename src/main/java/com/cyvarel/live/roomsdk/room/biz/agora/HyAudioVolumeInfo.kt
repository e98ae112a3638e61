/*
 * Carries one speaker's uid, volume, voice pitch and mic position, which defaults to -1; toString
 * leaves out the pitch.
 */
package com.cyvarel.live.roomsdk.room.biz.agora

class HyAudioVolumeInfo(
    var uid: Long = 0,
    var volume: Int = 0,
    var voicePitch: Double,
    var micPos: Int = -1
) {
    override fun toString(): String {
        return "HyAudioVolumeInfo[micPos=" + micPos + " uid=" + uid + " volume=" + volume + ']'
    }
}
