/*
 * Intent extra keys, new or re-record modes, result codes and recording length limits shared by
 * the voice-card screens.
 */
package com.cyvarel.live.roomsdk.common.biz.voicecard

object VoiceCardConstants {
    const val EXTRA_VOICE_CARD_INFO = "extra_voice_card_info"
    const val EXTRA_VOICE_CARD_ID = "extra_voice_card_id"
    const val EXTRA_MODE = "extra_mode"

    const val MODE_NEW = 0
    const val MODE_RE_RECORD = 1

    const val RESULT_OK = 1
    const val RESULT_CANCELED = 0
    const val RESULT_DELETED = 2
    const val RESULT_BACK = 3
    /**
     * The seconds limits match the millisecond constants below.
     */
    const val MAX_RECORD_DURATION = 90 // 最长支持时长 秒
    const val MIN_RECORD_DURATION = 8 // 最短录音时长 秒
    const val MAX_RECORD_DURATION_MS = 90000L
    const val MIN_RECORD_DURATION_MS = 8000L
}
