/*
 * Starts an embedded game in a room after local checks and a user confirmation. startAfterConfirm
 * validates the room id and game config, then shows a confirm dialog. On confirm it records the
 * room's current game id and calls openGameMode on an io thread. handleOpenGameResponse runs on
 * the main thread. A success updates the room runtime, the catalog snapshot and the live room
 * content unless the room's game changed meanwhile, and known error codes become localized
 * messages. Callers learn the outcome only through the onSuccess and onFailure callbacks.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import android.app.Activity
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.room.OpenGameModeRsp
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.BaseLiveRoomActivity
import rx.schedulers.Schedulers

object EmbeddedGameStartAction {

    fun startAfterConfirm(
        activity: Activity,
        roomId: Long?,
        game: RoomEmbeddedSudGameItem,
        isSwitchGame: Boolean,
        onSuccess: (Long) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        // A null, zero or negative id fails at once, with no dialog and no request.
        if (roomId == null || roomId <= 0L) {
            onFailure("Room info error")
            return
        }
        if (!game.enabled) {
            onFailure("${game.gameName} is not ready")
            return
        }
        if (game.businessGameId.isBlank()) {
            onFailure("${game.gameName} config error")
            return
        }

        val confirmText = RoomResources.string.launch_proceed_other.toLocalString(game.gameName)
        // Cancel does nothing, so neither callback fires when the user declines; the request is
        // sent only from the confirm button.
        NormalAlertDialog.Builder(activity)
            .setMessageOnlyText(confirmText)
            .setCancel(RoomResources.string.cancel_room_game) {}
            .setConfirm(RoomResources.string.comfirm_game_room) {
                requestStart(
                    activity = activity,
                    roomId = roomId,
                    game = game,
                    onSuccess = onSuccess,
                    onFailure = onFailure
                )
            }
            .build()
            ?.show()
    }

    private fun requestStart(
        activity: Activity,
        roomId: Long,
        game: RoomEmbeddedSudGameItem,
        onSuccess: (Long) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        // The current game id is captured before the request so that isStaleOpenResponse can later
        // tell whether the room moved on while it was in flight.
        requestOpen(
            activity = activity,
            roomId = roomId,
            game = game,
            requestBaseGameId = EmbeddedGameRoomRuntime.resolveCurrentGameId(roomId),
            onSuccess = onSuccess,
            onFailure = onFailure
        )
    }

    /**
     * A message with non-whitespace text is used as is; a null, empty or blank one falls back to a
     * generic text naming the game.
     */
    fun buildFailureMessage(game: RoomEmbeddedSudGameItem, message: String?): String {
        return message?.takeIf { it.isNotBlank() } ?: "${game.gameName} start failed"
    }

    private fun requestOpen(
        activity: Activity,
        roomId: Long,
        game: RoomEmbeddedSudGameItem,
        requestBaseGameId: Long?,
        onSuccess: (Long) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        // The call is subscribed on Schedulers.io and switched back by mainThread(), so the
        // response handling, which touches the activity, runs on the main thread.
        ApiServiceUtil.gLiveApi
            .openGameMode(roomId, game.businessGameId)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({ rsp: OpenGameModeRsp? ->
                handleOpenGameResponse(
                    activity = activity,
                    roomId = roomId,
                    game = game,
                    requestBaseGameId = requestBaseGameId,
                    rsp = rsp,
                    onSuccess = onSuccess,
                    onFailure = onFailure
                )
            }, { error: Throwable? ->
                onFailure(error?.message)
            })
    }

    private fun handleOpenGameResponse(
        activity: Activity,
        roomId: Long,
        game: RoomEmbeddedSudGameItem,
        requestBaseGameId: Long?,
        rsp: OpenGameModeRsp?,
        onSuccess: (Long) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        // A null response is treated as code -1 and so takes the generic failure branch with
        // "(-1)" in its text.
        val retCode = rsp?.ret_code ?: -1L
        val status = rsp?.status
        // The server's sudGameId wins; the catalog item's id is used only when the status or its
        // id is null.
        val targetSudGameId = status?.sudGameId ?: game.sudGameId
        when (retCode) {
            0L -> {
                // A stale success is dropped silently, so neither onSuccess nor onFailure fires
                // for it.
                if (isStaleOpenResponse(roomId, requestBaseGameId, targetSudGameId)) {
                    return
                }
                // A server status is synced in full; without one, the room is only marked active
                // with the target id.
                if (status != null) {
                    EmbeddedGameRoomRuntime.syncServerStatus(roomId, status)
                } else {
                    EmbeddedGameRoomRuntime.markGameActive(roomId, targetSudGameId)
                }
                EmbeddedGameCatalog.updateSnapshotStatus(roomId, targetSudGameId)
                (activity as? BaseLiveRoomActivity)?.baseLiveContent?.onEmbeddedGameOpenStatus(roomId, targetSudGameId, status)
                onSuccess(targetSudGameId)
            }

            5L -> onFailure(RoomResources.string.room_end_switch.toLocalString)
            6L -> onFailure(RoomResources.string.owener_host_request.toLocalString)
            else -> onFailure("${game.gameName} start failed($retCode)")
        }
    }

    // The response is stale when the room's current game changed since the request and is not the opened game.
    private fun isStaleOpenResponse(
        roomId: Long,
        requestBaseGameId: Long?,
        targetSudGameId: Long
    ): Boolean {
        val currentGameId = EmbeddedGameRoomRuntime.resolveCurrentGameId(roomId)
        // Example: the request was sent while the current id was 10 and opens game 20. A current
        // id of 30 now means stale, while 10 or 20 means the response is applied. Two null ids
        // compare equal, so that case is not stale.
        return currentGameId != requestBaseGameId && currentGameId != targetSudGameId
    }
}
