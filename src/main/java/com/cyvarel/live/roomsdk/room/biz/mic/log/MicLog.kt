/*
 * Holds the shared log tag string used for microphone-seat log output.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.log

object MicLog {
    const val TAG = "MicInfo"
}
