/*
 * Holds the three one-time prompt flags, each false until it is set.
 */
package com.cyvarel.live.roomsdk.room.biz.noble.entrance

data class NobleEntranceShowRecord(
    var meFragmentHasBeenShown: Boolean = false,
    var giftSheetHasBeenShown: Boolean = false,
    var liveRoomHasBeenShown: Boolean = false
)
