/*
 * Two entry modes for a V4 room join, named by their constants.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

enum class RoomJoinV4EntryMode {
    EMPTY_STACK_PARALLEL,
    IN_ROOM_SWITCH
}
