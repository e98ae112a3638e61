/*
 * Loads each room's game-mode config from the live API, turns it into a Snapshot of playable games
 * and caches it in memory by room id. fetchSnapshot fills the cache, while the other public
 * methods read it or, in updateSnapshotStatus, re-mark which game is current. The current game id
 * is read from EmbeddedGameRoomRuntime when a snapshot is built, and stays fixed until
 * updateSnapshotStatus rewrites it.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.room.GameModeGameConfig
import com.cyvarel.live.roomsdk.bean.room.GameModeTips
import com.cyvarel.live.roomsdk.bean.room.GetGameModeConfigRsp
import rx.Subscription
import rx.schedulers.Schedulers

/**
 * 房间内游戏目录的加载、缓存与当前游戏状态计算。
 */
object EmbeddedGameCatalog {

    /**
     * Holds one snapshot per room id; entries are replaced whole and never removed here.
     */
    private val snapshotCache = mutableMapOf<Long, Snapshot>()

    data class Snapshot(
        val games: List<RoomEmbeddedSudGameItem>,
        val currentGameId: Long?,
        val title: String? = null,
        val tips: GameModeTips? = null,
        val isSupportGameMode: Boolean = true
    ) {
        val hasCurrentGame: Boolean get() = currentGameId != null
    }

    fun loadSnapshot(roomId: Long): Snapshot {
        // Falls back to an empty snapshot without caching it, so callers get a non-null value
        // before any fetch succeeds.
        return snapshotCache[roomId] ?: Snapshot(emptyList(), null)
    }

    fun getCachedSnapshot(roomId: Long): Snapshot? = snapshotCache[roomId]

    fun currentBusinessGameId(roomId: Long): String? {
        // Returns null if no game is running, nothing is cached, or the running id is not in the
        // cached list.
        val currentGameId = EmbeddedGameRoomRuntime.resolveCurrentGameId(roomId) ?: return null
        return getCachedSnapshot(roomId)?.games?.firstOrNull { it.gameId == currentGameId }?.businessGameId
    }

    fun fetchSnapshot(
        roomId: Long,
        onSuccess: (Snapshot) -> Unit,
        onFailure: (String?) -> Unit
    ): Subscription? {
        // Zero and negative ids fail synchronously, before any request, and the caller gets no
        // subscription.
        if (roomId <= 0L) {
            onFailure("Room info error")
            return null
        }

        return ApiServiceUtil.gLiveApi.getGameModeConfig(roomId)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({ rsp ->
                val snapshot = buildSnapshot(roomId, rsp)
                // Caching before onSuccess lets the callback read the new snapshot through
                // getCachedSnapshot.
                snapshotCache[roomId] = snapshot
                onSuccess(snapshot)
            }, { error ->
                onFailure(error?.message)
            })
    }

    fun updateSnapshotStatus(roomId: Long, currentGameId: Long?) {
        // With nothing cached this maps an empty list, so the stored snapshot has no games but
        // still records currentGameId.
        val base = loadSnapshot(roomId)
        val next = base.games.map { item ->
            item.copy(isCurrentGame = currentGameId != null && item.gameId == currentGameId)
        }
        snapshotCache[roomId] = base.copy(
            games = next,
            currentGameId = currentGameId
        )
    }

    private fun buildSnapshot(roomId: Long, response: GetGameModeConfigRsp?): Snapshot {
        val currentGameId = EmbeddedGameRoomRuntime.resolveCurrentGameId(roomId)
        // An unsupported mode yields no games even when game_list is filled.
        val games = response
            ?.takeIf { it.is_support_game_mode }
            ?.game_list
            .orEmpty()
            .mapNotNull { item -> item.toSudGameItem(currentGameId) }

        return Snapshot(
            games = games,
            currentGameId = currentGameId,
            title = response?.title,
            tips = response?.tips,
            isSupportGameMode = response?.is_support_game_mode == true
        )
    }

    private fun GameModeGameConfig.toSudGameItem(currentGameId: Long?): RoomEmbeddedSudGameItem? {
        // Items are dropped if mg_id is not numeric or id is blank; a blank name falls back to id.
        val numericGameId = mg_id?.toLongOrNull() ?: return null
        val businessGameId = id?.takeIf { it.isNotBlank() } ?: return null
        return RoomEmbeddedSudGameItem(
            gameId = numericGameId,
            gameName = name?.takeIf { it.isNotBlank() } ?: businessGameId,
            businessGameId = businessGameId,
            description = desc,
            iconUrl = icon,
            coverUrl = resolveCoverUrl(this),
            isCurrentGame = currentGameId == numericGameId,
            enabled = true,
            hasTheme = has_theme,
            showSkinSelection = show_skin_selection,
            label = label
        )
    }

    private fun resolveCoverUrl(item: GameModeGameConfig): String? {
        return item.cover?.takeIf { it.isNotBlank() }
            ?: item.icon?.takeIf { it.isNotBlank() }
    }
}
