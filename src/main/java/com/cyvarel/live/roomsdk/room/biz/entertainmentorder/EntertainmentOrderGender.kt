package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

/**
 * Saved by constant name, so renaming a constant loses stored choices.
 */
internal enum class EntertainmentOrderGender {
    MALE,
    FEMALE
}
