package com.cyvarel.live.roomsdk.bean.ktv

/**
 * A KTV room property change pushed through the RTC channel: the audio and singing modes now in use.
 */
data class KtvRoomPropertiesChangeNotifyJson(
    val audio_mode: Int = 0,
    val singing_mode: Int = 0
)
