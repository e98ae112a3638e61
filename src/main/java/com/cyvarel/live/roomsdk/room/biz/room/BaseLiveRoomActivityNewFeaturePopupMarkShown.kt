/*
 * Stores true as the new-feature first-popup flag; the show collector calls this after dismissing
 * the popup.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.room.biz.room.privateroom.PrivateRoomHelper

internal class BaseLiveRoomActivityNewFeaturePopupMarkShown(
    private val privateRoomHelper: PrivateRoomHelper,
    private val activity: BaseLiveRoomActivity
) {
    suspend operator fun invoke() {
        privateRoomHelper.saveNewFeatureFirstPopup(activity, true)
    }
}
