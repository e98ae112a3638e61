/*
 * Returns HYVoiceRoomSdkKitImpl.getInstance() as the VoiceRoomSdkKit, and register() makes the
 * same call and discards the result.
 */
package com.cyvarel.live.roomsdk.room.biz.base

import com.cyvarel.live.api.biz.VoiceRoomSdkKit

object VoiceRoomSdkSelector {

    @JvmStatic
    fun register() {
        HYVoiceRoomSdkKitImpl.getInstance()
    }

    @JvmStatic
    val sdkImpl: VoiceRoomSdkKit
        get() = HYVoiceRoomSdkKitImpl.getInstance()
}
