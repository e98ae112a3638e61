/*
 * Moves game state events onto the activity's handler and passes each one to the activity's click,
 * seat-position, theme, playing, mode-sync and state-sync handling. Events are dropped once this
 * listener's view model is no longer the activity's current embedded game view model. A stored
 * playing flag makes sure the room content hears only real changes between playing and not
 * playing.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.game.OnGameChangeListener
import com.cyvarel.live.roomsdk.game.sud.QuickStartGameViewModel
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameModeSyncController
import org.json.JSONObject

internal class EmbeddedSudGameChangeListener(
    private val activity: BaseLiveRoomActivity,
    private val gameViewModel: QuickStartGameViewModel,
    private val gameId: Long,
    private val modeSyncController: EmbeddedGameModeSyncController,
) : OnGameChangeListener {
    /**
     * Last reported playing flag. It starts false, so an initial non-playing state sends nothing.
     */
    private var wasPlaying: Boolean = false

    override fun onGameStateChange(state: String, dataJson: String) {
        activity.weakHandler.post {
            if (gameViewModel !== activity.embeddedGameViewModel) return@post
            activity.handleEmbeddedGamePlayerIconClick(state, dataJson)
            activity.cacheEmbeddedGamePlayerPosition(gameViewModel, state, dataJson)
            if (state == "mg_common_game_state") {
                // Malformed JSON and a missing gameState both give -1; the theme controller still
                // gets -1, but the playing check skips it.
                val gameState = runCatching {
                    JSONObject(dataJson).optInt("gameState", -1)
                }.getOrDefault(-1)
                activity.embeddedGameThemeController?.onGameStateChanged(gameState)
                if (gameState != -1) {
                    // For example, gameState 2 means playing, while 1 or 3 means not playing.
                    val isPlaying = gameState == 2
                    if (isPlaying != wasPlaying) {
                        wasPlaying = isPlaying
                        activity.baseLiveContent?.onEmbeddedGamePlayingChanged(gameId, gameViewModel, isPlaying)
                    }
                }
            }
            modeSyncController.onStateChanged(state, dataJson)
            activity.syncEmbeddedGameSudState(gameViewModel)
            if (state == "mg_common_player_in" || state == "mg_common_player_change_seat") {
                activity.baseLiveContent?.refreshGamePropGiftRecipients()
            }
        }
    }
}
