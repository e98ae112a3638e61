/*
 * Passes an embedded game's background image URL, which may be null, on to the room activity.
 */
package com.cyvarel.live.roomsdk.room.biz.room

internal class EmbeddedGameBackgroundUpdater(
    private val activity: BaseLiveRoomActivity
) : Function1<String?, Unit> {
    override fun invoke(backgroundImageUrl: String?) {
        activity.updateEmbeddedGameBackground(backgroundImageUrl)
    }
}
