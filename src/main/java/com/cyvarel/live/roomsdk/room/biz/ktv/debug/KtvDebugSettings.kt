/*
 * Holds two mutable, process-wide values, defaulting to 20 and 0.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.debug

object KtvDebugSettings {
    var scoreLevel: Float = 20f
    var minimumScorePerTone: Float = 0f
}
