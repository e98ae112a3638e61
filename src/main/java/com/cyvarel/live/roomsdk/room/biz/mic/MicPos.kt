/*
 * Base values for seat groups, 1000 apart.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

object MicPos {
    const val HOST = 1000

    const val BOSS = 2000

    const val GUEST = 3000

    const val MATCH = 4000
}
