/*
 * Integer codes for one player's state; 3, 5 and 8 match no constant.
 */
package com.cyvarel.live.roomsdk.room.biz.spy

object SpyGamerStatus {

    const val UNREADY = 1
    const val READY = 2
    const val SPEAK = 4
    const val VOTING = 6
    const val HAS_VOTED = 7
    const val LEVEL_SPEAK = 9
    const val LEVEL_SPEAK_END = 10
    const val DIE = 11
    const val DIE_LEAVE = 12
}
