/*
 * Shared length and count limits; MAX_SERVICE_COUNT also bounds RoomServiceOrder's visible and
 * editable lists and its safeMaxCount.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.model

object RoomServicePlayLimit {
    const val MAX_SERVICE_COUNT = 6
    const val PLAY_DESC_MAX_LENGTH = 300
    const val CUSTOM_TITLE_MAX_LENGTH = 10
    const val CUSTOM_DESC_MAX_LENGTH = 50

    const val CUSTOM_GIFT_COUNT_MIN = 1
    const val CUSTOM_GIFT_COUNT_MAX = 50
}
