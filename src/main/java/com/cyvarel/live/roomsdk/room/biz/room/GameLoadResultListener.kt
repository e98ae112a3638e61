/*
 * Takes the result of one embedded game load and applies it to the activity only if that load is
 * still the latest one for its token, game and room. On success it clears the loading game id and
 * start time and records the loaded game. On failure it clears all three fields and hands off to
 * the activity's failure handling.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.game.sud.BaseGameViewModel
import com.cyvarel.live.util.log.HyLog

class GameLoadResultListener(
    private val activity: BaseLiveRoomActivity,
    private val loadToken: Long,
    private val gameId: Long,
    private val roomId: Long,
) : BaseGameViewModel.GameLoadListener {
    override fun onSuccess() {
        // A load that has been replaced is logged and ignored, so it cannot overwrite the state of
        // a newer load.
        if (!activity.isLatestEmbeddedGameLoad(loadToken, gameId, roomId)) {
            HyLog.d("BaseLiveRoomActivity", "openEmbeddedSudGameMode ignore load success by stale load roomId=$roomId, gameId=$gameId")
            return
        }
        HyLog.d("BaseLiveRoomActivity", "openEmbeddedSudGameMode load success roomId=$roomId, gameId=$gameId")
        activity.embeddedGameLoadingGameId = null
        activity.embeddedGameLoadingStartElapsed = 0L
        activity.embeddedGameLoadedGameId = gameId
    }

    override fun onFailed() {
        if (!activity.isLatestEmbeddedGameLoad(loadToken, gameId, roomId)) {
            HyLog.d("BaseLiveRoomActivity", "openEmbeddedSudGameMode ignore load failed by stale load roomId=$roomId, gameId=$gameId")
            return
        }
        HyLog.e("BaseLiveRoomActivity", "openEmbeddedSudGameMode load failed roomId=$roomId, gameId=$gameId", true)
        activity.embeddedGameLoadingGameId = null
        activity.embeddedGameLoadingStartElapsed = 0L
        // Clearing the loaded id means no game counts as loaded after a failure.
        activity.embeddedGameLoadedGameId = null
        activity.handleEmbeddedGameLoadFailed()
    }
}
