/*
 * Asks the server to open game mode for a room and reports the outcome through success and failure
 * callbacks. Bad room ids or game configs fail at once without a request. The room's current game
 * id is saved before the call. The request runs on an io thread and the reply is handled on the
 * main thread, where a game-mode status is written to EmbeddedGameRoomRuntime and
 * EmbeddedGameCatalog unless the room has since moved to a different game.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.room.OpenGameModeRsp
import com.cyvarel.live.roomsdk.room.R
import rx.schedulers.Schedulers

object EmbeddedGameRequestAction {

    /**
     * 点击游戏后先向服务端申请开启游戏模式，结果通过回调返回。
     */
    fun requestStart(
        roomId: Long?,
        game: RoomEmbeddedSudGameItem,
        onSuccess: () -> Unit,
        onFailure: (String?) -> Unit
    ) {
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
        // The game id is read before the request so a late reply can be checked against any game
        // the room switched to in the meantime.
        val requestBaseGameId = EmbeddedGameRoomRuntime.resolveCurrentGameId(roomId)
        ApiServiceUtil.gLiveApi.openGameMode(roomId, game.businessGameId)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(
                { response ->
                    handleRequestResponse(
                        roomId = roomId,
                        game = game,
                        requestBaseGameId = requestBaseGameId,
                        response = response,
                        onSuccess = onSuccess,
                        onFailure = onFailure
                    )
                },
                { throwable ->
                    onFailure(throwable?.message)
                }
            )
    }

    private fun handleRequestResponse(
        roomId: Long,
        game: RoomEmbeddedSudGameItem,
        requestBaseGameId: Long?,
        response: OpenGameModeRsp?,
        onSuccess: () -> Unit,
        onFailure: (String?) -> Unit
    ) {
        // A null response becomes -1 and falls to the else branch, which reports "<name> request
        // failed(-1)".
        val retCode = response?.ret_code ?: -1L
        val status = response?.status
        val targetSudGameId = status?.sudGameId ?: game.sudGameId
        when (retCode) {
            0L -> {
                if (status?.is_game_mode == true) {
                    if (isStaleRequestResponse(roomId, requestBaseGameId, targetSudGameId)) {
                        // A stale reply stops here and neither callback is called, so the caller
                        // gets no result.
                        return
                    }
                    EmbeddedGameRoomRuntime.syncServerStatus(roomId, status)
                    EmbeddedGameCatalog.updateSnapshotStatus(roomId, targetSudGameId)
                }
                // This is also reached when the code is 0 but game mode is off, and nothing is
                // synced in that case.
                onSuccess()
            }

            5L -> {
                onFailure(R.string.room_end_switch.toLocalString)
            }

            6L -> {
                onFailure(R.string.owener_host_request.toLocalString)
            }

            else -> {
                onFailure("${game.gameName} request failed($retCode)")
            }
        }
    }

    private fun isStaleRequestResponse(
        roomId: Long,
        requestBaseGameId: Long?,
        targetSudGameId: Long
    ): Boolean {
        val currentGameId = EmbeddedGameRoomRuntime.resolveCurrentGameId(roomId)
        // A reply is stale only when the room now shows a game that is neither the saved id nor
        // the target. With saved 3 and target 7, current 9 gives true and current 7 gives false.
        return currentGameId != requestBaseGameId && currentGameId != targetSudGameId
    }
}
