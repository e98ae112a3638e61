/*
 * Pushes the room's game mode to the server while the current user is captain of a game that has
 * not started. onStateChanged reads the mode from game-rule state JSON, rechecks captaincy and
 * calls sendPendingMode. sendPendingMode looks up the business game id in the cached catalog
 * snapshot, fetching the catalog once if it is missing, then calls updateRoomGameMode.
 * completeRequest records the result and tries again. Shared flags keep at most one update and one
 * catalog fetch in flight and stop a mode that was already synced or failed from being sent again.
 * After dispose, isActive is false, so late callbacks do nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.game.sud.QuickStartGameViewModel
import org.json.JSONObject
import rx.Subscription
import rx.schedulers.Schedulers

internal class EmbeddedGameModeSyncController(
    private val roomId: Long,
    private val sudGameId: Long,
    private val gameViewModel: QuickStartGameViewModel,
    private val isCurrentSession: () -> Boolean,
    private val onFailure: (String?) -> Unit
) {

    /**
     * Captured once; isActive compares it with the live account, so switching accounts stops all
     * work.
     */
    private val userId = AccountManager.getInstance().currentUserId
    private var disposed = false
    private var currentMode: Int? = null
    private var syncedMode: Int? = null
    /**
     * The mode last sent in this captain term; it blocks resending until the mode or the captaincy
     * changes.
     */
    private var attemptedMode: Int? = null
    private var wasCaptain = false
    /**
     * Bumped on every captaincy flip; requests capture it so a response from an earlier term is
     * ignored.
     */
    private var captainVersion = 0L
    private var inFlight = false
    private var request: Subscription? = null
    private var configInFlight = false
    private var configRequest: Subscription? = null
    private var requestedConfig = false

    fun onStateChanged(state: String, dataJson: String) {
        if (!isActive()) {
            return
        }

        if (state == STATE_GAME_RULE) {
            // Only an Int, or a Long within Int range, is accepted; e.g. Long 3 becomes 3, while a
            // double, a string or malformed JSON yields null.
            val mode = runCatching { JSONObject(dataJson).optJSONObject("gameMode")?.opt("mode_ex") }
                .getOrNull()
                ?.let { value ->
                    when (value) {
                        is Int -> value
                        is Long -> value.takeIf { it in Int.MIN_VALUE..Int.MAX_VALUE }?.toInt()
                        else -> null
                    }
                }
            // A new mode clears attemptedMode and requestedConfig, so a failed send or catalog
            // fetch can be retried for it.
            if (mode != currentMode) {
                attemptedMode = null
                requestedConfig = false
            }
            currentMode = mode
        }

        refreshCaptain()
        when (state) {
            STATE_CAPTAIN,
            STATE_GAME_RULE,
            STATE_GAME_STATE -> sendPendingMode()
        }
    }

    private fun isActive(): Boolean {
        return !disposed &&
            userId > 0 &&
            roomId > 0 &&
            userId == AccountManager.getInstance().currentUserId &&
            isCurrentSession()
    }

    private fun refreshCaptain() {
        // A null cache or captain id counts as not captain.
        val captain = gameViewModel.sudFSMMGCache?.captainUserId == userId.toString()
        if (captain != wasCaptain) {
            wasCaptain = captain
            captainVersion += 1
            syncedMode = null
            attemptedMode = null
            requestedConfig = false
        }
    }

    private fun sendPendingMode() {
        if (!isActive()) {
            return
        }

        refreshCaptain()
        val mode = currentMode
        // A send needs all of these: the user is captain, nothing is in flight, the game state
        // equals 0, and the mode is non-null and differs from both the synced and the attempted
        // mode.
        if (
            !wasCaptain ||
            inFlight ||
            gameViewModel.sudFSMMGCache?.gameState != SUD_GAME_STATE_NONE ||
            mode == null ||
            mode == syncedMode ||
            mode == attemptedMode
        ) {
            return
        }

        val businessGameId = EmbeddedGameCatalog
            .loadSnapshot(roomId)
            .games
            .firstOrNull { it.gameId == sudGameId }
            ?.businessGameId
            ?.takeIf { it.isNotBlank() }

        if (businessGameId == null) {
            // No business game id cached yet: fetch the catalog once and retry.
            if (!configInFlight && !requestedConfig) {
                requestedConfig = true
                configInFlight = true
                configRequest = EmbeddedGameCatalog.fetchSnapshot(
                    roomId = roomId,
                    onSuccess = {
                        configInFlight = false
                        configRequest = null
                        if (isActive()) {
                            sendPendingMode()
                        }
                    },
                    onFailure = {
                        configInFlight = false
                        configRequest = null
                        if (isActive()) {
                            onFailure(it)
                            // requestedConfig stays true, so this retry returns without refetching
                            // unless the snapshot now holds the id.
                            sendPendingMode()
                        }
                    }
                )
            }
            return
        }

        // Snapshotted so completeRequest can tell whether captaincy changed while the request was
        // pending.
        val version = captainVersion
        attemptedMode = mode
        inFlight = true
        request = ApiServiceUtil.gLiveApi
            .updateRoomGameMode(roomId, businessGameId, mode)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(
                {
                    completeRequest(mode, version, success = true, error = null)
                },
                {
                    completeRequest(mode, version, success = false, error = it?.message)
                }
            )
    }

    private fun completeRequest(mode: Int, version: Long, success: Boolean, error: String?) {
        // Cleared before the active check, so a new send can start even after this response is
        // dropped.
        inFlight = false
        request = null
        if (!isActive()) {
            return
        }

        refreshCaptain()
        // The result counts only in the same captain term; e.g. losing and then regaining
        // captaincy raises the version by 2, so the old response is discarded.
        if (wasCaptain && version == captainVersion) {
            if (success) {
                syncedMode = mode
            } else {
                // Marks the failed mode as attempted even if mode changes in between cleared it,
                // so the trailing sendPendingMode does not retry it at once.
                if (currentMode == mode) {
                    attemptedMode = mode
                }
                onFailure(error)
            }
        }
        // Sends any mode that changed while the request was pending.
        sendPendingMode()
    }

    fun dispose() {
        disposed = true
        request?.unsubscribe()
        configRequest?.unsubscribe()
        request = null
        configRequest = null
        configInFlight = false
        requestedConfig = false
        currentMode = null
        syncedMode = null
        attemptedMode = null
    }

    private companion object {
        const val STATE_CAPTAIN = "mg_common_player_captain"
        const val STATE_GAME_RULE = "mg_common_game_rule"
        const val STATE_GAME_STATE = "mg_common_game_state"
        const val SUD_GAME_STATE_NONE = 0
    }
}
