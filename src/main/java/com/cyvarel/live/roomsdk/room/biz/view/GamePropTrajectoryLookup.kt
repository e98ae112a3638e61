/*
 * Decides lazily whether a game-prop gift trajectory should be drawn. It returns the target point
 * only when the display policy allows it for the sender, and the room, account, embedded game,
 * session and page mode captured at construction still match the current state; otherwise it
 * returns null.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.graphics.PointF
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameGiftDisplayPolicy
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.RoomPageMode
import com.cyvarel.live.roomsdk.room.biz.room.BaseLiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

internal class GamePropTrajectoryLookup(
    private val senderId: Long,
    private val view: BaseLiveContentView,
    private val ownerId: Long,
    private val roomId: Long,
    private val gameId: Long,
    private val activity: BaseLiveRoomActivity,
    private val session: Any?,
    private val target: () -> PointF,
) : () -> PointF? {
    override fun invoke(): PointF? {
        if (!EmbeddedGameGiftDisplayPolicy.shouldShowGamePropGiftTrajectory(senderId)) {
            return null
        }
        if (view.isExit ||
            AccountManager.getInstance().currentUserId != ownerId ||
            RoomData.getRoomIdV3() != roomId
        ) {
            return null
        }
        // The session is compared by reference, so a different session object fails this check
        // even if its contents are equal.
        if (view.currentEmbeddedGameId != gameId || activity.embeddedGameSessionId !== session) {
            return null
        }
        // A null controller gives a null mode, which is not GAME, so null is returned.
        if (view.gameModeLayerController?.currentMode != RoomPageMode.GAME) {
            return null
        }
        // The target is computed only after every check has passed.
        return target()
    }
}
