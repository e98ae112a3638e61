/*
 * Private singleton zero-argument callback; invoking it does nothing, visible only within its own
 * file.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

private object EmptyBackPackDataAction : () -> Unit {
    override fun invoke() {
    }
}
