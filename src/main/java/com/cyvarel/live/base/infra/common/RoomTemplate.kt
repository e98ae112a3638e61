/*
 * Integer room template codes. The values run from 0 through 9 and then skip to 11, so nothing
 * here takes 10 and the codes are not a dense range.
 */
package com.cyvarel.live.base.infra.common

object RoomTemplate {

    const val NORMAL = 0
    const val PK = 1
    const val BLIND_DATE = 2
    const val RADIO = 3
    const val SPY = 4
    const val KTV = 5
    const val OOS = 6
    const val GUARD_RADIO = 7
    const val GAME_LUDO = 8
    const val GAME_BILLIARDS = 9
    const val AUCTION = 11

}
