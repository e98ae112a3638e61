package com.cyvarel.live.roomsdk.room.biz.room

import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.connection.LiveConnection
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.room.CloseGameModeRsp
import com.cyvarel.live.roomsdk.game.OnGameChangeListener
import com.cyvarel.live.roomsdk.game.OnGameLoadListener
import com.cyvarel.live.roomsdk.game.sud.QuickStartGameViewModel
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameCatalog
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameModeSyncController
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomRuntime
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameThemeController
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.view.BaseLiveContentView
import com.cyvarel.live.util.android.ActivityUtil
import rx.schedulers.Schedulers

abstract class BaseLiveRoomActivity : BaseActivity(), LiveConnection.OnNewMsgListener {
    var currentEmbeddedGameId: Long? = null
    var embeddedGameViewModel: QuickStartGameViewModel? = null
    private var embeddedGameBackgroundView: android.widget.ImageView? = null
    private var embeddedGameBackgroundUrl: String? = null
    private var embeddedGameModeSyncController: EmbeddedGameModeSyncController? = null
     var embeddedGameThemeController: EmbeddedGameThemeController? = null
     var embeddedGameLoadedGameId: Long? = null
     var embeddedGameLoadingGameId: Long? = null
     var embeddedGameLoadingStartElapsed: Long = 0L
    private var embeddedGameLoadToken: Long = 0L
    private var baseLiveContent: BaseLiveContentView? = null
    private val embeddedGameCountdownRunnable = object : Runnable {
        override fun run() {
            val currentRoomId = RoomData.roomIdV3
            EmbeddedGameRoomRuntime.onCountdownTick(currentRoomId)
            val remainingMillis = EmbeddedGameRoomRuntime.getCountdownRemainingMillis(currentRoomId)
            // A missing countdown or one that has run out ends the polling; nothing reposts.
            if (remainingMillis == null || remainingMillis <= 0L) {
                stopEmbeddedGameCountdownWatcher()
            } else {
                // Next tick fires after at most one second, or sooner when less remains: 2500 ms
                // remaining waits 1000 ms, 300 ms remaining waits 300 ms, so the last tick lands
                // on expiry.
                getWeakHandler().postDelayed(this, minOf(remainingMillis, 1000L))
            }
        }
    }

    internal fun updateEmbeddedGameBackground(backgroundUrl: String?) {
        // Whitespace-only or null input becomes null and removes the background instead of loading
        // an empty URL.
        val normalizedUrl = backgroundUrl?.trim().takeUnless { it.isNullOrEmpty() }
        if (normalizedUrl == null) {
            clearEmbeddedGameBackground()
            return
        }

        val backgroundView = embeddedGameBackgroundView ?: android.widget.ImageView(this).apply {
            scaleType = android.widget.ImageView.ScaleType.FIT_XY
            embeddedGameBackgroundView = this
        }
        embeddedGameBackgroundUrl = normalizedUrl
        WfGlide.load(
            view = backgroundView,
            url = normalizedUrl,
            scaleType = android.widget.ImageView.ScaleType.FIT_XY,
            onLoadFailed = {
                if (embeddedGameBackgroundUrl == normalizedUrl) {
                    clearEmbeddedGameBackground()
                }
            },
        )

        val gameContainer = getSudGameContainer()
        if (backgroundView.parent != gameContainer) {
            (backgroundView.parent as? ViewGroup)?.removeView(backgroundView)
            // Index 0 keeps the background behind the game views; the view is detached from any
            // previous parent first because a view can have only one parent.
            gameContainer.addView(backgroundView, 0, matchParentLayoutParams())
        }
    }

    internal fun addEmbeddedGameBackgroundIfNeeded(gameContainer: FrameLayout) {
        val backgroundView = embeddedGameBackgroundView ?: return
        if (backgroundView.parent != gameContainer) {
            (backgroundView.parent as? ViewGroup)?.removeView(backgroundView)
            gameContainer.addView(backgroundView, 0, matchParentLayoutParams())
        }
    }

    internal fun matchParentLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    private fun clearEmbeddedGameBackground() {
        val backgroundView = embeddedGameBackgroundView
        if (backgroundView != null) {
            WfGlide.clear(this, backgroundView)
            (backgroundView.parent as? ViewGroup)?.removeView(backgroundView)
            backgroundView.setImageDrawable(null)
        }
        // Dropping the view means the next update builds a fresh ImageView.
        embeddedGameBackgroundView = null
        embeddedGameBackgroundUrl = null
    }

    internal fun handleEmbeddedGameLoadFailed() {
        clearEmbeddedGameModeSyncController()
        clearEmbeddedGameThemeController()
        embeddedGameViewModel?.destroyMG()
        clearEmbeddedGamePlayerPositions()
        embeddedGameLoadingGameId = null
        embeddedGameLoadingStartElapsed = 0L
        embeddedGameLoadedGameId = null
        // The watcher started next only keeps running if the runtime reports a remaining countdown
        // for this room.
        EmbeddedGameRoomRuntime.markErrorHolding(RoomData.roomIdV3, currentEmbeddedGameId)
        startEmbeddedGameCountdownWatcher()
        clearEmbeddedGameBackground()
        getSudGameContainer().removeAllViews()
        getBaseLiveContent()?.onEmbeddedGameLoadFailed()
    }

    fun showEndEmbeddedGameConfirmDialog() {
        val dialog = NormalAlertDialog.Builder(this)
            .setMessageOnly(R_2.string.sure_end_game)
            .setCancel(R_2.string.cancel_room_game) {
            }
            .setConfirm(R_2.string.comfirm_game_room) {
                requestEndEmbeddedGameAfterConfirm()
            }
            .build()
        dialog?.show()
    }

    private fun requestEndEmbeddedGameAfterConfirm() {
        val currentRoomId = RoomData.roomIdV3
        // The snapshot is taken before marking closing so a failed request restores the state from
        // before the close began.
        val snapshot = EmbeddedGameRoomRuntime.getSnapshot(currentRoomId)
        EmbeddedGameRoomRuntime.markClosing(currentRoomId)
        // Ticks are paused while the close request is in flight and resumed only on failure.
        stopEmbeddedGameCountdownWatcher()
        ApiServiceUtil.gLiveApi.closeGameMode(currentRoomId)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(
                { _: CloseGameModeRsp? ->
                    if (RoomData.roomIdV3 == currentRoomId) {
                        onEmbeddedGameClosed()
                    }
                },
                { throwable ->
                    EmbeddedGameRoomRuntime.restoreSnapshot(snapshot)
                    startEmbeddedGameCountdownWatcher()
                    ToastUtil.showShort(throwable?.message ?: "End game failed")
                }
            )
    }

    internal fun startEmbeddedGameCountdownWatcher() {
        // Removing first keeps at most one pending tick, so repeated starts never run parallel
        // countdown loops.
        getWeakHandler().removeCallbacks(embeddedGameCountdownRunnable)
        val remainingMillis = EmbeddedGameRoomRuntime.getCountdownRemainingMillis(RoomData.roomIdV3) ?: return
        if (remainingMillis <= 0L) {
            stopEmbeddedGameCountdownWatcher()
            return
        }
        getWeakHandler().postDelayed(embeddedGameCountdownRunnable, minOf(remainingMillis, 1000L))
    }

    private fun stopEmbeddedGameCountdownWatcher() {
        getWeakHandler().removeCallbacks(embeddedGameCountdownRunnable)
    }

    open fun onEmbeddedGameClosed() {
        val currentRoomId = RoomData.roomIdV3
        // Bumps the token that load callbacks capture when a view model is built, so loads begun
        // before this close no longer match the current token.
        embeddedGameLoadToken++
        clearEmbeddedGameModeSyncController()
        clearEmbeddedGameThemeController()
        embeddedGameLoadingGameId = null
        embeddedGameLoadingStartElapsed = 0L
        embeddedGameLoadedGameId = null
        EmbeddedGameRoomRuntime.clearGame(currentRoomId)
        EmbeddedGameCatalog.updateSnapshotStatus(currentRoomId, null)
        stopEmbeddedGameCountdownWatcher()
        embeddedGameViewModel?.destroyMG()
        // Nulling the view model forces the next load to build a new one with its own sync
        // controller and listeners.
        embeddedGameViewModel = null
        clearEmbeddedGamePlayerPositions()
        currentEmbeddedGameId = null
        clearEmbeddedGameBackground()
        getSudGameContainer().removeAllViews()
        setRoomTemplate()
        getBaseLiveContent()?.onEmbeddedGameClosed()
    }


    private fun clearEmbeddedGameModeSyncController() {
        embeddedGameModeSyncController?.dispose()
        embeddedGameModeSyncController = null
    }

    private fun getEmbeddedSudGameViewModel(gameId: Long): QuickStartGameViewModel {
        // An existing view model is reused, with only its mode config, volume and observer
        // refreshed.
        embeddedGameViewModel?.let { existingViewModel ->
            existingViewModel.initEmbeddedGameModeConfig(resolveEmbeddedGameType(gameId))
            existingViewModel.setGameSoundVolume(resolveEmbeddedGameSoundVolume())
            bindEmbeddedGameObserverIfNeeded(existingViewModel)
            return existingViewModel
        }

        val currentRoomId = RoomData.roomIdV3
        val loadToken = embeddedGameLoadToken
        val viewModel = QuickStartGameViewModel()
        val controller = EmbeddedGameModeSyncController(
            currentRoomId,
            gameId,
            viewModel,
            {
                // The sync controller acts only while the activity is alive, the room is
                // unchanged, this view model is still current and the load is the latest.
                !ActivityUtil.isActivityFinishingOrDestroyed(this) &&
                        RoomData.roomIdV3 == currentRoomId &&
                        embeddedGameViewModel === viewModel &&
                        isLatestEmbeddedGameLoad(loadToken, gameId, currentRoomId)
            },
            { }
        )
        embeddedGameModeSyncController = controller
        // 游戏类型模式配置
        viewModel.initEmbeddedGameModeConfig(resolveEmbeddedGameType(gameId))
        viewModel.setGameSoundVolume(resolveEmbeddedGameSoundVolume())
        viewModel.setOnGameLoadListener(object : OnGameLoadListener {
            override fun onLoadFinish() {
                val currentRoomId = RoomData.roomIdV3
                val isStillCurrentViewModel = viewModel === embeddedGameViewModel
                val isStillCurrentGameId = currentEmbeddedGameId == gameId
                val isReadyGameId =
                    EmbeddedGameRoomRuntime.resolveCurrentGameId(currentRoomId) == gameId
                // Any mismatch means a stale load finished, and it leaves the loading and loaded
                // state untouched.
                if (isStillCurrentViewModel && isStillCurrentGameId && isReadyGameId) {
                    embeddedGameLoadingGameId = null
                    embeddedGameLoadingStartElapsed = 0L
                    embeddedGameLoadedGameId = gameId
                    getBaseLiveContent()?.onEmbeddedGameLoaded(gameId)
                    embeddedGameThemeController?.let { themeController ->
                        getWeakHandler().post {
                            themeController.onGameReady()
                        }
                    }
                }
            }

            override fun onProgress(progress: Int) {
            }
        })
        viewModel.setOnGamePropsContextChanged {
            // The check runs inside the posted block because the view model may be replaced before
            // the post executes.
            getWeakHandler().post {
                if (viewModel !== embeddedGameViewModel) return@post
                getBaseLiveContent()?.onGamePropsContextChanged()
            }
        }
        viewModel.setOnGamePlayersChanged {
            getWeakHandler().post {
                if (viewModel !== embeddedGameViewModel) return@post
                getBaseLiveContent()?.refreshGamePlayerControlsVisibility()
            }
        }
        viewModel.setOnGameChangeListener(object : OnGameChangeListener {
            override fun onGameChanged() {
                if (viewModel !== embeddedGameViewModel || currentEmbeddedGameId != gameId) return
                controller.onGameChanged()
            }
        })
        // Assigned only after all listeners are attached, so the identity checks in those
        // listeners compare against a fully set-up instance.
        embeddedGameViewModel = viewModel
        bindEmbeddedGameObserverIfNeeded(viewModel)
        return viewModel
    }

    /**
     * 读取运行时底层缓存中的在座玩家 ID，按座位顺序排列。
     */
    fun getCurrentEmbeddedGamePlayerIds(): Set<Long> {
        val sudFSMMGCache = embeddedGameViewModel?.sudFSMMGCache ?: return emptySet()
        val seatIndexByPlayer = sudFSMMGCache.playerSeatIndexMap ?: emptyMap()
        val playerIds = sudFSMMGCache.playerInSet ?: emptySet()
        return playerIds
            .mapNotNull { it?.toLongOrNull()?.takeIf { playerId -> playerId > 0L } }
            .sortedWith(
                compareBy<Long> { playerId ->
                    seatIndexByPlayer[playerId.toString()] ?: Int.MAX_VALUE
                }.thenBy { it }
            )
            .toCollection(LinkedHashSet())
    }

    /**
     * The view model instance itself serves as the session handle, so it changes whenever a new
     * view model is built.
     */
    fun getEmbeddedGameSessionId(): Any? {
        return embeddedGameViewModel
    }

    /**
     * 返回游戏道具上下文中的前两个 ID。
     */
    fun getEmbeddedGamePropsContextIds(): Pair<String?, String?> {
        val contextIds = embeddedGameViewModel?.sudFSMMGCache?.gamePropsContextIds
        // Missing context or fewer than two entries yields null in that slot.
        return contextIds?.getOrNull(0) to contextIds?.getOrNull(1)
    }

}
