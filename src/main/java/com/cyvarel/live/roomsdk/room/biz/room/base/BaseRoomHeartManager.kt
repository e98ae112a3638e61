/*
 * Runs a room's repeating heartbeat and throttled room-detail refresh on a main-thread Handler,
 * and wraps the mic actions (voice toggle, invite, force up, seat change, block, apply) that go
 * through the RoomNetDataDelegate or the live room API. heartBeatPrepare posts runnableHeartBeat.
 * heartBeatStart then cancels pending work, sends a heartbeat if the user has joined (or closes
 * voice if not), and re-posts itself every heartbeatTime(). Heartbeat and refresh results flow
 * back into RoomInit.roomInstance, and failures there schedule a retry after
 * RECONNECTION_DELAY_MILLS. Most actions do nothing unless RoomInit.roomInstance reports isJoin
 * true.
 */
package com.cyvarel.live.roomsdk.room.biz.room.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.permission.PermissionProxy
import com.cyvarel.live.base.permission.PermissionProxyListener
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.bean.room.isVoiceOffByHost
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.mic.guard.GuardManager
import com.cyvarel.live.roomsdk.room.biz.room.RoomNetDataDelegate
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.net.SocketTimeoutException

open class BaseRoomHeartManager {
    val DELAY_MILLS: Long = 400
    val RECONNECTION_DELAY_MILLS: Long = 10 * 1000 // re-connect to send heart beat delay in 10s
    /**
     * Every heartbeat, refresh and mic call goes through this delegate; while it is null those
     * calls silently do nothing.
     */
    var roomNetDataListener: RoomNetDataDelegate? = null

    /**
     * Time of the last refresh request that actually went out, read by refreshDetail to throttle
     * bursts of calls.
     */
    private var lastTime: Long = 0
    /**
     * True while a deferred refresh is queued; it stops a second one being queued and stops the
     * error path from posting its own retry.
     */
    private var isRefreshing = false

    /**
     * Built on the main looper, so both runnables and all scheduling run on the main thread.
     */
    val mHandler by lazyFast { Handler(Looper.getMainLooper()) }
    private val runnableRefreshDetail = Runnable { refreshDetail() }
    /**
     * The same Runnable instance is used for every post, so a single removeCallbacks cancels every
     * queued heartbeat.
     */
    private val runnableHeartBeat = Runnable {
        currentHeartBeatFrom = "heartBeatRunnable"
        heartBeatStart()
    }

    /**
     * Set only when it is 0, so repeated prepares keep the first start time; heartBeatStop resets
     * it.
     */
    var startTime: Long = 0 // 心跳开始时间

    /**
     * Records which caller triggered the current heartbeat, for logging only.
     */
    @Volatile
    private var currentHeartBeatFrom = "default"

    /**
     * Removing before posting collapses repeated calls into one pending heartbeat; with delay it
     * fires after 1000 ms, otherwise on the next message loop.
     */
    open fun heartBeatPrepare(delay: Boolean = false, from: String) {
        HyLog.d(TAG, "call heartBeatPrepare, from [$from]", true)
        currentHeartBeatFrom = from
        startTime = if (startTime == 0L) System.currentTimeMillis() else startTime
        mHandler.removeCallbacks(runnableHeartBeat)
        mHandler.postDelayed(runnableHeartBeat, if (delay) 1000 else 0)
    }

    open fun heartBeatStart() {
        HyLog.i(TAG, "call heartBeatStart, from [$currentHeartBeatFrom]", true)
        // Clears both the heartbeat and the queued detail refresh, so only the heartbeat chain
        // posted below stays pending.
        cancelPendingTasks()

        if (RoomInit.roomInstance?.isJoin == true) {
            handleActiveHeartbeat()
        } else {
            handleInactiveHeartbeat()
        }

        // The next beat is posted right away, before the async response arrives. The error path
        // may add another post 10 s later, but whichever fires first cancels the other via
        // cancelPendingTasks. For example, if the error arrives at t=1 s, the retry fires at t=11
        // s and replaces the one due at t=30 s.
        scheduleNextHeartbeat()
    }

    /**
     * Clears the delegate's network state and all pending work, and zeroes startTime so the next
     * prepare records a fresh start.
     */
    open fun heartBeatStop(from: String) {
        HyLog.e(TAG, "call heartBeatStop, $from", true)
        roomNetDataListener?.clearNet()
        cancelPendingTasks()
        startTime = 0
    }

    /**
     * Sets the source on this instance but starts the heartbeat on whatever
     * RoomInit.roomHeartManager holds; if that is null, nothing runs.
     */
    fun heartBeatRetry(from: String) {
        HyLog.e(TAG, "call heartBeatRetry, $from", true)
        currentHeartBeatFrom = from
        RoomInit.roomHeartManager?.heartBeatStart()
    }

    private fun handleActiveHeartbeat() {
        logHeartbeatEvent()
        roomNetDataListener?.heartBeat({
            handleHeartbeatResponse(it)
        }, {
            handleHeartbeatError(it)
        })
    }

    private fun logHeartbeatEvent() {
        HyLog.i(TAG, "call startHeartBeat 2", true)
    }

    private fun handleHeartbeatError(it: Throwable?) {
        logHeartbeatError(it)
        // Error code 2 marks a socket timeout; any other throwable, including null, reports 1.
        RoomInit.roomInstance?.updateError(if (it is SocketTimeoutException) 2 else 1)
        scheduleReconnectionHeartBeat()
    }

    /**
     * Posts without removing first; the duplicate is dropped when heartBeatStart next runs
     * cancelPendingTasks.
     */
    private fun scheduleReconnectionHeartBeat() {
        mHandler.postDelayed(runnableHeartBeat, RECONNECTION_DELAY_MILLS)
    }

    private fun logHeartbeatError(it: Throwable?) {
        HyLog.e(TAG, "call roomUserHeartBeat error, delay 10s post heartBeatRunnable, error msg [${it?.message}]", true)
    }

    /**
     * A null response is not a kick, so it is passed to update as null.
     */
    private fun handleHeartbeatResponse(json: RoomDetailJson?) {
        if (shouldKickUser(json)) {
            // Kicks with code 835 and the server message, falling back to an empty string.
            RoomInit.roomInstance?.kickOutRoom(835, json?.shut_up_msg ?: "")
        } else {
            RoomInit.roomInstance?.update(json, true, false)
        }
    }

    private fun shouldKickUser(json: RoomDetailJson?): Boolean {
        // Both conditions must hold: a non-empty shut_up_msg together with self_is_speak_enable
        // equal to 1.
        return json?.shut_up_msg?.isNotEmpty() == true && (json.self_is_speak_enable == 1)
    }

    /**
     * Keeps the locally known business rank and score when the detail belongs to the same room,
     * otherwise clears them.
     */
    private fun applyHeartbeatRankingAuthorityForRoomDetail(detail: RoomDetailJson): RoomDetailJson {
        val detailLocal = RoomData.roomDetailJson
        // Mutates and returns the same detail object. If no local detail is held yet, or the room
        // ids differ, rank and score are cleared rather than carried over.
        if (detailLocal != null && detailLocal.room_info?.room_id == detail.room_info.room_id) {
            detail.business_room_rank = detailLocal.business_room_rank
            detail.business_room_score = detailLocal.business_room_score
        } else {
            detail.business_room_rank = null
            detail.business_room_score = null
        }
        return detail
    }

    private fun handleInactiveHeartbeat() {
        HyLog.i(TAG, "call startHeartBeat 3", true)
        // Same forced voice close (argument 3) that refreshDetail uses when the user is not
        // joined.
        RoomInit.roomInstance?.onCompulsoryVoiceClose(3)
    }

    private fun scheduleNextHeartbeat() {
        HyLog.d(TAG, "post heartBeat runnable, default 30s", true)
        // The interval comes from the open heartbeatTime(), so subclasses can change it.
        mHandler.postDelayed(runnableHeartBeat, heartbeatTime())
    }

    private fun cancelPendingTasks() {
        mHandler.removeCallbacks(runnableHeartBeat)
        mHandler.removeCallbacks(runnableRefreshDetail)
    }

    /**
     * Fetches the room detail (or only mic scores) and feeds it to RoomInit.roomInstance.update.
     * If the user is not joined, it closes voice and returns before any throttling.
     */
    open fun refreshDetail(isEnterRoom: Boolean = false, isForceRefresh: Boolean = false, isMicScoreRefreshOnly: Boolean = false, noMicInfo: Boolean = false, onNext: (() -> Unit)? = null) {
        val roomInstance = RoomInit.roomInstance
        if (roomInstance?.isJoin != true) {
            RoomInit.roomInstance?.onCompulsoryVoiceClose(3)
            return
        }
        if (!isForceRefresh) {
            // Calls less than 50 ms after the last request are dropped outright.
            if (lastTime > (System.currentTimeMillis() - 50)) return
            if (lastTime > (System.currentTimeMillis() - 2000)) {
                if (!isRefreshing) {
                    isRefreshing = true
                    // Defers to 3000 ms after lastTime. For example, lastTime=10000 and now=11200
                    // gives a delay of 1800, so the run fires at 13000. By then 3000 ms have
                    // passed, so the 2000 ms check passes. The deferred run uses default
                    // arguments, so this call's flags and onNext are not carried over.
                    mHandler.postDelayed(runnableRefreshDetail, (3000 + lastTime - System.currentTimeMillis()))
                }
                return
            }
        }

        // isForceRefresh skips both checks above. This request supersedes any queued deferred run,
        // so the flag is cleared, the time stamped and the runnable removed.
        isRefreshing = false
        lastTime = System.currentTimeMillis()
        mHandler.removeCallbacks(runnableRefreshDetail)
        // The retry after 10 s is skipped only if another throttled call queued a deferred refresh
        // after this request was sent.
        val error: (Throwable?) -> Unit = {
            RoomInit.roomInstance?.updateError(if (it is SocketTimeoutException) 2 else 1)
            if (!isRefreshing) {
                mHandler.postDelayed(runnableRefreshDetail, RECONNECTION_DELAY_MILLS)
            }
        }
        // Score-only path: merges fresh scores into a copy of the locally held detail instead of
        // replacing it.
        if (isMicScoreRefreshOnly) {
            roomNetDataListener?.refreshMicScore(noMicInfo, {
                if (RoomInit.roomInstance?.isJoin == true) {
                    var roomDetailJson = RoomData.roomDetailJson
                    // Copies mic_room_info, its mic list and each seat, so the score writes below
                    // land on copies and not on the seat objects held by RoomData.
                    roomDetailJson = roomDetailJson?.copy(
                        mic_room_info = roomDetailJson.mic_room_info.copy(
                            mic_list = roomDetailJson.mic_room_info.mic_list?.map {
                                it.copy()
                            }?.let { ArrayList(it) },
                            anchor_mic = roomDetailJson.mic_room_info.anchor_mic?.copy(),
                            boss_mic = roomDetailJson.mic_room_info.boss_mic?.copy(),
                            guest_mic = roomDetailJson.mic_room_info.guest_mic?.copy(),
                            match_mic = roomDetailJson.mic_room_info.match_mic?.copy(),
                        )
                    )
                    // With noMicInfo true, no scores are merged; only rank_members is replaced
                    // below.
                    if (!noMicInfo) {
                        // Seats are matched by pos. A local seat with no counterpart in the
                        // response keeps its old scores.
                        roomDetailJson?.mic_room_info?.mic_list?.forEach { micJson ->
                            val micJsonNew = it.mic_room_info?.mic_list?.firstOrNull { it.pos == micJson.pos }

                            if (micJsonNew != null) {
                                micJson.scoreboard = micJsonNew.scoreboard
                                micJson.new_score_board = micJsonNew.new_score_board
                                micJson.pk_score = micJsonNew.pk_score
                            }
                        }

                        // In this template the anchor's new_score_board is also mirrored into the
                        // room owner's charm_score_board.
                        if (RoomData.isOosTemplate()) {
                            roomDetailJson?.room_info?.room_owner_info?.charm_score_board = it.mic_room_info?.anchor_mic?.new_score_board
                        }
                        roomDetailJson?.mic_room_info?.anchor_mic?.scoreboard = it.mic_room_info?.anchor_mic?.scoreboard
                        roomDetailJson?.mic_room_info?.anchor_mic?.new_score_board = it.mic_room_info?.anchor_mic?.new_score_board
                        roomDetailJson?.mic_room_info?.anchor_mic?.pk_score = it.mic_room_info?.anchor_mic?.pk_score

                        roomDetailJson?.mic_room_info?.guest_mic?.scoreboard = it.mic_room_info?.guest_mic?.scoreboard
                        roomDetailJson?.mic_room_info?.guest_mic?.new_score_board = it.mic_room_info?.guest_mic?.new_score_board
                        roomDetailJson?.mic_room_info?.guest_mic?.pk_score = it.mic_room_info?.guest_mic?.pk_score

                        roomDetailJson?.mic_room_info?.match_mic?.scoreboard = it.mic_room_info?.match_mic?.scoreboard
                        roomDetailJson?.mic_room_info?.match_mic?.new_score_board = it.mic_room_info?.match_mic?.new_score_board
                        roomDetailJson?.mic_room_info?.match_mic?.pk_score = it.mic_room_info?.match_mic?.pk_score

                        roomDetailJson?.mic_room_info?.boss_mic?.scoreboard = it.mic_room_info?.boss_mic?.scoreboard
                        roomDetailJson?.mic_room_info?.boss_mic?.new_score_board = it.mic_room_info?.boss_mic?.new_score_board
                        roomDetailJson?.mic_room_info?.boss_mic?.pk_score = it.mic_room_info?.boss_mic?.pk_score
                        roomDetailJson?.mic_room_info?.scoreboard = it.mic_room_info?.scoreboard
                    }
                    // Replaced on both branches, and null if the response has none.
                    roomDetailJson?.rank_members = it.rank_members
                    RoomInit.roomInstance?.update(roomDetailJson, true, isEnterRoom)
                    // onNext runs only after the update, and only if the user is still joined when
                    // the response arrives.
                    onNext?.invoke()
                }
            }, error)
            return
        }
        roomNetDataListener?.refreshDetail({ detail ->
            if (RoomInit.roomInstance?.isJoin == true) {
                // Same kick rule as shouldKickUser, applied to the full detail response.
                if (detail.shut_up_msg?.isNotEmpty() == true && (detail.self_is_speak_enable == 1)) {
                    RoomInit.roomInstance?.kickOutRoom(835, detail.shut_up_msg ?: "")
                } else {
                    // Carries over local rank and score for the same room before updating.
                    RoomInit.roomInstance?.update(applyHeartbeatRankingAuthorityForRoomDetail(detail), true, isEnterRoom)
                    onNext?.invoke()
                }
            } else {
                // A response arriving after the user left closes voice instead of updating.
                RoomInit.roomInstance?.onCompulsoryVoiceClose(3)
            }
        }, error)
    }

    open fun liveQuit(isNormal: Boolean = true) {
        // Only sends the quit when a positive room id is known; the result is ignored.
        if (RoomData.getRoomIdV3() > 0) {
            roomNetDataListener?.let {
                it.liveQuit { }
            }
        }
    }

    open fun roomChangeVoice(mid: Long, source: String, pos: Int, closeStatus: Int, context: Context? = null, onNext: ((Int) -> Unit)? = null) {
        if (RoomInit.roomInstance?.isJoin == true) {
            roomNetDataListener?.let { listener ->
                listener.roomChangeVoice({
                    // Parses the raw response string, which throws JSONException if it is not
                    // valid JSON. optInt yields 0 when close_status is missing, so a missing field
                    // takes the open branch.
                    val closeStatusRes = JSONObject(it).optInt("close_status")
                    if (closeStatusRes == 1) {
                        RoomInit.roomInstance?.onVoiceClose(mid)
                    } else {
                        // Voice is opened locally only when the target mid is the current user,
                        // while a close applies to any mid.
                        if (AccountManager.getInstance().isSelf(mid)) {
                            RoomInit.roomInstance?.onVoiceOpen(mid)
                        }
                    }
                    // The caller receives the parsed status even when neither voice callback ran.
                    onNext?.invoke(closeStatusRes)
                }, mid, source, pos, closeStatus, context)
            }
        }
    }

    @Throws(JSONException::class)
    open fun inviteOpenMic(target_mid: Long?, context: Context? = null) {
        if (RoomInit.roomInstance?.isJoin == true) {
            roomNetDataListener?.let { listener ->
                listener.inviteOpenMic({
                    // On success, shows toast code 3003 through the room's toast listener, if one
                    // is set.
                    RoomInit.roomInstance?.onShowToastDialogListener?.showToast(3003)
                }, target_mid, context)
            }
        }
    }

    open fun liveForceUpMic(activity: Activity, pos: Int = -1, source: String? = null, fromMid: Long? = null, isInvite: Boolean = false, successCallBack: (() -> Unit)? = null) {
        if (RoomInit.roomInstance?.isJoin == true) {
            roomNetDataListener?.let { listener ->
                listener.liveForceUpMic({
                    // Success marks the seat as applied and runs the callback; only a "follow"
                    // source also shows the already-on-mic toast.
                    RoomInit.roomInstance?.onApplySuccess(pos)
                    successCallBack?.invoke()
                    if (source == "follow") {
                        ToastUtil.showLong(R.string.xlvs_hy_You_are_already_on_the_mic)
                    }
                }, pos, source)
            }
        }
    }

    open fun liveChangeMic(activity: Activity, pos: Int = -1, successCallBack: (() -> Unit)? = null) {
        val roomInstance = RoomInit.roomInstance
        if (roomInstance?.isJoin == true) {
            // The seat change proceeds only after RECORD_AUDIO is granted. Denial shows a toast,
            // and needGoSetting lets the user be sent to settings.
            PermissionProxy.with(activity, object : PermissionProxyListener {
                override fun onGranted() {
                    if (RoomData.isGuardRadioTemplate()) {
                        // In the guard radio template, GuardManager runs first and the real change
                        // happens in its callback.
                        GuardManager.changeMicByGuard(activity = activity, pos = pos) {
                            realLiveChangeMic(activity, pos, successCallBack)
                        }
                    } else {
                        realLiveChangeMic(activity, pos, successCallBack)
                    }
                }

                override fun onDenied(permissions: List<String>, cancel: Boolean) {
                    ToastUtil.showShort(R.string.xlvs_hy_turn_on_microphone_permissions_to_use_the_live_room_feature)
                }

                override fun onSettingBack() {

                }
            })
                .title(activity.getString(R.string.xlvs_hy_turn_on_microphone_to_up_mic))
                .permissions(Manifest.permission.RECORD_AUDIO)
                .needGoSetting(true)
                .start()
        }
    }

    /**
     * Asks for confirmation first; the network call is made only from the confirm button.
     */
    private fun realLiveChangeMic(activity: Activity, pos: Int = -1, successCallBack: (() -> Unit)? = null) {
        val dialog =
            NormalAlertDialog.Builder(activity)
                .setMessage(
                    when (pos) {
                        // 1000, 3000 and 4000 get dedicated prompts; any other pos is formatted
                        // into the generic prompt.
                        1000 -> {
                            activity.getString(R.string.xlvs_hint_sure_switch_host_mic)
                        }
                        3000 -> {
                            activity.getString(R.string.confirm_switch_guest)
                        }
                        4000 -> {
                            activity.getString(R.string.confirm_switch_bidder)
                        }
                        else -> {
                            toLocalString(
                                R.string.xlvs_hint_sure_switch_mic,
                                pos
                            )
                        }
                    }
                )
                .setConfirm(activity.getString(R.string.xlvs_hy_dialog_confirm)) {
                    roomNetDataListener?.liveChangeMic({
                        RoomInit.roomInstance?.onApplySuccess(pos)
                        successCallBack?.invoke()
                        // Non-forced refresh, so it is subject to the throttling in refreshDetail.
                        refreshDetail()
                        // Reads the seat from the locally held room state, which the async refresh
                        // above may not have updated yet.
                        val micJson = RoomInstance.instance.getMicPos(pos)
                        if (micJson != null && micJson.isVoiceOffByHost) {
                            ToastUtil.showShort(R.string.xlvs_hy_live_mic_up_voice_off_by_host_tip)
                        }
                    }, pos)
                }
                .setCancel(activity.getString(R.string.xlvs_hy_dialog_cancel)) { }
                .build()

        // The builder may return null, in which case no dialog is shown.
        dialog?.show()
    }

    @Throws(JSONException::class)
    open fun userUp(pos: Int = -1) {
        val roomInstance = RoomInit.roomInstance
        if (roomInstance?.isJoin == true) {
            roomNetDataListener?.let { listener ->
                listener.userUp({}, pos)
            }
        }
    }

    // region 申请上麦
    open fun applyUpMic(pos: Int = -1, action: String, callback: (() -> Unit)? = null) {
        // Unlike most actions, this does not check isJoin. If no lifecycle scope is returned,
        // nothing is sent. The activity is captured before launch and only used for toast strings.
        val activity = ActivityInstanceUtils.getCurrentActivity()
        getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gLiveRoomApi.liveApplyMic(RoomData.getRoomIdV3(), pos, action)
                .getResult()
                .onSuccess {
                    callback?.invoke()
                    // Only the apply and cancel actions show a toast; any other action string just
                    // runs the callback.
                    when (action) {
                        ACTION_UP_MIC_APPLY -> {
                            ToastUtil.showShort(activity?.getString(R.string.xlvs_hint_mic_applyed))
                        }
                        ACTION_UP_MIC_CANCEL -> {
                            ToastUtil.showShort(activity?.getString(R.string.xlvs_hint_mic_apply_canceled))
                        }
                    }
                }
                .onError {
                    ToastUtil.showShort(it.message)
                }
        }
    }

    open fun applyUpMicByGuard(type: String, pos: Int = -1, action: String, callback: (() -> Unit)? = null) {
        val activity = ActivityInstanceUtils.getCurrentActivity()
        getLifecycleCoroutineScope()?.launch {
            // Same flow as applyUpMic, adding the type and the host member id, which may be null.
            ApiServiceUtil.gLiveRoomApi.guardApplyMic(type, RoomData.getHostMemberJson()?.id, RoomData.getRoomIdV3(), pos, action)
                .getResult()
                .onSuccess {
                    callback?.invoke()
                    when (action) {
                        ACTION_UP_MIC_APPLY -> {
                            ToastUtil.showShort(activity?.getString(R.string.xlvs_hint_mic_applyed))
                        }
                        ACTION_UP_MIC_CANCEL -> {
                            ToastUtil.showShort(activity?.getString(R.string.xlvs_hint_mic_apply_canceled))
                        }
                    }
                }
                .onError {
                    ToastUtil.showShort(it.message)
                }
        }
    }
    // endregion

    /**
     * @param pos  目标位置
     */
    open fun liveBlockMic(pos: Int?, action: String, context: Context? = null, onNext: (() -> Unit)? = null) {
        if (RoomInit.roomInstance?.isJoin == true) {
            roomNetDataListener?.let { listener ->
                listener.liveBlockMic({
                    // onNext runs only on success.
                    onNext?.invoke()
                }, pos, action, context)
            }
        }
    }

    /**
     * ACTION_UP_MIC_APPLY and ACTION_UP_MIC_CANCEL are sent as the action value to the apply
     * endpoints and matched in their success handlers.
     */
    companion object {
        const val TAG = "BaseRoomHeartManager"
        /**
         * 上麦申请 / 取消
         */
        const val ACTION_UP_MIC_APPLY = "apply"
        const val ACTION_UP_MIC_CANCEL = "cancel"
    }

    /**
     * Default heartbeat interval of 30000 ms, used by scheduleNextHeartbeat; subclasses may
     * override it.
     */
    open fun heartbeatTime(): Long {
        return 30000L
    }
}
