/*
 * Reads the new-feature first-popup flag through a fresh PrivateRoomHelper. The same helper is
 * shared with the collector, so showing the popup and saving the flag use one instance.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.room.biz.room.privateroom.PrivateRoomHelper

internal class BaseLiveRoomActivityNewFeaturePopupCollect(
    private val activity: BaseLiveRoomActivity
) {
    suspend operator fun invoke() {
        val privateRoomHelper = PrivateRoomHelper()
        privateRoomHelper.getNewFeatureFirstPopup(activity).collect(
            BaseLiveRoomActivityNewFeaturePopupShowCollector(activity, privateRoomHelper)
        )
    }
}
