package com.cyvarel.live.roomsdk.room.biz.room

import android.content.Context
import android.graphics.PointF
import androidx.core.view.updateLayoutParams
import com.google.gson.Gson
import com.cyvarel.live.base.biz.animation.bean.PlayEffectEvent
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.connection.LiveConnection
import com.cyvarel.live.base.infra.media.VoicePlayer
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.util.agora.AgoraPlayEffectHelper
import com.cyvarel.live.base.infra.util.config.LiveConstants
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.net.utils.NetworkReachabilityCenter
import com.cyvarel.live.roomsdk.game.sud.QuickStartGameViewModel
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.agora.LiveVoiceModel
import com.cyvarel.live.roomsdk.room.biz.family.FamilyRoomHelper
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomRuntime
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomStatus
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4Coordinator
import com.cyvarel.live.roomsdk.room.biz.room.base.BaseRoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomMicFollowHelper
import com.cyvarel.live.roomsdk.room.biz.room.event.ShowMiniCardEvent
import com.cyvarel.live.roomsdk.room.biz.serviceplay.event.RoomServicePlaySaveToastEvent
import com.cyvarel.live.roomsdk.room.biz.view.BaseLiveContentView
import com.cyvarel.live.roomsdk.room.biz.view.LiveBgView
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState

abstract class BaseLiveRoomActivity : BaseActivity(), LiveConnection.OnNewMsgListener {
    /**
     * Keyed by uid; each point is in game-view coordinates.
     */
    private val embeddedGamePlayerPositions = mutableMapOf<Long, EmbeddedPlayerPosition>()
    private var liveBgView: LiveBgView? = null
    private var baseLiveContent: BaseLiveContentView? = null
    private var isRoomReplacementDestroy = false
    private var checkMicInfoTimes = 0
    private var currentEmbeddedGameId: Long? = null
    private var embeddedGameObservedViewModel: QuickStartGameViewModel? = null
    private var embeddedGameViewModel: QuickStartGameViewModel? = null
    private var embeddedPositionOwner: QuickStartGameViewModel? = null
    private var enterTimestamp = 0L
    private var pendingRoomServicePlaySaveToast: RoomServicePlaySaveToastEvent? = null
    private var roomId = 0L
    private val newcomerTaskEntryExposedRoomIds = mutableSetOf<Long>()
    private lateinit var deferredRoomWidgetsRunnable: Runnable
    private lateinit var delayedRoomBgRunnable: Runnable
    private lateinit var onRoomChangedListener: BaseRoomInstance.OnRoomChangedListener
    private lateinit var onRoomExpandListener: RoomInstance.OnRoomExpandListener
    private lateinit var onLiveVoiceModelListener: LiveVoiceModel.OnLiveVoiceModelListener

    /**
     * The reset applies only when gameId matches the game currently embedded.
     */
    fun resetEmbeddedGamePropsRounds(gameId: Long) {
        if (currentEmbeddedGameId == gameId) {
            embeddedGameViewModel?.sudFSMMGCache?.resetGamePropsRounds()
            getBaseLiveContent()?.onGamePropsContextChanged()
        }
    }

    private fun cacheEmbeddedGamePlayerPosition(owner: QuickStartGameViewModel, state: String, json: String) {
        if (state != "mg_common_game_player_icon_position") return
        // Positions from a different view model instance are discarded as soon as another owner
        // reports. Identity is compared, not equality.
        if (embeddedPositionOwner !== owner) {
            embeddedGamePlayerPositions.clear()
            embeddedPositionOwner = owner
        }
        val gameView = owner.gameView ?: return
        val iconPosition = runCatching {
            Gson().fromJson(json, SudMGPMGState.MGCommonGamePlayerIconPosition::class.java)
        }.getOrNull() ?: return
        // Missing, non-numeric or non-positive uids are ignored. Malformed JSON is swallowed by
        // runCatching above.
        val uid = iconPosition.uid?.toLongOrNull()?.takeIf { it > 0L } ?: return
        val rect = iconPosition.position ?: return
        // Only keep positions that are finite, non-empty and inside the game view
        if (rect.x.isFinite() && rect.y.isFinite() && rect.width.isFinite() && rect.height.isFinite() &&
            rect.width > 0.0 && rect.height > 0.0 && rect.x >= 0.0 && rect.y >= 0.0 &&
            rect.x <= gameView.width && rect.y <= gameView.height
        ) {
            // The view and its size are stored with the point so a later lookup can reject it
            // after relayout.
            embeddedGamePlayerPositions[uid] = EmbeddedPlayerPosition(
                PointF(rect.x.toFloat(), rect.y.toFloat()),
                gameView,
                gameView.width,
                gameView.height,
            )
            return
        }
        // An out-of-range or degenerate rect removes any older entry for this uid, so a stale
        // position is never reused.
        embeddedGamePlayerPositions.remove(uid)
    }

    private fun clearEmbeddedGamePlayerPositions() {
        embeddedGamePlayerPositions.clear()
        embeddedPositionOwner = null
    }

    fun embeddedGamePlayerScreenCenterProvider(uid: Long): () -> PointF? {
        val owner = embeddedGameViewModel
        // The provider captures the view model current at creation time. Once another game view
        // model takes over, it returns null rather than resolving against the new game.
        return { if (embeddedGameViewModel === owner) getEmbeddedGamePlayerScreenCenter(uid) else null }
    }

    /**
     * UID 必须仍属于当前房间/游戏的活跃玩家；不能复用 SDK cache 的旧 POSITION。
     */
    private fun getEmbeddedGamePlayerScreenCenter(uid: Long): PointF? {
        val owner = embeddedGameViewModel ?: return null
        // Positions count only if the cache belongs to the current view model and the uid is still
        // an active player in it.
        if (embeddedPositionOwner !== owner || uid !in getCurrentEmbeddedGamePlayerIds()) return null
        val cached = embeddedGamePlayerPositions[uid] ?: return null
        val gameView = owner.gameView ?: return null
        // The offset is only meaningful for the exact view and size it was captured against. A
        // replaced, resized, hidden or detached view yields null instead of a misplaced point.
        if (!(gameView === cached.gameView && gameView.isShown && gameView.isAttachedToWindow &&
                gameView.width == cached.viewWidth && gameView.height == cached.viewHeight)
        ) return null
        val location = IntArray(2)
        gameView.getLocationOnScreen(location)
        // The screen point is the view's on-screen origin plus the cached in-view offset. With the
        // view at (0, 300) and a cached center of (120, 80), the result is (120, 380).
        return PointF(location[0] + cached.center.x, location[1] + cached.center.y)
    }

    private fun syncEmbeddedGameSudState(gameViewModel: QuickStartGameViewModel) {
        val roomIdV3 = RoomData.roomIdV3
        val cache = gameViewModel.sudFSMMGCache ?: return
        val playerIds = cache.playerInSet.mapNotNull { it?.toLongOrNull() }.toSet()
        // Cached positions for uids no longer in the player set are dropped.
        embeddedGamePlayerPositions.keys.retainAll(playerIds)
        val readyIds = cache.playerReadySet.mapNotNull { it?.toLongOrNull() }.toSet()
        val captainId = cache.captainUserId?.toLongOrNull()
        val seatsChanged = EmbeddedGameRoomRuntime.updateGameSeats(roomIdV3, playerIds, captainId, readyIds)
        // Game state 0 ends a running round, 2 starts one
        val stateChanged = when (cache.gameState) {
            // Each transition fires only when the snapshot status differs. Repeated reports of the
            // same state do not re-mark the round or restart the watcher.
            0 -> if (EmbeddedGameRoomRuntime.getSnapshot(roomIdV3).status == EmbeddedGameRoomStatus.ROUND_PLAYING) {
                EmbeddedGameRoomRuntime.markRoundFinished(roomIdV3, currentEmbeddedGameId)
                startEmbeddedGameCountdownWatcher()
                true
            } else {
                false
            }
            2 -> if (EmbeddedGameRoomRuntime.getSnapshot(roomIdV3).status != EmbeddedGameRoomStatus.ROUND_PLAYING) {
                EmbeddedGameRoomRuntime.markRoundPlaying(roomIdV3, currentEmbeddedGameId)
                startEmbeddedGameCountdownWatcher()
                true
            } else {
                false
            }
            else -> false
        }
        // The seat snapshot is refreshed only when seats or round status actually changed.
        if (!seatsChanged && !stateChanged) return
        getBaseLiveContent()?.refreshEmbeddedGameSeatSnapshot()
    }

    private fun handleEmbeddedGamePlayerIconClick(state: String, dataJson: String) {
        if (state != "mg_common_self_click_game_player_icon") return
        // Invalid JSON or a missing uid gives an empty string, which does not parse, so no card is
        // shown.
        val uid = runCatching { JSONObject(dataJson).optString("uid").toLongOrNull() }.getOrNull() ?: return
        if (uid > 0L) {
            EventBus.getDefault().post(ShowMiniCardEvent(uid, "game_player_icon"))
        }
    }

    // Ludo and billiards have their own room background; other games use a transparent one
    private fun resolveEmbeddedGameBackground(gameId: Long): Int {
        return when (gameId) {
            1468180338417074177L -> R.drawable.xlvs_hy_bg_room_game_ludo
            1739914495960793090L -> R.drawable.xlvs_hy_bg_room_game_bill
            else -> R.drawable.xlvs_hy_scrollbar_transparent
        }
    }

    private fun bindEmbeddedGameObserverIfNeeded(viewModel: QuickStartGameViewModel) {
        // Each view model instance is observed at most once, which avoids stacking duplicate
        // observers on the same LiveData.
        if (embeddedGameObservedViewModel === viewModel) {
            return
        }
        viewModel.gameViewLiveData.observe(this) { hyGameView ->
            if (hyGameView == null) return@observe
            currentEmbeddedGameId?.let { gameId ->
                QuickStartGameListHelper.loadGameLoadingBg(gameId)
            }
            showRoomBg()
            // The relayout is posted so it runs on a later message-loop turn rather than inside
            // this callback.
            embeddedGameBgView?.post {
                embeddedGameBgView?.requestLayout()
                embeddedGameBgView?.invalidate()
            }
            if (embeddedGameBgView != null) {
                layoutParams2?.let {
                    getBinding().embeddedGameContainer.updateLayoutParams {
                        height = it.height
                    }
                }
            }
        }
        embeddedGameObservedViewModel = viewModel
    }

    override fun onDestroy() {
        // Room-wide state is torn down only when this is not a room-replacement destroy. That
        // covers the join attempt, effects, the inLive flag, mute, mic follow, ready callbacks,
        // and the family and auction helpers.
        if (!isRoomReplacementDestroy) {
            RoomJoinV4Coordinator.cancelAttemptOwnedByActivity(this, "activity_destroy")
        }
        pendingRoomServicePlaySaveToast = null
        clearEmbeddedGameModeSyncController()
        clearEmbeddedGameThemeController()
        embeddedGameViewModel?.destroyMG()
        clearEmbeddedGamePlayerPositions()
        clearEmbeddedGameBackground()
        if (!isRoomReplacementDestroy) {
            VolcReport.releaseEnterRoomEvent("BaseLiveRoomActivity_Destroy")
            AgoraPlayEffectHelper.exitRoom()
            EventBus.getDefault().post(PlayEffectEvent(null, null, true, null))
            LiveConstants.inLive = false
            VoicePlayer.getInstance().unMute()
        }
        RoomInstance.getInstance().unregisterOnNewMsgListener(this)
        getRoomTaskEntranceContainer()?.release()
        newcomerTaskEntryExposedRoomIds.clear()
        getBaseLiveContent()?.destroy(isRoomReplacementDestroy)
        getMsgHelperDanmu().release()
        LiveVoiceModel.getInstance().unregisterOnLiveVoiceModelListener(onLiveVoiceModelListener)
        RoomInstance.getInstance().unregisterOnChangedListener(onRoomChangedListener)
        RoomInstance.getInstance().unregisterOnExpandListener(onRoomExpandListener)
        baseLiveContent = null
        liveBgView?.release()
        liveBgView = null
        getInputBulletView(false)?.destroy()
        getInputEmojiView(false)?.destroy()
        getBinding().floatContainerView.release()
        enterTimestamp = 0
        releaseDurationGiftFloatingView()
        getWeakHandler().removeCallbacks(deferredRoomWidgetsRunnable)
        getWeakHandler().removeCallbacks(delayedRoomBgRunnable)
        // This drops every remaining callback and message on this handler. The network log
        // runnable lives on a different handler and is cancelled separately below.
        getWeakHandler().removeCallbacksAndMessages(null)
        resetDelayedRoomBgState()
        if (!isRoomReplacementDestroy) {
            RoomMicFollowHelper.release()
        }
        cancelNetworkLog()
        checkMicInfoTimes = 0
        getLiveSendMsgHelper().release()
        if (!isRoomReplacementDestroy) {
            roomReadyCallbacks.clear()
        }
        if (!isRoomReplacementDestroy) {
            FamilyRoomHelper.onDestroy(RoomData.roomIdV3)
            AuctionHelper.release()
        }
        unregisterEventBus()
        super.onDestroy()
    }

    private var netLogRunnable: Runnable? = null
    private var netLogListener: ((NetworkReachabilityCenter.State) -> Unit)? = null

    private fun scheduleNetworkLog() {
        netLogRunnable = Runnable {
            NetworkReachabilityCenter.init(applicationContext)
            NetworkReachabilityCenter.state?.let { state ->
                logNetworkState(state, "enter")
            }
            netLogListener = { state ->
                logNetworkState(state, "update")
            }
            // The listener is kept in a field so cancelNetworkLog can remove the same instance.
            NetworkReachabilityCenter.addListener(netLogListener!!, false)
        }.also {
            // Network state is initialised and logged one second after scheduling.
            ApiServiceUtil.gWeakHandler.postDelayed(it, 1000L)
        }
    }

    private fun cancelNetworkLog() {
        // If cancelled before the runnable fired, no listener was registered and only the pending
        // runnable is removed.
        netLogRunnable?.let { ApiServiceUtil.gWeakHandler.removeCallbacks(it) }
        netLogRunnable = null
        netLogListener?.let { NetworkReachabilityCenter.removeListener(it) }
        netLogListener = null
    }

    private fun logNetworkState(state: NetworkReachabilityCenter.State, reason: String) {
        val now = System.currentTimeMillis()
        HyLog.i(
            "HttpLog.Def",
            "live_room_net[$reason] roomId=$roomId availability=${state.availability} type=${state.type} validated=${state.validated} metered=${state.metered} ts=$now",
            true,
        )
    }

    private fun unregisterEventBus() {
        // Unregister failures are logged, not rethrown, so super.onDestroy still runs.
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Exception) {
            HyLog.e("BaseLiveRoomActivity", "EventBus unregister failed: ${e.message}", e)
        }
    }

    companion object {
        /**
         * This list is shared by all instances and is cleared only on a non-replacement destroy.
         */
        val roomReadyCallbacks = mutableListOf<(Context) -> Unit>()
    }
}
