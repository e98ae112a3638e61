/*
 * Result of one pair mic line setting write: a success flag and an optional message.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

data class PairMicLineSettingOperationResult(
    val success: Boolean,
    val message: String? = null,
)
