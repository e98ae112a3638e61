package com.cyvarel.live.roomsdk.room.biz.room

import android.os.SystemClock
import android.view.View
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.connection.LiveConnection
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.GameModeTheme
import com.cyvarel.live.roomsdk.game.sud.BaseGameViewModel
import com.cyvarel.live.roomsdk.game.sud.QuickStartGameViewModel
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameCatalog
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomRuntime
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameThemeController
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.view.BaseLiveContentView
import com.cyvarel.live.util.log.HyLog
import rx.schedulers.Schedulers

// This file is one excerpt of the BaseLiveRoomActivity class: the embedded SUD game
// mode handling, covering opening, loading, theme sync, status intake and the container.
// Members used here but declared in other parts of the class:
//   public final BaseLiveContentView getBaseLiveContent()
//   protected final void ensureSingleMainFragmentAttached(boolean commitNow)
//   final boolean canCompleteQuickEntry(long roomId)
//   public FrameLayout getSudGameContainer()
//   public boolean isEmbeddedSudGameLoaded(long gameId)
//   public boolean isEmbeddedSudGameLoading(long gameId)
//   private final void clearEmbeddedGameBackground()
//   final void handleEmbeddedGameLoadFailed()
//   final void startEmbeddedGameCountdownWatcher()
//   private final void clearEmbeddedGameModeSyncController()
//   private final QuickStartGameViewModel getEmbeddedSudGameViewModel(long $gameId)
//   private final void clearEmbeddedGamePlayerPositions()
//   private final int resolveEmbeddedGameType(long gameId)
abstract class BaseLiveRoomActivity : BaseActivity(), LiveConnection.OnNewMsgListener {
    var embeddedGameViewModel: QuickStartGameViewModel? = null
        private set
    var baseLiveContent: BaseLiveContentView? = null
        private set
    var embeddedGameThemeController: EmbeddedGameThemeController? = null
        private set
    private var embeddedGameLoadToken: Long = 0L
    var currentEmbeddedGameId: Long? = null
        private set
    var embeddedGameLoadingGameId: Long? = null
        private set
    var embeddedGameLoadingStartElapsed: Long = 0L
        private set
    var embeddedGameLoadedGameId: Long? = null
        private set
    private var embeddedGameThemeEntryVersion: Long = 0L
    private fun currentEmbeddedGameLoadingElapsed(): Long {
        // A start time of 0 means no load is running, so the elapsed time reads as 0 instead of
        // the whole uptime.
        if (embeddedGameLoadingStartElapsed <= 0L) return 0L
        return SystemClock.elapsedRealtime() - embeddedGameLoadingStartElapsed
    }

    private fun clearEmbeddedGameLoadingState(
        gameId: Long? = null,
        reason: String,
    ) {
        HyLog.d(
            TAG,
            "clearEmbeddedGameLoadingState reason=$reason, gameId=$gameId, loading=$embeddedGameLoadingGameId, loaded=$embeddedGameLoadedGameId",
        )
        // Bumping the token first makes every pending init, load and theme callback of the
        // previous load fail isLatestEmbeddedGameLoad, so none of them can write state after this
        // reset.
        embeddedGameLoadToken++
        clearEmbeddedGameModeSyncController()
        clearEmbeddedGameThemeController()
        embeddedGameViewModel?.destroyMG()
        embeddedGameViewModel = null
        clearEmbeddedGamePlayerPositions()
        embeddedGameLoadingGameId = null
        embeddedGameLoadingStartElapsed = 0L
        embeddedGameLoadedGameId = null
        // The container is emptied only when the cleared game is the current one; with the default
        // null gameId that happens only if no game is current. currentEmbeddedGameId itself is
        // kept.
        if (currentEmbeddedGameId == gameId) {
            sudGameContainer.removeAllViews()
        }
    }

    private fun prepareEmbeddedGameContainer() {
        val container = sudGameContainer
        container.visibility = View.VISIBLE
        clearEmbeddedGameBackground()
        container.removeAllViews()
    }

    open fun openEmbeddedSudGameMode(gameId: Long) {
        ensureSingleMainFragmentAttached(commitNow = true)
        val userId = AccountManager.getInstance().currentUserId.toString()
        val roomId = RoomData.getRoomIdV3()
        HyLog.d(
            TAG,
            "openEmbeddedSudGameMode start roomId=$roomId, gameId=$gameId, userId=$userId, loading=$embeddedGameLoadingGameId, loaded=$embeddedGameLoadedGameId, destroyed=${isDestroyed}, finishing=${isFinishing}",
        )
        // A blank user id or a room id of 0 or less cannot start a game.
        if (userId.isBlank() || roomId <= 0) {
            HyLog.e(
                TAG,
                "openEmbeddedSudGameMode abort invalid params roomId=$roomId, userId=$userId",
                true,
            )
            ToastUtil.showShort("Game launch failed")
            return
        }

        val currentServerGameId = EmbeddedGameRoomRuntime.resolveCurrentGameId(roomId)
        // A loaded game is reused only while the server still reports this game for the room;
        // otherwise it is loaded again.
        if (currentServerGameId != null && currentServerGameId == gameId && isEmbeddedSudGameLoaded(gameId)) {
            HyLog.d(TAG, "openEmbeddedSudGameMode reuse loaded game roomId=$roomId, gameId=$gameId")
            baseLiveContent?.switchToGameModePage()
            return
        }
        if (currentServerGameId != null && currentServerGameId == gameId && isEmbeddedSudGameLoading(gameId)) {
            val elapsedMs = currentEmbeddedGameLoadingElapsed()
            // A load younger than 10 s is waited on, not restarted; after that it is treated as
            // stuck and rebuilt from scratch below.
            if (elapsedMs < 10_000L) {
                HyLog.d(
                    TAG,
                    "openEmbeddedSudGameMode wait loading roomId=$roomId, gameId=$gameId, elapsed=$elapsedMs",
                )
                baseLiveContent?.switchToGameModePage(false)
                return
            }
            HyLog.e(
                TAG,
                "openEmbeddedSudGameMode retry stale loading roomId=$roomId, gameId=$gameId, elapsed=$elapsedMs",
            )
            clearEmbeddedGameLoadingState(gameId, "stale_loading_retry")
        }

        // Take a new token before tearing down the old view model, so its late callbacks are
        // dropped as stale.
        val loadToken = embeddedGameLoadToken + 1L
        embeddedGameLoadToken = loadToken
        clearEmbeddedGameModeSyncController()
        clearEmbeddedGameThemeController()
        embeddedGameViewModel?.destroyMG()
        embeddedGameViewModel = null
        clearEmbeddedGamePlayerPositions()
        currentEmbeddedGameId = gameId
        embeddedGameLoadingGameId = gameId
        embeddedGameLoadingStartElapsed = SystemClock.elapsedRealtime()
        embeddedGameLoadedGameId = null
        val gameViewModel = getEmbeddedSudGameViewModel(gameId)
        var gameLoadStarted = false
        // The game load starts only from this callback, which the theme controller receives as
        // onInitialBackgroundResolved. The gameLoadStarted flag ensures a repeated call cannot
        // start a second load.
        val onBackgroundReady: (Boolean) -> Unit = { backgroundResolved: Boolean ->
            if (isLatestEmbeddedGameLoad(loadToken, gameId, roomId) && !gameLoadStarted) {
                gameLoadStarted = true
                gameViewModel.initEmbeddedGameModeConfig(
                    gameType = resolveEmbeddedGameType(gameId),
                    backgroundResolved = backgroundResolved,
                )
                gameViewModel.loadGame(
                    this,
                    roomId.toString(),
                    userId,
                    gameId,
                    object : BaseGameViewModel.GameLoadListener {
                        override fun onSuccess() {
                            // A late result from a replaced load must not overwrite the loading or
                            // loaded ids of the newer one.
                            if (!isLatestEmbeddedGameLoad(loadToken, gameId, roomId)) return
                            embeddedGameLoadingGameId = null
                            embeddedGameLoadingStartElapsed = 0L
                            embeddedGameLoadedGameId = gameId
                        }

                        override fun onFailed() {
                            if (!isLatestEmbeddedGameLoad(loadToken, gameId, roomId)) return
                            embeddedGameLoadingGameId = null
                            embeddedGameLoadingStartElapsed = 0L
                            embeddedGameLoadedGameId = null
                            handleEmbeddedGameLoadFailed()
                        }
                    },
                )
            }
        }
        val themeController = EmbeddedGameThemeController(
            roomId = roomId,
            gameId = gameId,
            gameViewModel = gameViewModel,
            isLoadStillActive = {
                !isFinishing &&
                    !isDestroyed &&
                        RoomData.getRoomIdV3() == roomId &&
                    embeddedGameViewModel === gameViewModel &&
                    isLatestEmbeddedGameLoad(loadToken, gameId, roomId)
            },
            activeThemeStatusProvider = {
                AccountManager.getInstance().currentUserId.toString() == userId &&
                    RoomData.getRoomIdV3() == roomId &&
                    currentEmbeddedGameId == gameId
            },
            themeUpdateCallback = { theme: GameModeTheme ->
                baseLiveContent?.onEmbeddedGameThemeChanged(theme)
            },
            onInitialBackgroundResolved = onBackgroundReady,
        )
        embeddedGameThemeController = themeController

        baseLiveContent?.onEmbeddedGameOpening(gameId)
        // The page switches before the load starts, so the loading state is shown at once.
        baseLiveContent?.switchToGameModePage(animated = false)
        startEmbeddedGameCountdownWatcher()
        // Old game views are removed before the new game is loaded into the container.
        prepareEmbeddedGameContainer()

        gameViewModel.init(
            this,
            gameId,
            userId,
            object : BaseGameViewModel.GameInitListener {
                override fun onSuccess() {
                    if (!isLatestEmbeddedGameLoad(loadToken, gameId, roomId)) {
                        HyLog.d(TAG, "openEmbeddedSudGameMode ignore init success by stale load roomId=$roomId, gameId=$gameId")
                        return
                    }
                    HyLog.d(TAG, "openEmbeddedSudGameMode init success roomId=$roomId, gameId=$gameId")
                    // The theme controller starts only after init succeeds, so the background
                    // callback and with it loadGame cannot run before the SDK is initialised.
                    themeController.start()
                }

                override fun onFailed() {
                    if (!isLatestEmbeddedGameLoad(loadToken, gameId, roomId)) {
                        HyLog.d(TAG, "openEmbeddedSudGameMode ignore init failed by stale load roomId=$roomId, gameId=$gameId")
                        return
                    }
                    HyLog.e(TAG, "openEmbeddedSudGameMode init failed roomId=$roomId, gameId=$gameId", true)
                    embeddedGameLoadingGameId = null
                    embeddedGameLoadingStartElapsed = 0L
                    embeddedGameLoadedGameId = null
                    handleEmbeddedGameLoadFailed()
                }
            },
        )
    }

    fun onEmbeddedGameThemePush(theme: GameModeTheme) {
        // If no load has created a controller, the push is dropped. Otherwise the controller seen
        // now is the one handed the theme on the UI thread.
        val themeController = embeddedGameThemeController ?: return
        runOnUiThread {
            themeController.onThemePush(theme)
        }
    }

    fun refreshEmbeddedGameThemeOnRoomEntry(roomId: Long, gameId: Long) {
        // Entry refreshes for another room or game are ignored.
        if (RoomData.getRoomIdV3() != roomId || currentEmbeddedGameId != gameId) return
        embeddedGameThemeController?.refreshOnRoomEntry(embeddedGameThemeEntryVersion)
    }

    private fun clearEmbeddedGameThemeController() {
        embeddedGameThemeController?.destroy()
        embeddedGameThemeController = null
    }

    open fun notifyEmbeddedNumberBombPublicText(memberId: Long?, message: String?) {
        // Only the current user's own messages are forwarded to the game.
        if (!AccountManager.getInstance().isSelf(memberId)) return
        // Input is trimmed and must not be empty, e.g. " 42 " becomes "42".
        val text = message?.trim()?.takeIf { it.isNotEmpty() } ?: return
        // Only the digits '0' to '9' pass, so "-3", "4.5" and other scripts' digits are dropped.
        // The empty case is excluded above, because all() is true for an empty string.
        if (!isAsciiInteger(text)) return
        embeddedGameViewModel?.notifyNumberBombTextInput(text)
    }

    private fun isAsciiInteger(text: String): Boolean = text.all { it in '0'..'9' }

    internal fun isLatestEmbeddedGameLoad(
        loadToken: Long,
        gameId: Long,
        roomId: Long,
    ): Boolean {
        val currentServerGameId = EmbeddedGameRoomRuntime.resolveCurrentGameId(roomId)
        // A callback counts as current only if no newer load or reset has bumped the token, the
        // game is still the selected one, and the room's server status still names the same game.
        return loadToken == embeddedGameLoadToken &&
            currentEmbeddedGameId == gameId &&
            currentServerGameId == gameId
    }

    fun enterCurrentEmbeddedGameFromPublicScreen() {
        val roomId = RoomData.getRoomIdV3()
        val userId = AccountManager.getInstance().currentUserId
        val content = baseLiveContent
        // The receiver is captured before the request so the result goes to the view that asked
        // for it.
        val statusIntercept = content?.captureEmbeddedGameStatusReceiver()
        ApiServiceUtil.gLiveApi
            .getGameModeStatus(roomId)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(
                { rsp ->
                    val status = rsp?.status
                    // The room, user and content view are compared with the values taken at
                    // request time; if any has changed, the response is stale and dropped.
                    if (!canCompleteQuickEntry(roomId) ||
                        userId != AccountManager.getInstance().currentUserId ||
                        baseLiveContent !== content
                    ) {
                        return@subscribe
                    }
                    // An interceptor returning false consumes the status. A missing interceptor or
                    // true lets handling go on.
                    if (statusIntercept?.invoke(status) == false) {
                        return@subscribe
                    }
                    // The server status is recorded first, so the isLatestEmbeddedGameLoad checks
                    // that follow use this response.
                    EmbeddedGameRoomRuntime.syncServerStatus(roomId, status)
                    // The snapshot gets a game id only while the room is in game mode; otherwise
                    // it gets null.
                    val targetGameId = status
                        ?.takeIf { it.is_game_mode() }
                        ?.sudGameId
                    EmbeddedGameCatalog.updateSnapshotStatus(roomId, targetGameId)
                    val gameId = status?.sudGameId
                    if (status?.is_game_mode() == true && gameId != null) {
                        ensureSingleMainFragmentAttached(commitNow = true)
                        if (isEmbeddedSudGameLoaded(gameId)) {
                            baseLiveContent?.switchToGameModePage()
                        } else {
                            openEmbeddedSudGameMode(gameId)
                        }
                    } else {
                        // Without game mode or a game id, entry is refused and the game UI is
                        // closed.
                        ToastUtil.showShort(RoomResources.string.end_entry_allow)
                        baseLiveContent?.onEmbeddedGameClosed()
                    }
                },
                { throwable ->
                    ToastUtil.showShort(
                        throwable?.message ?: getString(RoomResources.string.end_entry_allow),
                    )
                },
            )
    }

    companion object {
        internal const val TAG = "BaseLiveRoomActivity"
    }
}
