/*
 * A shared no-op function for callers that require a callback.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

object ShowNothingAction : () -> Unit {
    override operator fun invoke() {
    }
}
