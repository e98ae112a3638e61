/*
 * A compulsory voice close callback that does nothing when invoked.
 */
package com.cyvarel.live.roomsdk.room.biz.room.base

internal object CompulsoryVoiceCloseNoOp : () -> Unit {
    override fun invoke() {}
}
