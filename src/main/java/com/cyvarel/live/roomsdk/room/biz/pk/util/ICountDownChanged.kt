/*
 * Listener that both countdown helpers call with remaining seconds and on release.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.util

interface ICountDownChanged {
    fun onCountDownChanged(timeLess: Long)
    fun onRelease()
}
