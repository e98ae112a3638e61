/*
 * Decides whether a tap may open a live room, and then runs the join_v3 request and launches the
 * room screen. tryEnterRoom checks login, whether the room is already shown, click throttling and
 * whether an activity is available. handleRoomState then either re-enters the joined room or quits
 * the old room and calls processJoinV3. Join results go to handleJoinSuccess or handleJoinError. A
 * pending attempt supplied by tryEnterPendingRoom is re-checked against RoomJoinV4AttemptRegistry
 * at every step and is committed through commitPendingV3Room. The shared isLoading and v3Available
 * flags, and OpenRoomUtils.lastRoomClickTime, link these calls together.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.config.LiveConstants
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.other.AgoraInfoJson
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.bean.room.RoomJoinV3Json
import com.cyvarel.live.roomsdk.chat.push.event.AlreadyInRoomEvent
import com.cyvarel.live.roomsdk.chat.push.event.LiteActivityStatusEvent
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2
import com.cyvarel.live.roomsdk.room.biz.room.RoomDialogUtils
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.OpenRoomAutoFocusInputClickEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.OpenRoomEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.OpenRoomUpStatusClickEvent
import com.cyvarel.live.roomsdk.room.biz.room.msg.LiveMsgManager
import com.cyvarel.live.roomsdk.room.biz.room.sheet.PasswordJoinSheet
import com.cyvarel.live.roomsdk.room.infra.report.SearchReporter
import com.cyvarel.live.roomsdk.room.sdk.internal.dispatch.DispatchTransparentActivity
import com.cyvarel.live.util.json.obtainLong
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.json.toJSONObject
import com.cyvarel.live.util.log.HyLog
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import rx.Subscription
import rx.schedulers.Schedulers

object RoomGatekeeper {
    const val TAG = "RoomGatekeeper"
    private const val SCHEME = "scheme"
    private const val OPEN_ROOM_UP_STATUS_CLICK_DISPATCH_DELAY_MS = 500L
    /**
     * User ids that pass the grayscale check by exact match, once masterSwitch is on.
     */
    var specifiedGrayscaleUserId: MutableSet<Long> = LinkedHashSet()
    /**
     * Last decimal digits of user ids that pass the grayscale check. For example, 5 admits mid
     * 12345.
     */
    var specifiedGrayscaleUserIdSuffix: MutableSet<Int> = LinkedHashSet()

    @Volatile
    var allUsers = false

    @Volatile
    var masterSwitch = false

    /**
     * Overwritten by every join_v3 response in handleJoinSuccess. When a response reports false,
     * available() returns false for every user until a later response sets it back.
     */
    @Volatile
    private var v3Available = true

    /**
     * Blocks new entry attempts while a join request is in flight. It is cleared by the request
     * callbacks, by a successful pending commit, or by tryEnterRoom once more than 5000 ms have
     * passed since the last recorded room click.
     */
    private var isLoading = false

    /**
     * Returns true only when the user passes the grayscale gate and the last join_v3 response did
     * not mark v3 as unavailable. reenterJoinedRoom uses this to choose between LiveRoomActivity2
     * and LiveRoomActivity.
     */
    @JvmStatic
    fun available(mid: Long?): Boolean {
        if (!validateGrayAccess(mid)) {
            return false
        }
        if (!v3Available) {
            return false
        }

        return true
    }

    @JvmStatic
    private fun validateGrayAccess(mid: Long?): Boolean {
        // The master switch overrides every other rule. When it is off, even allUsers and listed
        // ids are rejected.
        if (!masterSwitch) {
            return false
        }

        if (allUsers) {
            return true
        }

        if (mid != null && specifiedGrayscaleUserId.contains(mid)) {
            return true
        }

        // Takes the last character of the id's decimal text. For mid 12345 that is '5', which
        // gives 5. A null mid yields null and is rejected.
        val suffix = mid?.toString()?.lastOrNull()?.digitToInt()
        return suffix != null && specifiedGrayscaleUserIdSuffix.contains(suffix)
    }

    /**
     * Returns true when it handled the request, either by routing to the already-open room or by
     * starting the join flow. It returns false when the user is not logged in, the click is
     * throttled or a load is already running, or no current activity exists.
     */
    fun tryEnterRoom(context: Context, params: RoomOpenParams): Boolean {
        HyLog.d(TAG, "tryEnterRoom start [${params.from}] [${System.currentTimeMillis()}]")
        if (!AccountManager.getInstance().isLogin(context)) {
            HyLog.d(TAG, "need login first")
            VolcReport.releaseEnterRoomEvent("need_login_first")
            return false
        }

        val currentTimeMills = System.currentTimeMillis()
        // Clears a stale isLoading flag. For example, if the last click was at t=0 and now is 6000
        // ms, the flag is reset. At 3000 ms it stays set, so an unfinished request still blocks
        // new clicks.
        if (currentTimeMills - OpenRoomUtils.lastRoomClickTime > 5000L) {
            isLoading = false
        }

        // This check runs before the throttle, so tapping the room that is already on screen is
        // never rejected as too frequent.
        if (RoomInstance.getInstance().isShowActivity && isSameLiveRoom(params)) {
            handleAlreadyInRoom(params)
            VolcReport.releaseEnterRoomEvent("already_in_room")
            return true
        }

        if (isClickTooFrequent(currentTimeMills) || isLoading) {
            HyLog.d(TAG, "minimumInterval too short")
            VolcReport.releaseEnterRoomEvent("click_too_frequent")
            return false
        } else {
            val activity = ActivityInstanceUtils.getCurrentActivity()
            if (activity == null) {
                HyLog.d(TAG, "need activity context, try again")
                VolcReport.releaseEnterRoomEvent("need_activity_context")
                return false
            } else {
                handleRoomState(activity, params)
                return true
            }
        }
    }

    /**
     * Starts a join_v3 request for a pending attempt without any of tryEnterRoom's login or
     * throttle checks. It does so only if the registry still considers the attempt current, the
     * attempt is owned by this exact activity, it is in EMPTY_STACK_PARALLEL mode and it targets
     * params.roomId. Otherwise it returns false and does nothing.
     */
    fun tryEnterPendingRoom(
            activity: LiveRoomActivity2,
            params: RoomOpenParams,
            attempt: RoomJoinV4AttemptKey,
    ): Boolean {
        if (RoomJoinV4AttemptRegistry.isRequestCurrent(attempt)
                && RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) === activity
                && attempt.entryMode == RoomJoinV4EntryMode.EMPTY_STACK_PARALLEL
                && attempt.roomId == params.roomId
        ) {
            isLoading = true
            processJoinV3(activity, params, attempt)
            return true
        }
        return false
    }

    /**
     * A click within 1000 ms of the last recorded room click is throttled. For example, a click at
     * 800 ms after the previous one is rejected, and one at 1200 ms passes.
     */
    private fun isClickTooFrequent(currentTime: Long) : Boolean {
        return currentTime - OpenRoomUtils.lastRoomClickTime < 1000L
    }

    /**
     * Posts the scheme from ext, or null, so listeners know the target room is already shown. It
     * then reopens that room, passing this request's from, ext and extras, and schedules the
     * optional delayed click events.
     */
    private fun handleAlreadyInRoom(params: RoomOpenParams) {
        EventBus.getDefault().post(AlreadyInRoomEvent(params.ext?.optString(SCHEME)))
        val activity = ActivityInstanceUtils.getCurrentActivity()
        if (activity != null) {
            reenterJoinedRoom(activity, params.from, params.ext, params.extras)
            dispatchUpStatusClickIfNeed(params, "already_in_room")
            dispatchAutoFocusInputClickIfNeed(params)
        } else {
            HyLog.d(TAG, "need activity context, try again")
        }
    }

    private fun handleRoomState(activity: Activity, params: RoomOpenParams) {
        // The current room id is read before any quit, so liveQuit receives the room being left
        // and not the target.
        val roomId = RoomData.getRoomIdV3()
        // Joined and same room means nothing needs a new request, so the screen is simply brought
        // back. Unlike handleAlreadyInRoom, this call passes no ext or extras.
        if (RoomInstance.getInstance().isJoin && isSameLiveRoom(params)) {
            reenterJoinedRoom(activity)
            dispatchUpStatusClickIfNeed(params, "same_joined_room")
            dispatchAutoFocusInputClickIfNeed(params)
            VolcReport.releaseEnterRoomEvent("reenter_joined_room")
        } else {
            // Only a different room is quit and exited. For the same room that is not joined, the
            // old state is kept and the join request simply runs again.
            if (!isSameLiveRoom(params)) {
                RoomInstance.getInstance().liveQuit(roomId, from = "pos7,RoomGatekeeper handleRoomState")
                RoomInstance.getInstance().exit(reason = "pos7,RoomGatekeeper handleRoomState")
            }
            // Set before the request so that taps made during it are rejected by tryEnterRoom.
            isLoading = true
            processJoinV3(activity, params)
        }
    }

    private fun isSameLiveRoom(params: RoomOpenParams): Boolean {
        return params.roomId == RoomData.getRoomIdV3()
    }

    /**
     * Fires OpenRoomUpStatusClickEvent only when ext has up_status equal to 1 and the target is
     * already the current room.
     */
    private fun dispatchUpStatusClickIfNeed(params: RoomOpenParams, scene: String) {
        val upStatus = params.ext?.optInt("up_status", -1) ?: -1
        val currentRoomId = RoomData.getRoomIdV3()
        if (upStatus == 1 && params.roomId == currentRoomId) {
            // The 500 ms delay gives the room screen time to appear. Because the room may change
            // or close in that time, the room id and the active state are checked again before the
            // event is posted.
            Handler(Looper.getMainLooper()).postDelayed({
                val currentRoomIdAfterDelay = RoomData.getRoomIdV3()
                val roomActive = RoomInstance.getInstance().isShowActivity
                        || RoomInstance.getInstance().isJoin
                if (params.roomId != currentRoomIdAfterDelay || !roomActive) {
                    HyLog.d(
                            TAG,
                            "openRoom upStatusClick trace skip delayed dispatch scene=$scene, " +
                                    "targetRoomId=${params.roomId}, currentRoomId=$currentRoomIdAfterDelay, " +
                                    "roomActive=$roomActive",
                            true
                    )
                    return@postDelayed
                }
                EventBus.getDefault().post(OpenRoomUpStatusClickEvent(params.roomId, params.from))
                HyLog.d(
                        TAG,
                        "openRoom upStatusClick trace dispatched scene=$scene, roomId=${params.roomId}, " +
                                "from=${params.from}",
                        true
                )
            }, OPEN_ROOM_UP_STATUS_CLICK_DISPATCH_DELAY_MS)
        }
    }

    /**
     * Works like dispatchUpStatusClickIfNeed but uses the auto_focus_input flag, shares the same
     * 500 ms delay and logs nothing.
     */
    private fun dispatchAutoFocusInputClickIfNeed(params: RoomOpenParams) {
        val autoFocusInput = params.ext?.optInt("auto_focus_input", 0) ?: 0
        val currentRoomId = RoomData.getRoomIdV3()
        if (autoFocusInput != 1 || params.roomId != currentRoomId) {
            return
        }
        Handler(Looper.getMainLooper()).postDelayed({
            val currentRoomIdAfterDelay = RoomData.getRoomIdV3()
            val roomActive = RoomInstance.getInstance().isShowActivity
                    || RoomInstance.getInstance().isJoin
            if (params.roomId != currentRoomIdAfterDelay || !roomActive) {
                return@postDelayed
            }
            EventBus.getDefault().post(OpenRoomAutoFocusInputClickEvent(params.roomId, params.from))
        }, OPEN_ROOM_UP_STATUS_CLICK_DISPATCH_DELAY_MS)
    }

    /**
     * The default for from is evaluated at each call from RoomInstance.mFrom, with an empty string
     * when that is null.
     */
    private fun reenterJoinedRoom(activity: Activity,
                                 from: String = RoomInstance.getInstance().mFrom ?: "",
                                 ext: JSONObject? = null,
                                 extras: Bundle? = null) {
        val roomId = RoomData.getRoomIdV3()
        // Acts only when a room id is set and the room is joined. If either is missing, the call
        // does nothing.
        if (roomId > 0 && RoomInstance.getInstance().isJoin) {
            // Refreshes the click timestamp so that the 1000 ms throttle also covers re-entries.
            OpenRoomUtils.lastRoomClickTime = System.currentTimeMillis()
            if (available(AccountManager.getInstance().getCurrentUserId())) {
                val roomParams = generateRoomParams(roomId, from, ext, extras)
                LiveRoomActivity2.launchLiveRoom(activity, params = roomParams)
            } else {
                // The legacy screen takes ext as a JSON string, or an empty string when ext is
                // null.
                LiveRoomActivity.open(activity, from, ext?.toString() ?: "", extras = extras)
            }
        }
    }

    /**
     * Sends join_v3 with a filtered ext and the optional password. When attempt is non-null, every
     * callback first checks that the attempt is still current, so stale responses are dropped.
     */
    private fun processJoinV3(activity: Activity,
                    params: RoomOpenParams,
                    attempt: RoomJoinV4AttemptKey? = null,
    ) {
        val roomId = params.roomId
        val from = params.from
        val ext = params.ext
        val joinExt = buildJoinExt(ext)
        val searchShortId = ext?.obtainString("search_short_id") ?: ""
        // The progress UI is suppressed for the transparent dispatch activity.
        val showProgress = activity !is DispatchTransparentActivity

        var disposable: Subscription? = null
        // The request is bound to the activity lifecycle and delivered on the main thread, so
        // callbacks may touch UI and RoomData directly.
        disposable = ApiServiceUtil.gLiveRoomApi.liveJoin3(
            roomId = roomId,
            from = from,
            password = params.passwordStr,
            ext = joinExt.toString()).mainThread().compose(RxLifecycleUtil.bindUntilEvent(activity)).progressSubscribe(
            {
                if (attempt == null || isPendingAttemptCurrent(activity, params, attempt)) {
                    handleJoinSuccess(activity, params, it, searchShortId, attempt)
                }
            },
            activity,
            showProgress,
            {
                if (attempt == null || isPendingAttemptCurrent(activity, params, attempt)) {
                    handleJoinError(searchShortId, activity, it, params, attempt)
                }
            },
            {
                // For a pending attempt, isLoading is cleared here only while its request is still
                // current. This keeps a stale request from clearing the flag that a newer one has
                // set.
                if (attempt == null || RoomJoinV4AttemptRegistry.isRequestCurrent(attempt)) {
                    isLoading = false
                }
            },
            false,
        )
        // The Subscription is attached after subscribe returns, which lets the registry hold and
        // manage this request for the attempt.
        attempt?.let {
            RoomJoinV4AttemptRegistry.attachRequest(it, disposable)
        }
    }

    /**
     * Applies a join_v3 response. Disabled v3 is treated as an error, and a room mismatch goes to
     * the coordinator only for pending attempts. On a match, a pending attempt is committed
     * through commitPendingV3Room, and a plain request stores the join data and launches the room.
     */
    internal fun handleJoinSuccess(activity: Activity,
                                   params: RoomOpenParams,
                                  joinV3Json: RoomJoinV3Json,
                                  searchShortId: String,
                                  attempt: RoomJoinV4AttemptKey? = null,
    ) {
        // Checked again because this method is internal and can be called outside processJoinV3's
        // guarded callbacks.
        if (attempt != null && !isPendingAttemptCurrent(activity, params, attempt)) {
            return
        }
        HyLog.d(
            TAG,
            "join_v3 response accepted roomMatched=${joinV3Json.room_id == params.roomId}"
        )
        // Stored before the availability branch, so a false value also changes later available()
        // results.
        v3Available = joinV3Json.v3_available
        if (!v3Available) {
            handleJoinError(
                searchShortId = searchShortId,
                activity = activity,
                errorThrowable = IllegalArgumentException("v3 not available"),
                params = params,
                attempt = attempt,
            )
            return
        }
        if (joinV3Json.room_id == params.roomId) {
            if (attempt != null) {
                VolcReport.recordEnterRoomJoinSuccess(
                    token = attempt.token,
                    roomId = attempt.roomId,
                    sequence = attempt.sequence,
                    path = "v3_fallback",
                )
                // The cast holds because isPendingAttemptCurrent already required a
                // LiveRoomActivity2.
                commitPendingV3Room(activity as LiveRoomActivity2, params, joinV3Json, searchShortId, attempt)
                return
            }
            // Clearing roomDetailJson makes tryLaunchLiveRoom skip its detail-setup branch. The v3
            // data replaces any earlier v4 join data.
            params.roomDetailJson = null
            params.memberCnt = joinV3Json.member_cnt
            RoomData.setJoinV2RoomType(joinV3Json.room_base_info?.user_room_type ?: 0)
            RoomData.setJoinV3Json(joinV3Json)
            RoomData.setJoinV4Json(null)
            LiveMsgManager.setMsgLevelConfig(joinV3Json.message_config?.gift_msg_level)
            if (!TextUtils.isEmpty(searchShortId)) {
                SearchReporter.reportSearchShortCutEnterRoom(activity, searchShortId, true)
            }
            tryLaunchLiveRoom(activity, params, agoraInfoJson = joinV3Json.agora_info)
            // The status event is posted only for joins that carried a password.
            if (!params.passwordStr.isNullOrEmpty()) {
                EventBus.getDefault().post(LiteActivityStatusEvent("live_room", 1))
            }
        } else {
            // A mismatched room for a plain request takes no action here. Only pending attempts
            // are reported to the coordinator.
            if (attempt != null) {
                RoomJoinV4Coordinator.handlePendingV3Error(
                    activity = activity as LiveRoomActivity2,
                    params = params,
                    attempt = attempt,
                    error = IllegalArgumentException("join_v3 room mismatch"),
                )
            }
        }
    }

    /**
     * A pending attempt is handed to the coordinator whole, with none of the toasts or dialogs
     * below. A plain request reports the failure, dismisses the loading UI, clears isLoading and
     * then shows UI chosen by the error code.
     */
    internal fun handleJoinError(searchShortId: String,
                        activity: Activity,
                        errorThrowable: Throwable,
                        params: RoomOpenParams,
                        attempt: RoomJoinV4AttemptKey? = null,
    ) {
        if (attempt != null) {
            if (!isPendingAttemptCurrent(activity, params, attempt)) {
                return
            }
            RoomJoinV4Coordinator.handlePendingV3Error(
                activity = activity as LiveRoomActivity2,
                params = params,
                attempt = attempt,
                error = errorThrowable,
            )
            return
        }
        VolcReport.releaseEnterRoomEvent("request_join_error")
        Loading.dismiss(activity)
        if (!TextUtils.isEmpty(searchShortId)) {
            SearchReporter.reportSearchShortCutEnterRoom(activity, searchShortId, false)
        }
        isLoading = false
        // Code -2004 with a password already entered shows the server's msg text. Without a
        // password, it opens PasswordJoinSheet so the user can supply one and retry.
        if (errorThrowable is ClientErrorException && errorThrowable.errCode() == -2004) {
            if (!params.passwordStr.isNullOrEmpty()) {
                // The exception message is parsed as JSON and its msg field is shown. If parsing
                // fails or the field is missing, the text is empty.
                val message = errorThrowable.message?.toJSONObject()?.obtainString("msg") ?: ""
                ToastUtil.showShort(message)
                return
            }
            PasswordJoinSheet(activity, params).showOption()
        } else if (errorThrowable is ClientErrorException && errorThrowable.errCode() == -2003) {
            EventBus.getDefault().post(LiteActivityStatusEvent("live_room_error", 3))
            val message = errorThrowable.message?.toJSONObject()?.obtainString("msg") ?: ""
            RoomDialogUtils.anchorContent(activity, message)
        } else {
            val message = errorThrowable.message?.toJSONObject()?.obtainString("msg") ?: ""
            ToastUtil.showShort(message)
        }
    }

    /**
     * An attempt is current only if all five conditions hold: the activity type, a matching room
     * id, EMPTY_STACK_PARALLEL mode, a current request in the registry, and this activity as its
     * owner. These are the same conditions tryEnterPendingRoom applies.
     */
    private fun isPendingAttemptCurrent(
            activity: Activity,
            params: RoomOpenParams,
            attempt: RoomJoinV4AttemptKey,
    ): Boolean {
        return activity is LiveRoomActivity2 &&
                attempt.roomId == params.roomId &&
                attempt.entryMode == RoomJoinV4EntryMode.EMPTY_STACK_PARALLEL &&
                RoomJoinV4AttemptRegistry.isRequestCurrent(attempt) &&
                RoomJoinV4AttemptRegistry.ownerIfCurrent(attempt) === activity
    }

    private fun commitPendingV3Room(
            activity: LiveRoomActivity2,
            params: RoomOpenParams,
            joinV3Json: RoomJoinV3Json,
            searchShortId: String,
            attempt: RoomJoinV4AttemptKey,
    ) {
        // markAdmitted must succeed as well. If it returns false, nothing is committed, reported
        // or launched.
        if (!isPendingAttemptCurrent(activity, params, attempt) ||
                !RoomJoinV4AttemptRegistry.markAdmitted(attempt, activity)) {
            return
        }
        VolcReport.markEnterRoomAttemptAdmitted(
            token = attempt.token,
            roomId = attempt.roomId,
            sequence = attempt.sequence,
        )
        // RoomData and the room id are set before joinForEnterRoomOpt and the launch, so both see
        // the new room. The trace marks bracket the connection call.
        params.roomDetailJson = null
        params.memberCnt = joinV3Json.member_cnt
        RoomData.setJoinV2RoomType(joinV3Json.room_base_info?.user_room_type ?: 0)
        RoomData.setJoinV3Json(joinV3Json)
        RoomData.setJoinV4Json(null)
        LiveMsgManager.setMsgLevelConfig(joinV3Json.message_config?.gift_msg_level)
        RoomData.theRoomId = params.roomId
        EnterRoomWaterfallTrace.mark(attempt, "room_connection_start", "admitted", "source=v3")
        RoomInstance.getInstance().joinForEnterRoomOpt(
            ext = params.joinRoomExt,
            agoraInfoJson = joinV3Json.agora_info,
        )
        EnterRoomWaterfallTrace.mark(attempt, "room_connection_end", "admitted", "source=v3")
        if (!TextUtils.isEmpty(searchShortId)) {
            SearchReporter.reportSearchShortCutEnterRoom(activity, searchShortId, true)
        }
        VolcReport.recordEnterRoomUiAdmitted(
            token = attempt.token,
            roomId = attempt.roomId,
            sequence = attempt.sequence,
            path = "v3_fallback",
        )
        // Launches with isJoin true, refreshes the click timestamp, clears isLoading and then
        // tells the coordinator the attempt was admitted, in that order.
        LiveRoomActivity2.launchLiveRoom(activity, isJoin = true, params = params)
        if (params.from.startsWith("search_page_rec").not()) {
            EventBus.getDefault().post(OpenRoomEvent())
        }
        OpenRoomUtils.lastRoomClickTime = System.currentTimeMillis()
        isLoading = false
        RoomJoinV4Coordinator.onPendingV3Admitted(attempt)
    }

    /**
     * Copies only selected keys from ext into a new object, and returns an empty object for a null
     * ext. If an exception is thrown, the keys copied so far are kept. For example,
     * {"follow_mid":7,"up_status":0,"x":1} becomes {"follow_mid":7,"up_status":0}.
     */
    private fun buildJoinExt(ext: JSONObject?): JSONObject {
        val joinExt = JSONObject()
        if (ext != null) {
            try {
                val nestedExt = ext?.optJSONObject("ext")
                // When the nested ext has from set to gender_profile_tag_card, follow_mid is left
                // out of the request.
                val isFromTag = nestedExt?.optString("from") == "gender_profile_tag_card"

                val followMid = ext?.let { it.obtainLong("follow_mid") } ?: 0L
                if (followMid > 0L && !isFromTag) {
                    joinExt.put("follow_mid", followMid)
                }

                val sourceType = ext?.obtainString("source_type") ?: ""
                // source_id is copied only together with a non-empty source_type.
                if (sourceType.length > 0) {
                    joinExt.put("source_type", sourceType)
                    joinExt.put("source_id", ext.obtainLong("source_id"))
                }

                val rtMid = ext?.obtainLong("rt_mid") ?: 0L
                if (rtMid > 0L) {
                    joinExt.put("rt_mid", rtMid)
                }

                val upStatus = ext?.optInt("up_status", -1) ?: -1
                // A missing up_status reads as -1 and is skipped. The value 0 and higher values
                // are copied.
                if (upStatus >= 0) {
                    joinExt.put("up_status", upStatus)
                }

                val optionName = ext?.obtainString("option_name") ?: ""
                if (optionName.length > 0) {
                    joinExt.put("option_name", optionName)
                }

                val cardType = ext?.obtainString("card_type") ?: ""
                if (cardType.length > 0) {
                    joinExt.put("card_type", cardType)
                }
            } catch (e: Exception) {
                HyLog.d(TAG, "buildJoinExt exception [${e.message}]")
            }
        }
        return joinExt
    }

    /**
     * Sets the current room id, applies roomDetailJson when one is present, connects through
     * joinForEnterRoomOpt and then opens LiveRoomActivity2.
     */
    private fun tryLaunchLiveRoom(
            activity: Activity,
            params: RoomOpenParams,
            isJoin: Boolean = true,
            agoraInfoJson: AgoraInfoJson? = null,
    ) {
        val joinRoomExt = params.joinRoomExt
        RoomData.theRoomId = params.roomId
        val roomDetailJson: RoomDetailJson? = params.roomDetailJson
        if (roomDetailJson != null) {
            LiveConfig.getLiveConfig().rel_member = roomDetailJson.rel_member
            RoomData.setActivity_info(roomDetailJson.activity_info)
            LiveConstants.startTs = System.currentTimeMillis()
            RoomInstance.getInstance().setData(roomDetailJson)
        }
        RoomInstance.getInstance().joinForEnterRoomOpt(joinRoomExt, agoraInfoJson)
        LiveRoomActivity2.launchLiveRoom(activity, isJoin = isJoin, params = params)
        // Rooms opened from sources starting with search_page_rec do not post OpenRoomEvent.
        if (params.from.startsWith("search_page_rec").not()) {
            EventBus.getDefault().post(OpenRoomEvent())
        }
        OpenRoomUtils.lastRoomClickTime = System.currentTimeMillis()
    }

    /**
     * Returns 3 when isFangzhu(mid) is true, 2 when mid equals 1, and 1 otherwise. The first
     * matching branch wins.
     */
    fun getRoomRole(mid: Long) = when {
        RoomInstance.getInstance().isFangzhu(mid) -> 3
        mid == 1L -> 2
        else -> 1
    }

    /**
     * Returns 3 when isFangzhu() is true, 2 when either host check passes, and 1 otherwise.
     */
    fun getSelfRoomRole() = when {
        RoomInstance.getInstance().isFangzhu() -> 3
        RoomInstance.getInstance().isHostV1() || RoomData.isNormalHost() -> 2
        else -> 1
    }

    /**
     * Fetches the room base config on the io scheduler and delivers it on the main thread. Either
     * callback may be null, in which case that outcome is ignored.
     */
    fun getRoomBaseConfig(
        roomId: Long,
        onSuccessCallBack: ((JSONObject) -> Unit)?,
        onFailCallBack: ((Throwable) -> Unit)?
    ) {
        ApiServiceUtil.gLiveApi.roomBaseConfig(roomId).subscribeOn(Schedulers.io()).mainThread()
            .subscribe({
                onSuccessCallBack?.invoke(it)
            }, {
                onFailCallBack?.invoke(it)
            })
    }

    /**
     * Uses room_status 1 to enter directly. For any other status, the room owner is asked to start
     * the live stream and everyone else gets a toast. A request failure shows the same toast.
     */
    fun verifyRoomBasicInfo(
        context: Context,
        roomId: Long,
        onConfirmStartLive: (() -> Unit)?,
        onEnterRoomDirectly: (() -> Unit)?
    ) {
        VolcReport.ensureEnterRoomBeginTime()
        VolcReport.recordEnterRoomControlConfigStart()
        getRoomBaseConfig(
            roomId,
            {
                VolcReport.recordEnterRoomControlConfigSuccess()
                val roomStatus = it?.getInt("room_status") ?: 0
               val isRoomOwner = it?.getBoolean("is_room_owner") ?: false
                if (roomStatus == 1) { // 直播中
                    onEnterRoomDirectly?.invoke()
                } else {
                    if (!isRoomOwner) {
                        VolcReport.releaseEnterRoomEvent("room_base_config_closed_not_owner")
                        ToastUtil.showShort(R.string.xlvs_hy_room_closed_cannot_enter_desc)
                        return@getRoomBaseConfig
                    }
                    VolcReport.releaseEnterRoomEvent("room_base_config_show_start_live_dialog")
                    showLiveConfirmDialog(context, roomId, onConfirmStartLive)
                }
            },
            {
                VolcReport.releaseEnterRoomEvent("room_base_config_error")
                ToastUtil.showShort(R.string.xlvs_hy_room_closed_cannot_enter_desc)
            }
        )
    }

    private fun showLiveConfirmDialog(
        context: Context,
        roomId: Long,
        onConfirmCallBack: (() -> Unit)?
    ) {
        // The message is formatted with the room id. The cancel button only closes the dialog.
        val msg = R.string.xlvs_hy_room_setting_start_live_streaming_dialog_msg.toLocalString(roomId)
        val dialog = NormalAlertDialog.Builder(context)
            .setTitle(R.string.xlvs_hy_room_setting_start_live_streaming_dialog_title)
            .setMessage(msg)
            .setConfirm(R.string.xlvs_hy_dialog_confirm) {
                onConfirmCallBack?.invoke()
            }
            .setCancel(R.string.xlvs_hy_cancel) {
            }
            .build()
        dialog?.show()
    }

    /**
     * Builds RoomOpenParams from roomId, from and ext, then sets the optional fields. Any of them
     * left null stays null on the result.
     */
    @JvmStatic
    fun generateRoomParams(
        roomId: Long,
        from: String = "unknownFrom",
        ext: JSONObject? = null,
        extras: Bundle? = null,
        roomDetailJson: RoomDetailJson? = null,
        isPrepareChecked: Boolean = false,
        giftMsgJson: GiftMsgJson? = null,
    ): RoomOpenParams {
        return RoomOpenParams(roomId, from, ext).also {
            it.extras = extras
            it.roomDetailJson = roomDetailJson
            it.isPrepareChecked = isPrepareChecked
            it.giftMsgJson = giftMsgJson
        }
    }

    /**
     * Runs on the io scheduler and reports on the main thread. A null callback means that outcome
     * is ignored.
     */
    fun startLiveStream(roomId: Long, onSuccess: (() -> Unit)?, onFailure: ((Throwable) -> Unit)?) {
        ApiServiceUtil.gLiveApi.startLiveStreaming(roomId).subscribeOn(Schedulers.io())
            .mainThread().subscribe({
                onSuccess?.invoke()
            }, {
                onFailure?.invoke(it)
            })
    }

    /**
     * Mirrors startLiveStream but calls closeLiveStreaming for the same room id.
     */
    fun closeLiveStream(roomId: Long, onSuccess: (() -> Unit)?, onFailure: ((Throwable) -> Unit)?) {
        ApiServiceUtil.gLiveApi.closeLiveStreaming(roomId).subscribeOn(Schedulers.io())
            .mainThread().subscribe({
                onSuccess?.invoke()
            }, {
                onFailure?.invoke(it)
            })
    }
}
