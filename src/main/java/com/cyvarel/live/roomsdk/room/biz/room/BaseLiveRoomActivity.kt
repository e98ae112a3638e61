/*
 * Base screen for a live voice room. It reads the launch intent into fields, takes room state from
 * the shared RoomInstance and RoomData, and passes room pushes, mic and voice-volume changes and
 * EventBus events on to the content view that a subclass returns from getLiveContentView. Launch
 * takes one of two paths. Normally onCreate and initView set everything up at once. With a pending
 * join-v4 admission, setup waits until activatePendingRoomBase or activatePendingFallbackRoomBase
 * runs, and replayAdmittedBaseLifecycleIfNeeded then catches up onStart and onResume. The activity
 * also runs one embedded game session at a time, and a load token stops stale async callbacks from
 * touching a newer session. Room background updates are queued and may wait for the first frame of
 * room entry. onDestroy unregisters everything it registered, and it releases room-wide helpers
 * only when the activity is not being replaced by another room.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.content.Context
import android.widget.ImageView
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.connection.LiveConnection
import com.cyvarel.live.base.net.utils.NetworkReachabilityCenter
import com.cyvarel.live.roomsdk.bean.room.BgCoverJson
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.game.sud.QuickStartGameViewModel
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameModeSyncController
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameThemeController
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickBigEmojiEvent
import com.cyvarel.live.roomsdk.room.biz.serviceplay.event.RoomServicePlaySaveToastEvent
import com.cyvarel.live.roomsdk.room.biz.view.BaseLiveContentView
import com.cyvarel.live.roomsdk.room.biz.view.LiveBgView
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyActivityLiveRoomBinding
import com.cyvarel.live.roomsdk.room.infra.widget.InputBulletView
import com.cyvarel.live.roomsdk.room.infra.widget.InputEmojiView
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.BlindDateDetailJson
import com.cyvarel.live.roomsdk.bean.room.HatJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.isBossMic
import com.cyvarel.live.roomsdk.bean.room.PkUpdateJson
import com.cyvarel.live.roomsdk.bean.room.RoomTrickGiftJson
import com.cyvarel.live.roomsdk.bean.room.RoomTrickJson
import com.cyvarel.live.roomsdk.bean.spy.SpyDetailJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.agora.HyAudioVolumeInfo
import com.cyvarel.live.roomsdk.room.biz.agora.LiveVoiceModel
import com.cyvarel.live.roomsdk.room.biz.anim.msg.MsgHelperDanmu
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.BindPhoneUtils
import com.cyvarel.live.roomsdk.room.biz.danmu.DanmuHelper
import com.cyvarel.live.roomsdk.room.biz.danmu.GlobalDanmuSendConfirmSheet
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomRuntime
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4Coordinator
import com.cyvarel.live.roomsdk.room.biz.room.base.BaseRoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.msg.LiveSendMsgHelper
import com.cyvarel.live.util.log.HyLog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.cyvarel.live.base.biz.account.event.BreakUserRequestEvent
import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerEntranceApi
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.util.agora.AgoraPlayEffectHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.GiftSheetHelper
import com.cyvarel.live.roomsdk.room.biz.room.access.EnterRoomFirstFrameWorker
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4AttemptKey
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4EntryMode
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomMicFollowHelper
import com.cyvarel.live.roomsdk.room.biz.room.event.DismissRoomUserInfoSheetEvent
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.UserTagHelper
import com.cyvarel.live.roomsdk.room.sdk.internal.util.HYSdkDevModeUtils
import com.cyvarel.live.util.android.A15FullScreenHelper
import com.cyvarel.live.util.android.EdgeToEdgeHelper
import com.cyvarel.live.util.android.WeakHandler
import org.greenrobot.eventbus.EventBus
import android.os.SystemClock
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.infra.util.config.LiveConstants
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.EnterRoomWaterfallTrace
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomGatekeeper
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4AttemptRegistry
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator
import com.cyvarel.live.base.biz.newcomer.task.NewcomerTaskReporter
import com.cyvarel.live.base.biz.utils.TaskPopupManager
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.newcomer_task.TaskRoomEntrance
import com.cyvarel.live.roomsdk.bean.other.TaskPopupBean
import com.cyvarel.live.roomsdk.room.biz.room.anchortask.RoomTaskEntranceContainerView
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.DurationGiftPanel
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.DurationGiftStableView
import com.cyvarel.live.util.android.ActivityUtil
import kotlinx.coroutines.launch
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.room.RoomGameModeStatus
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameCatalog
import rx.functions.Action1
import rx.schedulers.Schedulers
import com.cyvarel.live.roomsdk.bean.room.GameModeTheme
import com.cyvarel.live.roomsdk.game.sud.BaseGameViewModel
import android.view.ViewGroup
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.game.OnGameLoadListener
import com.cyvarel.live.roomsdk.room.R_2
import android.graphics.PointF
import androidx.core.view.updateLayoutParams
import com.google.gson.Gson
import com.cyvarel.live.base.biz.animation.bean.PlayEffectEvent
import com.cyvarel.live.base.infra.media.VoicePlayer
import com.cyvarel.live.roomsdk.room.biz.family.FamilyRoomHelper
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomStatus
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.room.event.ShowMiniCardEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserGiftEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickRankEvent
import com.cyvarel.live.roomsdk.room.biz.room.online.NewRoomOnlineSheet
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.MiniProfileCardHelper
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState
import android.Manifest
import android.app.Activity
import android.os.Build
import android.view.KeyEvent
import com.cyvarel.live.base.biz.widget.SoftInputMonitor
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.permission.PermissionProxy
import com.cyvarel.live.roomsdk.room.biz.room.event.HalfRechargeResultEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.AddHostEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.RemoveHostEvent
import com.cyvarel.live.roomsdk.room.infra.room_host_mgr.HostMgrHelper
import com.cyvarel.live.roomsdk.room.biz.webview.HalfWebSheetClosedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.text.TextUtils
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.ui.showToast
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event.HandlerFloatMsgEvent
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.ReqFloat
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.event.BindPhoneSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickAssociateYouEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.ShowInputBulletViewEvent
import com.cyvarel.live.roomsdk.room.infra.report.LiveRoomReporter
import org.json.JSONException
import androidx.lifecycle.coroutineScope
import com.cyvarel.live.base.biz.event.SendRoomMessageEvent
import com.cyvarel.live.base.biz.room.privateroom.PrivateRoomApi
import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event.HandlerDanmuMsgEvent
import com.cyvarel.live.roomsdk.room.biz.gift.event.ConsumeGlobalDanmuCardEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.UpdateRoomBgEvent
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.CollectRoomSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.DurationGiftSendSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.SettledInSuccessEvent

/**
 * 直播房间
 */
abstract class BaseLiveRoomActivity : BaseActivity(), LiveConnection.OnNewMsgListener {
    /**
     * Shared by every instance of the activity. Callers outside this class can queue work on
     * roomReadyCallbacks, and that work runs once the next admitted room reaches onStart.
     */
    companion object {
        const val TAG = "BaseLiveRoomActivity"
        /**
         * Each callback gets the activity as its Context. executeRoomReadyCallbacks runs all of
         * them in order and then empties the list. onDestroy also empties it, unless the activity
         * is being replaced by another room.
         */
        val roomReadyCallbacks: MutableList<(Context) -> Unit> = ArrayList()
        /**
         * Lock held while executeRoomReadyCallbacks walks the callback list and clears it, so the
         * two steps happen as one unit.
         */
        private val callbacksLock = Any()
        private const val FIRST_FRAME_DELAYED_BG_RETRY_MS = 120L
        private const val FIRST_FRAME_DELAYED_BG_TIMEOUT_MS = 2_000L
        private const val FIRST_FRAME_DEFERRED_WIDGET_DELAY_MS = 800L
        private const val AUTO_FOCUS_INPUT_RETRY_COUNT = 5
        private const val AUTO_FOCUS_INPUT_RETRY_DELAY_MS = 300L
        private const val GIFT_COMBO_BOTTOM_MARGIN_DP = 50

        private const val ROOM_TASK_POPUP_TYPE_NEWCOMER_TASK = 10099
        private const val MAIN_FRAGMENT_TAG = "LiveRoomMainFragment"
        private const val GAME_SOUND_VOLUME_VISIBLE = 100
        private const val GAME_SOUND_VOLUME_INVISIBLE = 0
        private const val EMBEDDED_GAME_LOADING_TIMEOUT_MS = 10_000L
    }
    /**
     * Set in initView. Almost every UI method reads it, so none of them may run before initView; a
     * read of an unset lateinit property throws.
     */
    lateinit var binding: XlvsHyActivityLiveRoomBinding
    /**
     * Taken from the "type" key of the ext JSON in initSuperView. It stays 0 when ext is missing
     * or cannot be parsed.
     */
    protected var mType = 0
    @JvmField
    var mContent: String? = null
    @JvmField
    var mAtMid: Long? = null
    /**
     * Entry source taken from the intent's "from" extra. initLive copies it into
     * RoomInstance.mFrom.
     */
    internal var mFrom = ""
    internal var mExt: String? = ""
    /**
     * Room ids whose newcomer-task entry has already been reported as shown. Set.add returns false
     * for an id that is already present, which limits the report to once per room for this
     * activity. The set is emptied in onDestroy.
     */
    private val newcomerTaskEntryExposedRoomIds = mutableSetOf<Long>()
    /**
     * Wall-clock time at which the admitted room infrastructure started. onDestroy sets it back to
     * 0.
     */
    protected var enterTimestamp: Long = 0
    protected var isFirst = true
    /**
     * Once this is true, the room listeners below ignore updates and onNewMsg drops messages. It
     * is set by every path that leaves the room.
     */
    internal var isExit = false
    /**
     * Starts as the intent's "room_id" and is replaced by RoomData.getRoomIdV3() once the room is
     * admitted. It is compared with RoomData.roomIdV3 to drop messages, toasts and floats that
     * belong to another room.
     */
    var roomId: Long = 0
        protected set
    /**
     * Unique for each activity instance because it uses the identity hash. A
     * RoomServicePlaySaveToastEvent is shown here only if it carries this exact token.
     */
    internal val roomServicePlayHostToken = "room_service_play_${System.identityHashCode(this)}"
    /**
     * False until initLive runs. While it is false, the back action leaves the room outright.
     * After that, back toggles the right-side menu instead.
     */
    var isEnableBack = false
    /**
     * Taken from the ext JSON key "task_action" and passed to the duration gift view's
     * showByAction.
     */
    protected var taskAction: String? = null
    /**
     * Set by finishForRoomReplacement. onDestroy then skips room-wide teardown, such as cancelling
     * the join attempt, exiting effects, releasing mic-follow and auction helpers, and clearing
     * callbacks, so the incoming room keeps them.
     */
    private var isRoomReplacementDestroy = false
    protected var liveBgView: LiveBgView? = null
    /**
     * Background cover from an UpdateRoomBgEvent that is waiting to be applied. It is cleared
     * whenever a room-detail background is queued instead.
     */
    private var pendingRoomBgJson: BgCoverJson? = null
    /**
     * Room detail whose background is waiting to be applied. Only one of this field and
     * pendingRoomBgJson is non-null after a queue call.
     */
    private var pendingRoomBgDetailJson: RoomDetailJson? = null
    private var pendingRoomBgSource: PendingRoomBgSource? = null
    /**
     * Time at which the current background deferral began, or 0 when nothing is deferred. The
     * 2-second timeout is measured from this value.
     */
    private var delayedRoomBgStartTimeMs = 0L
    /**
     * Member count from the intent's "member_cnt" extra. It is then overwritten from
     * room_info.member_cnt whenever room detail arrives.
     */
    internal var mMemberCnt: Int? = null
    private val liveSendMsgHelper by lazyFast { LiveSendMsgHelper(this) }
    /**
     * Registered with RoomInstance in initializeAdmittedRoomViews and unregistered in onDestroy.
     * Every callback in it checks isExit first.
     */
    private var onRoomChangedListener: BaseRoomInstance.OnRoomChangedListener =
        object : BaseRoomInstance.OnRoomChangedListener {
            // Heartbeat detail update. It refreshes the member count, top area, content view,
            // background and template in the same order that setRoomData uses.
            override fun updateDetail(newsDetailJson: RoomDetailJson) {
                if (!isExit) {
                    HyLog.d("BaseLiveRoomActivity", "onLiveRoomUpdateDetail")
                    syncMemberCntFromRoomDetail(newsDetailJson)
                    binding.liveRoomTopAreaView.setData(newsDetailJson, "room_heart_beat")
                    baseLiveContent?.setRoomData(newsDetailJson)
                    updateRoomBg(newsDetailJson)
                    setRoomTemplate()
                }
            }
            override fun onFinish(roomId: Long) {
                // While a join-v4 admission is pending, the coordinator may decide that a finish
                // event belongs to the previous room. In that case this activity stays open.
                val attemptKey = pendingJoinV4Attempt()
                if (this@BaseLiveRoomActivity is LiveRoomActivity2 &&
                    attemptKey != null &&
                    RoomJoinV4Coordinator.shouldSuppressPreviousRoomFinish(
                        this@BaseLiveRoomActivity,
                        attemptKey,
                        roomId
                    )
                ) {
                    return
                }
                // Closes when the event is for this room, or when no room is joined and no switch
                // is running. For example, with roomId 5 and an event for room 7, the event is
                // ignored while RoomInstance.isJoin is true. If isJoin is false and no switch is
                // running, the activity closes even though the ids differ.
                val isCurrent = roomId == this@BaseLiveRoomActivity.roomId
                val isJoin = !RoomInstance.getInstance().isJoin && !RoomJoinV4Coordinator.isRoomSwitching()
                if (!isExit && (isCurrent || isJoin)) {
                    // The content view is marked as exiting before finish() so that it stops
                    // handling updates during teardown.
                    baseLiveContent?.isExit = true
                    finish()
                    isExit = true
                }
            }

            // When the seat belongs to the current user, it is written into the cached room
            // detail. A host seat goes to anchor_mic and a boss seat goes to boss_mic. Any other
            // seat is appended to mic_list only when no entry with the same member id exists, so
            // an existing entry is not replaced. The self mic state and the mic button are then
            // refreshed.
            override fun updateMic(micJson: MicJson) {
                if (!isExit) {
                    baseLiveContent?.updateMic(micJson)
                    if (micJson.member?.id == RoomData.selfId()) {
                        if (micJson.isHostSeat()) {
                            RoomData.getRoomDetailJson()?.mic_room_info?.anchor_mic = micJson
                        } else if (micJson.isBossMic) {
                            RoomData.getRoomDetailJson()?.mic_room_info?.boss_mic = micJson
                        } else {
                            val micListJson =
                                RoomData.getRoomDetailJson()?.mic_room_info?.mic_list?.firstOrNull {
                                    it.member?.id == micJson.member?.id
                                }
                            if (micListJson == null) {
                                RoomData.getRoomDetailJson()?.mic_room_info?.mic_list?.add(micJson)
                            }
                        }
                        RoomData.setMeMicJson(micJson)
                        baseLiveContent?.updateSelfMicView(RoomData.isSelfMicOpen())
                    }
                    // Rooms whose template is 4 also refresh the spy detail view on every mic
                    // change.
                    if (RoomData.getRoomTemplate() == 4) {
                        baseLiveContent?.updateSpyDetail()
                    }
                }
            }

            override fun voiceChange(micJson: MicJson) {
                if (!isExit) {
                    baseLiveContent?.voiceChange(micJson)
                }
            }
        }
    /**
     * Second RoomInstance listener, for PK, hats, blind date, spy and trick updates. Each update
     * except hats is stored in RoomData, where applicable, before it is forwarded, so the content
     * view reads the same values.
     */
    private var onRoomExpandListener: RoomInstance.OnRoomExpandListener =
        object : RoomInstance.OnRoomExpandListener {

            override fun updatePK(pkUpdateJson: PkUpdateJson) {
                if (!isExit) {
                    baseLiveContent?.updatePK(pkUpdateJson)
                }
            }

            override fun updateHat(hats: HatJson) {
                baseLiveContent?.updateHat(hats)
            }

            override fun onBlindDateInfoUpdate(blindDateDetailJson: BlindDateDetailJson) {
                if (!isExit) {
                    RoomData.blindDateDetailJson = blindDateDetailJson
                    baseLiveContent?.onBlindDateInfoUpdate(blindDateDetailJson)
                }

            }

            override fun onSpyDetailInfoUpdate(spyDetailJson: SpyDetailJson) {
                if (!isExit) {
                    RoomData.spyDetailJson = spyDetailJson
                    baseLiveContent?.onSpyDetailInfoUpdate(spyDetailJson)
                }
            }

            override fun onTrickGiftInfoUpdate(roomTrickGiftList: List<RoomTrickGiftJson>) {
                if (!isExit) {
                    RoomData.setTrickGiftJson(roomTrickGiftList)
                    baseLiveContent?.onTrickGiftInfoUpdate(roomTrickGiftList)
                }
            }

            override fun onRoomTrickInfoUpdate(roomTrickJson: RoomTrickJson) {
                if (!isExit) {
                    baseLiveContent?.onRoomTrickInfoUpdate(roomTrickJson)
                }
            }

        }
    /**
     * Registered with LiveVoiceModel in initializeAdmittedRoomViews and removed in onDestroy.
     * Volume callbacks reach the content view only while isResume is set.
     */
    private var onLiveVoiceModelListener: LiveVoiceModel.OnLiveVoiceModelListener =
        object : LiveVoiceModel.OnLiveVoiceModelListener() {
            override fun onCurrentUserAudioVolumeChanged(audioVolumeInfo: HyAudioVolumeInfo) {
                super.onCurrentUserAudioVolumeChanged(audioVolumeInfo)
                if (isResume) {
                    baseLiveContent?.onCurrentUsersAudioVolumeChanged(audioVolumeInfo)
                }
            }

            override fun onOtherUsersAudioVolumeChanged(audioVolumeInfoMap: Map<Long, HyAudioVolumeInfo>) {
                if (isResume) {
                    baseLiveContent?.onOtherUsersAudioVolumeChanged(audioVolumeInfoMap)
                }
            }

            override fun onJoinChannelSuccess() {
                // Tells RoomInstance that the voice channel join succeeded.
                RoomInstance.getInstance().liveVoiceJoinSuccess()
            }

            override fun updateudioMixingState(audioMixingState: Int) {
                // The mixing state is posted to the UI thread before it touches the content view,
                // because this callback may arrive on another thread.
                runOnUiThread {
                    baseLiveContent?.updateAudioMixingState(audioMixingState)
                }
            }

        }
    /**
     * Cached main fragment. It is set by attachMainFragmentIfNeeded,
     * ensureSingleMainFragmentAttached and prewarmPendingMainFragment, and cleared by
     * discardPendingMainFragment or when prewarming fails.
     */
    internal var mainFragment: LiveRoomMainFragment? = null
    /** The room's content view: the main fragment's until the activity drops it on destroy. */
    var baseLiveContent: BaseLiveContentView? = null
        get() = field ?: if (isDestroyed) null else getLiveContentView()
        /**
         * Only null is ever assigned to the backing field here. Every read therefore calls
         * getLiveContentView until isDestroyed is true, and after that reads return null.
         */
        private set
    /**
     * Inflated from its ViewStub the first time getInputEmojiView(true) runs, then cached.
     */
    private var inputEmojiView: InputEmojiView? = null
    /**
     * Inflated from its ViewStub the first time getInputBulletView(true) runs. It is then cached
     * and wired to inputOnActionListener.
     */
    private var inputBulletView: InputBulletView? = null
    /**
     * Bridge from the input bar to sending. It routes each message by danmu mode and forwards
     * layout changes to the main fragment. onSendRoomMessageEventEvent also sends through it.
     */
    private val inputOnActionListener: InputBulletView.OnActionListener = object : InputBulletView.OnActionListener {
            override fun onSend(content: String?, mode: Int, atMid: Long?) {
                // Content and mention are saved before the phone-binding check. onBindPhoneEvent
                // can then resend them with request code 3 for plain text or 6 for the danmu
                // modes.
                mContent = content
                mAtMid = atMid

                val bulletView = getInputBulletView(false)
                if (AccountManager.getInstance().needBindPhone()) {
                    // The three danmu modes ask for binding with code 6 and plain text asks with
                    // code 3. onBindPhoneEvent maps code 3 back to sendTextMsg and code 6 to
                    // sendFlyDmk.
                    val bindRequestCode = if (DanmuHelper.isRoomDanmuMode(mode) ||
                        DanmuHelper.isFullServerDanmuMode(mode) ||
                        DanmuHelper.isDominatingTheScreenMode(mode)
                    ) 6 else 3
                    BindPhoneUtils.bindPhone(this@BaseLiveRoomActivity, getString(R.string.xlvs_hy_bind_phone), bindRequestCode)
                    bulletView?.dismiss()
                } else {
                    when {
                        DanmuHelper.isRoomDanmuMode(mode) -> sendFlyDmk(mContent, mAtMid)
                        DanmuHelper.isFullServerDanmuMode(mode) -> {
                            // The confirm sheet is shown on the current foreground activity.
                            // Nothing is sent when no activity is current.
                            val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
                            GlobalDanmuSendConfirmSheet(
                                activity,
                                { bulletView?.dismiss() },
                                GlobalDanmuSender(this@BaseLiveRoomActivity)
                            ).showOption()
                        }
                        DanmuHelper.isDominatingTheScreenMode(mode) -> sendDominatingScreenDanmu(content)
                        else -> sendTextMsg(mContent, mAtMid)
                    }
                }
            }

            override fun onHeightChange(visible: Boolean, softInputHeight: Int) {
                // Forwarded so that the main fragment can move its layout above the soft keyboard.
                mainFragment?.onHeightChange(visible, softInputHeight)
            }

            override fun onInputFocusChanged(hasFocus: Boolean) {
                mainFragment?.onInputFocusChanged(hasFocus)
            }

            override fun requestSendPhoto() {
                // Starts picking a photo. The result comes back through onActivityResult to
                // liveSendMsgHelper.
                liveSendMsgHelper.onContentClick(1)
            }

            override fun onEmoji() {
                // The text bar is closed before the emoji panel opens, so the two are never shown
                // together.
                val bulletView = getInputBulletView(false)
                bulletView?.dismiss()
                showEmoji()
            }
        }
    /**
     * Built on first use, on top of binding.root, so binding must already exist. It is released in
     * onDestroy.
     */
    private val msgHelperDanmu: MsgHelperDanmu by lazy(LazyThreadSafetyMode.NONE) { MsgHelperDanmu(binding.root) }
    /**
     * Carries all of this activity's delayed work. onDestroy removes every callback and message
     * posted to it.
     */
    internal val weakHandler: WeakHandler by lazy(LazyThreadSafetyMode.NONE) { WeakHandler() }
    /**
     * Builds the duration gift float and the task entrance. scheduleDeferredRoomWidgetsIfNeeded
     * either runs this at once or delays it by 800 ms.
     */
    private val deferredRoomWidgetsRunnable = Runnable {
        initDurationGiftFloatingView()
        initRoomTaskEntranceView()
    }
    /**
     * Polls every 120 ms while the first-frame entry is not yet consumed, and stops polling after
     * 2 seconds. For example, with the first deferral at t=0, it rechecks at 120, 240 and so on.
     * At t≥2000 it applies the background even if entry is still not consumed.
     */
    private val delayedRoomBgRunnable = object : Runnable {
        override fun run() {
            if (!hasPendingRoomBg()) {
                resetDelayedRoomBgState()
                return
            }
            if (shouldDelayRoomBgUntilEnterRoomReady() && !hasReachedDelayedRoomBgTimeout()) {
                weakHandler.postDelayed(this, 120L)
                return
            }
            applyPendingRoomBg()
        }
    }
    /**
     * Lets other code re-request the anchor task entrance by posting this runnable.
     */
    internal val initAnchorTaskViewRunnable = Runnable {
        this@BaseLiveRoomActivity.requestAnchorTaskEntrance()
    }
    /**
     * Handles kept so that cancelNetworkLog can remove the delayed start and the reachability
     * listener.
     */
    private var netLogListener: ((NetworkReachabilityCenter.State) -> Unit)? = null
    private var netLogRunnable: Runnable? = null
    /**
     * Counts polling rounds of checkMicInfoRunnable. It is reset only in onDestroy, so after a run
     * of polls that hit the cap, a later resume goes straight to checkRecordPermissionV3 on its
     * first tick.
     */
    private var checkMicInfoTimes = 0
    private var MAX_CHECK_MIC_INFO_TIMES = 50
    /**
     * Polls every 50 ms until the cached room detail has any mic data, then runs
     * checkRecordPermission. The counter is incremented before the comparison, so round 51 is the
     * first with 51 > 50 and it calls checkRecordPermissionV3 instead. That is about 2.5 seconds
     * of polling at most.
     */
    private var checkMicInfoRunnable = Runnable {
        val micRoomInfo = RoomData.getRoomDetailJson()
            ?.mic_room_info
        HyLog.d("BaseLiveRoomActivity", "checkMicInfoRunnable,checkMicInfoTimes[${++checkMicInfoTimes}],micRoomInfo[${micRoomInfo}]")
        if (checkMicInfoTimes > MAX_CHECK_MIC_INFO_TIMES) {
            checkRecordPermissionV3()
            return@Runnable
        }
        if (!micRoomInfo?.mic_list.isNullOrEmpty() || micRoomInfo?.boss_mic != null || micRoomInfo?.anchor_mic != null) {
            checkRecordPermission()
            return@Runnable
        }
        postCheckMicInfoRunnable()
    }
    /**
     * Game-template backdrop. setRoomTemplate shows it in place of liveBgView.
     */
    private var ivGameBg: ImageView? = null
    /**
     * Reads through the lazy holder below, so the API object is created on first use.
     */
    private val newcomerEntranceApi: NewcomerEntranceApi
        get() {
            return newcomerEntranceApiLazy.value
        }
    /**
     * Player icon positions keyed by uid. They are valid only for the view model held in
     * embeddedPositionOwner and are cleared whenever that owner changes.
     */
    private val embeddedGamePlayerPositions = mutableMapOf<Long, EmbeddedPlayerPosition>()
    @JvmField
    var currentEmbeddedGameId: Long? = null
    /**
     * Ticks the room's game countdown and reschedules itself after min(remaining, 1 s). For
     * example, with 2500 ms left the next run is in 1000 ms, with 500 ms left it is in 500 ms, and
     * at 0 or no countdown it stops.
     */
    private val embeddedGameCountdownRunnable = object : Runnable {
        override fun run() {
            val currentRoomId = RoomData.roomIdV3
            EmbeddedGameRoomRuntime.onCountdownTick(currentRoomId)
            val remainingMillis = EmbeddedGameRoomRuntime.getCountdownRemainingMillis(currentRoomId)
            if (remainingMillis == null || remainingMillis <= 0L) {
                stopEmbeddedGameCountdownWatcher()
            } else {
                weakHandler.postDelayed(this, minOf(remainingMillis, 1000L))
            }
        }
    }
    @JvmField
    var embeddedGameViewModel: QuickStartGameViewModel? = null
    @JvmField
    var embeddedGameLoadingGameId: Long? = null
    /**
     * Increased on every open, clear and close. Async callbacks capture the value at start, and
     * once it changes they count as stale and do nothing.
     */
    private var embeddedGameLoadToken: Long = 0L
    @JvmField
    var embeddedGameLoadedGameId: Long? = null
    /**
     * elapsedRealtime at which the current load started, or 0 when no load is running.
     * openEmbeddedSudGameMode uses it to detect a load that has hung.
     */
    @JvmField
    var embeddedGameLoadingStartElapsed = 0L
    /**
     * View model whose gameViewLiveData is already observed, so the observer is attached only once
     * per view model.
     */
    private var embeddedGameObservedViewModel: QuickStartGameViewModel? = null
    /**
     * View model whose player icon positions are stored in embeddedGamePlayerPositions.
     */
    private var embeddedPositionOwner: QuickStartGameViewModel? = null
    @JvmField
    var embeddedGameThemeController: EmbeddedGameThemeController? = null
    private var embeddedGameModeSyncController: EmbeddedGameModeSyncController? = null
    private var embeddedGameBackgroundView: ImageView? = null
    private var embeddedGameBackgroundUrl: String? = null
    /**
     * Increased on each onNewIntent and passed to the theme controller's refreshOnRoomEntry.
     */
    private var embeddedGameThemeEntryVersion = 0L
    /**
     * Game-mode launch requested through intent extras. It is handed to
     * tryConsumeQuickEntryGameModeLaunch once the room is live.
     */
    private var pendingQuickEntryGameModeLaunch: QuickEntryGameModeLaunch? = null
    /**
     * Set before the request goes out, so the launch is tried at most once per activity, even if
     * it fails.
     */
    private var quickEntryGameModeLaunchConsumed = false
    /**
     * Save toast waiting until the activity is resumed. Only the latest matching event is kept.
     */
    private var pendingRoomServicePlaySaveToast: RoomServicePlaySaveToastEvent? = null
    /**
     * Set when a banner refresh is wanted. refreshBannerIfNeed clears it only once a refresh
     * actually runs.
     */
    private var needRefreshBanner = false
    private var lastBannerRefreshTime = 0L
    private var lastHalfWebSheetClosedTime = 0L
    /**
     * Last big-emoji click. It is kept so that binding code 5 can send it after phone binding.
     */
    private var mEmojiEvent: ClickBigEmojiEvent? = null
    private var autoFocusInputConsumed = false
    private var pendingAutoFocusInput = false
    /**
     * Makes the backpack danmu card fetch happen once per activity, even when the bullet view is
     * prepared again.
     */
    private var isInputBulletPrepared: Boolean = false
    /**
     * Records which pending field applyPendingRoomBg should read.
     */
    private enum class PendingRoomBgSource {
        DETAIL,
        EVENT,
    }
    /**
     * Created without locking, so its first access should come from a single thread.
     */
    private val newcomerEntranceApiLazy: kotlin.Lazy<NewcomerEntranceApi> = kotlin.lazy(LazyThreadSafetyMode.NONE) { NewcomerEntranceApi() }
    /**
     * Flags are set before finish() so that onDestroy sees isRoomReplacementDestroy and leaves
     * room-wide helpers for the next room. The guard avoids calling finish twice.
     */
    fun finishForRoomReplacement() {
        isRoomReplacementDestroy = true
        isExit = true
        baseLiveContent?.isExit = true
        if (!isFinishing && !isDestroyed) {
            finish()
        }
    }
    protected fun isDestroyingForRoomReplacement(): Boolean = isRoomReplacementDestroy
    /**
     * Edge-to-edge and keep-screen-on are set up before super.onCreate. A pending join-v4
     * admission returns before any room infrastructure starts; activatePendingRoomBase starts it
     * later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enableWindow(
            this,
            EdgeToEdgeHelper.WindowSpec(0, false, true)
        )
        VolcReport.recordEnterRoomActivityOnCreate(intent?.getStringExtra("from"))
        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        A15FullScreenHelper.adapter(this)
        liveSendMsgHelper.initImageLoader(this)
        if (isPendingJoinV4Admission()) {
            return
        }
        startAdmittedRoomInfrastructure()
    }
    /**
     * Starts room-level services. This runs from onCreate or from a later activation, and the
     * isRegistered check keeps the second path from registering on EventBus twice. It posts
     * BreakUserRequestEvent and schedules the network state log.
     */
    private fun startAdmittedRoomInfrastructure() {
        AgoraPlayEffectHelper.enterRoom()
        HYSdkDevModeUtils.markDevModeForActivity(this)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        getCpLoveGiftText()
        GiftSheetHelper.refreshGiftAnnotation()
        UserTagHelper.canSeeUserTag
        enterTimestamp = System.currentTimeMillis()

        RoomMicFollowHelper.tryLoop(this)

        var event = BreakUserRequestEvent()
        EventBus.getDefault().post(event)

        scheduleNetworkLog()
    }
    /**
     * Activation writes false into this intent extra, so later lifecycle calls take the normal
     * path.
     */
    protected fun isPendingJoinV4Admission(): Boolean =
        intent?.getBooleanExtra("join_v4_pending_admission", false) == true
    /**
     * Builds the attempt key only when all four extras are valid. An empty token, a room id or
     * sequence of 0 or less, or a mode name that RoomJoinV4EntryMode.valueOf rejects makes it
     * return null.
     */
    protected fun pendingJoinV4Attempt(): RoomJoinV4AttemptKey? {
        if (!isPendingJoinV4Admission()) return null
        val attemptToken = intent?.getStringExtra("join_v4_attempt_token").orEmpty()
        val roomId = intent?.getLongExtra("room_id", 0L) ?: 0L
        val attemptSequence = intent?.getLongExtra("join_v4_attempt_sequence", 0L) ?: 0L
        val entryMode = intent?.getStringExtra("join_v4_attempt_mode")
            ?.let { raw -> runCatching { RoomJoinV4EntryMode.valueOf(raw) }.getOrNull() }
        if (attemptToken.isEmpty() || roomId <= 0L || attemptSequence <= 0L || entryMode == null) {
            return null
        }
        return RoomJoinV4AttemptKey(attemptToken, roomId, entryMode, attemptSequence)
    }
    protected fun isEnterRoomFirstFrameEnabled(): Boolean {
        // The first-frame entry mode is enabled or not for each user, decided by
        // EnterRoomFirstFrameWorker.
        return EnterRoomFirstFrameWorker.available(AccountManager.getInstance().currentUserId)
    }
    /**
     * Returns the cached view if there is one. With inflateIfNeeded false it only looks the view
     * up, so it returns null while the stub is not inflated, and it neither caches nor prepares
     * the view. Otherwise the stub is inflated. A second inflate throws IllegalStateException, and
     * the catch then finds the view already in the tree.
     */
    protected fun getInputBulletView(inflateIfNeeded: Boolean = true): InputBulletView? {
        inputBulletView?.let { return it }
        if (!inflateIfNeeded) {
            return binding.root.findViewById(R.id.input_bullet_view)
        }

        val inflated = try {
            binding.inputBulletViewStub.inflate()
        } catch (e: IllegalStateException) {
            binding.root.findViewById<View>(R.id.input_bullet_view)
        }
        val bulletView = inflated as? InputBulletView
            ?: binding.root.findViewById<InputBulletView>(R.id.input_bullet_view)
        inputBulletView = bulletView
        prepareInputBulletView(bulletView)
        return bulletView
    }
    /**
     * Works like getInputBulletView, but the emoji view has no listener or preparation step.
     */
    protected fun getInputEmojiView(inflateIfNeeded: Boolean = true): InputEmojiView? {
        inputEmojiView?.let { return it }
        if (!inflateIfNeeded) {
            return binding.root.findViewById(R.id.input_emoji_view)
        }

        val inflated = try {
            binding.inputEmojiViewStub.inflate()
        } catch (e: IllegalStateException) {
            binding.root.findViewById<View>(R.id.input_emoji_view)
        }
        val emojiView = inflated as? InputEmojiView
            ?: binding.root.findViewById<InputEmojiView>(R.id.input_emoji_view)
        inputEmojiView = emojiView
        return emojiView
    }
    private fun prepareInputBulletView(bulletView: InputBulletView) {
        // The listener is set every time. The backpack fetch happens only on the first call for
        // this activity.
        bulletView.listener = inputOnActionListener
        if (!isInputBulletPrepared) {
            bulletView.fetchMyBackpackDanmuCard()
            isInputBulletPrepared = true
        }
    }
    private fun scheduleDeferredRoomWidgetsIfNeeded() {
        // Any earlier post is removed first, so repeated calls do not stack. In first-frame mode
        // the widgets wait 800 ms; otherwise they are built at once.
        weakHandler.removeCallbacks(deferredRoomWidgetsRunnable)
        if (isEnterRoomFirstFrameEnabled()) {
            weakHandler.postDelayed(
                deferredRoomWidgetsRunnable,
                800L
            )
        } else {
            deferredRoomWidgetsRunnable.run()
        }
    }
    private fun applyRoomBg(roomDetailJson: RoomDetailJson?) {
        val bgInfo = roomDetailJson?.room_info?.bg_cover_info
        applyRoomBg(bgInfo)
    }
    private fun applyRoomBg(bgInfo: BgCoverJson?) {
        // The string is passed to setBg as its fallback drawable name.
        liveBgView?.setBg(
            bgInfo,
            "R.drawable.xlvs_hy_ic_room_bg_img_max"
        )
    }
    /**
     * Room-detail and event sources overwrite each other, so the latest call wins. For example, a
     * detail update followed by an event before the delay ends applies only the event's cover.
     */
    private fun updateRoomBg(roomDetailJson: RoomDetailJson?) {
        pendingRoomBgDetailJson = roomDetailJson
        pendingRoomBgJson = null
        pendingRoomBgSource = PendingRoomBgSource.DETAIL
        scheduleRoomBgApply()
    }
    private fun updateRoomBg(bgInfo: BgCoverJson?) {
        pendingRoomBgJson = bgInfo
        pendingRoomBgDetailJson = null
        pendingRoomBgSource = PendingRoomBgSource.EVENT
        scheduleRoomBgApply()
    }
    /**
     * Any poll already scheduled is replaced. The start time is recorded only on the first
     * deferral, so new updates do not extend the 2-second limit.
     */
    private fun scheduleRoomBgApply() {
        weakHandler.removeCallbacks(delayedRoomBgRunnable)
        if (!hasPendingRoomBg()) {
            resetDelayedRoomBgState()
            return
        }

        if (shouldDelayRoomBgUntilEnterRoomReady()) {
            if (delayedRoomBgStartTimeMs <= 0L) {
                delayedRoomBgStartTimeMs = System.currentTimeMillis()
            }
            weakHandler.postDelayed(
                delayedRoomBgRunnable,
                120L
            )
        } else {
            delayedRoomBgRunnable.run()
        }
    }
    private fun hasPendingRoomBg(): Boolean {
        return pendingRoomBgDetailJson != null || pendingRoomBgJson != null
    }
    private fun shouldDelayRoomBgUntilEnterRoomReady(): Boolean {
        // Waits only while first-frame mode is on and VolcReport has not yet consumed the
        // enter-room event.
        return isEnterRoomFirstFrameEnabled() &&
            !VolcReport.isEnterRoomConsumed()
    }
    private fun hasReachedDelayedRoomBgTimeout(): Boolean {
        // A start time of 0 means nothing was ever deferred, which gives false. Otherwise it is
        // true once 2000 ms have passed.
        return delayedRoomBgStartTimeMs > 0L &&
            System.currentTimeMillis() - delayedRoomBgStartTimeMs >=
                2000L
    }
    /**
     * The pending values are copied and the state is reset before applying, so a background queued
     * while this runs starts a fresh deferral.
     */
    private fun applyPendingRoomBg() {
        val detailJson = pendingRoomBgDetailJson
        val bgInfo = pendingRoomBgJson
        val source = pendingRoomBgSource
        resetDelayedRoomBgState()

        when (source) {
            PendingRoomBgSource.DETAIL -> applyRoomBg(detailJson)
            PendingRoomBgSource.EVENT -> applyRoomBg(bgInfo)
            null -> Unit
        }
    }
    private fun resetDelayedRoomBgState() {
        pendingRoomBgDetailJson = null
        pendingRoomBgJson = null
        delayedRoomBgStartTimeMs = 0L
    }
    override fun onNewIntent(intent: Intent) {
        // setIntent makes later getIntent calls, such as pendingJoinV4Attempt, read the new
        // extras. The version bump lets the theme controller refresh on re-entry.
        super.onNewIntent(intent)
        setIntent(intent)
        embeddedGameThemeEntryVersion++

        EventBus.getDefault().post(DismissRoomUserInfoSheetEvent())
    }
    private fun initSuperView() {
        // Copies the intent extras into fields, parses the ext JSON, then admits the room or
        // finishes. A missing or malformed ext is logged and leaves mType, taskAction and the
        // auto-focus flag at their defaults.
        var roomJoined = false
        intent?.let {
            roomId = it.getLongExtra("room_id", 0)
            mFrom = it.getStringExtra("from") ?: ""
            mExt = it.getStringExtra("ext")
            mFrom = it.getStringExtra("from") ?: ""
            mMemberCnt = it.getIntExtra("member_cnt", 0)
            roomJoined = it.getBooleanExtra("isJoin", false)
            pendingQuickEntryGameModeLaunch = parseQuickEntryGameModeLaunch(it.extras)
        }
        try {
            JSONObject(mExt ?: "").apply {
                mType = optInt("type")
                taskAction = optString("task_action")
                pendingAutoFocusInput = optInt("auto_focus_input", 0) == 1
                // A non-empty "scheme" in ext opens its page right away, with the source
                // "live_room".
                optString("scheme").takeIf { scheme -> scheme.isNotEmpty() }?.also { scheme ->
                    // Open the scheme carried in ext
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this@BaseLiveRoomActivity, scheme, "live_room")
                }
            }

        } catch (e: Exception) {
            HyLog.d("BaseLiveRoomActivity", "initSuperView init mExt [${e.message}]")
        }

        // A user allowed through RoomGatekeeper, or a joined room that has optimized base info,
        // goes ahead even without cached detail. Otherwise the room must be joined and its detail
        // cached, or the activity finishes.
        val roomDetail = RoomData.roomDetailJson
        val roomIdChoosed = RoomInstance.getInstance().isJoin && RoomData.optimizedRoomBaseInfo != null

        if (RoomGatekeeper.available(AccountManager.getInstance().currentUserId) || roomIdChoosed) {
            roomId = RoomData.getRoomIdV3()
            setRoomData(roomDetail)
            initLive()
        } else {
            //已经在这个房间，且detailBean不为空时才继续
            if (roomDetail == null || RoomInstance.getInstance().isJoin.not()) {
                finish()
                return
            } else {
                roomId = RoomData.getRoomIdV3() 	//更新房间号
                setRoomData(roomDetail) 			//更新房间信息
                initLive()
            }
        }
        LiveConstants.isInLive = true
        // The "isJoin" extra calls joinRoom, a hook that does nothing in this class.
        if (roomJoined) {
            joinRoom()
        }
    }
    override fun initView() {
        // Inflates the layout and gives the gift combo view a navigation-bar margin that starts at
        // 50 dp; at density 3 that is 150 px. On the pending path only the intent fields are
        // filled and back is disabled, and the admitted views wait for activation.
        val bindingStartAt = SystemClock.elapsedRealtime()
        binding = XlvsHyActivityLiveRoomBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        A15FullScreenHelper.adapterForAllSupportedVersions(this)
        binding.root.findViewById<View>(RoomResources.id.gift_combo_send_view)?.let { giftComboView ->
            EdgeToEdgeHelper.bind(
                giftComboView,
                EdgeToEdgeHelper.Spec(
                    targets = listOf(
                        EdgeToEdgeHelper.Target(
                            viewProvider = { giftComboView },
                            source = EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS,
                            applyMode = EdgeToEdgeHelper.ApplyMode.MARGIN,
                            initialValueOverride = (50 * giftComboView.resources.displayMetrics.density).toInt(),
                        ),
                    ),
                ),
            )
        }
        VolcReport.recordEnterRoomContentInflateEnd(SystemClock.elapsedRealtime() - bindingStartAt)
        pendingJoinV4Attempt()?.let { pendingAttempt ->
            roomId = pendingAttempt.roomId
            mFrom = intent?.getStringExtra("from") ?: ""
            mExt = intent?.getStringExtra("ext")
            mMemberCnt = intent?.getIntExtra("member_cnt", 0)
            isEnableBack = false
            EnterRoomWaterfallTrace.mark(
                pendingAttempt,
                "activity_set_content_view",
                "pending",
                "inflateMs=${SystemClock.elapsedRealtime() - bindingStartAt}",
            )
            return
        }

        initializeAdmittedRoomViews()
    }
    /**
     * The background views are found before initSuperView, because setRoomData calls updateRoomBg
     * and setRoomTemplate, which use them. The room and voice listeners registered here are
     * removed in onDestroy.
     */
    private fun initializeAdmittedRoomViews() {
        liveBgView = findViewById(RoomResources.id.liveBgView)
        ivGameBg = findViewById(RoomResources.id.iv_game_bg)
        initSuperView()
        LiveVoiceModel.getInstance().registerOnLiveVoiceModelListener(onLiveVoiceModelListener)
        RoomInstance.getInstance().registerOnChangedListener(onRoomChangedListener)
        RoomInstance.getInstance().registerOnExpandListener(onRoomExpandListener)
        HyLog.d("BaseLiveRoomActivity", "initView======")
        RoomInstance.getInstance().registerOnNewMsgListener(this)
        RoomInstance.getInstance().setRoomMute(false)
        scheduleDeferredRoomWidgetsIfNeeded()
    }
    /**
     * Does nothing until the registry reports the attempt as admitted. The intent flag is cleared
     * first, so isPendingJoinV4Admission returns false during setup and in later lifecycle calls.
     */
    protected fun activatePendingRoomBase(attempt: RoomJoinV4AttemptKey) {
        if (!RoomJoinV4AttemptRegistry.isAdmitted(attempt)) {
            return
        }
        intent?.putExtra("join_v4_pending_admission", false)
        startAdmittedRoomInfrastructure()
        initializeAdmittedRoomViews()
    }
    /**
     * Fallback activation. It requires a joined room with a valid room id.
     */
    protected fun activatePendingFallbackRoomBase() {
        if (RoomInstance.getInstance().isJoin && RoomData.getRoomIdV3() > 0) {
            intent?.putExtra("join_v4_pending_admission", false)
            startAdmittedRoomInfrastructure()
            initializeAdmittedRoomViews()
        }
    }
    /**
     * Adds the main fragment early for a pending attempt. It refuses when the attempt does not
     * match, the activity is ending or the fragment state is already saved, and it reuses any
     * fragment that is not being removed. A new fragment is capped at STARTED and committed at
     * once.
     */
    protected fun prewarmPendingMainFragment(attempt: RoomJoinV4AttemptKey): Boolean {
        if (!isPendingJoinV4Admission() ||
            pendingJoinV4Attempt() != attempt ||
            isFinishing ||
            isDestroyed ||
            supportFragmentManager.isStateSaved
        ) {
            return false
        }
        val existing = mainFragment ?: supportFragmentManager.fragments
            .filterIsInstance<LiveRoomMainFragment>()
            .firstOrNull { !it.isRemoving }
        if (existing != null) {
            mainFragment = existing
            return true
        }
        var fragment: LiveRoomMainFragment? = null
        return try {
            fragment = LiveRoomMainFragment.newPendingInstance(attempt)
            mainFragment = fragment
            supportFragmentManager.beginTransaction()
                .add(
                    RoomResources.id.fl_main_content,
                    fragment,
                    "LiveRoomMainFragment",
                )
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .commitNowAllowingStateLoss()
            EnterRoomWaterfallTrace.mark(attempt, "pending_fragment_visible_commit", "pending")
            true
        } catch (error: Throwable) {
            // On failure, a fragment that was partly added is removed so that the container is not
            // left holding it. The trace records the error class and the method returns false.
            fragment?.let { pendingFragment ->
                runCatching {
                    val currentFragment = supportFragmentManager.findFragmentByTag("LiveRoomMainFragment")
                    if (pendingFragment.isAdded || currentFragment === pendingFragment) {
                        supportFragmentManager.beginTransaction()
                            .remove(pendingFragment)
                            .commitNowAllowingStateLoss()
                    }
                }
            }
            mainFragment = null
            EnterRoomWaterfallTrace.mark(
                attempt,
                "pending_ui_fallback",
                "pending",
                "reason=${error::class.java.simpleName}",
            )
            false
        }
    }
    protected fun renderPendingPriorityMic(
        attempt: RoomJoinV4AttemptKey,
        detail: RoomDetailJson,
        generation: Long,
        onFirstPreDraw: () -> Unit,
    ): Boolean {
        // The next four methods delegate to the main fragment and return false when there is no
        // fragment.
        return mainFragment?.renderPriorityMic(attempt, detail, generation, onFirstPreDraw) == true
    }
    protected fun beginPendingMainFragmentAdmission(attempt: RoomJoinV4AttemptKey): Boolean {
        return mainFragment?.beginPendingAdmission(attempt) == true
    }
    protected fun revealPendingMainFragment(attempt: RoomJoinV4AttemptKey): Boolean {
        return mainFragment?.revealPendingAdmission(attempt) == true
    }
    protected fun resetPendingMainFragment(oldAttempt: RoomJoinV4AttemptKey, newAttempt: RoomJoinV4AttemptKey) {
        mainFragment?.resetPendingAttempt(oldAttempt, newAttempt)
    }
    protected fun resetPendingMainFragmentTemplate(attempt: RoomJoinV4AttemptKey) {
        mainFragment?.resetPendingTemplate(attempt)
    }
    protected fun discardPendingMainFragment() {
        // Removal errors are swallowed. mainFragment is always cleared in finally, even when
        // removal fails.
        val fragment = mainFragment ?: return
        try {
            supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commitNowAllowingStateLoss()
        } catch (_: Throwable) {
            // Removal failures are ignored.
        } finally {
            mainFragment = null
        }
    }
    protected fun attachMainFragmentIfNeeded() {
        val fm = supportFragmentManager
        // Prefers the fragment placed in the container, then any live fragment with the
        // container's id. Extra copies are removed with an asynchronous commit. With no fragment
        // found, a new one replaces the container's content.
        val placedFragment = fm.findFragmentById(RoomResources.id.fl_main_content) as? LiveRoomMainFragment

        val existingFragment = placedFragment
            ?.takeIf { !it.isRemoving }
            ?: fm.fragments
                .filterIsInstance<LiveRoomMainFragment>()
                .firstOrNull { it.id == RoomResources.id.fl_main_content && !it.isRemoving }

        if (existingFragment != null) {
            mainFragment = existingFragment

            val duplicateFragments = fm.fragments
                .filterIsInstance<LiveRoomMainFragment>()
                .filter { it.id == RoomResources.id.fl_main_content && it !== existingFragment && !it.isRemoving }

            if (duplicateFragments.isNotEmpty()) {
                fm.beginTransaction().apply {
                    duplicateFragments.forEach { remove(it) }
                }.commitAllowingStateLoss()

                HyLog.d("BaseLiveRoomActivity", "remove duplicate LiveRoomMainFragment count=${duplicateFragments.size}")
            }
            return
        }

        mainFragment = LiveRoomMainFragment.newInstance()
        fm.beginTransaction()
            .replace(
                RoomResources.id.fl_main_content,
                mainFragment!!,
                "LiveRoomMainFragment"
            )
            .commitAllowingStateLoss()
    }
    protected fun ensureSingleMainFragmentAttached(commitNow: Boolean) {
        // Keeps the cached fragment if it sits in the container, otherwise the last added one,
        // otherwise a new one. Every other LiveRoomMainFragment is removed. Nothing is committed
        // when nothing changed, and commitNow is used by callers that need the fragment at once.
        val fm = supportFragmentManager
        val existedMainFragments = fm.fragments.filterIsInstance<LiveRoomMainFragment>()

        val cachedFragment = mainFragment
            ?.takeIf { it.isAdded && !it.isRemoving && it.id == RoomResources.id.fl_main_content }

        val targetFragment = cachedFragment
            ?: existedMainFragments.lastOrNull { it.isAdded && !it.isRemoving }
            ?: LiveRoomMainFragment.newInstance()

        mainFragment = targetFragment

        val transaction = fm.beginTransaction()
        var changed = false

        existedMainFragments.forEach { fragment ->
            if (fragment !== targetFragment) {
                transaction.remove(fragment)
                changed = true
            }
        }

        if (!targetFragment.isAdded) {
            transaction.add(RoomResources.id.fl_main_content, targetFragment, "LiveRoomMainFragment")
            changed = true
        }

        if (!changed) return

        if (commitNow) {
            transaction.commitNowAllowingStateLoss()
        } else {
            transaction.commitAllowingStateLoss()
        }
    }
    private fun initRoomTaskEntranceView() {
        // Requests the anchor task entrance and starts listening for newcomer progress pushes.
        requestAnchorTaskEntrance()
        observeNewcomerTaskProgressPush()
    }
    private fun requestAnchorTaskEntrance() {
        // Posted to the root view so that the content view is laid out before the container is
        // looked up. A missing container skips the request.
        binding.root.post {
            val container = getRoomTaskEntranceContainer() ?: return@post
            yourLaunch2(
                observable = ApiServiceUtil.gHomePageApi
                    .anchorTaskRoomEntrance(RoomData.roomIdV3),
                onSuccess = AnchorTaskRenderCallback(container, this@BaseLiveRoomActivity),
                onError = AnchorTaskErrorCallback(container, this@BaseLiveRoomActivity)
            )
        }
    }
    /**
     * forceShow reaches the container as preferShow. onResume and push type 874 pass true.
     */
    internal fun requestNewcomerRoomTaskEntrance(forceShow: Boolean = false) {
        binding.root.post {
            val container = getRoomTaskEntranceContainer() ?: return@post
            yourLaunch2(
                observable = newcomerEntranceApi.getCardEntranceData("room_pendant"),
                onSuccess = NewcomerRoomTaskEntranceCallback(this@BaseLiveRoomActivity, container, forceShow),
                onError = NewcomerRoomTaskErrorCallback(container)
            )
        }
    }
    private fun observeNewcomerTaskProgressPush() {
        // Collects progress pushes for as long as the activity's lifecycle scope lives.
        lifecycleScope.launch {
            NewcomerTaskEntranceCoordinator.progressPushEventFlow
                .collect(
                    NewcomerTaskProgressCollector(
                        activity = this@BaseLiveRoomActivity
                    )
                )
        }
    }
    internal fun renderNewcomerRoomTaskEntrance(
        taskEntranceContainer: RoomTaskEntranceContainerView,
        roomEntrance: TaskRoomEntrance?,
        forceShow: Boolean
    ) {
        // A click reports the entry and opens a non-blank jump_url. Each time the entry is shown
        // it calls reportNewcomerTaskEntryShowOncePerRoom.
        taskEntranceContainer.renderNewcomerTask(
            data = roomEntrance,
            click = {
                NewcomerTaskReporter.reportEntryClick(this@BaseLiveRoomActivity, "business_hall")
                roomEntrance?.jump_url?.takeIf { it.isNotBlank() }?.let { jumpUrl ->
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                        this@BaseLiveRoomActivity,
                        jumpUrl,
                        "business_hall"
                    )
                }
            },
            show = {
                reportNewcomerTaskEntryShowOncePerRoom()
            },
            preferShow = forceShow,
        )
    }
    internal fun showNewcomerTaskCompletionBubbleIfNeeded(
        event: NewcomerTaskEntranceCoordinator.NewcomerTaskProgressPushEvent
    ) {
        // A popup is queued only for a completed task with a non-blank name.
        if (!event.isCompleted) return
        val taskName = event.taskName?.takeIf { it.isNotBlank() } ?: return
        TaskPopupManager.addMessage(
            TaskPopupBean(
                type = 10099,
                content = taskName,
                jump = event.jumpUrl
            )
        )
    }
    private fun getRoomTaskEntranceContainer(): RoomTaskEntranceContainerView? {
        return baseLiveContent?.findViewById(RoomResources.id.roomTaskEntranceContainerView)
    }
    private fun reportNewcomerTaskEntryShowOncePerRoom() {
        // Uses this activity's roomId, falls back to RoomData.roomIdV3, and reports nothing when
        // both are 0 or less.
        val targetRoomId = roomId.takeIf { it > 0 }
            ?: RoomData.roomIdV3.takeIf { it > 0 }
            ?: return

        if (newcomerTaskEntryExposedRoomIds.add(targetRoomId)) {
            NewcomerTaskReporter.reportEntryShow(this, "business_hall")
        }
    }
    private fun initDurationGiftFloatingView() {
        binding.root.post {
            // Rooms of type 2 create the duration gift float, set it up and make it open the panel
            // on click. Other rooms hide it.
            if (RoomData.roomType == 2) {
                baseLiveContent?.ensureDurationGiftFloatingView()?.apply {
                    visibility = View.VISIBLE
                    initData(intent.extras?.getBoolean("floating_view") ?: false)
                    showByAction(taskAction)
                    setOnClickListener {
                        DurationGiftPanel(this@BaseLiveRoomActivity).showOption()
                    }
                }
            } else {
                baseLiveContent?.findViewById<DurationGiftStableView?>(RoomResources.id.durationGiftFloatingView)
                    ?.visibility = View.GONE
            }
        }

    }
    private fun dealWithNewFeaturePopup() {
        binding.root.post {
            lifecycleScope.launch {
                BaseLiveRoomActivityNewFeaturePopupCollect(this@BaseLiveRoomActivity)()
            }
        }

    }
    open fun setRoomData(roomDetailJson: RoomDetailJson?) {
        // Order matters. The member count is synced first, then the top area and content view are
        // filled, then the background is queued and the template is applied.
        syncMemberCntFromRoomDetail(roomDetailJson)
        binding.liveRoomTopAreaView.setData(roomDetailJson, "join_room_v2")
        baseLiveContent?.setRoomData(roomDetailJson)
        updateRoomBg(roomDetailJson)
        setRoomTemplate()
    }
    private fun syncMemberCntFromRoomDetail(roomInfo: RoomDetailJson?) {
        // Detail without room_info leaves the previous count. A null member_cnt sets the count to
        // null.
        roomInfo?.room_info?.let { roomInfoJson ->
            mMemberCnt = roomInfoJson.member_cnt?.toInt()
        }
    }
    private fun setRoomTemplate() {
        // Game templates show the game backdrop and hide liveBgView, with a separate image for
        // Ludo. Other templates clear the backdrop and show liveBgView again.
        if (RoomData.isGameTemplate()) {
            ivGameBg?.isVisible = true
            if (RoomData.isLudoTemplate()) {
                ivGameBg?.setImageResource(RoomResources.drawable.xlvs_hy_bg_room_game_ludo)
            } else {
                ivGameBg?.setImageResource(RoomResources.drawable.xlvs_hy_bg_room_game_bill)
            }
            liveBgView?.isVisible = false
        } else {
            ivGameBg?.setImageDrawable(null)
            ivGameBg?.isGone = true
            liveBgView?.isVisible = true
        }
    }
    open fun initLive() {
        // Enables back and clicks, then posts the quick-entry launch and the input auto-focus so
        // that they run after the current message.
        if (!isExit) {
            isEnableBack = true
            RoomInstance.getInstance().mFrom = mFrom
            RoomInstance.getInstance().isShowActivity = true
            baseLiveContent?.isEnableClick = true
            weakHandler.post {
                tryConsumeQuickEntryGameModeLaunch()
            }
            // View 树可能尚未就绪，tryConsumeAutoFocusInput 会自行延迟重试，避免一次命中失败后卡住
            weakHandler.post {
                tryConsumeAutoFocusInput(AUTO_FOCUS_INPUT_RETRY_COUNT)
            }
        }
    }
    /**
     * 在房间 UI 就绪后消费待执行的输入框自动点击。
     * 若当前不可点击/无焦点等则延迟重试，直到点击成功或重试耗尽。
     */
    private fun tryConsumeAutoFocusInput(retryLeft: Int) {
        if (!pendingAutoFocusInput || autoFocusInputConsumed) return
        // 在 tryConsume 最外层统一拦截未就绪状态：剩余重试次数内每 300ms 重试一次
        if (!isInputUiReadyForTaskFocus()) {
            if (retryLeft > 0) {
                weakHandler.postDelayed({ tryConsumeAutoFocusInput(retryLeft - 1) }, 300L)
            }
            return
        }
        // 尝试点击输入框；失败（View 未就绪等）则进入下一轮重试
        if (baseLiveContent?.performTaskAutoInputClick() == true) {
            autoFocusInputConsumed = true
            pendingAutoFocusInput = false
            return
        }
        if (retryLeft > 0) {
            weakHandler.postDelayed({ tryConsumeAutoFocusInput(retryLeft - 1) }, 300L)
        }
    }
    /**
     * Ready means the activity is not ending, the content view accepts clicks and the window has
     * focus. With 5 retries at 300 ms, there are up to 6 attempts over about 1.5 s.
     */
    private fun isInputUiReadyForTaskFocus(): Boolean {
        if (ActivityUtil.isActivityFinishingOrDestroyed(this)) return false
        if (baseLiveContent?.isEnableClick != true) return false
        val decor = window?.decorView ?: return false
        return decor.hasWindowFocus()
    }
    private fun parseQuickEntryGameModeLaunch(extras: Bundle?): QuickEntryGameModeLaunch? {
        // Needs the open flag and a non-blank game id. The mg id is optional and dropped unless it
        // parses to a number greater than 0.
        if (extras == null || !extras.getBoolean("quick_entry_game_mode_open", false)) return null
        val gameId = extras.getString("quick_entry_game_mode_game_id")?.takeUnless { it.isBlank() }
            ?: return null
        val sudGameId = extras.getString("quick_entry_game_mode_mg_id")
            ?.toLongOrNull()
            ?.takeIf { it > 0L }
        return QuickEntryGameModeLaunch(gameId = gameId, sudGameId = sudGameId)
    }
    private fun tryConsumeQuickEntryGameModeLaunch() {
        // Waits for a valid room id. If the room's current game already matches the requested mg
        // id, the game opens directly without a server request.
        if (quickEntryGameModeLaunchConsumed) return

        val launch = pendingQuickEntryGameModeLaunch ?: return
        val roomId = RoomData.roomIdV3
        if (roomId <= 0L) return

        quickEntryGameModeLaunchConsumed = true
        pendingQuickEntryGameModeLaunch = null

        val currentGameId = EmbeddedGameRoomRuntime.resolveCurrentGameId(roomId)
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
        // Results are dropped when the activity ended or the room changed. A ret_code of 0
        // succeeds when the status is missing, or when it is in game mode with a blank or matching
        // game id. Codes 5 and 6 show their own messages.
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
                            if (status == null ||
                                (
                                    status.is_game_mode &&
                                        (
                                            status.game_id.isNullOrBlank() ||
                                                status.game_id == launch.gameId
                                            )
                                    )
                            ) {
                                // Prefers the mg id from the response, then the one from the
                                // launch extras. With neither, the room's game-mode config is
                                // looked up.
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
                                                val configSudGameId = configRsp?.game_list
                                                    ?.firstOrNull { it.id == launch.gameId }
                                                    ?.mg_id?.toLongOrNull()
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
    internal fun canCompleteQuickEntry(roomId: Long): Boolean {
        // Used by every async quick-entry callback. It is true only while the activity is alive,
        // is not being replaced, and still shows roomId.
        return !ActivityUtil.isActivityFinishingOrDestroyed(this) &&
            !isRoomReplacementDestroy &&
            RoomData.roomIdV3 == roomId
    }
    internal fun completeQuickEntryGameMode(
        roomId: Long,
        sudGameId: Long,
        status: RoomGameModeStatus?
    ) {
        // A server status is stored with its mg_id replaced by the resolved id. Without a status,
        // the game is only marked active. Both paths update the catalog snapshot and then open the
        // game.
        if (!canCompleteQuickEntry(roomId)) return

        if (status != null) {
            EmbeddedGameRoomRuntime.syncServerStatus(
                roomId = roomId,
                status = status.copy(mg_id = sudGameId.toString())
            )
        } else {
            EmbeddedGameRoomRuntime.markGameActive(
                roomId = roomId,
                gameId = sudGameId
            )
        }
        EmbeddedGameCatalog.updateSnapshotStatus(roomId, sudGameId)
        baseLiveContent?.onEmbeddedGameOpenStatus(roomId, sudGameId, status)
        openEmbeddedSudGameMode(sudGameId)
    }
    open fun getSudGameContainer(): FrameLayout = binding.sudGameContainer
    /**
     * Compares against the loaded and loading ids. openEmbeddedSudGameMode uses these checks to
     * reuse or wait.
     */
    open fun isEmbeddedSudGameLoaded(gameId: Long): Boolean {
        return embeddedGameLoadedGameId == gameId
    }
    open fun isEmbeddedSudGameLoading(gameId: Long): Boolean {
        return embeddedGameLoadingGameId == gameId
    }
    open fun isEmbeddedSudGameLoadingOrLoaded(gameId: Long): Boolean {
        return embeddedGameLoadingGameId == gameId || embeddedGameLoadedGameId == gameId
    }
    /**
     * Returns 0 when no load is running.
     */
    private fun currentEmbeddedGameLoadingElapsed(): Long {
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
        embeddedGameLoadToken++
        clearEmbeddedGameModeSyncController()
        clearEmbeddedGameThemeController()
        embeddedGameViewModel?.destroyMG()
        embeddedGameViewModel = null
        clearEmbeddedGamePlayerPositions()
        embeddedGameLoadingGameId = null
        embeddedGameLoadingStartElapsed = 0L
        embeddedGameLoadedGameId = null
        if (currentEmbeddedGameId == gameId) {
            getSudGameContainer().removeAllViews()
        }
    }
    private fun prepareEmbeddedGameContainer() {
        // Shows the container, drops the previous background and clears old views before a new
        // game is attached.
        val container = getSudGameContainer()
        container.visibility = View.VISIBLE
        clearEmbeddedGameBackground()
        container.removeAllViews()
    }
    open fun openEmbeddedSudGameMode(gameId: Long) {
        // Attached the main fragment synchronously first, because the content view is used right
        // after. A loaded game that is still current is reused. A load running for less than 10 s
        // is waited on. At 12 s, for example, the load is cleared and restarted.
        ensureSingleMainFragmentAttached(commitNow = true)
        val userId = AccountManager.getInstance().currentUserId.toString()
        val roomId = RoomData.getRoomIdV3()
        HyLog.d(
            TAG,
            "openEmbeddedSudGameMode start roomId=$roomId, gameId=$gameId, userId=$userId, loading=$embeddedGameLoadingGameId, loaded=$embeddedGameLoadedGameId, destroyed=${isDestroyed}, finishing=${isFinishing}",
        )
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
        if (currentServerGameId != null && currentServerGameId == gameId && isEmbeddedSudGameLoaded(gameId)) {
            HyLog.d(TAG, "openEmbeddedSudGameMode reuse loaded game roomId=$roomId, gameId=$gameId")
            baseLiveContent?.switchToGameModePage()
            return
        }
        if (currentServerGameId != null && currentServerGameId == gameId && isEmbeddedSudGameLoading(gameId)) {
            val elapsedMs = currentEmbeddedGameLoadingElapsed()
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

        // Starts a new session. The token is bumped, the old controllers and view model are
        // destroyed and loading is recorded. embeddedGameViewModel was just set to null, so
        // getEmbeddedSudGameViewModel builds a fresh one.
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
        // The theme controller gets this as its initial-background callback. The config and
        // loadGame run once, and only for the latest load.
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
                    GameLoadResultListener(this, loadToken, gameId, roomId),
                )
            }
        }
        val themeController = EmbeddedGameThemeController(
            roomId = roomId,
            sudGameId = gameId,
            gameViewModel = gameViewModel,
            isCurrentSession = {
                !isFinishing &&
                    !isDestroyed &&
                        RoomData.getRoomIdV3() == roomId &&
                    embeddedGameViewModel === gameViewModel &&
                    isLatestEmbeddedGameLoad(loadToken, gameId, roomId)
            },
            onGameConfigResolved = EmbeddedGameThemeRefresher(userId, this, roomId, gameId),
            onThemeBackgroundChanged = EmbeddedGameBackgroundUpdater(this),
            onInitialBackgroundResolved = onBackgroundReady,
        )
        embeddedGameThemeController = themeController

        baseLiveContent?.onEmbeddedGameOpening(gameId)
        baseLiveContent?.switchToGameModePage(animated = false)
        startEmbeddedGameCountdownWatcher()
        prepareEmbeddedGameContainer()

        // Init success starts the theme controller. Init failure clears the loading ids and runs
        // the shared failure handling. Both are ignored when the load is stale.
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
        // Ignored when no session is running. Otherwise it is handed to the controller on the UI
        // thread.
        val themeController = embeddedGameThemeController ?: return
        runOnUiThread {
            themeController.onThemePush(theme)
        }
    }
    fun refreshEmbeddedGameThemeOnRoomEntry(roomId: Long, gameId: Long) {
        // Only the room and game that are currently shown are refreshed.
        if (RoomData.getRoomIdV3() != roomId || currentEmbeddedGameId != gameId) return
        embeddedGameThemeController?.refreshOnRoomEntry(embeddedGameThemeEntryVersion)
    }
    private fun clearEmbeddedGameThemeController() {
        embeddedGameThemeController?.destroy()
        embeddedGameThemeController = null
    }
    open fun notifyEmbeddedNumberBombPublicText(memberId: Long?, message: String?) {
        // Passes on only the current user's messages that are digits after trimming. For example,
        // " 42 " is sent as "42", while "4a" and "" are dropped.
        if (!AccountManager.getInstance().isSelf(memberId)) return
        val text = message?.trim()?.takeIf { it.isNotEmpty() } ?: return
        if (!isAsciiInteger(text)) return
        embeddedGameViewModel?.notifyNumberBombTextInput(text)
    }
    private fun isAsciiInteger(text: String): Boolean = text.all { it in '0'..'9' }
    internal fun isLatestEmbeddedGameLoad(
        loadToken: Long,
        gameId: Long,
        roomId: Long,
    ): Boolean {
        // A load is current only if its token is the latest, it is the activity's current game,
        // and the runtime reports the same game for the room.
        val currentServerGameId = EmbeddedGameRoomRuntime.resolveCurrentGameId(roomId)
        return loadToken == embeddedGameLoadToken &&
            currentEmbeddedGameId == gameId &&
            currentServerGameId == gameId
    }
    fun enterCurrentEmbeddedGameFromPublicScreen() {
        // Fetches the live status and drops it if the room, user or content view changed
        // meanwhile. The content view's interceptor can stop processing by returning false. Game
        // mode then either shows the loaded game or opens it; otherwise an end message is shown.
        val roomId = RoomData.getRoomIdV3()
        val userId = AccountManager.getInstance().currentUserId
        val content = baseLiveContent
        val statusIntercept = content?.captureEmbeddedGameStatusReceiver()
        ApiServiceUtil.gLiveApi
            .getGameModeStatus(roomId)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(
                { rsp ->
                    val status = rsp?.status
                    if (!canCompleteQuickEntry(roomId) ||
                        userId != AccountManager.getInstance().currentUserId ||
                        baseLiveContent !== content
                    ) {
                        return@subscribe
                    }
                    if (statusIntercept?.invoke(status) == false) {
                        return@subscribe
                    }
                    EmbeddedGameRoomRuntime.syncServerStatus(roomId, status)
                    val targetGameId = status
                        ?.takeIf { it.is_game_mode }
                        ?.sudGameId
                    EmbeddedGameCatalog.updateSnapshotStatus(roomId, targetGameId)
                    val gameId = status?.sudGameId
                    if (status?.is_game_mode == true && gameId != null) {
                        ensureSingleMainFragmentAttached(commitNow = true)
                        if (isEmbeddedSudGameLoaded(gameId)) {
                            baseLiveContent?.switchToGameModePage()
                        } else {
                            openEmbeddedSudGameMode(gameId)
                        }
                    } else {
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
    internal fun updateEmbeddedGameBackground(backgroundUrl: String?) {
        // A blank URL removes the background. If a load fails, the background is cleared only when
        // the URL is still the current one. The view goes in at index 0, behind the game view.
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
            imageView = backgroundView,
            url = normalizedUrl,
            scaleType = android.widget.ImageView.ScaleType.FIT_XY,
            onLoadFailedCallback = {
                if (embeddedGameBackgroundUrl == normalizedUrl) {
                    clearEmbeddedGameBackground()
                }
            },
        )

        val gameContainer = getSudGameContainer()
        if (backgroundView.parent != gameContainer) {
            (backgroundView.parent as? ViewGroup)?.removeView(backgroundView)
            gameContainer.addView(backgroundView, 0, matchParentLayoutParams())
        }
    }
    internal fun addEmbeddedGameBackgroundIfNeeded(gameContainer: FrameLayout) {
        // Re-inserts an existing background behind a newly attached game view, moving it out of
        // any other parent.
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
        // The Glide request is cleared and the view detached and emptied before the reference is
        // dropped.
        val backgroundView = embeddedGameBackgroundView
        if (backgroundView != null) {
            WfGlide.clear(this, backgroundView)
            (backgroundView.parent as? ViewGroup)?.removeView(backgroundView)
            backgroundView.setImageDrawable(null)
        }
        embeddedGameBackgroundView = null
        embeddedGameBackgroundUrl = null
    }
    internal fun handleEmbeddedGameLoadFailed() {
        // currentEmbeddedGameId is kept, so the runtime can mark it as error-holding. The
        // countdown watcher restarts, and the container is cleared before the content view is
        // told.
        clearEmbeddedGameModeSyncController()
        clearEmbeddedGameThemeController()
        embeddedGameViewModel?.destroyMG()
        clearEmbeddedGamePlayerPositions()
        embeddedGameLoadingGameId = null
        embeddedGameLoadingStartElapsed = 0L
        embeddedGameLoadedGameId = null
        EmbeddedGameRoomRuntime.markErrorHolding(RoomData.roomIdV3, currentEmbeddedGameId)
        startEmbeddedGameCountdownWatcher()
        clearEmbeddedGameBackground()
        getSudGameContainer().removeAllViews()
        baseLiveContent?.onEmbeddedGameLoadFailed()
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
        // The snapshot is taken before markClosing, so a failed close request can restore it and
        // restart the countdown.
        val currentRoomId = RoomData.roomIdV3
        val snapshot = EmbeddedGameRoomRuntime.getSnapshot(currentRoomId)
        EmbeddedGameRoomRuntime.markClosing(currentRoomId)
        stopEmbeddedGameCountdownWatcher()
        ApiServiceUtil.gLiveApi.closeGameMode(currentRoomId)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(
                EndEmbeddedGameAfterConfirmCallback(currentRoomId, this, snapshot),
                { throwable ->
                    EmbeddedGameRoomRuntime.restoreSnapshot(snapshot)
                    startEmbeddedGameCountdownWatcher()
                    ToastUtil.showShort(throwable?.message ?: "End game failed")
                }
            )
    }
    internal fun startEmbeddedGameCountdownWatcher() {
        // Stops when there is no countdown or it has run out. The first tick comes after
        // min(remaining, 1 s).
        weakHandler.removeCallbacks(embeddedGameCountdownRunnable)
        val remainingMillis = EmbeddedGameRoomRuntime.getCountdownRemainingMillis(RoomData.roomIdV3) ?: return
        if (remainingMillis <= 0L) {
            stopEmbeddedGameCountdownWatcher()
            return
        }
        weakHandler.postDelayed(embeddedGameCountdownRunnable, minOf(remainingMillis, 1000L))
    }
    private fun stopEmbeddedGameCountdownWatcher() {
        weakHandler.removeCallbacks(embeddedGameCountdownRunnable)
    }
    open fun onEmbeddedGameClosed() {
        // Full teardown after a game ends. The token is bumped, the runtime and catalog are
        // cleared, the view model is destroyed, and the room template and content view are reset.
        val currentRoomId = RoomData.roomIdV3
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
        embeddedGameViewModel = null
        clearEmbeddedGamePlayerPositions()
        currentEmbeddedGameId = null
        clearEmbeddedGameBackground()
        getSudGameContainer().removeAllViews()
        setRoomTemplate()
        baseLiveContent?.onEmbeddedGameClosed()
    }
    private fun clearEmbeddedGameModeSyncController() {
        embeddedGameModeSyncController?.dispose()
        embeddedGameModeSyncController = null
    }
    private fun getEmbeddedSudGameViewModel(gameId: Long): QuickStartGameViewModel {
        // A reused view model only gets its config and volume set again. A new one gets a sync
        // controller whose session check matches the room, the view model and the latest token.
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
            // Marks the game as loaded only if this view model, this game and the runtime's game
            // are all still current. The theme controller's onGameReady is then posted.
            override fun onLoadFinish() {
                val currentRoomId = RoomData.roomIdV3
                val isStillCurrentViewModel = viewModel === embeddedGameViewModel
                val isStillCurrentGameId = currentEmbeddedGameId == gameId
                val isReadyGameId =
                    EmbeddedGameRoomRuntime.resolveCurrentGameId(currentRoomId) == gameId
                if (isStillCurrentViewModel && isStillCurrentGameId && isReadyGameId) {
                    embeddedGameLoadingGameId = null
                    embeddedGameLoadingStartElapsed = 0L
                    embeddedGameLoadedGameId = gameId
                    baseLiveContent?.onEmbeddedGameLoaded(gameId)
                    embeddedGameThemeController?.let { themeController ->
                        weakHandler.post {
                            themeController.onGameReady()
                        }
                    }
                }
            }

            override fun onProgress(progress: Int) {
            }
        })
        viewModel.setOnGamePropsContextChanged {
            // Callbacks are posted to the handler and ignored once another view model has taken
            // over.
            weakHandler.post {
                if (viewModel !== embeddedGameViewModel) return@post
                baseLiveContent?.onGamePropsContextChanged()
            }
        }
        viewModel.setOnGamePlayersChanged {
            weakHandler.post {
                if (viewModel !== embeddedGameViewModel) return@post
                baseLiveContent?.refreshGamePlayerControlsVisibility()
            }
        }
        viewModel.setOnGameChangeListener(EmbeddedSudGameChangeListener(this, viewModel, gameId, controller))
        embeddedGameViewModel = viewModel
        bindEmbeddedGameObserverIfNeeded(viewModel)
        return viewModel
    }
    /**
     * 读取运行时底层缓存中的在座玩家 ID，按座位顺序排列。
     */
    fun getCurrentEmbeddedGamePlayerIds(): Set<Long> {
        // Ids that are not numeric or not positive are dropped. Players without a seat sort last,
        // by id. For example, seats {"3":0,"7":1} with players "9", "7" and "3" give 3, 7, 9.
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
    fun getEmbeddedGameSessionId(): Any? {
        // The current view model, used as an opaque handle. It is null with no session and changes
        // when a new session starts.
        return embeddedGameViewModel
    }

    /** The same session handle, for callers that read it as a property. */
    @get:JvmName("embeddedGameSessionIdValue")
    val embeddedGameSessionId: Any?
        get() = getEmbeddedGameSessionId()
    /**
     * 返回游戏道具上下文中的前两个 ID。
     */
    fun getEmbeddedGamePropsContextIds(): Pair<String?, String?> {
        // Returns null for any id that is not there.
        val contextIds = embeddedGameViewModel?.sudFSMMGCache?.gamePropsContextIds
        return contextIds?.getOrNull(0) to contextIds?.getOrNull(1)
    }
    fun resetEmbeddedGamePropsRounds(gameId: Long) {
        // Resets the rounds only for the current game, then refreshes the props view.
        if (currentEmbeddedGameId == gameId) {
            embeddedGameViewModel?.sudFSMMGCache?.resetGamePropsRounds()
            baseLiveContent?.onGamePropsContextChanged()
        }
    }
    internal fun cacheEmbeddedGamePlayerPosition(owner: QuickStartGameViewModel, state: String, json: String) {
        // Keeps only icon-position states. A new owner clears old positions. A position is stored
        // when it is finite, non-empty and starts inside the game view; otherwise it is removed.
        // For example, in a 1080×1920 view, x=100 and y=200 is stored, while x=1200 is removed.
        if (state != "mg_common_game_player_icon_position") return
        if (embeddedPositionOwner !== owner) {
            embeddedGamePlayerPositions.clear()
            embeddedPositionOwner = owner
        }
        val gameView = owner.gameView ?: return
        val iconPosition = runCatching {
            Gson().fromJson(json, SudMGPMGState.MGCommonGamePlayerIconPosition::class.java)
        }.getOrNull() ?: return
        val uid = iconPosition.uid?.toLongOrNull()?.takeIf { it > 0L } ?: return
        val rect = iconPosition.position ?: return
        // Only keep positions that are finite, non-empty and inside the game view
        if (rect.x.isFinite() && rect.y.isFinite() && rect.width.isFinite() && rect.height.isFinite() &&
            rect.width > 0.0 && rect.height > 0.0 && rect.x >= 0.0 && rect.y >= 0.0 &&
            rect.x <= gameView.width && rect.y <= gameView.height
        ) {
            embeddedGamePlayerPositions[uid] = EmbeddedPlayerPosition(
                PointF(rect.x.toFloat(), rect.y.toFloat()),
                gameView,
                gameView.width,
                gameView.height,
            )
            return
        }
        embeddedGamePlayerPositions.remove(uid)
    }
    private fun clearEmbeddedGamePlayerPositions() {
        embeddedGamePlayerPositions.clear()
        embeddedPositionOwner = null
    }
    fun embeddedGamePlayerScreenCenterProvider(uid: Long): () -> PointF? {
        // The provider captures the current view model and returns null once the session changes.
        val owner = embeddedGameViewModel
        return { if (embeddedGameViewModel === owner) getEmbeddedGamePlayerScreenCenter(uid) else null }
    }
    /**
     * UID 必须仍属于当前房间/游戏的活跃玩家；不能复用 SDK cache 的旧 POSITION。
     */
    internal fun getEmbeddedGamePlayerScreenCenter(uid: Long): PointF? {
        // Returns null when the owner, the uid's membership, the view instance or the view size
        // changed, or when the view is hidden. For example, a screen location of (0,300) plus a
        // cached (100,200) gives (100,500).
        val owner = embeddedGameViewModel ?: return null
        if (embeddedPositionOwner !== owner || uid !in getCurrentEmbeddedGamePlayerIds()) return null
        val cached = embeddedGamePlayerPositions[uid] ?: return null
        val gameView = owner.gameView ?: return null
        if (!(gameView === cached.gameView && gameView.isShown && gameView.isAttachedToWindow &&
                gameView.width == cached.viewWidth && gameView.height == cached.viewHeight)
        ) return null
        val location = IntArray(2)
        gameView.getLocationOnScreen(location)
        return PointF(location[0] + cached.center.x, location[1] + cached.center.y)
    }
    internal fun syncEmbeddedGameSudState(gameViewModel: QuickStartGameViewModel) {
        // Drops positions of players who left, then pushes seats, captain and ready ids to the
        // runtime. Seat or round changes start the countdown watcher again.
        val roomIdV3 = RoomData.roomIdV3
        val cache = gameViewModel.sudFSMMGCache ?: return
        val playerIds = cache.playerInSet.mapNotNull { it?.toLongOrNull() }.toSet()
        embeddedGamePlayerPositions.keys.retainAll(playerIds)
        val readyIds = cache.playerReadySet.mapNotNull { it?.toLongOrNull() }.toSet()
        val captainId = cache.captainUserId?.toLongOrNull()
        val seatsChanged = EmbeddedGameRoomRuntime.updateGameSeats(roomIdV3, playerIds, captainId, readyIds)
        // Game state 0 ends a running round, 2 starts one
        val stateChanged = when (cache.gameState) {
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
        // The seat snapshot is refreshed only when seats or the round state actually changed.
        if (!seatsChanged && !stateChanged) return
        baseLiveContent?.refreshEmbeddedGameSeatSnapshot()
    }
    internal fun handleEmbeddedGamePlayerIconClick(state: String, dataJson: String) {
        if (state != "mg_common_self_click_game_player_icon") return
        // A uid that cannot be parsed or is not positive shows no mini card.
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
        // The observer follows this activity's lifecycle and is attached once per view model.
        if (embeddedGameObservedViewModel === viewModel) {
            return
        }
        val gameViewObserver = BaseLiveRoomActivityBindEmbeddedGameObserverIfNeeded1(viewModel, this)
        viewModel.gameViewLiveData.observe(this) { hyGameView -> gameViewObserver(hyGameView) }
        embeddedGameObservedViewModel = viewModel
    }
    override fun onDestroy() {
        // The embedded game is always released. Room-wide state is released only when the activity
        // is not being replaced. Every listener and view is released before super.onDestroy, and
        // the handler is emptied.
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
            EventBus.getDefault().post(PlayEffectEvent(null, "", true, null))
            LiveConstants.isInLive = false
            VoicePlayer.getInstance().unMute()
        }
        RoomInstance.getInstance().unregisterOnNewMsgListener(this)
        getRoomTaskEntranceContainer()?.release()
        newcomerTaskEntryExposedRoomIds.clear()
        baseLiveContent?.destroy(isRoomReplacementDestroy)
        msgHelperDanmu.release()
        LiveVoiceModel.getInstance().unregisterOnLiveVoiceModelListener(onLiveVoiceModelListener)
        RoomInstance.getInstance().unregisterOnChangedListener(onRoomChangedListener)
        RoomInstance.getInstance().unregisterOnExpandListener(onRoomExpandListener)
        baseLiveContent = null
        liveBgView?.release()
        liveBgView = null
        getInputBulletView(false)?.destroy()
        getInputEmojiView(false)?.destroy()
        binding.floatContainerView.release()
        enterTimestamp = 0
        releaseDurationGiftFloatingView()
        weakHandler.removeCallbacks(deferredRoomWidgetsRunnable)
        weakHandler.removeCallbacks(delayedRoomBgRunnable)
        weakHandler.removeCallbacksAndMessages(null)
        resetDelayedRoomBgState()
        if (!isRoomReplacementDestroy) {
            RoomMicFollowHelper.release()
        }
        cancelNetworkLog()
        checkMicInfoTimes = 0
        liveSendMsgHelper.release()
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
    private fun scheduleNetworkLog() {
        // Starts one second later on the shared handler. It logs the current state once, then each
        // change, until cancelNetworkLog runs.
        netLogRunnable = Runnable {
            NetworkReachabilityCenter.init(applicationContext)
            NetworkReachabilityCenter.getState()?.let { state ->
                logNetworkState(state, "enter")
            }
            netLogListener = { state ->
                logNetworkState(state, "update")
            }
            NetworkReachabilityCenter.addListener(netLogListener!!, false)
        }.also {
            ApiServiceUtil.gWeakHandler.postDelayed(it, 1000L)
        }
    }
    private fun cancelNetworkLog() {
        netLogRunnable?.let { ApiServiceUtil.gWeakHandler.removeCallbacks(it) }
        netLogRunnable = null
        netLogListener?.let { NetworkReachabilityCenter.removeListener(it) }
        netLogListener = null
    }
    internal fun logNetworkState(state: NetworkReachabilityCenter.State, reason: String) {
        // Logged under the "HttpLog.Def" tag with this activity's roomId.
        val now = System.currentTimeMillis()
        HyLog.i(
            "HttpLog.Def",
            "live_room_net[$reason] roomId=$roomId availability=${state.availability} type=${state.type} validated=${state.validated} metered=${state.metered} ts=$now",
            true,
        )
    }
    private fun unregisterEventBus() {
        // Unregistration errors are logged and not thrown, so onDestroy finishes.
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Exception) {
            HyLog.e("BaseLiveRoomActivity", "EventBus unregister failed: ${e.message}", e)
        }
    }
    private fun releaseDurationGiftFloatingView() {
        baseLiveContent?.findViewById<DurationGiftStableView>(RoomResources.id.durationGiftFloatingView)?.release()
    }
    override fun handleBackNavigation() {
        // A pending attempt cancels, and switching rooms stops the switch. An open gift sheet or
        // child sheet closes. Before initLive, back clears RoomInstance and leaves; after it, back
        // toggles the right menu.
        pendingJoinV4Attempt()?.let { attempt ->
            if (this is LiveRoomActivity2) {
                RoomJoinV4Coordinator.cancelPendingActivity(this, attempt, "user_cancel")
            
}
            return
        }
        if (RoomJoinV4Coordinator.cancelRoomSwitchOnBack(this)) {
            return
        
}
        if (baseLiveContent?.isShowingGiftSheet == true) {
            baseLiveContent?.hideGiftSheet()
            return
        }
        if (BaseParentSheet.onBackPressed(this, true)) {
            return
        }
        if (!isEnableBack) {
            isExit = true

            baseLiveContent?.isExit = true

            RoomInstance.getInstance().clear()
            super.handleBackNavigation()
            return
        }
        showOrHideRightMenuView()
    }
    override fun onNewMsg(type: Int, data: String, time: Long) {
        // Drops messages meant for another room or arriving after exit. Type 874 also re-requests
        // the newcomer entry with forceShow set.
        if (RoomData.roomIdV3 != roomId || isExit) {
            return
        
}
        HyLog.d("BaseLiveRoomActivity", "room[$roomId], content[${baseLiveContent != null}], type[$type], dataLen[${data.length}], time[$time]")
        if (type == 874) {
            requestNewcomerRoomTaskEntrance(true)
        
}
        baseLiveContent?.onMsg(type, data)
    }
    override fun onConnected() {
        // Reconnecting refreshes the embedded game status.
        baseLiveContent?.refreshEmbeddedGameStatusForReconnect()
    }
    /** "Add this host" on a user's sheet: the user becomes a host of the room (HostMgrHelper). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventAddHostEvent(event: AddHostEvent) {
        HostMgrHelper().addHost(this, event.mid, event.type)
    }
    /** "Remove host" on a host's sheet or in the host list: asks, then the user is a host no more (HostMgrHelper). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRemoveHostEvent(event: RemoveHostEvent) {
        HostMgrHelper().removeHost(this, event.member, event.type)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chargeSuccess(event: HalfRechargeResultEvent) {
        // Only result code 0 refreshes the content view after a recharge.
        if (event.mResultCode == 0) {
            baseLiveContent?.chargeSuccess()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomServicePlaySaveToast(event: RoomServicePlaySaveToastEvent) {
        // A matching event is kept and shown now if the activity is resumed, otherwise at the next
        // resume.
        if (!matchesRoomServicePlaySaveToast(event)) {
            return
        }
        pendingRoomServicePlaySaveToast = event
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            scheduleRoomServicePlaySaveToast()
        }
    }
    override fun onResume() {
        super.onResume()
        // A pending admission skips room work until activation replays it.
        if (isPendingJoinV4Admission()) {
            return
        
}
        resumeAdmittedRoomBase()
    }
    private fun resumeAdmittedRoomBase() {
        // Refreshes the room, mute state, mic permission and banner. Waits on the input monitor,
        // the countdown and the newcomer entry.
        scheduleRoomServicePlaySaveToast()
        RoomData.setMinimize(false)
        if (!isExit && !isFirst) {
            isFirst = false
            setRoomData(RoomData.roomDetailJson!!)
        }
        baseLiveContent?.onResume()
        RoomInstance.getInstance().resetshieldRoomMute()
        baseLiveContent?.setVoiceOff()
        RoomInstance.getInstance().isLiveRoomActivityResume = true
        tryDownMic()
        getInputBulletView(false)?.let { SoftInputMonitor.from(this).startMonitor(it) }
        needRefreshBanner = true
        refreshBannerIfNeed()
        startEmbeddedGameCountdownWatcher()
        requestNewcomerRoomTaskEntrance(forceShow = true)
    }
    private fun scheduleRoomServicePlaySaveToast() {
        // Posted to the root view so the toast is shown after the current frame.
        if (pendingRoomServicePlaySaveToast == null) {
            return
        
}
        binding.root.post { consumeRoomServicePlaySaveToast() }
    }
    private fun consumeRoomServicePlaySaveToast() {
        val event = pendingRoomServicePlaySaveToast ?: return
        // A stale event is dropped. The toast waits if the activity is no longer resumed.
        if (!matchesRoomServicePlaySaveToast(event)) {
            pendingRoomServicePlaySaveToast = null
            return
        
}
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        
}
        pendingRoomServicePlaySaveToast = null
        ToastUtil.showShort(event.message)
    }
    private fun matchesRoomServicePlaySaveToast(event: RoomServicePlaySaveToastEvent): Boolean {
        // The room id must match this activity and RoomData, and the token must be this
        // instance's.
        return event.roomId == roomId &&
            event.roomId == RoomData.roomIdV3 &&
            event.hostActivityToken == roomServicePlayHostToken
    }
    private fun tryDownMic() {
        // Gatekeeper users first wait for mic data. Others check the permission at once.
        if (RoomGatekeeper.available(AccountManager.getInstance().currentUserId)) {
            postCheckMicInfoRunnable()
        } else {
            checkRecordPermission()
        }
    }
    private fun postCheckMicInfoRunnable() {
        weakHandler.postDelayed(checkMicInfoRunnable, 50)
    }
    private fun checkRecordPermission() {
        // On API 33 and above, the check runs 300 ms later on the shared handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ApiServiceUtil.gWeakHandler.postDelayed({
                checkRecordPermissionReally()
            }, 300
            )
        
}
        else {
            checkRecordPermissionReally()
        }
    }
    private fun checkRecordPermissionReally() {
        // A user on a mic who has no record permission is taken off that mic by index.
        val hasPermission = PermissionProxy.hasPermissions(this, Manifest.permission.RECORD_AUDIO)
        HyLog.d("BaseLiveRoomActivity", "checkRecordPermissionReally, RECORD_AUDIO permission [$hasPermission]", true)
        if (!hasPermission) {
            val userId = AccountManager.getInstance().currentUserId
            val micIndex = RoomData.getMicIndex(userId)
            if (micIndex != -1) {
                ApiServiceUtil.gLiveRoomApi
                        .roomDownMic(userId, "self", RoomData.roomIdV3, micIndex)
                        .subscribeOn(Schedulers.io())
                        .mainThread()
                        .progressSubscribe {
                            HyLog.d("BaseLiveRoomActivity", "roomDownMic done, userId[$userId]")
                        }
            }
        }
    }
    private fun checkRecordPermissionV3() {
        // Used once mic polling ends without mic data. It requests to go off the mic with index
        // 1000, without looking the user up.
        val hasPermission = PermissionProxy.hasPermissions(this, Manifest.permission.RECORD_AUDIO)
        HyLog.d("BaseLiveRoomActivity", "checkRecordPermissionV3, RECORD_AUDIO permission [$hasPermission]", true)

        if (hasPermission) {
            return
        
}

        val userId = AccountManager.getInstance().currentUserId
        ApiServiceUtil.gLiveRoomApi
                .roomDownMic(userId, "self", RoomData.roomIdV3, 1000)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .progressSubscribe {
                    HyLog.d("BaseLiveRoomActivity", "roomDownMic done, userId[$userId]")
                }
    }
    override fun onPause() {
        // Closes the input bar and stops its soft-input monitor.
        super.onPause()
        RoomInstance.getInstance().isLiveRoomActivityResume = false
        getInputBulletView(false)?.let {
            it.dismiss()
            SoftInputMonitor.from(it.context as Activity).stopMonitor(it)
        }
    }
    override fun onStart() {
        super.onStart()
        if (isPendingJoinV4Admission()) {
            return
        
}
        startAdmittedRoomBase()
    }
    private fun startAdmittedRoomBase() {
        // Unmutes the game and runs the queued ready callbacks.
        updateEmbeddedGameSoundVolume(volume = 100)
        baseLiveContent?.onStart()
        executeRoomReadyCallbacks()
    }
    protected fun replayAdmittedBaseLifecycleIfNeeded() {
        // Used after a late activation to run the start and resume work the activity missed.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            startAdmittedRoomBase()
        }
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            resumeAdmittedRoomBase()
        }
    }
    /**
     * 监听半屏浏览器关闭事件，刷新Banner
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHalfWebSheetClosed(event: HalfWebSheetClosedEvent) {
        needRefreshBanner = true  // 始终标记需要刷新，确保返回时刷新
        lastHalfWebSheetClosedTime = System.currentTimeMillis()
        HyLog.d("BaseLiveRoomActivity", "HalfWebSheetClosedEvent received, url=${event.url}, originScheme=${event.originScheme}")
        refreshBannerIfNeed()
    }
    /**
     * Debounced banner refresh - called from multiple event sources
     * Only triggers the actual banner refresh once within 2 seconds
     */
    private fun refreshBannerIfNeed() {
        // 先检查 Activity 是否还有效
        if (isFinishing || ActivityUtil.isDestroy(this)) {
            HyLog.d("BaseLiveRoomActivity", "refreshBannerIfNeed skipped due to Activity state: isFinishing=$isFinishing")
            return
        
}
        if (!needRefreshBanner) {
            return  // 防抖：无待刷新请求时直接返回
        
}
        // Runs at most once every 2 s. For example, a refresh at t=0 followed by a request at 1500
        // ms is skipped, but the flag stays set, so the next call at 2000 ms or later runs it.
        val now = System.currentTimeMillis()
        if (now - lastBannerRefreshTime < 2000) {
            HyLog.d("BaseLiveRoomActivity", "refreshBannerIfNeed skipped due to throttle, elapsed=${now - lastBannerRefreshTime}ms")
            return
        
}

        lastBannerRefreshTime = now
        needRefreshBanner = false

        HyLog.d("BaseLiveRoomActivity", "refreshBannerIfNeed executing doRefreshBanner, lastHalfWebSheetClosedTime=$lastHalfWebSheetClosedTime")
        doRefreshBanner()
    }
    /**
     * 执行实际的 Banner 刷新操作
     */
    private fun doRefreshBanner() {
        baseLiveContent?.refreshBannerFromActivity()
    }
    /**
     * 执行房间就绪回调列表
     */
    private fun executeRoomReadyCallbacks() {
        synchronized(callbacksLock) {
            // Each callback has its own try, so one failure does not stop the rest.
            for (callback in roomReadyCallbacks) {
                try {
                    callback(this)
                } catch (e: Throwable) {
                    HyLog.e("BaseLiveRoomActivity", "Callback error", e)
                }
            }
            roomReadyCallbacks.clear()
        }
    }
    override fun onStop() {
        super.onStop()
        if (isPendingJoinV4Admission()) {
            return
        
}
        // Mutes the game and pauses the content view while stopped.
        updateEmbeddedGameSoundVolume(volume = 0)
        baseLiveContent?.onPause()
        baseLiveContent?.onStop()
    }
    private fun updateEmbeddedGameSoundVolume(volume: Int) {
        embeddedGameViewModel?.setGameSoundVolume(volume)
    }
    private fun resolveEmbeddedGameSoundVolume(): Int {
        // New view models start muted when created before onStart.
        return if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) 100 else 0
    
}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        liveSendMsgHelper.onActivityResult(requestCode, resultCode, data)
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Volume up while the room is muted unmutes it and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (RoomInstance.getInstance().isRoomMute) {
                RoomInstance.getInstance().isRoomMute = false
                baseLiveContent?.setVoiceOff()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * @param content   弹幕内容
     * */
    private fun sendDominatingScreenDanmu(content: String?) {
        // When sends remain, a confirm dialog sends the message. The result message is always
        // shown.
        ApiServiceUtil.gLiveApi.superChatCheck()
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(RxLifecycleUtil.bindUntilEvent(this))
                .subscribe({ result ->
                    if (result == null) {
                        return@subscribe
                    }

                    if (result.count > 0) {
                        val s = NormalAlertDialog.Builder(this)
                            .setTitle(RoomResources.string.confirm_global_broadcast)
                            .setMessage_2(getString(RoomResources.string.global_broadcast_remaining, result.count.toString(), result.total.toString()))
                            .setConfirm(RoomResources.string.confirm) {
                                sendDominatingScreenDmkApi(content)
                                reportEvent("click", "full_server_screen")
                            }.setCancel(RoomResources.string.cancel) {}
                            .setCancelable(false)
                            .build()
                        s?.show()
                    }
                    ToastUtil.showShort(result.msg)
                }, { it ->
                    it.printStackTrace()
                    ToastUtil.showShort(it.message)
                })
    }
    private fun sendDominatingScreenDmkApi(content: String?) {
        // A null message is sent as an empty string. Success clears and closes the input bar.
        ApiServiceUtil.gLiveApi.superChatSend(RoomData.roomIdV3, content ?: "")
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({
                if (!TextUtils.isEmpty(it?.msg)) {
                    ToastUtil.showShort(it?.msg)
                }
                getInputBulletView(false)?.clearEtInput()
                getInputBulletView(false)?.dismiss()
            }, {
                if (!ActivityUtil.isDestroy(this)) {
                    ToastUtil.showShort(it)
                }
            })
    }
    private fun sendFlyDmk(content: String?, atMid: Long?) {
        ApiServiceUtil.gLiveApi.liveFlyDmkV2(
            AccountManager.getInstance().currentUserId, RoomData.roomIdV3, content, atMid
        ).subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({
                // Error code 1024 is not shown. Other messages are shown, and the input bar then
                // clears and closes.
                if (it?.err_code != 1024) {
                    it?.err_msg?.let { msg ->
                        msg.showToast()
                    }
                }
                getInputBulletView(false)?.clearEtInput()
                getInputBulletView(false)?.dismiss()
            }, {
                if (!ActivityUtil.isDestroy(this)) {
                    ToastUtil.showShort(it)
                }
            })
    }
    /**
     * 发送全房间弹幕
     */
    internal fun sendGlobalDanmu(content: String?, atMid: Long?) {
        // Same handling as sendFlyDmk, using the global danmu API.
        ApiServiceUtil.gLiveApi.liveGlobalDanmu(
            AccountManager.getInstance().currentUserId, RoomData.roomIdV3, content, atMid
        ).subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({
                if (it?.err_code != 1024) {
                    it?.err_msg?.let { msg ->
                        msg.showToast()
                    }
                }
                getInputBulletView(false)?.clearEtInput()
                getInputBulletView(false)?.dismiss()
            }, {
                if (!ActivityUtil.isDestroy(this)) {
                    ToastUtil.showShort(it)
                }
            })
    }
    // 发送文本消息
    private fun sendTextMsg(content: String?, atMid: Long?) {
        // The input is cleared before the request, and only failures are reported.
        getInputBulletView(false)?.clearEtInput()
        ApiServiceUtil.gLiveApi.liveSendText(
            content, RoomData.roomIdV3, atMid
        ).subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({ }, {
                if (!ActivityUtil.isDestroy(this)) {
                    ToastUtil.showShort(it.message)
                }
            })
    }
    fun showEmoji() {
        // With no emoji list, a loading toast is shown and the list is fetched, but the panel
        // stays closed.
        if (LiveConfig.emojiList == null) {
            if (!ActivityUtil.isDestroy(this)) {
                ToastUtil.showShort(R.string.xlvs_hy_loading)
            }

            initEmoji()
        } else getInputEmojiView()?.show()
    }
    private fun initEmoji() {
        ApiServiceUtil.gLiveApi.getEmojiList()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({ EmojiTabListSetter(it) }, {})
    }
    private val miniProfileCardHelper = MiniProfileCardHelper()
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventClickUserEvent(event: ClickUserEvent) {
        showMiniCard(event.mid, event.from)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventShowMiniCardEvent(event: ShowMiniCardEvent) {
        showMiniCard(event.mid, event.from)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventClickUserGiftEvent(event: ClickUserGiftEvent) {
        baseLiveContent?.showGiftSheet(event)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventClickRankEvent(event: ClickRankEvent) {
        NewRoomOnlineSheet(this).showOption()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventDismissRoomUserInfoSheet(event: DismissRoomUserInfoSheetEvent) {
        miniProfileCardHelper.dismissUserInfoSheet()
    }
    /** The user's room info, then their mini card (or the manager's option sheet for them). */
    private fun showMiniCard(mid: Long, from: String) {
        // The exposure token is passed to the sheet along with the mic close status (0 when the
        // user has no mic).
        val token = VolcReport.recordMiniCardExposureBeginTime()
        ApiServiceUtil.gLiveRoomApi
                .liveUserInfo(mid, RoomData.roomIdV3)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .progressSubscribe {
                    if (!isFinishing) {
                        miniProfileCardHelper.showUserInfoSheet(this, it, RoomData.getMic(mid)?.close_status ?: 0, from, true, token)
                    }
                }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventClickAssociateYouEvent(event: ClickAssociateYouEvent) {
        LiveRoomReporter.reportUserAtClick(this, event.memberJson?.id)
        // Rebinding the listener makes the mention send through this activity.
        getInputBulletView()?.listener = inputOnActionListener
        showComment(event.memberJson)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventShowInputBulletEvent(event: ShowInputBulletViewEvent) {
        showComment(event.memberJson)
    }
    private fun showComment(memberJson: MemberJson? = null) {
        // Also fetches emojis when no list is loaded.
        getInputBulletView()?.let {
            SoftInputMonitor.from(this).startMonitor(it)
            it.show(memberJson)
            if (LiveConfig.emojiList == null) initEmoji()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun eventClickBigEmoji(event: ClickBigEmojiEvent) {
        // Binding uses code 5. Local emojis are matched by their localized names, and dice needs a
        // mic. Other emojis are sent.
        mEmojiEvent = event
        if (AccountManager.getInstance().needBindPhone()) {
            BindPhoneUtils.bindPhone(this, getString(R.string.xlvs_hy_bind_phone), 5)
            getInputEmojiView(false)?.visibility = View.GONE
        } else if (event.json?.is_local == true) {
            if (event.json?.name == getString(R.string.xlvs_hy_Number)) {
                LiveRoomReporter.reportPlayNumber(this)
                ApiServiceUtil.gLiveRoomApi.liveDmkGame(roomId, 0)
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    .subscribe({ }, {
                        if (!ActivityUtil.isDestroy(this)) {
                            ToastUtil.showShort(it)
                        }
                    })
            } else if (event.json?.name == getString(R.string.xlvs_hy_Dice)) {
                if (RoomData.isInMic()) {
                    LiveRoomReporter.reportPlayDice(this)
                    ApiServiceUtil.gLiveRoomApi.liveDmkGame(roomId, 1)
                        .subscribeOn(Schedulers.io())
                        .mainThread()
                        .subscribe({ }, {
                            if (!ActivityUtil.isDestroy(this)) {
                                ToastUtil.showShort(it)
                            }
                        })
                } else if (!ActivityUtil.isDestroy(this)) {
                    ToastUtil.showShort(R.string.xlvs_hy_You_need_mic)
                }
            }
        } else {
            mEmojiEvent?.let { sendEmojis(it) }
        }
    }
    @Throws(JSONException::class)
    private fun sendEmojis(event: ClickBigEmojiEvent) {
        ApiServiceUtil.gLiveApi.liveSendEmojis(
            event.tab_id,
            event.json?.show_url,
            event.json?.type,
            RoomData.roomIdV3
        )
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({
                // Status 2 offers a path to the mall or shop. Status 3 shows its error message.
                if (it?.status == 2) {
                    NormalAlertDialog.Builder(this)
                        .setMessage(resources.getString(R.string.xlvs_hy_Please_create_special))
                        .setCancel(R.string.xlvs_hy_cancel, null)
                        .setCancelable(false)
                        .setConfirm(R.string.xlvs_hy_Create) {
                            if (!ConfigManager.webUrlConfigContentJson?.mall.isNullOrEmpty()) {
                                SchemeUtilsProxy.getInstance().openActivityByUrl(this, ConfigManager.webUrlConfigContentJson?.mall)
                            } else LiveShopActivity.open(this, "room", 3)
                        }.build()?.show()
                } else if (it?.status == 3) {
                    if (!it?.err_msg.isNullOrEmpty() && !ActivityUtil.isDestroy(this)) {
                        ToastUtil.showShort(it?.err_msg)
                    }
                }
            }, { if (!ActivityUtil.isDestroy(this)) ToastUtil.showShort(it) })
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    open fun onBindPhoneEvent(event: BindPhoneSuccessEvent?) {
        // Resends by the binding code. Code 3 sends text, 5 sends the emoji and 6 sends fly danmu.
        when (event?.what) {
            3 -> sendTextMsg(mContent, mAtMid)
            5 -> mEmojiEvent?.let { sendEmojis(it) }
            6 -> sendFlyDmk(mContent, mAtMid)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandlerFloatMsg(event: HandlerFloatMsgEvent) {
        // Non-ordinary floats are always shown. Ordinary ones appear only while this activity is
        // live for the current room.
        if (!ReqFloat.isOrdinaryFloat(event.req.type) || !isExit && !isRoomReplacementDestroy && !ActivityUtil.isActivityFinishingOrDestroyed(this) && RoomData.roomIdV3 == roomId) {
            binding.floatContainerView.tryShow(event.req)
        }
    }
    /**
     * Supplies the room's content view. The baseLiveContent getter calls it on every read.
     */
    abstract fun getLiveContentView(): BaseLiveContentView?
    override fun isBackInterceptionEnabled(): Boolean = true
    /**
     * Called from initSuperView when the intent's "isJoin" extra is true.
     */
    open fun joinRoom() {
    }
    abstract fun showOrHideRightMenuView()
    private fun getCpLoveGiftText() {
        lifecycle.coroutineScope.launch {
        }
    }
    override fun onFailure() {
    }
    override fun onRetry() {
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onConsumeGlobalDanmuCardEventEvent(event: ConsumeGlobalDanmuCardEvent?) {
        // Switches the bar to global mode, shows it and focuses it.
        val inputBulletView =
                getInputBulletView() ?: return
        SoftInputMonitor.from(this)
                .startMonitor(inputBulletView)
        inputBulletView.chooseGlobalDanmuMode()
        inputBulletView.show()
        inputBulletView.requestFocusForMySelf()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandlerDanmuMsg(event: HandlerDanmuMsgEvent) {
        // Danmu is placed below the mic container; with no fragment the offset is 0.
        msgHelperDanmu.tryShow(
                req = event.req,
                micContainerY = mainFragment?.getMicContainerView()?.bottom ?: 0
        )
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onSendDurationGiftSuccessEvent(event: DurationGiftSendSuccessEvent?) {
        // Posted to the root view, then refreshes the duration gift.
        binding.root.post {
            yourLaunch2(
                    observable = PrivateRoomApi().timeGiftUpdate(RoomData.roomIdV3),
                    onError = DurationGiftErrorToast(this@BaseLiveRoomActivity),
                    onSuccess = DurationGiftUpdater(this@BaseLiveRoomActivity)
            )
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onSettledInSuccessEvent(event: SettledInSuccessEvent?) {
        // Reloads room detail. Template 11 also loads the auction detail before the cache and top
        // area are updated.
        yourLaunch2(
                observable = ApiServiceUtil.gLiveRoomApi.roomDetail(
                        RoomData.roomIdV3,
                        templateId = RoomData.roomTemplate,
                        templateExt = if (RoomData.roomTemplate == 11) AuctionHelper.getCommonJSON() else null
                ),
                onError = {
                    if (!ActivityUtil.isDestroy(this@BaseLiveRoomActivity)) {
                        ToastUtil.showShort(it)
                    }
                },
                onSuccess = {
                    // Auction rooms load their auction details before the room data is applied
                    if (it?.room_info?.room_template_data?.template_id == 11) {
                        yourLaunch2(
                                observable = ApiServiceUtil.gLiveRoomApi.roomAuctionDetail(RoomData.roomIdV3),
                                onError = { error ->
                                    if (!ActivityUtil.isDestroy(this@BaseLiveRoomActivity)) {
                                        ToastUtil.showShort(error)
                                    }
                                },
                                onSuccess = { auctionInfo ->
                                    it?.room_info?.room_auction = auctionInfo
                                    RoomData.roomDetailJson = it
                                    this@BaseLiveRoomActivity.binding.liveRoomTopAreaView.setData(
                                            it,
                                            "settled_in_success_event"
                                    )
                                }
                        )
                    } else {
                        RoomData.roomDetailJson = it
                        this@BaseLiveRoomActivity.binding.liveRoomTopAreaView.setData(
                                it,
                                "settled_in_success_event"
                        )
                    }
                }
        )
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onCollectRoomSuccessEvent(event: CollectRoomSuccessEvent?) {
        // Same flow as onSettledInSuccessEvent, but tagged with the collect source.
        yourLaunch2(
                observable = ApiServiceUtil.gLiveRoomApi.roomDetail(
                        RoomData.roomIdV3,
                        templateId = RoomData.roomTemplate,
                        templateExt = if (RoomData.roomTemplate == 11) AuctionHelper.getCommonJSON() else null
                ),
                onError = {
                    if (!ActivityUtil.isDestroy(this@BaseLiveRoomActivity)) {
                        ToastUtil.showShort(it)
                    }
                },
                onSuccess = {
                    // Auction rooms load their auction details before the room data is applied
                    if (it?.room_info?.room_template_data?.template_id == 11) {
                        yourLaunch2(
                                observable = ApiServiceUtil.gLiveRoomApi.roomAuctionDetail(RoomData.roomIdV3),
                                onError = { error ->
                                    if (!ActivityUtil.isDestroy(this@BaseLiveRoomActivity)) {
                                        ToastUtil.showShort(error)
                                    }
                                },
                                onSuccess = { auctionInfo ->
                                    it?.room_info?.room_auction = auctionInfo
                                    RoomData.roomDetailJson = it
                                    this@BaseLiveRoomActivity.binding.liveRoomTopAreaView.setData(
                                            it,
                                            "collect_room_success_event"
                                    )
                                }
                        )
                    } else {
                        RoomData.roomDetailJson = it
                        this@BaseLiveRoomActivity.binding.liveRoomTopAreaView.setData(
                                it,
                                "collect_room_success_event"
                        )
                    }
                }
        )
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUpdateRoomBgEvent(event: UpdateRoomBgEvent?) {
        // A null event or cover is ignored.
        event?.bgJson?.let(::updateRoomBg)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onSendRoomMessageEventEvent(event: SendRoomMessageEvent?) {
        // A missing mode defaults to 0.
        inputOnActionListener.onSend(
                content = event?.content,
                mode = event?.mode ?: 0,
                atMid = event?.atMid
        )
    }
    // Maps an embedded game id to its game type; unknown ids fall back to 10001
    private fun resolveEmbeddedGameType(gameId: Long): Int {
        if (gameId == 1468180338417074177L) {
            return 10001
        }
        if (gameId == 1739914495960793090L) {
            return 10002
        }
        return 10001
    }
    /**
     * Game-mode launch parsed from the intent extras. sudGameId is null when absent.
     */
    internal data class QuickEntryGameModeLaunch(
            val gameId: String,
            val sudGameId: Long?,
    )
    /**
     * Icon position along with the view and its size at caching time, used to reject positions
     * after a resize.
     */
    private data class EmbeddedPlayerPosition(
            val center: PointF,
            val gameView: View,
            val viewWidth: Int,
            val viewHeight: Int,
    )
}
