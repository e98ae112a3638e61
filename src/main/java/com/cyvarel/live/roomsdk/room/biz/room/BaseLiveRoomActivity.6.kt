package com.cyvarel.live.roomsdk.room.biz.room

import android.os.Bundle
import android.widget.FrameLayout
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.connection.LiveConnection
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.room.RoomGameModeStatus
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameCatalog
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomRuntime
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.view.BaseLiveContentView
import com.cyvarel.live.util.android.ActivityUtil
import rx.functions.Action1
import rx.schedulers.Schedulers

// This file shows part 6 of the BaseLiveRoomActivity class. This part handles
// quick-entry game mode launches and embedded game load state checks. It uses these
// members declared in other parts:
//   binding
//   baseLiveContent
//   openEmbeddedSudGameMode(gameId)
//   QuickEntryGameModeLaunch
abstract class BaseLiveRoomActivity : BaseActivity(), LiveConnection.OnNewMsgListener {
    private var embeddedGameLoadedGameId: Long? = null
    private var embeddedGameLoadingGameId: Long? = null
    private var isRoomReplacementDestroy = false
    private var pendingQuickEntryGameModeLaunch: QuickEntryGameModeLaunch? = null
    private var quickEntryGameModeLaunchConsumed = false

    private fun parseQuickEntryGameModeLaunch(extras: Bundle?): QuickEntryGameModeLaunch? {
        if (extras == null || !extras.getBoolean("quick_entry_game_mode_open", false)) return null
        // A missing or blank game id means no launch.
        val gameId = extras.getString("quick_entry_game_mode_game_id")?.takeUnless { it.isBlank() }
            ?: return null
        // This id is optional. For example, "abc" or "0" gives null, and the config lookup then
        // supplies it.
        val sudGameId = extras.getString("quick_entry_game_mode_mg_id")
            ?.toLongOrNull()
            ?.takeIf { it > 0L }
        return QuickEntryGameModeLaunch(gameId = gameId, sudGameId = sudGameId)
    }

    private fun tryConsumeQuickEntryGameModeLaunch() {
        if (quickEntryGameModeLaunchConsumed) return

        val launch = pendingQuickEntryGameModeLaunch ?: return
        val roomId = RoomData.roomIdV3
        // With no valid room id yet, the launch stays pending and a later call can still consume
        // it.
        if (roomId <= 0L) return

        // The flag is set and the pending launch cleared before any request, so repeated calls
        // start at most one open request. A failed request is not retried.
        quickEntryGameModeLaunchConsumed = true
        pendingQuickEntryGameModeLaunch = null

        val currentGameId = EmbeddedGameRoomRuntime.resolveCurrentGameId(roomId)
        // The room already runs this game, so it opens locally without asking the server to open
        // game mode.
        if (launch.sudGameId != null && currentGameId == launch.sudGameId) {
            openEmbeddedSudGameMode(launch.sudGameId)
            return
        }

        requestOpenQuickEntryGameMode(roomId, launch)
    }

    private fun requestOpenQuickEntryGameMode(
        roomId: Long,
        launch: QuickEntryGameModeLaunch
    ) {
        // Lifecycle binding drops the response after the bound event, but callbacks still run the
        // room-id check.
        ApiServiceUtil.gLiveApi
            .openGameMode(roomId, launch.gameId)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(RxLifecycleUtil.bindUntilEvent(this))
            .subscribe(
                Action1 { rsp ->
                    if (!canCompleteQuickEntry(roomId)) return@Action1
                    when (rsp?.ret_code) {
                        0L -> {
                            val status = rsp?.status
                            // A missing status counts as success. Otherwise game mode must be on,
                            // with either no game id or the requested one. A different game id is
                            // treated as failure.
                            if (status == null ||
                                (
                                    status.is_game_mode &&
                                        (
                                            status.game_id.isNullOrBlank() ||
                                                status.game_id == launch.gameId
                                            )
                                    )
                            ) {
                                // A positive id from the server wins; otherwise the one from the
                                // launch extras is used.
                                val sudGameId = status?.sudGameId
                                    ?.takeIf { it > 0L }
                                    ?: launch.sudGameId
                                if (sudGameId != null) {
                                    completeQuickEntryGameMode(
                                        roomId = roomId,
                                        sudGameId = sudGameId,
                                        status = status
                                    )
                                } else {
                                    // No game id in the open response: look it up in the room's game mode config
                                    ApiServiceUtil.gLiveApi
                                        .getGameModeConfig(roomId)
                                        .subscribeOn(Schedulers.io())
                                        .mainThread()
                                        .compose(RxLifecycleUtil.bindUntilEvent(this))
                                        .subscribe(
                                            Action1 { configRsp ->
                                                if (!canCompleteQuickEntry(roomId)) return@Action1
                                                // Only a positive id from the config entry whose
                                                // game_id matches the requested game is used.
                                                val configSudGameId = configRsp?.games
                                                    ?.firstOrNull { it.game_id == launch.gameId }
                                                    ?.sudGameId
                                                    ?.takeIf { it > 0L }
                                                if (configSudGameId != null) {
                                                    completeQuickEntryGameMode(
                                                        roomId = roomId,
                                                        sudGameId = configSudGameId,
                                                        status = status
                                                    )
                                                } else {
                                                    ToastUtil.showShort("游戏启动失败，请重试")
                                                }
                                            },
                                            Action1 { error ->
                                                if (canCompleteQuickEntry(roomId)) {
                                                    ToastUtil.showShort(error)
                                                }
                                            }
                                        )
                                }
                            } else {
                                ToastUtil.showShort("游戏启动失败，请重试")
                            }
                        }

                        // Codes 5 and 6 have their own messages; any other non-zero code shows the
                        // generic failure.
                        5L -> ToastUtil.showShort(RoomResources.string.room_end_switch)
                        6L -> ToastUtil.showShort(RoomResources.string.owener_host_request)
                        else -> ToastUtil.showShort("游戏启动失败，请重试")
                    }
                },
                Action1 { error ->
                    if (canCompleteQuickEntry(roomId)) {
                        ToastUtil.showShort(error)
                    }
                }
            )
    }

    /**
     * The room can be switched or the activity torn down while a request is in flight. Every
     * callback checks that the room id still matches the one requested before touching UI or
     * state.
     */
    private fun canCompleteQuickEntry(roomId: Long): Boolean {
        return !ActivityUtil.isActivityFinishingOrDestroyed(this) &&
            !isRoomReplacementDestroy &&
            RoomData.roomIdV3 == roomId
    }

    private fun completeQuickEntryGameMode(
        roomId: Long,
        sudGameId: Long,
        status: RoomGameModeStatus?
    ) {
        // This is checked again because the caller's check ran before this method.
        if (!canCompleteQuickEntry(roomId)) return

        // The status is copied with the resolved id so the runtime records the same game that is
        // about to open.
        if (status != null) {
            EmbeddedGameRoomRuntime.syncServerStatus(
                roomId = roomId,
                status = status.copy(sud_game_id = sudGameId.toString())
            )
        } else {
            EmbeddedGameRoomRuntime.markGameActive(
                roomId = roomId,
                sudGameId = sudGameId
            )
        }
        // Runtime, catalog and content view are updated before the game is opened.
        EmbeddedGameCatalog.updateSnapshotStatus(roomId, sudGameId)
        baseLiveContent?.onEmbeddedGameOpenStatus(roomId, sudGameId, status)
        openEmbeddedSudGameMode(sudGameId)
    }

    open fun getSudGameContainer(): FrameLayout = binding.sudGameContainer
    open fun isEmbeddedSudGameLoaded(gameId: Long): Boolean {
        return embeddedGameLoadedGameId == gameId
    }
    open fun isEmbeddedSudGameLoading(gameId: Long): Boolean {
        return embeddedGameLoadingGameId == gameId
    }
    /**
     * Loading and loaded are tracked separately. A null field never equals a given id, so these
     * return false before any load.
     */
    open fun isEmbeddedSudGameLoadingOrLoaded(gameId: Long): Boolean {
        return embeddedGameLoadingGameId == gameId || embeddedGameLoadedGameId == gameId
    }
}
