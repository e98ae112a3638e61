/*
 * Integer codes for solo singing (0) and chorus (1).
 */
package com.cyvarel.live.roomsdk.room.biz.ktv

object KtvSingMode {
    const val SINGLE = 0
    const val CHORUS = 1
}
