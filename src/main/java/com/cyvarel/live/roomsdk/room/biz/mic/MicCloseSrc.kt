/*
 * Holds two fixed source strings, self and anchor, as compile-time constants.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

object MicCloseSrc {
    const val SELF = "self"
    const val ANCHOR = "anchor"
}
