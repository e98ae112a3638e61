/*
 * A connection error callback that ignores every invocation.
 */
package com.cyvarel.live.roomsdk.room.biz.room.base

internal object ConnectionErrorNoOp : () -> Unit {
    override fun invoke() {}
}
