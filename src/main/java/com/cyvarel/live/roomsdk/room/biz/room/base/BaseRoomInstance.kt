/*
 * Runs the live-room session for the current user. It joins and leaves the room's long connection,
 * voice channel and heartbeat, handles incoming room messages by numeric type, and keeps seat,
 * microphone and mute state in step with RoomData. Messages arrive through onNewMsg, which acts
 * only while isJoin is set, updates seats or quits the room, and then passes each message on to
 * registered OnNewMsgListener instances and to KTV handling; seat and detail changes reach
 * OnRoomChangedListener instances. Heartbeat results enter through setData and update, while
 * updateError and connectionError count failures and, under the configured close-mic policy, force
 * the user's mic closed. Other code mutes remote RTC users who hold no seat (ghost mics), and
 * shieldRoomMute and resetshieldRoomMute save and restore room audio. join or
 * joinConnectionForEnterRoomOpt must run before messages are handled, and exit detaches everything
 * and ends by wiping RoomData.
 */
package com.cyvarel.live.roomsdk.room.biz.room.base

import android.app.Activity
import android.text.TextUtils
import com.cyvarel.live.api.bridging.liveroom.api.IRoomInstance
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.connection.LiveConnection
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.base.infra.util.agora.GhostMicOptHelper
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.utils.NetConnectManager
import com.cyvarel.live.roomsdk.account.base.IAccountManager
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.other.AgoraInfoJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.chat.push.event.LiteActivityStatusEvent
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.agora.LiveVoiceModel
import com.cyvarel.live.roomsdk.room.biz.agora.MusicModel
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call.OrderCallSession
import com.cyvarel.live.roomsdk.room.biz.family.FamilyRoomHelper
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvAgoraManager
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvControllerMgr
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvQuitHelper
import com.cyvarel.live.roomsdk.room.biz.ktv.data.KtvData
import com.cyvarel.live.roomsdk.room.biz.music.BaseMusicHandler
import com.cyvarel.live.roomsdk.room.biz.music.RoomMusicHandler
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomJoinV4Coordinator
import com.cyvarel.live.roomsdk.room.biz.room.base.json.ShieldMuteJson
import com.cyvarel.live.roomsdk.room.biz.room.base.json.YlmJson
import com.cyvarel.live.roomsdk.room.biz.room.event.HideMicDecoEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.HideMicUpAnimEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.MicDownByHostEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.ShowMicDecoEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.ShowMicUpAnimEvent
import com.cyvarel.live.util.json.JsonExt
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import io.agora.rtc2.IRtcEngineEventHandler
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList

/**
 * @Description 直播间基础类
 */

open class BaseRoomInstance : LiveConnection.OnNewMsgListener, IRoomInstance {
    val TAG = "BaseRoomInstance"

    var source: String = ""
        get() = field
        set(value) {
            field = value
        }
    /**
     * Gate for the whole session: onNewMsg drops every message while it is false, the join methods
     * do their setup only while it is false, liveQuit clears it, and voiceBroadcaster,
     * adjustRecordVolume and isMusicPes refuse the broadcaster path without it. Volatile makes a
     * write on one thread visible to reads on others.
     */
    @Volatile
    var isJoin = false
        get() = field
        set(value) {
            field = value
        }
    @Deprecated("无用的字段")
    var isPreview = false
        get() = field
        set(value) {
            field = value
        }
    /**
     * Reset to an empty string by exit.
     */
    var mFrom: String? = ""
        get() = field
        set(value) {
            field = value
        }

    /**
     * Extra message listeners added through registerOnNewMsgListener. Because this is a HashSet,
     * registering the same listener twice keeps one entry, so it is called once per message.
     */
    private val onNewMsgListener = HashSet<LiveConnection.OnNewMsgListener>()
    /**
     * Receivers of seat, voice, enter/finish and detail callbacks, with the same set behaviour as
     * onNewMsgListener.
     */
    private val roomChangedListener = HashSet<OnRoomChangedListener>()
    var onShowToastDialogListener: ToastDialogUtils.OnShowToastDialogListener? = null
    /**
     * Queue of room-level notices that arrived while no activity was in front. Each entry holds
     * the message type and, for most types, a content string. showBackstageDialogs replays and
     * empties the queue, and exit also empties it.
     */
    private val backstageDialogs = ArrayList<JSONObject>()
    /**
     * Reads always come from RoomData.getRoomDetailJson(), so the seat edits in updateMic act on
     * the detail object that RoomData holds.
     */
    var roomDetailJson: RoomDetailJson? = null
        get() = RoomData.getRoomDetailJson()
        set(value) {
            field = value
        }
    /**
     * Decides whether the invite and mic-open prompts for 828 and 865 are shown at all, and is
     * read when the delay for the quit notices is chosen; exit resets it to false.
     */
    var isShowActivity = false
        get() = field
        set(value) {
            field = value
        }
    var isLiveRoomActivityResume = false

    //是否为榜单数量跳转到房间
    private var isRank = false

    private var netErrorCount: Long = 0    //网络异常次数
    private var netErrorTime: Long = 0     //请求异常时间
    private var connectionErrorCount: Int = 0  //新消息网络异常次数
    private var connectionErrorTime: Long = 0  //新消息网络异常时间
    var micCloseByAnchor = 0   //管理员或房主操作闭麦： 0没操作或上麦 1闭麦 2开麦
    /**
     * Created on first access and bound to this instance.
     */
    val localMsgSimulate: RoomLocalMsgSimulate by lazyFast {
        BaseRoomLocalMsgSimulate(this)
    }

    /**
     * Set by shieldRoomMute and cleared by resetshieldRoomMute and clear. While it is set, it
     * holds the music state, room mute flag and record permission from before the shield.
     * adjustRecordVolume and voiceBroadcaster write into it instead of the RTC engine, so the
     * restore uses the latest intent.
     */
    var shieldMute: ShieldMuteJson? = null

    /**
     * 收到新消息
     * @param type 消息类型
     * @param data 消息内容
     * @param time 时间
     */
    override fun onNewMsg(type: Int, data: String, time: Long) {
         // Every message, including the ones that would update seats, is ignored until join has
         // set isJoin. liveQuit clears the flag, so messages that arrive after a quit are dropped
         // too.
         if (!isJoin) {
            return
        }
        when (type) {
            // JSONObject throws JSONException on malformed text. That leaves onNewMsg before the
            // listener hand-off at the end, and the same holds for every other branch that builds
            // a JSONObject.
            2 -> {
                val obj = JSONObject(data)
                val msg = obj.optString("msg")
                onShowToastDialogListener?.showToast(msg)
            }
            807 -> {
                //房间关闭
                var roomId = RoomData.getRoomIdV3()
                // This return skips not only the quit but also the listener and KTV dispatch at
                // the end of the method, so a close notice for a room being switched away from
                // reaches no listener.
                if (RoomJoinV4Coordinator.shouldSkipRoomCloseForSwitch(roomId)) {
                    return
                }
                // liveQuit runs first, so isJoin is already false and the finish callbacks fire
                // while RoomData still holds the room; exit then clears RoomData.
                liveQuit(roomId, from = "pos5,ACTION_ROOM_CLOSE")
                exit( false, "pos5,ACTION_ROOM_CLOSE");

                // When the posted task runs and no activity is in front, the notice is queued in
                // backstageDialogs. This type has no branch that shows a dialog right away.
                RoomInit.roomHeartManager?.mHandler?.postDelayed({
                    if (frontActivity() == null) {
                        val obj = JSONObject()
                        obj.put("type", type)
                        backstageDialogs.add(obj)
                    }
                }, (if (isShowActivity) (RoomInit.roomHeartManager?.DELAY_MILLS ?: 400L) else 0L))
            }
            8190 -> {
                // Registers a callback with SwitchRoomHelper that runs realSwitchToJoin. If the
                // user is singing in KTV mode, the KTV session is also quit.
                SwitchRoomHelper.addMsgCallback{ SwitchRoomHelper.realSwitchToJoin()}
                if (KtvData.isMeSingingInKtvMode()) {
                    KtvQuitHelper.quitKtv("quit_room")
                }
            }
            825 -> {
                //主播离开直播间
                val content = JSONObject(data).optString("content", "")

                // Same quit sequence as the room-close branch, but the queued entry also carries
                // the content text, which showBackstageDialogs passes to anchorConetent.
                liveQuit(RoomData.getRoomIdV3(), from = "pos6,ACTION_ANCHOR_STOP")
                exit( false, "pos6,ACTION_ANCHOR_STOP")

                RoomInit.roomHeartManager?.mHandler?.postDelayed({
                    if (frontActivity() != null) {
                        onShowToastDialogListener?.anchorConetent(frontActivity(), content)
                    } else {
                        val obj = JSONObject()
                        obj.put("type", type)
                        obj.put("content", content)
                        backstageDialogs.add(obj)
                    }
                }, (if (isShowActivity) (RoomInit.roomHeartManager?.DELAY_MILLS ?: 400L) else 0L))
            }
            833 -> {
                val content = JSONObject(data).optString("content", "")
                // Unlike the quit branches, this one neither leaves the room nor waits. It shows
                // the content now if an activity is in front, and queues it otherwise.
                if (frontActivity() != null) {
                    onShowToastDialogListener?.anchorConetent(frontActivity(), content)
                } else {
                    val obj = JSONObject()
                    obj.put("type", type)
                    obj.put("content", content)
                    backstageDialogs.add(obj)
                }
            }
            835 -> {
                //踢出直播间
                val msg = JSONObject(data).optString("msg", "")
                // KTV is quit before kickOutRoom, so the singing session ends while isJoin is
                // still true.
                if (KtvData.isMeSingingInKtvMode()) {
                    KtvQuitHelper.quitKtv("quit_room")
                }
                kickOutRoom(type, msg)
            }
            817 -> {
                //上麦
                updateMic(data, type)
            }
            818 -> {
                // In auction-template rooms the seat is not cleared locally; a full detail refresh
                // replaces the seat data instead.
                if (RoomData.isAuctionTemplate()) {
                    RoomInit.roomHeartManager?.refreshDetail{}
                } else {
                    updateMic(data, type)
                }
            }
            819 -> {
                //管理员踢出麦位
                onShowToastDialogListener?.showToast(3001)
                // Only a toast and MicDownByHostEvent come from this branch; the seat data itself
                // is not changed here.
                EventBus.getDefault().post(MicDownByHostEvent())
                if (KtvData.isMeSingingInKtvMode()) {
                    KtvQuitHelper.quitKtv("quit_room")
                }
            }
            869 -> {
                //上麦
                updateMic(data, type)
            }
            820 -> {
                //麦位被主播开麦
                if (JSONObject(data).optString("source", "") == "anchor") {
                    micCloseByAnchor = 2
                }
            }
            821 -> {
                //麦位被主播闭麦
                if (JSONObject(data).optString("source", "") == "anchor") {
                    micCloseByAnchor = 1
                    onShowToastDialogListener?.showToast(3002)
                    MusicModel.getInstance().tryMuteAudio()
                }
                // onVoiceClose runs for the current user whatever the source, so local recording
                // is turned off even when the close did not come from the anchor.
                onVoiceClose(selfId())
            }
            823 -> {
                // Reads pos, close_status and source from the payload and applies them to the
                // matching seat.
                voiceChange(data)
            }
            828 -> {
                //主播邀请上麦
                if (isShowActivity) {
                    // The invite prompt is dropped, not queued, when the room screen is not
                    // showing.
                    onShowToastDialogListener?.anchorIniviteMic(frontActivity(), data)
                }
            }
            832 -> {
                //房主，管理操作提示
                val obj = JSONObject(data)
                onShowToastDialogListener?.showToast(obj.optString("msg"))
            }
            865 -> {
                //主播打开麦克风
                if (isShowActivity) {
                    onShowToastDialogListener?.onVoiceOpen(frontActivity(), data)
                }
            }
        }
        // The hand-off happens after the built-in handling, so registered listeners see seat and
        // mute state that is already updated.
        for (listener in onNewMsgListener) {
            listener.onNewMsg(type, data, time)
        }
        //KTV/点单消息单独分发至KtvController
        if (KtvControllerMgr.isKtvMsg(type)) {
            KtvControllerMgr.onMsg(type, data)
        }
    }

    /**
     * Sets up the session only when called while not joined. It resets ghost-mic state, watches
     * network changes, enters the room on the long connection, takes its messages, joins voice
     * with the token from RoomData, and starts the heartbeat. isJoin is set afterwards in every
     * case, and room owners get onRoomEnter on every call, including a repeated one.
     */
    open fun join(ext: JSONObject? = null) {
        HyLog.d(TAG, "call join live room", true)
        if (!isJoin) {
            // The focus-mute flag is reset along with the ghost sets, so a new session starts with
            // SDK mute calls allowed.
            rtcAudioFocusMuted = false
            clearGhostMicState("join")
            HyLog.d(TAG, "call join live room 1", true)
            registerNetStatusListener()
            LiveConnection.instance
                .enterRoom(RoomData.getRoomIdV3(), 1, "live_home", ext)
            // Setting this instance as the connection's message listener is what routes messages
            // into onNewMsg; exit sets it back to null.
            LiveConnection.instance.onNewMsgListener = this
            joinVoice(null)
            //开始创建心跳
            RoomInit.roomHeartManager?.heartBeatPrepare(true, "joinLiveRoom")
        }
        HyLog.d(TAG, "call join live room 2", true)
        isJoin = true

        //房主进入房间时通知监听者
        if (RoomData.isRoomOwner()) {
            onRoomEnter(RoomData.getRoomIdV3())
        }
    }

    /**
     * Splits join into its connection half and its voice half, so a caller can pass an
     * AgoraInfoJson whose token overrides RoomData's. Unlike in join, the voice half runs on every
     * call, even when the user is already joined.
     */
    open fun joinForEnterRoomOpt(ext: JSONObject? = null, agoraInfoJson: AgoraInfoJson? = null) {
        HyLog.d(TAG, "joinForEnterRoomOpt agoraInfoJson[$agoraInfoJson]", true)
        joinConnectionForEnterRoomOpt(ext)
        joinVoiceForEnterRoomOpt(agoraInfoJson)
    }

    /**
     * Does the same as join without the voice step; isJoin and the owner enter callback behave as
     * they do in join.
     */
    open fun joinConnectionForEnterRoomOpt(ext: JSONObject? = null) {
        HyLog.d(TAG, "joinConnectionForEnterRoomOpt", true)
        if (!isJoin) {
            rtcAudioFocusMuted = false
            clearGhostMicState("joinConnectionForEnterRoomOpt")
            registerNetStatusListener()
            LiveConnection.instance
                .enterRoom(RoomData.getRoomIdV3(), 1, "live_home", ext)
            LiveConnection.instance.onNewMsgListener = this
            //开始创建心跳
            RoomInit.roomHeartManager?.heartBeatPrepare(true, "joinConnectionForEnterRoomOpt")
        }
        isJoin = true

        //房主进入房间时通知监听者
        if (RoomData.isRoomOwner()) {
            onRoomEnter(RoomData.getRoomIdV3())
        }
    }

    open fun joinVoiceForEnterRoomOpt(agoraInfoJson: AgoraInfoJson? = null) {
        HyLog.d(TAG, "joinVoiceForEnterRoomOpt agoraInfoJson[$agoraInfoJson]", true)
        joinVoice(agoraInfoJson)
    }

    /**
     * Ends the session, and the order matters. Messages and network callbacks are detached first.
     * The long connection leaves the room only when RoomData still has a room or
     * disconnectRightNow is set. The heartbeat and voice channel then stop, and FamilyRoomHelper
     * gets the room id while RoomData still holds it. clear() wipes RoomData last. isJoin is not
     * cleared here; every caller in this class runs liveQuit first.
     */
    open fun exit(  disconnectRightNow: Boolean = false, reason: String) {
        val exitLog = "exit live room, cuz [$reason]"
        HyLog.e("BaseRoomHeartManager", exitLog, true)
        mFrom = ""
        isShowActivity = false
        backstageDialogs.clear()
        onShowToastDialogListener?.clearDialog()
        isRank = false
        unregisterNetStatusListener()
        LiveConnection.instance.onNewMsgListener = null
        if (!RoomData.isEmpty() || disconnectRightNow) {
            LiveConnection.instance.exitRoom(disconnectRightNow)
        }
        //结束心跳
        RoomInit.roomHeartManager?.heartBeatStop(exitLog)
        LiveVoiceModel.getInstance().exitRoom()
        FamilyRoomHelper.onDestroy(RoomData.getRoomIdV3())
        clear()
    }

    /**
     * Resets per-room state: pending order-call music, the ghost-mic sets, the shield snapshot,
     * RoomData, the failure counters and their timers, and the volume log list.
     */
    open fun clear() {
        //清除点单歌曲
        MusicModel.getInstance().discardOrderCallMusic()
        rtcAudioFocusMuted = false
        clearGhostMicState("clear")
        shieldMute = null
        RoomData.clear()
        clearNetError()
        ylmList.clear()
    }

    /**
     * Setting netErrorTime and connectionErrorTime to zero starts a new failure window, and the
     * next updateError or connectionError call stamps a fresh start time. Pending retry runnables
     * are removed, so no retry fires from an old window.
     */
    open fun clearNetError() {
        connectionErrorCount = 0
        connectionErrorTime = 0
        netErrorTime = 0
        netErrorCount = 0
        RoomInit.roomHeartManager?.mHandler?.removeCallbacks(updateErrorRunnable)
        RoomInit.roomHeartManager?.mHandler?.removeCallbacks(connectionErrorRunnable)
    }

    /**
     * Network callback. On loss it only sets wasDisconnected. On regain, while joined with a
     * positive room id, it asks the heart manager's net data listener to check whether the user
     * was kicked out, at most once per kickOutCheckIntervalMs. For example, a regain 30 s after a
     * check clears the flag without checking. Every regain path clears wasDisconnected, so one
     * outage leads to at most one check.
     */
    private val netStatusChangeListener: (Boolean) -> Unit = { isNetworkAvailable: Boolean ->
        HyLog.d(TAG, "NetConnectManager onNetStatusChange available=$isNetworkAvailable", true)
        if (!isNetworkAvailable) {
            wasDisconnected = true
        } else if (wasDisconnected && isJoin) {
            val roomId = RoomData.getRoomIdV3()
            if (roomId <= 0L) {
                wasDisconnected = false
            } else {
                val now = System.currentTimeMillis()
                if (now - lastKickOutCheckAt < kickOutCheckIntervalMs) {
                    wasDisconnected = false
                } else {
                    val rhm = RoomInit.roomHeartManager
                    val netData = rhm?.roomNetDataListener
                    if (rhm == null || netData == null) {
                        wasDisconnected = false
                    } else {
                        lastKickOutCheckAt = now
                        wasDisconnected = false
                        //网络恢复后检查是否已被踢出房间
                        netData.checkKickOut(
                            roomId,
                            { HyLog.d(TAG, "checkKickOut result roomId=$roomId", true) },
                            { HyLog.d(TAG, "checkKickOut failed", true) }
                        )
                    }
                }
            }
        }
    }
    /**
     * Makes registering and unregistering idempotent, so the callback is added to
     * NetConnectManager at most once.
     */
    private var isNetStatusListenerRegistered = false
    private var wasDisconnected = false
    private var lastKickOutCheckAt = 0L

    /**
     * Minimum gap of 60 s between two kick-out checks.
     */
    private val kickOutCheckIntervalMs = 60_000L

    private fun registerNetStatusListener() {
        if (isNetStatusListenerRegistered) return
        NetConnectManager.addNetStatusChangeListener(netStatusChangeListener)
        isNetStatusListenerRegistered = true
    }

    /**
     * Besides removing the callback, resets the outage flag and the throttle, so the next joined
     * session starts with no pending check and no throttle.
     */
    private fun unregisterNetStatusListener() {
        if (!isNetStatusListenerRegistered) return
        NetConnectManager.removeNetStatusChangeListener(netStatusChangeListener)
        isNetStatusListenerRegistered = false
        wasDisconnected = false
        lastKickOutCheckAt = 0L
    }

    /**
     * isJoin is cleared before the null check, so even a null roomId stops message handling. Only
     * a non-null id posts the status event, notifies onFinish listeners and tells the heart
     * manager, passing isNormal, which kickOutRoom sets to false.
     */
    fun liveQuit(roomId: Long?, isNormal: Boolean = true, from: String) {
        HyLog.d(TAG, "call liveQuit from [$from]", true)
        isJoin = false
        if (roomId == null) {
            return
        }
        EventBus.getDefault().post(LiteActivityStatusEvent("live_room", 2))
        onFinish(roomId)
        RoomInit.roomHeartManager?.liveQuit(isNormal)
    }

    /**
     * Notifies every OnRoomChangedListener of the entry; isNormal is not used.
     */
    internal fun onRoomEnter(roomId: Long?, isNormal: Boolean = true) {
        if (roomId == null) {
            return
        }
        for (listener in roomChangedListener) {
            listener.onEnter(roomId)
        }
    }

    fun onFinish(room_id: Long?) {
        if (room_id == null) {
            return
        }
        for (listener in roomChangedListener) {
            listener.onFinish(room_id)
        }
    }

    fun registerOnNewMsgListener(l: LiveConnection.OnNewMsgListener) {
        onNewMsgListener.add(l)
    }

    fun unregisterOnNewMsgListener(l: LiveConnection.OnNewMsgListener) {
        onNewMsgListener.remove(l)
    }

    fun registerOnChangedListener(l: OnRoomChangedListener) {
        roomChangedListener.add(l)
    }

    fun unregisterOnChangedListener(l: OnRoomChangedListener) {
        roomChangedListener.remove(l)
    }


    //兼容老版直播逻辑，后续移除
    @Deprecated("Use RoomData")
    open val roomJson: RoomJson?
        get() = RoomData.getRoomJson()

    @Deprecated(message = "Use RoomData.getRoomIdV3()")
    val roomId: Long
        @JvmName("roomIdValue") get() = RoomData.getRoomIdV3()

    /** [roomId] for callers of IRoomInstance. */
    @Suppress("DEPRECATION")
    override fun getRoomId(): Long = roomId

    //数据变更监听回调
    interface OnRoomChangedListener {
        /**
         * Every callback has an empty default body, so an implementer overrides only the ones it
         * needs.
         */
        open fun onApplyMic(micPos: Int) {}              //申请上麦通知
        open fun onApplySuccess(micPos: Int) {}          //上麦成功通知
        open fun onEnter(roomId: Long) {}
        open fun onFinish(roomId: Long) {}
        open fun onLeave() { /* 下麦消息通知 */ }
        open fun onVoiceClose(mid: Long) {}            //用戶被關麥通知
        open fun onVoiceOpen(mid: Long) {}             //用戶被打開麥通知
        open fun updateDetail(newsDetailJson: RoomDetailJson) {}
        open fun updateMic(micJson: MicJson) {}        //麦位状态变更通知
        open fun voiceChange(micJson: MicJson) {}      //麦克风状态改变通知
        open fun ynmChange(ylmJson: YlmJson) {}    //语音信息改变通知
    }

    /**
     * Stores a freshly fetched detail as the starting state. The heartbeat-only ranking fields are
     * set to null before storing, and the user's own seat becomes meMicJson. With a seat,
     * recording follows close_status 0, and music publishing is muted only when the close came
     * from anchor with close_status 1; otherwise it is restored. Without a seat, voice drops to
     * audience. Ghost mutes are then reconciled against the new seats.
     */
    open fun setData(newsDetailJson: RoomDetailJson) {
        HyLog.d(TAG, "setData()")
        clearHeartbeatOnlyRankingFields(newsDetailJson)
        RoomData.setRoomDetailJson(newsDetailJson)
        val micJson = RoomData.getMic()
        //兼容老版直播逻辑，后续移除
        RoomData.setMeMicJson(micJson)
        RoomData.markPendingSelfMicThroneEntranceIfNeeded(newsDetailJson)
        if (micJson != null) {
            adjustRecordVolume(micJson.close_status == 0)
            if (TextUtils.equals("anchor", micJson.close_source)
                && micJson.close_status == 1
            ) {
                MusicModel.getInstance().tryMuteAudio()
            } else {
                MusicModel.getInstance().tryRestorePublishVolume()
            }
        } else {
            voiceAudience("setData")
        }
        reconcileGhostMic("setData")
    }

    private fun clearHeartbeatOnlyRankingFields(newsDetailJson: RoomDetailJson) {
        newsDetailJson.business_room_rank = null
        newsDetailJson.business_room_score = null
    }

    /**
     * Applies a detail from a request or heartbeat. A null detail, or one for another room, counts
     * as one failure through updateError(1) and changes nothing else. On success the failure
     * window is reset and the detail stored, and isEnterRoom re-enters the long connection. Only
     * heartbeat updates rerun the mic and music logic and notify updateDetail listeners, but ghost
     * mutes are reconciled after every successful update.
     */
    open fun update(newsDetailJson: RoomDetailJson?, isHeartBeat: Boolean, isEnterRoom: Boolean = false) {
        HyLog.d(TAG, "update() isHeartBeat=$isHeartBeat")
        if (newsDetailJson == null || newsDetailJson.room_info.room_id != RoomData.getRoomIdV3()) {
            updateError(1)
            return
        }
        clearNetError()
        updateTime = System.currentTimeMillis()
        RoomData.setRoomDetailJson(newsDetailJson)
        val micJson = RoomData.getMic()
        //兼容老版直播逻辑，后续移除
        RoomData.setMeMicJson(micJson)
        if (isEnterRoom){
            LiveConnection.instance.enterRoom(RoomData.getRoomIdV3(), 1, "live_home")
        }
        if (isHeartBeat) {
            //心跳更新房间内数据
            if (micJson != null) {
                isRank = false
                adjustRecordVolume(micJson.close_status == 0)
                if (TextUtils.equals("anchor", micJson.close_source)
                    && micJson.close_status == 1
                ) {
                    MusicModel.getInstance().tryMuteAudio()
                } else {
                    MusicModel.getInstance().tryRestorePublishVolume()
                }
            } else {
                voiceAudience("heartbeat update")
            }
            for (listener in roomChangedListener) {
                listener.updateDetail(RoomData.getRoomDetailJson()!!)
            }
        }
        reconcileGhostMic(if (isHeartBeat) "heartbeat" else "update")
    }

    //请求失败重试计时
    private val updateErrorRunnable: Runnable by lazyFast { Runnable { updateError(0) } }
    /**
     * Tracks request failures and, when the close-mic policy is enabled with a positive
     * req_failed_counter, decides whether to force the mic closed. The first failure of a window
     * backdates netErrorTime by 15 s for each failure beyond one: errorCount 1 starts the window
     * now, errorCount 3 starts it 30 s ago. The retry runnable calls updateError(0), which
     * rechecks the elapsed time without adding to the count.
     */
    open fun updateError(errorCount: Int) {
        RoomInit.roomHeartManager?.mHandler?.removeCallbacks(updateErrorRunnable)
        if (netErrorTime <= 0) {
            netErrorTime =
                System.currentTimeMillis() - (errorCount - 1) * 15 * 1000L
        }
        netErrorCount += errorCount
        //单纯请求失败，长时间没声音需要强制下麦
        val mAutoCloseNum: Int = LiveConfig.getLiveConfig().close_mic_policy?.req_failed_counter ?: 0
        if (LiveConfig.getLiveConfig().close_mic_policy?.auto_close_enabled == 1 && mAutoCloseNum > 0) {
            val mAutoCloseTime: Long = LiveConfig.getLiveConfig().close_mic_policy?.req_failed_duration ?: 0L
            val offTime: Long = System.currentTimeMillis() - netErrorTime
            val isCloseByTime = offTime > mAutoCloseTime * 1000 * 1.5
            // Closes the mic when there have been enough failures and enough time, or when time
            // alone exceeds 1.5 times the limit. With req_failed_duration 60 and counter 3, three
            // failures after 61 s close it, while a single failure closes it only after 90 s.
            if ((netErrorCount >= mAutoCloseNum && offTime > mAutoCloseTime * 1000) || isCloseByTime) {
                //强制麦下操作
                onCompulsoryVoiceClose(1)
            } else {
                // Otherwise the check runs again when the window would end: 20 s into a 60 s
                // window it waits 40 s. Past 55 s it waits RECONNECTION_DELAY_MILLS, or 10 s when
                // the heart manager gives none, instead of a delay near or below zero.
                var delay = mAutoCloseTime * 1000 - offTime
                if (offTime > mAutoCloseTime * 1000 - 5000) {
                    delay = RoomInit.roomHeartManager?.RECONNECTION_DELAY_MILLS ?: 10000L
                }
                //$delay ms后再次尝试请求接口
                RoomInit.roomHeartManager?.mHandler?.postDelayed(updateErrorRunnable, delay)
            }
        }
    }

    private val connectionErrorRunnable: Runnable by lazyFast { Runnable { connectionError(0) } }
    /**
     * Tracks long-connection failures. onFailure adds one each time, while the scheduled runnable
     * calls with 0 and only rechecks the time. The window starts at the first failure after
     * clearNetError. Nothing happens unless the close-mic policy is enabled with a positive
     * after_disconnected.
     */
    open fun connectionError(errorCount: Int) {
        RoomInit.roomHeartManager?.mHandler?.removeCallbacks(connectionErrorRunnable)
        connectionErrorCount += errorCount
        if (connectionErrorTime <= 0) {
            connectionErrorTime = System.currentTimeMillis()
        }
        if (LiveConfig.getLiveConfig().close_mic_policy?.auto_close_enabled == 1) {
            val mAutoCloseTime: Long = LiveConfig.getLiveConfig().close_mic_policy?.after_disconnected ?: 0L
            if (mAutoCloseTime <= 0L) {
                return
            }
            // val1 turns half of the time limit in seconds into a failure count.
            // after_disconnected 20 gives val1 10, so up to 9 failures within 20 s only schedule a
            // recheck at the end of the window. Reaching val1 failures or the full time limit
            // posts onCompulsoryVoiceClose(2) instead.
            var val1 = (mAutoCloseTime / 2).toInt()
            val offTime = System.currentTimeMillis() - connectionErrorTime
            if (connectionErrorCount < val1 && offTime < mAutoCloseTime * 1000) {
                val delay = mAutoCloseTime * 1000 - offTime
                //$delay ms后再次尝试连接
                RoomInit.roomHeartManager?.mHandler?.postDelayed(
                    connectionErrorRunnable,
                    delay
                )
                //需重新获取房间详细信息
                val isRefreshDetail = connectionErrorCount == val1 / 2 && netErrorCount <= 2
                // A detail refresh is requested whenever the count equals val1 / 2 (5 for val1 10,
                // by integer division) and request failures are at most 2.
                if (isRefreshDetail) {
                    RoomInit.roomHeartManager?.refreshDetail{}
                }
            } else {
                //强制麦下操作
                RoomInit.roomHeartManager?.mHandler?.post { onCompulsoryVoiceClose(2) }
            }
        }
    }

    //长连接失败
    override fun onFailure() {
        // Each long-connection failure counts as one connection error.
        connectionError(1)
    }

    override fun onConnected() {
        HyLog.d(TAG, "LiveRoomLongConnectionOnConnected call heartBeat, isJoin [$isJoin]", true)
        // A restored connection triggers a heartbeat retry only while joined.
        if (isJoin) {
            HyLog.d(TAG, "LiveRoomLongConnectionOnConnected call heartBeat 1", true)
            RoomInit.roomHeartManager?.heartBeatRetry("LiveRoomLongConnectionOnConnected")
        }
        HyLog.d(TAG, "LiveRoomLongConnectionOnConnected call heartBeat 2", true)
    }

    //重连中
    override fun onRetry() {
        HyLog.d(TAG, "onRetry call heartBeat, isJoin [$isJoin]", true)
        if (isJoin) {
            HyLog.d(TAG, "onRetry call heartBeat 1", true)
            RoomInit.roomHeartManager?.heartBeatRetry("onRetry")
        }
        HyLog.d(TAG, "onRetry call heartBeat 2", true)
    }

    /**
     * 网络异常严重麦下操作
     */
    open fun onCompulsoryVoiceClose(type: Int) {
        // Acts only under the enabled policy, and only when the user is live. That means seated
        // with the mic open or closed by someone other than anchor, or already a broadcaster in
        // the voice engine. It reports the event and shows a toast. It then marks the own seat
        // closed with source anchor, turns recording off and notifies voiceChange listeners. Type
        // 2, which comes from connectionError, also refreshes the detail.
        if (LiveConfig.getLiveConfig().close_mic_policy?.auto_close_enabled != 1) {
            return
        }
        if ((RoomData.isInMic()
                && ((RoomData.meMicJson?.close_status == 0)
                        || (RoomData.meMicJson?.close_source != "anchor")))
            || LiveVoiceModel.getInstance().isBroadcaster
        ) {
            val params = HashMap<String, Any>()
            params["type"] = type
            params["room_id"] = RoomData.getRoomIdV3()
            params["mid"] = selfId()
            reportEvent(AppBasicController.instance!!, "live_ynm", "close_mic", params)
            ToastUtil.showLong(R.string.xlvs_hy_Your_network_is_abnormal)
            RoomData.meMicJson?.close_status = (1)//0开麦,1关
            RoomData.meMicJson?.close_source = "anchor"
            adjustRecordVolume(false)
            if (RoomData.meMicJson != null) {
                for (listener in roomChangedListener) {
                    listener.voiceChange(RoomData.meMicJson!!)
                }
            }
            if (type == 2) {
                //开始刷新房间数据
                RoomInit.roomHeartManager?.refreshDetail {}
            }
        }
    }

    /** 根据mid判断是否是房主  */
    @Deprecated(message = "User RoomData")
    open fun isHost(mid: Long = selfId()): Boolean {
        return RoomData.isHost(mid)
    }

    /** 根据mid判断是否是房主或业务房主或管理员  */
    @Deprecated(message = "User RoomData")
    open fun isFangzhu(mid: Long? = selfId()): Boolean {
        return RoomData.isRoomOwner(mid)
    }

    /** 根据mid判断是否是系统房主  */
    @Deprecated(message = "User RoomData")
    open fun isHostV2(): Boolean {
        return RoomData.isHostV2()
    }

    /** 根据mid判断是否是业务房主  */
    @Deprecated(message = "User RoomData")
    open fun isHostV1(): Boolean {
        return RoomData.isHostV1()
    }

    /** 设置业务房主  */
    @Deprecated(message = "User RoomData")
    open fun setHostV2(isHost: Int) {
        return RoomData.setHostV2(isHost)
    }

    /** 判断是否是管理员  */
    @Deprecated(message = "User RoomData")
    open fun isManager(): Boolean {
        return RoomData.isManager()
    }

    /** 判断是否在麦上  */
    @Deprecated(message = "User RoomData")
    open fun isInMic(mid: Long? = selfId()): Boolean {
        return RoomData.isInMic(mid)
    }

    /**
     * Like the other deprecated role and seat helpers around it, only forwards to RoomData, with
     * the current user's id as the default mid.
     */
    @Deprecated(message = "User RoomData")
    open fun getMicIndex(mid: Long = selfId()): Int {
         return RoomData.getMicIndex(mid)
    }

    @Deprecated(message = "User RoomData")
    open fun getMic(mid: Long = selfId()): MicJson? {
        return RoomData.getMic(mid)
    }

    /**
     * 获取mic
     * @param pos 坑位
     * @return mic
     */
    @Deprecated(message = "User RoomData")
    open fun getMicPos(pos: Int?): MicJson? {
        return RoomData.getMicPos(pos)
    }

    /**
     * Entry for seat messages. Parses the payload into MsgJson through JsonExt.parseObject and
     * passes it, with the same type, to the overload below.
     */
    open fun updateMic(data: String, type: Int) {
        HyLog.d(
            TAG,
            "MicFlow updateMic raw type=$type len=${data.length}",
            true
        )
        JsonExt.parseObject(data, MsgJson::class.java) { updateMic(it, type) }
    }
    /**
     * Applies one seat message to the seat at msgJson.pos. A seat missing locally is created and
     * attached: pos 1000 as anchor_mic, pos 2000 as boss_mic, and any other position appended to
     * mic_list, which is created when null. Relation and contribution are reset for every message.
     */
    open fun updateMic(msgJson: MsgJson, type: Int) {
        val micPos = msgJson.pos
        val memberId = msgJson.member?.id
        var micJson = RoomData.getMicPos(msgJson.pos)
        if (micJson == null) {
            //本地没有该麦位，新建并加入
            micJson = MicJson(msgJson.pos)
            when (micJson.pos) {
                1000 -> {
                    roomDetailJson?.mic_room_info?.anchor_mic = micJson
                }
                2000 -> {
                    roomDetailJson?.mic_room_info?.boss_mic = micJson
                }
                else -> {
                    if (roomDetailJson?.mic_room_info?.mic_list == null) {
                        roomDetailJson?.mic_room_info?.mic_list = ArrayList()
                    }
                    roomDetailJson?.mic_room_info?.mic_list?.add(micJson)
                }
            }
        }

        micJson.mic_relation = null
        micJson.contribution = 0.0
        var oldMid: Long? = null
        var upAnim = "none"
        var decoAnim = "none"
        var hideUpEvent: HideMicUpAnimEvent? = null
        var hideDecoEvent: HideMicDecoEvent? = null
        var showDecoEvent: ShowMicDecoEvent? = null
        var oldMicPos: Int? = null
        when (type) {
            // For the seat-taking types, a user already seated elsewhere is cleared from the old
            // seat first. For example, a user on pos 3 taking pos 5 gives oldMicPos 3; that seat
            // is emptied, reported to listeners, and later gets hide events. The new seat gets the
            // member, close_status from the message (0 when absent) and on_call 0.
            869,
            817 -> {
                oldMicPos = RoomData.getMic(msgJson.member?.id ?: 0)?.let {
                    if (it.pos != msgJson.pos) {
                        it.pos //该用户还在其他坑位上, 需要清空旧坑位
                    } else null
                }
                oldMicPos?.let { oldMain ->
                    val oldMicJson = RoomData.getMic(msgJson.member?.id ?: 0)
                    //清理旧坑位数据(更新)
                    oldMicJson?.let {
                        it.close_status = -1  //关麦状态
                        it.on_call = -1       //申请状态 -1申请空闲 0申请中
                        it.pk_score = null    //房间pk积分
                        it.member = null      //用户信息
                        for (listener in roomChangedListener) {
                            listener.updateMic(it)
                        }
                    }
                }
                //上麦消息需要重设on_call状态
                micJson.close_status = msgJson.close_status ?: 0  //关麦状态
                micJson.on_call = 0      //申请状态 -1申请空闲 0申请中
                micJson.member = msgJson.member
                val upMicAnim = micJson.member?.live_privilege?.up_mic_anim
                if (upMicAnim != null) {
                    EventBus.getDefault().post(ShowMicUpAnimEvent(micJson.pos, upMicAnim))
                    upAnim = "show"
                }
                // Mic decoration rules: no decoration hides it, an unexpired one (expire_status 0)
                // shows it, and any other expire_status hides it. decoAnim only feeds the log
                // line.
                val micDeco = micJson.member?.live_privilege?.mic_deco
                when {
                    micDeco == null -> {
                        decoAnim = "hide"
                        hideDecoEvent = HideMicDecoEvent(micJson.pos)
                    }
                    micDeco.expire_status == 0 -> {
                        decoAnim = "show:${micDeco.id}${if (micDeco.up_mic_anim.isNullOrEmpty()) "" else "+up"}"
                        showDecoEvent = ShowMicDecoEvent(micJson.pos, micDeco)
                    }
                    else -> {
                        decoAnim = "hideExpired:${micDeco.id}"
                        hideDecoEvent = HideMicDecoEvent(micJson.pos)
                    }
                }
            }
            818 -> {
                // Vacating a seat keeps oldMid for the log. If the seat was the current user's,
                // meMicJson is cleared and voice drops to audience before the seat is emptied.
                oldMid = micJson.member?.id
                //清除自己信息
                if (isSelf(micJson.member?.id)) {
                    RoomData.setMeMicJson(null)
                    voiceAudience("mic off")
                }
                micJson.on_call = -1     //申请状态 -1申请空闲 0申请中
                micJson.close_status = -1//关麦状态
                micJson.member = null    //用户信息
                micJson.pk_score = null  //房间pk积分
                upAnim = "hide"
                decoAnim = "hide"
                hideUpEvent = HideMicUpAnimEvent(micJson.pos)
                hideDecoEvent = HideMicDecoEvent(micJson.pos)
            }
        }
        // Listeners get the seat after its fields change. The seat is then stored back at its
        // slot: anchor_mic for 1000, boss_mic for 2000, and in mic_list by replacing the first
        // entry with the same pos. A position not found in the list leaves the list unchanged.
        for (listener in roomChangedListener) {
            listener.updateMic(micJson)
        }
        if (msgJson.pos == 1000) {
            roomDetailJson?.mic_room_info?.anchor_mic = micJson
        }
        if (msgJson.pos == 2000) {
            roomDetailJson?.mic_room_info?.boss_mic = micJson
        }
        if (!(roomDetailJson?.mic_room_info?.mic_list.isNullOrEmpty())) {
            var index: Int = -1
            roomDetailJson?.mic_room_info?.mic_list?.let { list ->
                index = list.indexOfFirst { json -> msgJson.pos == json.pos }
            }
            if (index >= 0) {
                roomDetailJson?.mic_room_info?.mic_list?.set(index, micJson)
            }
        }

        // Logs only the seat changes worth tracing: the 1000 seat, any animation change, or a move
        // from another seat.
        if (micPos == 1000 || upAnim != "none" || decoAnim != "none" || oldMicPos != null) {
            HyLog.d(
                TAG,
                "MicFlow updateMic type=$type pos=$micPos " +
                    "mid=${micJson.member?.id ?: oldMid ?: memberId ?: "-"} up=$upAnim deco=$decoAnim " +
                    "old=${oldMicPos ?: "-"}",
                true
            )
        }
        // A user who moved seats has the animation and decoration hidden on the old seat.
        oldMicPos?.let {
            EventBus.getDefault().post(HideMicUpAnimEvent(it))
        }
        oldMicPos?.let {
            EventBus.getDefault().post(HideMicDecoEvent(it))
        }
        hideUpEvent?.let { EventBus.getDefault().post(it) }
        // Only one decoration event goes out: the show event if one was prepared, otherwise the
        // hide event.
        showDecoEvent?.let { EventBus.getDefault().post(it) }
            ?: hideDecoEvent?.let { EventBus.getDefault().post(it) }
        // Every seat message ends with a ghost-mute reconcile, so when the feature is on, a newly
        // seated user is unmuted and a user who left a seat is muted.
        reconcileGhostMic(
            when (type) {
                817 -> "mic_up"
                818 -> "mic_off"
                869 -> "mic_up"
                else -> "updateMic:$type"
            }
        )
    }

    /**
     * A missing pos or close_status defaults to -1, and a pos with no local seat is ignored.
     * Listeners see the updated seat.
     */
    @Throws(JSONException::class)
    open fun voiceChange(data: String) {
        //麦克风状态设置 close_status 0是开麦 1是关麦
        val obj = JSONObject(data)
        val pos = obj.optInt("pos", -1)
        val closeStatus = obj.optInt("close_status", -1)
        val source = obj.optString("source", "")
        var micJson = RoomData.getMicPos(pos)
        if (micJson != null) {
            micJson.close_status = closeStatus
            micJson.close_source = source
            for (listener in roomChangedListener) {
                listener.voiceChange(micJson)
            }
        }
    }

    /**
     * Promotes voice to broadcaster when voiceBroadcaster's gate allows, then tells listeners
     * which seat was granted.
     */
    open fun onApplySuccess(pos: Int) {
        HyLog.d(TAG, "onApplySuccess pos=$pos")
        voiceBroadcaster(null)
        for (listener in roomChangedListener) {
            listener.onApplySuccess(pos)
        }
    }

    /**
     * For the current user, close_status becomes 1 only if recording is currently on; recording is
     * then turned off, and voiceChange listeners see the own seat. Any non-null mid, self or not,
     * goes to onVoiceClose listeners.
     */
    open fun onVoiceClose(mid: Long?) {
        if (isSelf(mid)) {
            if (LiveVoiceModel.getInstance().isHasRecordVolume) {
                RoomData.meMicJson?.close_status = 1
            }
            adjustRecordVolume(false)
            //兼容老版直播逻辑，后续移除
            if (RoomData.meMicJson != null) {
                for (listener in roomChangedListener) {
                    listener.voiceChange(RoomData.meMicJson!!)
                }
            }
        }
        if (mid != null) {
            for (listener in roomChangedListener) {
                listener.onVoiceClose(mid)
            }
        }
    }

    /**
     * Recording is turned on only if it is off, so a repeated open does not rerun the broadcaster
     * switch. The own seat is then marked open (0).
     */
    open fun onVoiceOpen(mid: Long) {
        if (isSelf(mid)) {
            if (!LiveVoiceModel.getInstance().isHasRecordVolume) {
                adjustRecordVolume(true)
            }
            RoomData.meMicJson?.close_status = 0//0开麦,1关
        }
        for (listener in roomChangedListener) {
            listener.onVoiceOpen(mid)
        }
    }

    /**
     * Drops voice to audience before clearing meMicJson, then notifies onLeave listeners.
     */
    open fun onLeave() {
        //清除麦克风数据
        voiceAudience("onLeave")
        //兼容老版直播逻辑，后续移除
        RoomData.setMeMicJson(null)
        for (listener in roomChangedListener) {
            listener.onLeave()
        }
    }

    /**
     * Acts only while joined, so a second kick message is ignored. It quits with isNormal false
     * and exits, then after DELAY_MILLS (400 ms when none is given) shows the content or queues
     * it.
     */
    open fun kickOutRoom(type: Int, content: String) {
        if (isJoin) {
            liveQuit(RoomData.getRoomIdV3(), false, "pos4,kickOutRoom")
            exit(false, "pos4,kickOutRoom")
            RoomInit.roomHeartManager?.mHandler?.postDelayed({
                if (frontActivity() != null) {
                    onShowToastDialogListener?.anchorConetent(frontActivity(), content)
                } else {
                    val obj = JSONObject()
                    obj.put("type", type)
                    obj.put("content", content)
                    backstageDialogs.add(obj)
                }
            }, RoomInit.roomHeartManager?.DELAY_MILLS ?: 400L)
        }
    }

    /**
     * Replays queued notices in arrival order and empties the queue. Type 807 calls roomClose with
     * the given activity, types 825, 835 and 833 pass their content to anchorConetent, and any
     * other type is dropped.
     */
    open fun showBackstageDialogs(activity: Activity) {
        for (backDialog in backstageDialogs) {
            val type = backDialog.optInt("type")
            when (type) {
                807 -> {
                    //房间关闭
                    onShowToastDialogListener?.roomClose(activity)
                }
                825,
                835,
                833 -> {
                    val content = backDialog.optString("content")
                    onShowToastDialogListener?.anchorConetent(frontActivity(), content)
                }
                else -> {}
            }
        }
        backstageDialogs.clear()
    }

    /**
     * Joins the RTC channel named by RoomData, or by the room id as text when no channel is set. A
     * non-empty token in agoraInfoJson wins over RoomData's. With an own seat it joins with role
     * argument 1 and sets recording from close_status 0; without one it joins with 2.
     */
    open fun joinVoice(agoraInfoJson: AgoraInfoJson? = null) {
        val uid = selfId()
        var channelName = RoomData.getAgoraChannel() ?: RoomData.getRoomIdV3().toString()
        var meJson: MicJson? = RoomData.meMicJson

        var token = if (agoraInfoJson?.token.isNullOrEmpty()) {
            RoomData.getAgoraToken()
        } else {
            agoraInfoJson?.token
        }

        if (meJson != null) {
            LiveVoiceModel.getInstance().join(1, channelName, uid, token)
            LiveVoiceModel.getInstance().adjustRecordVolume(meJson.close_status == 0)
        } else {
            LiveVoiceModel.getInstance().join(2, channelName, uid, token)
        }
    }

    /**
     * After the voice join succeeds, recording is enabled for any close_status other than 1, so -1
     * counts as open here while joinVoice requires 0. Music publishing is muted when the anchor
     * closed the mic and restored otherwise. Nothing happens without an own seat.
     */
    open fun liveVoiceJoinSuccess() {
        var meJson: MicJson? = RoomData.meMicJson
        if (meJson != null) {
            LiveVoiceModel.getInstance().adjustRecordVolume(meJson.close_status != 1)

            if (TextUtils.equals("anchor", meJson.close_source)
                && meJson.close_status == 1
            ) {
                MusicModel.getInstance().tryMuteAudio()
            } else {
                MusicModel.getInstance().tryRestorePublishVolume()
            }
        }
    }

    open fun isBroadcaster(): Boolean? {
        return LiveVoiceModel.getInstance().isBroadcaster
    }

    //观众
    open fun voiceAudience(from: String? = null) {
        // Drops to the audience role. Setting the snapshot's music state to 0 keeps
        // resetshieldRoomMute from resuming music. If the engine is a broadcaster it switches
        // back; otherwise, with no own seat and music not idle, the mixing is stopped.
        shieldMute?.audioMixingState = 0
        if (LiveVoiceModel.getInstance().isBroadcaster) {
            LiveVoiceModel.getInstance().doSwitchToBroadcaster(false)
        } else {
            if (RoomData.meMicJson == null
                && RoomMusicHandler.getInstance().getPlayingState() != BaseMusicHandler.MUSIC_STATE_IDLE
            ) {
                //听众的时候如果还在播放音乐 强制停止音乐播放
                MusicModel.getInstance().stopAudioMixing()
            }
        }
    }

    //上麦
    open fun voiceBroadcaster(from: String? = null) {
        // Switches to broadcaster only if joined and seated, and the mic is open, closed by self,
        // music is playing, or the user is singing. Example: close_status 1 with source anchor,
        // music idle and no singing fails and falls back to audience. close_status 1 with source
        // self succeeds, with recording off.
        val log = "voiceBroadcaster() from:$from"
        HyLog.d("MicInfo", log, true)
        if (!isJoin || RoomData.meMicJson == null || (RoomData.meMicJson?.close_status != 0
                    && !TextUtils.equals("self", RoomData.meMicJson?.close_source)
                    && RoomMusicHandler.getInstance().getPlayingState() != BaseMusicHandler.MUSIC_STATE_PLAYING &&
                    !KtvData.isSingingNow())
        ) {
            //切换失败
            HyLog.d("MicInfo",
                ("voiceBroadcaster failed! music play state:" + RoomMusicHandler.getInstance()
                    .getPlayingState() + " isMeSinging:" + (KtvData.isSingingNow()) + " "),
                true
            )
            LiveVoiceModel.getInstance()
                .adjustRecordVolume(RoomData.meMicJson?.close_status == 0)
            voiceAudience("voiceBroadcaster")
            return
        }
        //切换成功
        voiceBroadcasterTo()
        // While shielded, the SDK record volume is left alone; only a closed mic is written into
        // the snapshot, so the restore keeps it closed.
        if (shieldMute != null) {
            if (RoomData.meMicJson?.close_status != 0) {
                shieldMute?.isHasRecordVolume = RoomData.meMicJson?.close_status == 0
            }
        } else {
            LiveVoiceModel.getInstance().adjustRecordVolume(RoomData.meMicJson?.close_status == 0)
        }
    }

    /**
     * Same gate as voiceBroadcaster without the music and singing exceptions: true only when
     * joined, seated, and the mic is open or closed by self.
     */
    open fun isMusicPes(): Boolean {
        return if (!isJoin || RoomData.meMicJson == null || (RoomData.meMicJson?.close_status != 0
                    && !TextUtils.equals("self", RoomData.meMicJson?.close_source)
                    )
        ) {
            false
        } else true
    }

    open fun voiceBroadcasterTo() {
        HyLog.d(TAG, "voiceBroadcasterTo()")
        if (!LiveVoiceModel.getInstance().isBroadcaster) {
            LiveVoiceModel.getInstance().doSwitchToBroadcaster(true)
        }
    }

    //关麦方法
    open fun adjustRecordVolume(hasVolume: Boolean) {
        // Turning off with the same exceptions as voiceBroadcaster: turning off while not
        // self-closed, with no music playing and no singing, also drops to audience. Otherwise the
        // engine is made a broadcaster, and while shielded only an off request is stored in the
        // snapshot instead of reaching the SDK.
        HyLog.d(TAG, "adjustRecordVolume() hasVolume=$hasVolume")
        if (!isJoin || RoomData.meMicJson == null || (!hasVolume
                    && !TextUtils.equals("self", RoomData.meMicJson?.close_source)
                    && RoomMusicHandler.getInstance()
                .getPlayingState() != BaseMusicHandler.MUSIC_STATE_PLAYING && !KtvData.isSingingNow())
        ) {
            //关闭麦克风并切换为观众
            LiveVoiceModel.getInstance().adjustRecordVolume(hasVolume)
            voiceAudience("adjustRecordVolume")
        } else {
            voiceBroadcasterTo()
            if (null == shieldMute) {
                LiveVoiceModel.getInstance().adjustRecordVolume(hasVolume)
            } else if (!hasVolume) {
                shieldMute?.isHasRecordVolume = hasVolume
            }
        }
    }
    //房间静音，true 是静音
    var isRoomMute: Boolean
        @JvmName("roomMuteValue") get() = LiveVoiceModel.getInstance().isRoomMute()
        /**
         * Muting sets playback signal volume and music playout volume to 0 and mutes KTV. Unmuting
         * sets both to 100 rather than restoring earlier levels.
         */
        @JvmName("assignRoomMute") set(isRoomMute) {
            HyLog.d(TAG, "setRoomMute[$isRoomMute]", true)
            if (isRoomMute) {
                //关闭播放音量
                adjustPlaybackSignalVolume(0)
                //关闭音乐
                MusicModel.getInstance().adjustAudioMixingPlayoutVolume(0)
                KtvAgoraManager.setMute(true)
            } else {
                //打开播放音量
                adjustPlaybackSignalVolume(100)
                //打开音乐
                MusicModel.getInstance().adjustAudioMixingPlayoutVolume(100)
                KtvAgoraManager.setMute(false)
            }
        }

    /** [isRoomMute] for callers of IRoomInstance. */
    override fun isRoomMute(): Boolean = isRoomMute

    override fun setRoomMute(isRoomMute: Boolean) {
        this.isRoomMute = isRoomMute
    }

    /**
     * 非麦上用户的远端音频静音管理
     * 缓存 RTC uid，并在 mic_room_info 就绪后统一 diff 静音；onRtcUserOffline 时清理记录
     */
    private val rtcJoinedUids = mutableSetOf<Int>()
    /**
     * Remote uids currently muted by the ghost-mic logic. While rtcAudioFocusMuted is set, it
     * records intended mutes without SDK calls.
     */
    private val ghostMutedUids = mutableSetOf<Int>()
    /**
     * Uids whose last SDK call failed in a forced or offline path. Their next applyGhostMute is
     * forced even when the recorded state already matches.
     */
    private val pendingGhostResyncUids = mutableSetOf<Int>()
    /**
     * While true, the ghost-mute methods update only the sets and issue no muteRemoteAudioStream
     * calls. setRtcAudioFocusMuted flips it, and join and clear reset it.
     */
    private var rtcAudioFocusMuted = false

    /**
     * Feature switch checked for the current user. When it is off, the entry points that check it
     * lift existing ghost mutes.
     */
    private fun isGhostMicOptEnabled(): Boolean = GhostMicOptHelper
        .isEnabled(AccountManager.getInstance().currentUserId)

    /**
     * Seat data is needed to tell seated users from others; until mic_room_info exists, uids are
     * only recorded.
     */
    private fun isMicRoomInfoReady(): Boolean = roomDetailJson?.mic_room_info != null

    /**
     * Records every remote uid except the current user. With the switch on and seats known, mutes
     * the uid if it holds no seat, forcing the call when an earlier SDK call for it failed.
     */
    open fun onRtcUserJoined(uid: Int) {
        val accountManager: IAccountManager =
            AccountManager.getInstance()
        if (accountManager.isSelf(uid.toLong())) return
        rtcJoinedUids.add(uid)
        if (!isGhostMicOptEnabled()) {
            clearGhostMutes("switch_off:onRtcUserJoined")
            return
        }
        if (!isMicRoomInfoReady()) return
        applyGhostMute(
            uid = uid,
            mute = !RoomData.isInMic(uid.toLong()),
            from = "onRtcUserJoined",
            force = uid in pendingGhostResyncUids
        )
    }

    /**
     * Forgets the uid. A ghost-muted uid is unmuted in the SDK unless focus mute is active, in
     * which case only the records are dropped. A failed unmute puts the uid in the pending set, so
     * a later apply for it is forced.
     */
    open fun onRtcUserOffline(uid: Int) {
        rtcJoinedUids.remove(uid)
        if (uid !in ghostMutedUids) return
        if (rtcAudioFocusMuted) {
            ghostMutedUids.remove(uid)
            pendingGhostResyncUids.remove(uid)
            return
        }
        val result = LiveVoiceModel.getInstance().muteRemoteAudioStream(uid, false)
        HyLog.d(TAG, "onRtcUserOffline() unmute ghost uid=$uid result=$result", true)
        ghostMutedUids.remove(uid)
        if (result != 0) {
            pendingGhostResyncUids.add(uid)
        } else {
            pendingGhostResyncUids.remove(uid)
        }
    }

    /**
     * Brings every known remote uid in line with the seats: mute when the uid is not among
     * RoomData's mic members, unmute when it is. The loop runs over a copy. Afterwards, muted
     * records for uids no longer in the channel are dropped.
     */
    open fun reconcileGhostMic(from: String) {
        if (!isGhostMicOptEnabled()) {
            clearGhostMutes("switch_off:$from")
            return
        }
        if (!isMicRoomInfoReady()) {
            HyLog.d(TAG, "reconcileGhostMic() skip mic_room_info not ready from=$from", true)
            return
        }
        val activeMicMemberIds = RoomData.getAllMicMemberIds()
        val selfId = AccountManager.getInstance().currentUserId
        rtcJoinedUids.toList().forEach { uid ->
            if (uid.toLong() == selfId) return@forEach
            applyGhostMute(
                uid = uid,
                mute = uid.toLong() !in activeMicMemberIds,
                from = from,
                force = uid in pendingGhostResyncUids
            )
        }
        ghostMutedUids.removeAll { it !in rtcJoinedUids }
    }

    /**
     * Does nothing when the recorded state already matches, unless forced; for example, a uid
     * already in ghostMutedUids with mute true returns at once. Under focus mute only the intent
     * is recorded. On SDK success (result 0) the record follows and the pending mark clears. On
     * failure the record is unchanged, and only a forced call marks the uid pending again.
     */
    private fun applyGhostMute(uid: Int, mute: Boolean, from: String, force: Boolean = false) {
        if (!force && (uid in ghostMutedUids) == mute) return
        if (rtcAudioFocusMuted) {
            if (mute) ghostMutedUids.add(uid) else ghostMutedUids.remove(uid)
            pendingGhostResyncUids.remove(uid)
            HyLog.d(TAG, "applyGhostMute() intent-only uid=$uid mute=$mute from=$from", true)
            return
        }
        val result = LiveVoiceModel.getInstance().muteRemoteAudioStream(uid, mute)
        if (result == 0) {
            if (mute) ghostMutedUids.add(uid) else ghostMutedUids.remove(uid)
            pendingGhostResyncUids.remove(uid)
        } else {
            if (force) {
                pendingGhostResyncUids.add(uid)
            }
            HyLog.d(
                TAG,
                "applyGhostMute() sdk fail uid=$uid mute=$mute result=$result from=$from",
                true
            )
        }
    }

    /**
     * Only flips the flag and logs. It issues no SDK calls itself, so intent recorded in the
     * meantime reaches the engine only through reapplyGhostMutes or later applies.
     */
    open fun setRtcAudioFocusMuted(muted: Boolean, from: String) {
        if (rtcAudioFocusMuted == muted) return
        rtcAudioFocusMuted = muted
        HyLog.d(TAG, "setRtcAudioFocusMuted() muted=$muted from=$from", true)
    }

    /**
     * Re-issues mute for every recorded uid when the switch is on, focus mute is off and the set
     * is not empty. A uid whose call fails is dropped from ghostMutedUids, so the next reconcile
     * sees a mismatch and tries again.
     */
    open fun reapplyGhostMutes(from: String) {
        if (!isGhostMicOptEnabled() || rtcAudioFocusMuted || ghostMutedUids.isEmpty()) return
        HyLog.d(TAG, "reapplyGhostMutes() size=${ghostMutedUids.size} from=$from", true)
        ghostMutedUids.toList().forEach { uid ->
            val result = LiveVoiceModel.getInstance().muteRemoteAudioStream(uid, true)
            if (result != 0) {
                ghostMutedUids.remove(uid)
                HyLog.d(
                    TAG,
                    "reapplyGhostMutes() sdk fail uid=$uid result=$result from=$from",
                    true
                )
            }
        }
    }

    /**
     * Unmutes the union of muted and pending uids. Under focus mute the sets are simply emptied;
     * otherwise a uid stays recorded when its unmute fails, so a later call retries it.
     */
    private fun clearGhostMutes(from: String) {
        val uids = (ghostMutedUids + pendingGhostResyncUids)
        if (uids.isEmpty()) return
        HyLog.d(TAG, "clearGhostMutes() size=${uids.size} from=$from", true)
        if (rtcAudioFocusMuted) {
            ghostMutedUids.clear()
            pendingGhostResyncUids.clear()
            return
        }
        uids.forEach { uid ->
            val result = LiveVoiceModel.getInstance().muteRemoteAudioStream(uid, false)
            if (result == 0) {
                ghostMutedUids.remove(uid)
                pendingGhostResyncUids.remove(uid)
            } else {
                HyLog.d(
                    TAG,
                    "clearGhostMutes() sdk fail uid=$uid result=$result from=$from",
                    true
                )
            }
        }
    }

    /**
     * Empties all three sets without any SDK call; join and clear call it.
     */
    private fun clearGhostMicState(from: String) {
        if (rtcJoinedUids.isEmpty() && ghostMutedUids.isEmpty() && pendingGhostResyncUids.isEmpty()) {
            return
        }
        HyLog.d(
            TAG,
            "clearGhostMicState() rtc=${rtcJoinedUids.size} ghost=${ghostMutedUids.size} " +
                "pending=${pendingGhostResyncUids.size} from=$from",
            true
        )
        rtcJoinedUids.clear()
        ghostMutedUids.clear()
        pendingGhostResyncUids.clear()
    }

    //屏蔽房间声音，记录当前状态以便恢复
    override fun shieldRoomMute() {
        // Marks the order-call session shielded on every call, but saves a snapshot and silences
        // the room only on the first call while joined and unshielded, so repeated calls keep the
        // original snapshot. Silencing turns recording off, sets playback to 0 and pauses music
        // that is playing.
        OrderCallSession.setAudioShielded(true)
        if (null == shieldMute && isJoin) {
            shieldMute = ShieldMuteJson()
            //获取音乐状态
            shieldMute?.audioMixingState = (RoomMusicHandler.getInstance().getPlayingState())
            //获取静音状态
            shieldMute?.isMute = LiveVoiceModel.getInstance().isRoomMute()
            //记录录音权限
            shieldMute?.isHasRecordVolume = LiveVoiceModel.getInstance().isHasRecordVolume
            //设置录音关闭状态
            LiveVoiceModel.getInstance().adjustRecordVolume(false)
            //关闭播放音量
            adjustPlaybackSignalVolume(0)
            //设置音乐关闭状态
            if (RoomMusicHandler.getInstance().getPlayingState() == BaseMusicHandler.MUSIC_STATE_PLAYING) {
                MusicModel.getInstance().pauseAudioMixing()
            }
        }
    }

    //恢复屏蔽前的房间声音状态
    override fun resetshieldRoomMute() {
        // Restores only if a snapshot exists: first the record permission, then room mute through
        // the isRoomMute setter, which sets volumes to 0 or 100, then music is resumed when the
        // saved state equals 1. The snapshot is cleared in every case.
        OrderCallSession.setAudioShielded(false)
        if (null != shieldMute) {
            //打开录音
            LiveVoiceModel.getInstance().adjustRecordVolume(shieldMute?.isHasRecordVolume == true)
            //恢复静音状态
            val mute = shieldMute?.isMute
            if (mute != null) {
                isRoomMute = mute
                //恢复音乐
                if (shieldMute?.audioMixingState == 1) {
                    MusicModel.getInstance().resumeMixing()
                }
            }
        }
        shieldMute = null
    }

    /**
     * Defaults to the voice model's gain.
     */
    private fun adjustPlaybackSignalVolume(volume: Int = LiveVoiceModel.getInstance().gain) {
        LiveVoiceModel.getInstance().adjustPlaybackSignalVolume(volume)
    }

    private fun selfId(): Long {
        return AccountManager.getInstance().currentUserId
    }

    private fun isSelf(mid: Long?): Boolean {
        return AccountManager.getInstance().isSelf(mid)
    }


    //声网信息检测===================================================================================
    private var updateTime: Long = 0         //房间详情更新时间
    /**
     * Newest-first log of volume reports from uids without a seat, fed to ynmChange listeners.
     * Copy-on-write lets readers iterate while ylm adds entries at the front.
     */
    val ylmList: CopyOnWriteArrayList<YlmJson> by lazyFast {
        CopyOnWriteArrayList()
    }

    /**
     * Runs only when the YLM switch is on. Each volume report for a positive uid that holds no
     * seat becomes a timestamped entry, added to the front of the list and sent to ynmChange
     * listeners, and then the list is trimmed.
     */
    open fun ylm(infos: Array<IRtcEngineEventHandler.AudioVolumeInfo>?) {
        if (!WfEnvApiImpl.getInstance().isSwitchYLM) {
            return
        }
        if (infos == null || infos.isEmpty()) {
            return
        }
        for (audioVolumeInfo in infos) {
            if (audioVolumeInfo.uid > 0) {
                if (!RoomData.isInMic(audioVolumeInfo.uid.toLong())) {
                    var ylmJson = YlmJson(audioVolumeInfo.uid.toLong())
                    ylmJson.text =
                        DateUtils.getDateTime(
                            System.currentTimeMillis(),
                            "HH:mm:ss"
                        ) + "       ID:" + audioVolumeInfo.uid + "      音量:" + audioVolumeInfo.volume + "  "
                    ylmJson.time = System.currentTimeMillis()
                    ylmList.add(0, ylmJson)
                    for (listener in roomChangedListener) {
                        listener.ynmChange(ylmJson)
                    }
                    removeOldYlm()
                }
            }
        }

    }
    private fun removeOldYlm() {
        //防止内存泄漏  删除老旧数据
        try {
            val size = ylmList.size
            // Trims only above 300 entries, and then back to 200. For example, 301 entries clears
            // indices 200..300.
            if (size > 300) {
                val subList = ylmList.subList(200, size)
                subList.clear()
            }
        } catch (e: Exception) {
        }
    }

    override fun getHostMemberJson(): MemberJson? {
        return RoomData.getHostMemberJson()
    }

    /**
     * This class's implementation returns null, so every front-activity check here queues notices
     * instead of showing them unless a subclass overrides it.
     */
    open fun frontActivity(): Activity? { return null
    }
}
