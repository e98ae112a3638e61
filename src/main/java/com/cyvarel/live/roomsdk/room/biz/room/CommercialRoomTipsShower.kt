/*
 * Shows the commercial-room public-screen tip with the activity's stay duration and the remaining
 * seconds, but only when the consumed flag is true.
 */
package com.cyvarel.live.roomsdk.room.biz.room

private class CommercialRoomTipsShower(
    private val activity: LiveRoomActivity2,
) : (Boolean, Int) -> Unit {
    override fun invoke(consumed: Boolean, secondRest: Int) {
        if (!consumed) return
        // If baseLiveContent is null, nothing is shown.
        activity.baseLiveContent?.showPublicScreenTipsForCommercialRoom(
            activity.stayInRoomForSecond,
            secondRest
        )
    }
}
