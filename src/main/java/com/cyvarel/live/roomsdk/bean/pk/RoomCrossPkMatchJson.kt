/*
 * Immutable record pairing an integer match status with a Long begin time for a cross-room PK.
 */
package com.cyvarel.live.roomsdk.bean.pk

data class RoomCrossPkMatchJson(
        val match_status: Int,
        val begin_time: Long,
)
