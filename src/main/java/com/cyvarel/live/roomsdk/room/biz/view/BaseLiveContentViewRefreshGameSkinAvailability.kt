/*
 * Handles a game-skin response and applies it only while the request still matches the owner's
 * latest version, context, current user, room and business game id. Any mismatch drops the reply
 * silently and leaves gameSkinRequest and hasGameSkins untouched; a match updates availability and
 * refreshes the game-mode pendant.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.game.GameSkinsJson
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameCatalog
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.RoomPageMode
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog

internal class BaseLiveContentViewRefreshGameSkinAvailability(
    private val version: Long,
    private val owner: BaseLiveContentView,
    private val requestContext: Triple<Long, String, Long>,
    private val ownerId: Long,
    private val roomId: Long,
    private val gameId: String,
) : (GameSkinsJson) -> Unit {
    override fun invoke(json: GameSkinsJson) {
        // Each guard discards a stale reply; e.g. if a newer request raised gameSkinRequestVersion
        // from 3 to 4, a version-3 reply returns here.
        if (version != owner.gameSkinRequestVersion) return
        if (owner.gameSkinContext != requestContext || owner.isExit) return
        if (ownerId != AccountManager.getInstance().currentUserId) return
        if (RoomData.getRoomIdV3() != roomId) return
        if (EmbeddedGameCatalog.currentBusinessGameId(roomId) != gameId) return

        // Cleared only after every guard passes, so a stale reply can't clear a newer in-flight
        // request.
        owner.gameSkinRequest = null
        // A missing skin list keeps the previous availability
        json.skins?.let { skins ->
            owner.hasGameSkins = skins.any {
                // A skin counts only when it belongs to this gameId and has prop_type 2.
                it.game_id == gameId && it.prop_type == 2
            }
        }
        HyLog.FileLog.d(
            "BaseLiveContentView",
            "gameSkin response version=$version, count=${json.skins?.size}, matched=${owner.hasGameSkins}"
        )
        // Falls back to NORMAL when there is no layer controller.
        owner.updateGameModePendantForPageMode(owner.gameModeLayerController?.currentMode ?: RoomPageMode.NORMAL)
    }
}
