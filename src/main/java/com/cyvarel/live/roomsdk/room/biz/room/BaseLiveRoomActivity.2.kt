package com.cyvarel.live.roomsdk.room.biz.room

import android.content.Context
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.connection.LiveConnection
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.BlindDateDetailJson
import com.cyvarel.live.roomsdk.bean.room.HatJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.isBossMic
import com.cyvarel.live.roomsdk.bean.room.PkUpdateJson
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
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
import com.cyvarel.live.roomsdk.room.biz.view.BaseLiveContentView
import com.cyvarel.live.roomsdk.room.infra.widget.InputBulletView
import com.cyvarel.live.util.log.HyLog

abstract class BaseLiveRoomActivity : BaseActivity(), LiveConnection.OnNewMsgListener {
    private var roomId: Long = 0
    private var isExit = false
    private var checkMicInfoTimes = 0

    private val liveSendMsgHelper by lazyFast { LiveSendMsgHelper(this) }
    private val newcomerEntranceApi: NewcomerEntranceApi by lazyFast { newcomerEntranceApiFactory() }
    private var baseLiveContent: BaseLiveContentView? = null
    private val newcomerTaskEntryExposedRoomIds = mutableSetOf<Long>()
    var mContent: String? = null
    private val embeddedGamePlayerPositions: MutableMap<Long, EmbeddedPlayerPosition> = mutableMapOf()
    /**
     * Unsynchronized lazy, so it must only be touched from one thread.
     */
    private val msgHelperDanmu: MsgHelperDanmu by lazy(LazyThreadSafetyMode.NONE) { MsgHelperDanmu(binding.root) }
    /**
     * Unsynchronized lazy, so it must only be touched from one thread.
     */
    private val weakHandler: WeakHandler by lazy(LazyThreadSafetyMode.NONE) { WeakHandler() }
    /**
     * Polls the embedded game countdown at most once per second and sooner near the end. With 2500
     * ms left the next check runs in 1000 ms, and with 300 ms left it runs in 300 ms. It stops
     * once the runtime reports no countdown or no time left.
     */
    private val embeddedGameCountdownRunnable = object : Runnable {
        override fun run() {
            val remain = EmbeddedGameRoomRuntime.getCountdownRemainingMillis(RoomData.getRoomIdV3())
            if (remain == null) {
                stopEmbeddedGameCountdownWatcher()
                return
            }
            if (remain <= 0L) {
                stopEmbeddedGameCountdownWatcher()
                return
            }
            weakHandler.postDelayed(this, minOf(remain, 1_000L))
        }
    }
    private var pendingRoomBgSource: PendingRoomBgSource = PendingRoomBgSource.DETAIL
    private val deferredRoomWidgetsRunnable = Runnable {
        initDurationGiftFloatingView()
        initRoomTaskEntranceView()
    }
    /**
     * Keeps re-checking every 120 ms while entering the room is not ready and the timeout has not
     * passed. After that it applies the pending background anyway. If nothing is pending, it only
     * clears the delay state.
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
    private val initAnchorTaskViewRunnable = Runnable {
        this@BaseLiveRoomActivity.requestAnchorTaskEntrance()
    }

    @JvmField
    var mAtMid : Long? = null

    var mainFragment : LiveRoomMainFragment? = null

    private var inputBulletView: InputBulletView? = null

    private var onRoomChangedListener: BaseRoomInstance.OnRoomChangedListener =
        object : BaseRoomInstance.OnRoomChangedListener {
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
            // During a join V4 switch, a finish for the previous room is ignored so the new room
            // stays open. Otherwise the activity closes when the finished room is this one, or
            // when no room is joined and no switch is under way.
            override fun onFinish(roomId: Long) {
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
                val isCurrent = roomId == this@BaseLiveRoomActivity.roomId
                val isJoin = !RoomInstance.getInstance().isJoin && !RoomJoinV4Coordinator.isRoomSwitching()
                if (!isExit && (isCurrent || isJoin)) {
                    baseLiveContent?.setExit(true)
                    finish()
                    // Set after finish() so later callbacks that check isExit stop updating views.
                    isExit = true
                }
            }

            // Only an update for the current user's own seat is written back into the cached room
            // detail. A host or boss seat replaces its slot. Any other seat is appended to
            // mic_list only when no entry for that member exists, and an existing entry is left as
            // it is.
            override fun updateMic(micJson: MicJson) {
                if (!isExit) {
                    baseLiveContent?.updateMic(micJson)
                    if (micJson.member?.id == RoomData.selfId()) {
                        if (micJson.isHostSeat) {
                            RoomData.getRoomDetailJson()?.mic_room_info?.anchor_mic = micJson
                        } else if (micJson.isBossMic()) {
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
                    // Template 4 shows spy details that depend on seat state, so they are
                    // refreshed on every seat update.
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
                    baseLiveContent?.onBlindDateInfoUpdate(blindDateDetailJson)
                }

            }

            override fun onSpyDetailInfoUpdate(spyDetailJson: SpyDetailJson) {
                if (!isExit) {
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

    private var onLiveVoiceModelListener: LiveVoiceModel.OnLiveVoiceModelListener =
        object : LiveVoiceModel.OnLiveVoiceModelListener {
            // Volume changes are dropped while the activity is not resumed.
            override fun onCurrentUserAudioVolumeChanged(audioVolumeInfo: HyAudioVolumeInfo) {
                super.onCurrentUserAudioVolumeChanged(audioVolumeInfo)
                if (isResume()) {
                    baseLiveContent?.onCurrentUsersAudioVolumeChanged(audioVolumeInfo)
                }
            }

            override fun onOtherUsersAudioVolumeChanged(audioVolumeInfoMap: Map<Long, HyAudioVolumeInfo>) {
                if (isResume()) {
                    baseLiveContent?.onOtherUsersAudioVolumeChanged(audioVolumeInfoMap)
                }
            }

            override fun onJoinChannelSuccess() {
                RoomInstance.getInstance().liveVoiceJoinSuccess()
            }

            override fun updateudioMixingState(audioMixingState: Int) {
                // The listener may call in off the main thread, so the view update is posted to
                // it.
                runOnUiThread {
                    baseLiveContent?.updateAudioMixingState(audioMixingState)
                }
            }

        }

    private var MAX_CHECK_MIC_INFO_TIMES = 50
    /**
     * The counter is incremented inside the log message, so that expression also drives the retry
     * count. Runs 1 to 50 wait for any seat info, and as soon as a host, boss or listed seat
     * exists, the permission check runs. The 51st run gives up waiting and uses
     * checkRecordPermissionV3() instead.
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

    private val inputOnActionListener: InputBulletView.OnActionListener = object : InputBulletView.OnActionListener {
            // Content and target are stored in fields first. The confirm sheet reads them when the
            // user confirms, not when it is shown.
            override fun onSend(content: String?, mode: Int, atMid: Long?) {
                mContent = content
                mAtMid = atMid

                val bulletView = getInputBulletView(false)
                // Users who must bind a phone are sent to binding, and the message is not sent.
                if (AccountManager.getInstance().needBindPhone()) {
                    BindPhoneUtils.bindPhone(this@BaseLiveRoomActivity, getString(R.string.xlvs_hy_bind_phone), 6)
                    bulletView?.dismiss()
                } else {
                    when {
                        DanmuHelper.isRoomDanmuMode(mode) -> sendFlyDmk(mContent, mAtMid)
                        DanmuHelper.isFullServerDanmuMode(mode) -> {
                            // Without a current activity, the full-server message is neither
                            // confirmed nor sent.
                            val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
                            GlobalDanmuSendConfirmSheet(
                                activity,
                                { bulletView?.dismiss() },
                                { sendTextMsg(mContent, mAtMid) }
                            ).showOption()
                        }
                        DanmuHelper.isDominatingTheScreenMode(mode) -> sendDominatingScreenDanmu(mContent)
                        else -> sendTextMsg(mContent, mAtMid)
                    }
                }
            }

            override fun onHeightChange(visible: Boolean, softInputHeight: Int) {
                mainFragment?.onHeightChange(visible, softInputHeight)
            }

            override fun onInputFocusChanged(hasFocus: Boolean) {
                mainFragment?.onInputFocusChanged(hasFocus)
            }

            override fun requestSendPhoto() {
                liveSendMsgHelper.onContentClick(1)
            }

            override fun onEmoji() {
                val bulletView = getInputBulletView(false)
                bulletView?.dismiss()
                showEmoji()
            }
        }

    private enum class PendingRoomBgSource {
        DETAIL,
        EVENT
    }

    companion object {
        @JvmStatic val roomReadyCallbacks: List<((context: Context) -> Unit)> = listOf()
    }
}
