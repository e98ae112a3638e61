/*
 * When invoked, asks the activity to post the host bubble for the guide's hostMid after an 800 ms
 * delay.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.room.biz.home.HomeFemaleMatchRoomGuideInfo

private class HostBubbleShower(
    private val activity: LiveRoomActivity2,
    private val guideInfo: HomeFemaleMatchRoomGuideInfo,
) : () -> Unit {
    override fun invoke() {
        // The second parameter keeps its default value.
        activity.postHomeFemaleMatchHostBubble(guideInfo.hostMid, delayMs = 800L)
    }
}
