package com.cyvarel.live.roomsdk.room.biz.room.event

/**
 * Data class, so equality and hashing compare both type and uid.
 */
data class JsUserOperationSuccessEvent(
    var type: Int,
    var uid: Long
)
