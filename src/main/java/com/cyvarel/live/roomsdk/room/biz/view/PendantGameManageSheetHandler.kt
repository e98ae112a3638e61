/*
 * Opens the leisure game selection sheet for managing the room's embedded game. The catalog
 * snapshot supplies the games, the tips and whether game mode is supported. The room runtime
 * snapshot for roomId decides which entry is flagged as the current game. A pick is handed back to
 * the view's pendant management callback.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.app.Activity
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameCatalog
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomRuntime
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomSnapshot
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.RoomEmbeddedSudGameItem
import com.cyvarel.live.roomsdk.room.biz.room.sheet.LeisureGameSelectSheet
import com.cyvarel.live.roomsdk.room.biz.room.sheet.LeisureGameSelectSheetState

private class PendantGameManageSheetHandler(
    private val roomId: Long,
    private val activity: Activity,
    private val view: BaseLiveContentView
) : (EmbeddedGameCatalog.Snapshot) -> Unit {
    override fun invoke(snapshot: EmbeddedGameCatalog.Snapshot) {
        val runtimeSnapshot: EmbeddedGameRoomSnapshot = EmbeddedGameRoomRuntime.getSnapshot(roomId)
        // Each item gets isCurrentGame by comparing its gameId with the runtime snapshot's gameId,
        // so at most the matching entries are flagged.
        val displayGames: List<RoomEmbeddedSudGameItem> = snapshot.games.map { item ->
            item.copy(isCurrentGame = runtimeSnapshot.gameId == item.gameId)
        }
        LeisureGameSelectSheet(
            activity,
            displayGames,
            if (snapshot.isSupportGameMode)
                LeisureGameSelectSheetState.CONTENT
            else
                LeisureGameSelectSheetState.EMPTY,
            snapshot.tips,
            view::onEmbeddedGameManageSelectedFromPendant
        ).showOption()
    }
}
