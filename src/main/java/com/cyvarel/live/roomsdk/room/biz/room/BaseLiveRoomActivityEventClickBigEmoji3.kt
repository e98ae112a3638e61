/*
 * Callback that accepts a string and does nothing with it.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import kotlin.jvm.internal.Lambda

internal object BaseLiveRoomActivityEventClickBigEmoji3 : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) = Unit
}
