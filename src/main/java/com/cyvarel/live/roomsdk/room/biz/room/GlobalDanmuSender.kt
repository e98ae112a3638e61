/*
 * Sends a global danmu built from the activity's current mContent and mAtMid values.
 */
package com.cyvarel.live.roomsdk.room.biz.room

internal class GlobalDanmuSender(private val activity: BaseLiveRoomActivity) : Function0<Unit> {
    override fun invoke() {
        activity.sendGlobalDanmu(activity.mContent, activity.mAtMid)
    }
}
