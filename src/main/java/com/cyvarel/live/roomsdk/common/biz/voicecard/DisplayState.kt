package com.cyvarel.live.roomsdk.common.biz.voicecard

/**
 * What the voice card page shows: a card under review, or an approved one.
 */
enum class DisplayState {
    REVIEWING,
    APPROVED
}
