/*
 * Tells the room content that the embedded game config is resolved for the captured room and game,
 * but only while the signed-in user still matches the captured user id.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager

internal class EmbeddedGameThemeRefresher(
    private val userId: String,
    private val activity: BaseLiveRoomActivity,
    private val roomId: Long,
    private val gameId: Long
) : Function0<Unit> {
    override fun invoke() {
        if (AccountManager.getInstance().currentUserId.toString() != userId) {
            return
        }
        activity.baseLiveContent?.onEmbeddedGameConfigResolved(roomId, gameId)
    }
}
