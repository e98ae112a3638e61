/*
 * Three fallback stage values for a V4 room join, starting at NONE.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

enum class RoomJoinV4FallbackStage {
    NONE,
    V3,
    V2
}
