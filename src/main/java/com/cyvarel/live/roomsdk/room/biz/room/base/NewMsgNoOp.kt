/*
 * A new-message callback whose invocation has no effect.
 */
package com.cyvarel.live.roomsdk.room.biz.room.base

internal object NewMsgNoOp : () -> Unit {
    override fun invoke() {}
}
