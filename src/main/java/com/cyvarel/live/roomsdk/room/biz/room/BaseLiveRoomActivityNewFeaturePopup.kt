/*
 * No-op callback that is handed to the duration gift popup.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import kotlin.jvm.internal.Lambda

internal object BaseLiveRoomActivityNewFeaturePopup : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
