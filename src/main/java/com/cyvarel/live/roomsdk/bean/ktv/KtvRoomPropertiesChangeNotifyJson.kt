package com.cyvarel.live.roomsdk.bean.ktv

/**
 * A KTV room property change pushed through the RTC channel: the audio mode now in use.
 */
data class KtvRoomPropertiesChangeNotifyJson(
    val audio_mode: Int = 0
)
