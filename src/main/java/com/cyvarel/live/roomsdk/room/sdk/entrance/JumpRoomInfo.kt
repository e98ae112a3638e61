/*
 * Holds the auto-enter room id; roomId reads mRoomId, which is 0 until set.
 */
package com.cyvarel.live.roomsdk.room.sdk.entrance

class JumpRoomInfo {
    /**房间id */
    var mRoomId: Long = 0L

    val roomId: Long
        get() = mRoomId
}
