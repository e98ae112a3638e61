/*
 * Integer codes for the game's phases, numbered 1 to 8 in the order listed.
 */
package com.cyvarel.live.roomsdk.room.biz.spy

object SpyGameStatus {
    const val READY = 1
    const val WORD = 2
    const val TAKE_TURN_SPEAK = 3
    const val VOTE = 4
    const val VOTE_RESULT = 5
    const val LEVEL_VOTE_SPEAK = 6
    const val LEVEL_VOTE = 7
    const val END = 8
}
