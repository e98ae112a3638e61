/*
 * Applies the server's reply to an end-game request for an embedded game. It syncs the room
 * runtime to the returned status, or restores the snapshot taken before closing, and then either
 * reports the game closed or restarts the countdown watcher.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.room.CloseGameModeRsp
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomRuntime
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomSnapshot

internal class EndEmbeddedGameAfterConfirmCallback(
    private val roomId: Long,
    private val activity: BaseLiveRoomActivity,
    private val beforeCloseSnapshot: EmbeddedGameRoomSnapshot
) : (CloseGameModeRsp?) -> Unit {

    override fun invoke(rsp: CloseGameModeRsp?) {
        when {
            // This branch is reached only with a non-null response, so rsp is smart-cast here.
            rsp?.ret_code == 0L -> {
                EmbeddedGameRoomRuntime.syncServerStatus(roomId, rsp.status)
                val status = rsp.status
                // With success, the game can still be in game mode, and then the watcher keeps
                // running instead of the game being treated as closed.
                if (status?.is_game_mode == true) {
                    activity.startEmbeddedGameCountdownWatcher()
                } else {
                    activity.onEmbeddedGameClosed()
                }
            }

            // A failed response that still carries a status is trusted as the current server
            // state.
            rsp?.status != null -> {
                EmbeddedGameRoomRuntime.syncServerStatus(roomId, rsp.status)
                activity.startEmbeddedGameCountdownWatcher()
                ToastUtil.showShort("End game failed")
            }

            else -> {
                // With no response or no status, the local state rolls back to the saved snapshot.
                EmbeddedGameRoomRuntime.restoreSnapshot(beforeCloseSnapshot)
                activity.startEmbeddedGameCountdownWatcher()
                ToastUtil.showShort("End game failed")
            }
        }
    }
}
