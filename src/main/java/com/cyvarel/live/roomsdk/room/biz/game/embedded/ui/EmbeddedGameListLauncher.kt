/*
 * Opens the embedded game list from a room entry point. It optionally reports the click, then
 * stops if the room's template blocks embedded games. Otherwise it maps the current entry state's
 * mode to a manage sheet, a request sheet or nothing. Both sheets first fetch the room's game
 * catalog asynchronously, and the panel is reported only when the sheet's showOption returns true.
 * Request taps send a start request, while manage taps reopen the running game or confirm a start
 * or switch, then open the game page on the room activity.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import android.app.Activity
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.room.BaseLiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.sheet.LeisureGameSelectSheet
import com.cyvarel.live.roomsdk.room.biz.room.sheet.LeisureGameSelectSheetState
import com.cyvarel.live.util.log.HyLog

object EmbeddedGameListLauncher {

    fun open(activity: Activity, sceneFrom: String? = null) {
        // The click is reported only when a scene is given, and before the block check, so a
        // blocked click is still reported.
        sceneFrom?.let { EmbeddedGameReporter.reportClickGameEntrance(activity, it) }
        // A blocked template shows a toast and returns before any entry state is resolved, so
        // neither sheet is fetched.
        if (RoomData.isEmbeddedGameBlockedTemplate()) {
            ToastUtil.showShort(R_2.string.current_game_open)
            return
        }

        // The entry state is resolved fresh on every open instead of being cached.
        when (resolveAction(EmbeddedGameEntryState.resolve())) {
            EmbeddedGameListAction.SHOW_MANAGE_SHEET -> showManageSheet(activity)
            EmbeddedGameListAction.SHOW_REQUEST_SHEET -> showRequestSheet(activity)
            EmbeddedGameListAction.IGNORE -> Unit
        }
    }

    /**
     * The exhaustive when over the mode means a new mode fails to compile until it gets an action
     * here. For example, REQUEST gives SHOW_REQUEST_SHEET.
     */
    internal fun resolveAction(entryState: EmbeddedGameEntryState): EmbeddedGameListAction {
        return when (entryState.mode) {
            EmbeddedGameEntryMode.MANAGE -> EmbeddedGameListAction.SHOW_MANAGE_SHEET
            EmbeddedGameEntryMode.REQUEST -> EmbeddedGameListAction.SHOW_REQUEST_SHEET
            EmbeddedGameEntryMode.HIDDEN -> EmbeddedGameListAction.IGNORE
        }
    }

    private fun showRequestSheet(activity: Activity) {
        // The room id is captured once, so the start request targets the same room the catalog was
        // fetched for.
        val roomId = RoomData.roomIdV3
        EmbeddedGameCatalog.fetchSnapshot(
            roomId = roomId,
            onSuccess = { snapshot ->
                val sheet = LeisureGameSelectSheet(
                    activity,
                    snapshot.games,
                    if (snapshot.isSupportGameMode) {
                        LeisureGameSelectSheetState.CONTENT
                    } else {
                        // When game mode is unsupported the sheet shows its EMPTY state, but the
                        // games and tips are still passed in.
                        LeisureGameSelectSheetState.EMPTY
                    },
                    snapshot.tips,
                    { item ->
                        EmbeddedGameReporter.reportClickGameSelect(activity, item.gameName)
                        // Success does nothing here. On failure the error is logged and the server
                        // message is shown, or a localized fallback if it is null or blank.
                        EmbeddedGameRequestAction.requestStart(
                            roomId = roomId,
                            game = item,
                            onSuccess = {},
                            onFailure = { errorMsg ->
                                HyLog.d("EmbeddedGameListLauncher", "request start failed, $errorMsg")
                                val text = errorMsg.takeUnless { it.isNullOrBlank() } ?: getToLocalString(R_2.string.xlvs_hy_Request_failed)
                                ToastUtil.showShort(text)
                            }
                        )
                    }
                )
                reportShowOption(sheet, activity)
            },
            onFailure = { errorMsg ->
                val text = errorMsg.takeUnless { it.isNullOrBlank() } ?: getToLocalString(R_2.string.xlvs_hy_failed_to_load)
                ToastUtil.showShort(text)
            }
        )
    }

    private fun showManageSheet(activity: Activity) {
        val roomId = RoomData.roomIdV3
        // The running game is read from the runtime only when the catalog arrives, so the mark
        // reflects the state at that moment.
        EmbeddedGameCatalog.fetchSnapshot(
            roomId = roomId,
            onSuccess = { snapshot ->
                val currentSnapshot = EmbeddedGameRoomRuntime.getSnapshot(roomId)

                val sheet = LeisureGameSelectSheet(
                    activity,
                    // Marks the game that is currently running in the room
                    snapshot.games.map { item ->
                        item.copy(isCurrentGame = item.gameId == currentSnapshot.gameId)
                    },
                    if (snapshot.isSupportGameMode) {
                        LeisureGameSelectSheetState.CONTENT
                    } else {
                        LeisureGameSelectSheetState.EMPTY
                    },
                    snapshot.tips,
                    { item ->
                        EmbeddedGameReporter.reportClickGameSelect(activity, item.gameName)
                        // The mode is re-checked when the game is tapped, not when the sheet
                        // opens.
                        onManageSelected(activity, item)
                    }
                )
                reportShowOption(sheet, activity)
            },
            onFailure = { errorMsg ->
                val text = errorMsg.takeUnless { it.isNullOrBlank() } ?: getToLocalString(R_2.string.xlvs_hy_failed_to_load)
                ToastUtil.showShort(text)
            }
        )
    }

    internal fun onManageSelected(activity: Activity, item: RoomEmbeddedSudGameItem) {
        // If the room left manage mode while the sheet was open, the tap is dropped without
        // feedback.
        if (!EmbeddedGameEntryState.resolve().isManageMode) {
            return
        }
        // The game already running is reopened directly, with no confirmation or start call.
        if (item.isCurrentGame) {
            openEmbeddedGamePage(activity, item)
            return
        }
        startEmbeddedGameAfterConfirm(activity, item)
    }

    private fun startEmbeddedGameAfterConfirm(activity: Activity, item: RoomEmbeddedSudGameItem) {
        val roomId = RoomData.roomIdV3
        // isSwitchGame is true when the room already has a game. On success the page opens with
        // the id returned by the start call, which may differ from item.gameId.
        EmbeddedGameStartAction.startAfterConfirm(
            activity = activity,
            roomId = roomId,
            game = item,
            isSwitchGame = EmbeddedGameRoomRuntime.hasCurrentGame(roomId),
            onSuccess = { sudGameId ->
                openEmbeddedGamePage(activity, item, sudGameId)
            },
            onFailure = { errorMsg ->
                ToastUtil.showShort(EmbeddedGameStartAction.buildFailureMessage(item, errorMsg))
            }
        )
    }

    /**
     * The default id suits a game that is already running, where no start call supplies a new id.
     */
    internal fun openEmbeddedGamePage(
        activity: Activity,
        item: RoomEmbeddedSudGameItem,
        sudGameId: Long = item.gameId
    ) {
        // Only BaseLiveRoomActivity can host the game mode. Any other activity just gets a toast
        // naming the game.
        if (activity is BaseLiveRoomActivity) {
            activity.openEmbeddedSudGameMode(sudGameId)
        } else {
            ToastUtil.showShort("${item.gameName} is not ready")
        }
    }

    internal fun reportShowOption(sheet: LeisureGameSelectSheet, activity: Activity) {
        // The panel is reported only when showOption returns true.
        if (sheet.showOption()) {
            EmbeddedGameReporter.reportShowGameListPanel(activity)
        }
    }
}
