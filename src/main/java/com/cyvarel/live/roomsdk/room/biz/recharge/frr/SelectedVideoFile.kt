/*
 * Suspending shortcut that returns copySelectedVideoAssetToCache's File, or null.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge.frr

import java.io.File

internal suspend fun FirstRechargeRewardPacket3PopupView.selectedVideoFile(): File? {
    return copySelectedVideoAssetToCache()
}
