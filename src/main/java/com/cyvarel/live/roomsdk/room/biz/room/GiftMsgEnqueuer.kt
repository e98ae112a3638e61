/*
 * Defers adding one gift message to the universal gift banner's queue; the message is dropped if
 * the activity returns no banner.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson

private class GiftMsgEnqueuer(
    private val activity: LiveRoomActivity2,
    private val msg: GiftMsgJson,
) : () -> Unit {
    override fun invoke() {
        activity.getGiftBannerUniversal()?.enqueueMsg(msg)
    }
}
