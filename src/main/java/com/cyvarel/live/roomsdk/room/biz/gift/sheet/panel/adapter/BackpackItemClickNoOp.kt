/*
 * A click action that does nothing and returns Unit when invoked.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter

internal class BackpackItemClickNoOp : () -> Unit {
    override operator fun invoke() = Unit
}
