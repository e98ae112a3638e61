/*
 * Routes every request to open a live room through one of several entry paths and finally launches
 * the room screen. Entry calls first try the newer gatekeeper or coordinator flow for the current
 * user, and otherwise fall back to a legacy chain: a login check and a click throttle, an optional
 * seat-picker sheet, a join request, SDK preparation, and finally inRoomImpl, which joins the
 * shared RoomInstance and starts the activity. The object keeps shared state in lastRoomClickTime
 * and isLoading, which together stop repeated taps from starting overlapping joins. Requests that
 * target the room the user is already in skip the join and reopen that room, optionally posting
 * delayed click events.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.config.LiveConstants
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.chat.push.event.AlreadyInRoomEvent
import com.cyvarel.live.roomsdk.chat.push.event.LiteActivityStatusEvent
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2
import com.cyvarel.live.roomsdk.room.biz.room.RoomDialogUtils
import com.cyvarel.live.roomsdk.room.biz.room.base.BaseRoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomInit
import com.cyvarel.live.roomsdk.room.biz.room.event.OpenRoomAutoFocusInputClickEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.OpenRoomEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.OpenRoomUpStatusClickEvent
import com.cyvarel.live.roomsdk.room.biz.room.msg.LiveMsgManager
import com.cyvarel.live.roomsdk.room.biz.room.sheet.PasswordJoinSheet
import com.cyvarel.live.roomsdk.room.biz.test.adapter.LiveMicSheet
import com.cyvarel.live.roomsdk.room.infra.report.SearchReporter
import com.cyvarel.live.roomsdk.room.sdk.internal.dispatch.DispatchTransparentActivity
import com.cyvarel.live.roomsdk.room.sdk.prepare.SdkPrepareImpl
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.json.toJSONObject
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

@Deprecated("instead of RoomGatekeeper")
object OpenRoomUtils {
    /**
     * Log tag shared by every log call in this object except the float-exit log.
     */
    const val TAG = "OpenRoomUtils"
    /**
     * Delay used by both delayed dispatch helpers, for the up-status event and the auto-focus
     * input event, so that the room screen has time to exist before the event is posted.
     */
    private const val OPEN_ROOM_UP_STATUS_CLICK_DISPATCH_DELAY_MS = 500L

    /**
     * 上一次点击房间的时间
     */
    var lastRoomClickTime: Long = 0L
    /**
     * Set when a legacy join chain starts and cleared when the join request fails or finishes;
     * while it is set, openLiveRoomInternal ignores new taps unless more than 5000 ms have passed
     * since lastRoomClickTime.
     */
    private var isLoading = false

    @Deprecated(message = "")
    fun tryShowStartLiveStreamingDialogIfNeed(
        context: Context,
        roomId: Long,
        onConfirmCallBack: (() -> Unit)?,
        onDirectRoomCallBack: (() -> Unit)?
    ) {
        // Starts the enter-room timing and the control-config phase before the async config
        // request, so that the success and error callbacks below can close that phase.
        VolcReport.ensureEnterRoomBeginTime()
        VolcReport.recordEnterRoomControlConfigStart()
        RoomGatekeeper.getRoomBaseConfig(roomId, {
            VolcReport.recordEnterRoomControlConfigSuccess()
            // Elvis binds tighter than ==, so a null config reads as status 0. Example: null
            // config gives 0, not 1; the owner check is then also false, so the closed-room toast
            // is shown. Only status 1 enters directly.
            if (it?.getInt("room_status") ?: 0 == 1) {
                onDirectRoomCallBack?.invoke()
            } else if (it?.getBoolean("is_room_owner") == true) {
                // The user owns a room that is not in status 1, so the user is asked to start
                // streaming; the confirm callback runs only if the user accepts, and cancel does
                // nothing.
                VolcReport.releaseEnterRoomEvent("room_base_config_show_start_live_dialog")
                val message = context.getString(
                    RoomResources.string.xlvs_hy_room_setting_start_live_streaming_dialog_msg,
                    roomId
                )
                val dialog = NormalAlertDialog.Builder(context)
                    .setTitle(RoomResources.string.xlvs_hy_room_setting_start_live_streaming_dialog_title)
                    .setMessage(message)
                    .setConfirm(RoomResources.string.xlvs_hy_dialog_confirm) {
                        onConfirmCallBack?.invoke()
                    }.setCancel(RoomResources.string.xlvs_hy_cancel) {}.build()
                dialog?.show()
            } else {
                // Not live and not the owner: the timing event is released with a reason and the
                // user is told the room cannot be entered.
                VolcReport.releaseEnterRoomEvent("room_base_config_closed_not_owner")
                ToastUtil.showShort(RoomResources.string.xlvs_hy_room_closed_cannot_enter_desc)
            }
        }, {
            VolcReport.releaseEnterRoomEvent("room_base_config_error")
            ToastUtil.showShort(RoomResources.string.xlvs_hy_room_closed_cannot_enter_desc)
        })
    }

    /**
     * Final entry step before joining. The isPrepareChecked flag and a DispatchTransparentActivity
     * host both skip SDK preparation, but only the transparent activity launches with the checked
     * open variant. Any other caller must wait for SdkPrepareImpl to finish.
     */
    fun enterRoomInternal(activity: Activity, openParams: RoomOpenParams, isJoin: Boolean = true) {
        if (openParams.isPrepareChecked) {
            inRoomImpl(false, activity, openParams, isJoin)
            return
        }
        if (activity is DispatchTransparentActivity) {
            inRoomImpl(true, activity, openParams, isJoin)
            return
        }
        // When the gatekeeper is available for the current user, this path returns here and does
        // not enter the room.
        if (RoomGatekeeper.available(AccountManager.getInstance().getCurrentUserId())) {
            return
        }
        // 先完成 SDK 预准备再进房
        SdkPrepareImpl.prepareSdk()
            .compose(RxLifecycleUtil.bindUntilEvent(activity))
            .progressSubscribe({
                // The prepare result is unwrapped with !!, so it is expected to be non-null; false
                // means preparation failed, and the user sees the same toast as on an error.
                if (it!!) {
                    inRoomImpl(false, activity, openParams, isJoin)
                } else {
                    ToastUtil.showLong(RoomResources.string.xlvs_hy_sdk_prepare_fail)
                }
            }, activity, true, false, {
                ToastUtil.showLong(RoomResources.string.xlvs_hy_sdk_prepare_fail)
            })
    }

    /**
     * Joins the room described by openParams.roomDetailJson and launches LiveRoomActivity. The
     * detail must already be set, because it is unwrapped with !!. The optional callbacks are
     * invoked directly around the join and the UI hand-off, in that order, for callers such as
     * enterPreparedRoomForAttempt.
     */
    @Suppress("SameParameterValue")
    private fun inRoomImpl(
        needCheck: Boolean,
        activity: Activity,
        openParams: RoomOpenParams,
        isJoin: Boolean,
        onConnectionStart: (() -> Unit)? = null,
        onConnectionEnd: (() -> Unit)? = null,
        onUiAdmissionReady: (() -> Unit)? = null,
    ) {
        val roomId = openParams.roomId
        val ext = openParams.joinRoomExt
        val from = openParams.from
        val json = openParams.roomDetailJson!!
        // A different room is still joined, so it is quit and exited before the new detail is
        // written into the shared instance; otherwise setData and join would act on top of the old
        // session.
        if (RoomInstance.getInstance().isJoin &&
            roomId != RoomData.getRoomIdV3()
        ) {
            (RoomInstance.getInstance() as BaseRoomInstance).liveQuit(
                RoomData.getRoomIdV3(),
                from = "pos9,openLiveRoomInternal"
            )
            (RoomInstance.getInstance() as BaseRoomInstance).exit(reason = "pos9,openLiveRoomInternal")
        }
        // Copies per-room fields from the detail into global config before setData and join, so
        // code that reads them during the join already sees the new room.
        LiveConfig.getLiveConfig().rel_member = json.rel_member
        RoomData.activity_info = json.activity_info
        LiveConstants.startTs = System.currentTimeMillis()
        RoomInstance.getInstance().setData(json)
        onConnectionStart?.invoke()
        RoomInstance.getInstance().join(ext)
        onConnectionEnd?.invoke()
        onUiAdmissionReady?.invoke()
        VolcReport.recordEnterRoomLaunchActivity(from)
        // needCheck selects LiveRoomActivity.open; every other caller uses openWithoutCheck. Both
        // receive the same arguments, with ext passed as a string.
        if (needCheck) {
            LiveRoomActivity.open(
                activity,
                from,
                ext.toString(),
                isJoin,
                openParams.extras,
                openParams.giftMsgJson
            )
        } else {
            LiveRoomActivity.openWithoutCheck(
                activity,
                from,
                ext.toString(),
                isJoin,
                openParams.extras,
                openParams.giftMsgJson
            )
        }
        // Told after launch, so the room switch for this id is marked done only once the activity
        // has been started.
        RoomJoinV4Coordinator.finishRoomSwitch(roomId)
        // Entries whose from starts with search_page_rec do not post OpenRoomEvent; all others do.
        if (!from.startsWith("search_page_rec")) {
            EventBus.getDefault().post(OpenRoomEvent())
        }
        // Refreshes the throttle timestamp that openLiveRoomInternal compares against the 1000 ms
        // and 5000 ms windows.
        lastRoomClickTime = System.currentTimeMillis()
    }

    /**
     * 进入已准备好的房间（不再做前置检查）。
     */
    fun enterPreparedRoomForAttempt(
        activity: Activity,
        openParams: RoomOpenParams,
        onConnectionStart: () -> Unit,
        onConnectionEnd: () -> Unit,
        onUiAdmissionReady: () -> Unit,
    ) {
        // Always skips the checked open variant and always joins; the three callbacks are handed
        // through so the caller can time the connection and UI phases.
        inRoomImpl(
            needCheck = false,
            activity = activity,
            openParams = openParams,
            isJoin = true,
            onConnectionStart = onConnectionStart,
            onConnectionEnd = onConnectionEnd,
            onUiAdmissionReady = onUiAdmissionReady
        )
    }

    /**
     * 直接进入已加入的房间
     */
    fun enterJoinedRoom(
        activity: Activity,
        from: String = RoomInstance.getInstance().mFrom ?: "",
        ext: JSONObject? = null,
        extras: Bundle? = null
    ) {
        // Does nothing unless a positive room id is set and the shared instance is joined; no join
        // request is made, the existing session is only brought back to the front.
        val roomId = RoomData.getRoomIdV3()
        if (roomId > 0 && RoomInstance.getInstance().isJoin) {
            lastRoomClickTime = System.currentTimeMillis()
            val userId = AccountManager.getInstance().getCurrentUserId()
            // Users passing either gate get the newer LiveRoomActivity2 with generated params
            // carrying ext and extras; all others get the legacy activity with ext as a string, or
            // empty when ext is null.
            if (RoomJoinV4Gatekeeper.available(userId)
                || RoomGatekeeper.available(userId)
            ) {
                val paramsV2 = RoomGatekeeper.generateRoomParams(roomId, from).apply {
                    this.ext = ext
                    this.extras = extras
                }
                LiveRoomActivity2.launchLiveRoom(activity, params = paramsV2)
            } else {
                LiveRoomActivity.open(
                    activity,
                    from,
                    ext?.toString() ?: "",
                    extras = extras
                )
            }

        }
    }

    /**
     * 直接进入直播间
     */
    @Deprecated("This is a deprecated function. instead of RoomGatekeeper.tryEnterRoom")
    fun openLiveRoomCheckLogin(
        context: Context, roomId: Long, from: String, backToHomePage: Boolean = true,
        locationId: Long? = null, tabId: String? = null
    ) {
        recordEnterRoomClickIfNeeded(roomId, from)
        // ext is built only when both locationId and tabId are given; if either one is null, no
        // location or tab data is sent.
        val ext: JSONObject? = if (locationId != null && tabId != null) {
            JSONObject().apply {
                put("location_id", locationId)
                put("tab", tabId)
            }
        } else {
            null
        }
        val paramsV2 = if (ext != null) {
            RoomGatekeeper.generateRoomParams(roomId, from, ext)
        } else {
            RoomGatekeeper.generateRoomParams(roomId, from)
        }
        // For users in either gate the optimized flow takes over and the legacy path below is
        // skipped.
        if (tryEnterOptimizedRoom(context, paramsV2)) {
            return
        }
        HyLog.d(TAG, "openRoom start [$from] [${System.currentTimeMillis()}]")
        //去房间

        val bundle = Bundle(9)
        // The bundle starts empty; it is passed on as extras along with ext when ext exists.
        if (ext != null) {
            openLiveRoom(context, roomId, from, bundle, ext)
        } else {
            openLiveRoom(context, roomId, from, bundle)
        }
    }

    @Deprecated("")
    fun openRoom(
        context: Context?,
        roomId: Long,
        from: String = "",
        ext: JSONObject? = null,
        extras: Bundle? = null,
        giftMsgJson: GiftMsgJson? = null
    ) {
        recordEnterRoomClickIfNeeded(roomId, from)
        // Warns that the user is already in this room unless from is one of the three listed
        // sources, but the flow goes on either way.
        if (roomId == RoomData.getRoomIdV3() &&
            from != "SHOW_LUCKY_BAG_DISCOUNT_REMINDER_VIEW_TIPS_AREA"
            && from != "SHOW_LUCKY_BAG_DISCOUNT_REMINDER_VIEW_BULLET"
            && from != "web"
        ) {
            ToastUtil.showShort(RoomResources.string.xlvs_hy_already_in_room)
        }

        val paramsV2 = RoomGatekeeper.generateRoomParams(
            roomId,
            from,
            ext,
            extras,
            giftMsgJson = giftMsgJson
        )
        if (tryEnterOptimizedRoom(context, paramsV2)) {
            return
        }
        HyLog.d(TAG, "openRoom start [$from] [${System.currentTimeMillis()}]")
        VolcReport.ensureEnterRoomBeginTime(from)
        // With a null context nothing further happens after the log. Otherwise the room status
        // check decides the result: the owner-confirm branch starts a live stream before opening,
        // and the direct branch opens at once. Each branch rebuilds the params from the same
        // inputs.
        if (context != null
        ) {
            tryShowStartLiveStreamingDialogIfNeed(context, roomId, {
                RoomGatekeeper.startLiveStream(roomId, {
                    val paramsV2 = RoomGatekeeper.generateRoomParams(
                        roomId,
                        from,
                        ext,
                        extras,
                        giftMsgJson = giftMsgJson
                    )
                    openLiveRoomInternal(context, paramsV2)
                }, {
                    // A failure to start the live stream shows its message as a toast, and the
                    // room is not opened.
                    ToastUtil.showShort(it?.message)
                })
            }, {
                val paramsV2 = RoomGatekeeper.generateRoomParams(
                    roomId,
                    from,
                    ext,
                    extras,
                    giftMsgJson = giftMsgJson
                )
                openLiveRoomInternal(context, paramsV2)
            })
        }

    }

    /**
     * 直接进入直播间
     */
    fun openLiveRoom(
        context: Context?, roomId: Long, from: String = "",
        extras: Bundle? = null,
        ext: JSONObject? = null
    ) {
        // Records the click before the optimized check, so the timing starts on both the optimized
        // and the legacy path.
        recordEnterRoomClickIfNeeded(roomId, from)
        if (tryEnterOptimizedRoom(
                context,
                RoomGatekeeper.generateRoomParams(roomId, from, ext, extras, giftMsgJson = null)
            )
        ) {
            return
        }
        //去房间
        HyLog.d(TAG, "openRoom start [$from] [${System.currentTimeMillis()}]")
        // The legacy path builds RoomOpenParams directly from the id and from, then attaches
        // extras and ext, instead of using the gatekeeper's generated params.
        val paramsV2 = RoomOpenParams(roomId, from).apply {
            this.extras = extras
            this.ext = ext
        }
        openLiveRoomInternal(context, paramsV2)
    }

    /**
     * Starts enter-room timing only for a real target that is not the room already joined.
     * Example: joined to 100, tapping 100 records nothing, while tapping 200 records.
     */
    private fun recordEnterRoomClickIfNeeded(roomId: Long, from: String) {
        if (roomId > 0 && (!RoomInstance.getInstance().isJoin || roomId != RoomData.getRoomIdV3())) {
            VolcReport.ensureEnterRoomBeginTime(from, roomId)
        }
    }

    /**
     * The V4 gray check wins over the V2 gatekeeper. The result is true whenever either check
     * passes, even with a null context, in which case nothing is entered; false means the caller
     * must use the legacy flow.
     */
    private fun tryEnterOptimizedRoom(context: Context?, paramsV2: RoomOpenParams): Boolean {
        val userId = AccountManager.getInstance().getCurrentUserId()
        if (RoomJoinV4Gatekeeper.inGray(userId)) {
            context?.let {
                RoomJoinV4Coordinator.tryEnterRoom(it, paramsV2)
            }
            return true
        } else if (RoomGatekeeper.available(userId)) {
            context?.let {
                RoomGatekeeper.tryEnterRoom(it, paramsV2)
            }
            return true
        }
        return false
    }

    /**
     * Legacy entry chain. It requires login, reuses the room already shown when the ids match,
     * throttles repeated taps, may quit an owned broadcast room, and then starts the permission
     * and join steps. Each early stop releases the timing event with a reason.
     */
    @Deprecated("")
    private fun openLiveRoomInternal(context: Context?, openParams: RoomOpenParams) {
        //直接打开直播间房间
        val isLogin = AccountManager.getInstance().isLogin(context)
        if (!isLogin) {
            VolcReport.releaseEnterRoomEvent("need_login_first_1")
            return
        }

        //处理长时间未更新房间详情的情况。5秒
        if (System.currentTimeMillis() - lastRoomClickTime > 5000
        ) {
            isLoading = false
        }

        val ext = openParams.ext
        val extras = openParams.extras
        val isShowActivity = RoomInstance.getInstance().isShowActivity
        val activityRoomId = openParams.roomId
        // The target is the room already on screen, so no throttle applies. Listeners get the
        // scheme through AlreadyInRoomEvent, a non-room host activity is finished, and the joined
        // room is brought back.
        if (isShowActivity && activityRoomId == RoomData.getRoomIdV3()) {
            EventBus.getDefault()
                .post(AlreadyInRoomEvent(openParams.ext?.optString("scheme")))
            if (context is Activity && context !is LiveRoomActivity && context !is LiveRoomActivity2) {
                context.finish()//关闭当前非直播间页面
            }
            ((context ?: ActivityInstanceUtils.getCurrentActivity()) as? Activity)?.let {
                enterJoinedRoom(it, openParams.from, ext, extras)
                // 派发 upStatus 点击事件
                dispatchUpStatusClickIfNeed(openParams, "deprecated_already_in_room")
                // 自动聚焦输入框
                dispatchAutoFocusInputClickIfNeed(openParams)
            } ?: run {
                VolcReport.releaseEnterRoomEvent("need_activity_context_2")
            }
            return
        }

        // Throttle: a tap less than 1000 ms after lastRoomClickTime, or any tap while a chain is
        // loading, is dropped without feedback. Example: a tap 800 ms after the last one is
        // dropped.
        if (System.currentTimeMillis() - lastRoomClickTime >= 1000 && !isLoading
        ) {
            ((context ?: ActivityInstanceUtils.getCurrentActivity()) as? Activity)?.let {
                val roomId = openParams.roomId
                //去播放上一次打开的房间
                if (RoomInstance.getInstance().isJoin && !RoomInstance.getInstance()
                        .isPreview && roomId == RoomData.getRoomIdV3()
                ) {
                    enterJoinedRoom(it, openParams.from, ext, extras)
                    // 派发 upStatus 点击事件
                    dispatchUpStatusClickIfNeed(openParams, "deprecated_same_joined_room")
                    // 自动聚焦输入框
                    dispatchAutoFocusInputClickIfNeed(openParams)
                } else {
                    // 已加入其他房间，且目标为自己创建的房间并以主播身份在房时，先退出当前房间
                    if (RoomInstance.getInstance().isJoin &&
                        roomId != RoomData.getRoomIdV3()
                    ) {
                        // Only the user's own created room triggers the quit, and only while the
                        // user is the broadcaster, so the current session is ended before joining
                        // the owned room.
                        val roomIdV3 = LiveConfig.getLiveConfig().user_create_room_id
                        if (roomIdV3 != null && roomId == roomIdV3) {
                            if (RoomInstance.getInstance().isBroadcaster() == true) {
                                (RoomInstance.getInstance() as BaseRoomInstance).liveQuit(
                                    RoomData.getRoomIdV3(),
                                    from = "pos8,openLiveRoomInternal"
                                )
                                (RoomInstance.getInstance() as BaseRoomInstance).exit(
                                    reason = "pos8,openLiveRoomInternal"
                                )
                            }
                        }
                    }

                    // Every other case starts a fresh join through the permission step, which sets
                    // isLoading.
                    getPermission(it, openParams)
                }
            }
        }
    }

    /**
     * JoinV2 进房失败后的兜底进房。
     */
    fun enterRoomByJoinV2Fallback(context: Context?, openParams: RoomOpenParams, reason: String) {
        HyLog.d(TAG, "enterRoomByJoinV2Fallback reason=$reason", true)
        // Reuses the full legacy chain, including the login check, the 5000 ms reset and the 1000
        // ms throttle, so a fallback soon after a click can be dropped.
        openLiveRoomInternal(context, openParams)
    }

    /**
     * ext 中 up_status 为 1 且目标房间即当前房间时，延迟派发 upStatusClick 事件。
     */
    private fun dispatchUpStatusClickIfNeed(openParams: RoomOpenParams, scene: String) {
        // A missing ext or a missing key gives -1, so only an explicit up_status of 1 for the
        // current room leads to a dispatch.
        val upStatus = openParams.ext?.optInt("up_status", -1) ?: -1
        val currentRoomId = RoomData.getRoomIdV3()
        if (upStatus != 1 || openParams.roomId != currentRoomId) return

        // 延时后再判定目标房间是否仍处于活跃状态
        Handler(Looper.getMainLooper()).postDelayed({
            // Checked again after the delay because the user may have left or switched rooms in
            // the meantime; in that case the event is skipped and the skip is logged.
            val latestRoomId = RoomData.getRoomIdV3()
            val roomActive =
                RoomInstance.getInstance().isShowActivity || RoomInstance.getInstance().isJoin
            if (openParams.roomId != latestRoomId || !roomActive) {
                HyLog.d(
                    TAG,
                    "openRoom upStatusClick trace skip delayed dispatch " +
                            "scene=$scene, targetRoomId=${openParams.roomId}, " +
                            "currentRoomId=$latestRoomId, roomActive=$roomActive",
                    true
                )
                return@postDelayed
            }
            EventBus.getDefault().post(
                OpenRoomUpStatusClickEvent(openParams.roomId, openParams.from)
            )
            HyLog.d(
                TAG,
                "openRoom upStatusClick trace dispatched scene=$scene, " +
                        "roomId=${openParams.roomId}, from=${openParams.from}",
                true
            )
        }, OPEN_ROOM_UP_STATUS_CLICK_DISPATCH_DELAY_MS)
    }

    private fun dispatchAutoFocusInputClickIfNeed(openParams: RoomOpenParams) {
        // Same two-step check as the up-status helper, with a default of 0 for auto_focus_input;
        // skips are not logged here.
        val autoFocusInput = openParams.ext?.optInt("auto_focus_input", 0) ?: 0
        val currentRoomId = RoomData.getRoomIdV3()
        if (autoFocusInput != 1 || openParams.roomId != currentRoomId) return

        Handler(Looper.getMainLooper()).postDelayed({
            val latestRoomId = RoomData.getRoomIdV3()
            val roomActive =
                RoomInstance.getInstance().isShowActivity || RoomInstance.getInstance().isJoin
            if (openParams.roomId != latestRoomId || !roomActive) {
                return@postDelayed
            }
            EventBus.getDefault().post(
                OpenRoomAutoFocusInputClickEvent(openParams.roomId, openParams.from)
            )
        }, OPEN_ROOM_UP_STATUS_CLICK_DISPATCH_DELAY_MS)
    }

    /**
     * 退出直播悬浮窗
     */
    fun exitCurrentJoinedRoomFloat() {
        // Quits the live session and then exits the instance, in that order; when no room is
        // joined or the id is not positive, nothing happens.
        if (RoomInstance.getInstance().isJoin && RoomData.getRoomIdV3() > 0) {
            HyLog.d("HYLiveRoomSdk", "exit room float")
            (RoomInstance.getInstance() as BaseRoomInstance).liveQuit(
                RoomData.getRoomIdV3(),
                from = "pos15,exitCurrentJoinedRoomFloat"
            )
            (RoomInstance.getInstance() as BaseRoomInstance).exit(reason = "pos15,exitCurrentJoinedRoomFloat")
        }
    }

    private fun getPermission(activity: Activity, openParams: RoomOpenParams) {
        // Marks the chain as loading before any request, so the throttle in openLiveRoomInternal
        // blocks further taps until the join ends.
        isLoading = true
        // The environment flag decides whether the user first picks a seat from the current room
        // detail or goes straight to the join request.
        if (WfEnvApiImpl.getInstance().isInRoomDialogSave()) {
            joinDialog(activity, openParams)
        } else {
            joinRoomDetail(activity, openParams)
        }
    }

    /**
     * Fetches the detail, passing auction data when the stored template id is 11. If the returned
     * room uses template 11, the auction detail is also fetched and attached before parsing.
     */
    private fun joinDialog(activity: Activity, openParams: RoomOpenParams) {
        // 仅刷新/请求详情, 不退出房间
        ApiServiceUtil.gLiveRoomApi.roomDetail(
            openParams.roomId,
            RoomInit.roomInstance?.source,
            RoomData.roomTemplate,
            if (RoomData.roomTemplate == 11
            ) AuctionHelper.getCommonJSON() else null
        )
            .mainThread()
            .progressSubscribe(onNext = {
                val roomV2Template = it.room_info.room_template_data
                if (roomV2Template?.template_id == 11) {
                    ApiServiceUtil.gLiveRoomApi.roomAuctionDetail(openParams.roomId)
                        .mainThread()
                        .progressSubscribe(onNext = { auctionInfoJson ->
                            it.auction_info = auctionInfoJson
                            parseDetailJson(it, activity, openParams)
                        })

                } else {
                    parseDetailJson(it, activity, openParams)
                }
            })
    }

    @Suppress("SameParameterValue")
    private fun parseDetailJson(
        it: RoomDetailJson,
        activity: Activity,
        openParams: RoomOpenParams
    ) {
        val micSeatJsonList = ArrayList<MicJson>()
        if (it.mic_room_info.anchor_mic?.member != null) {
            micSeatJsonList.add(it.mic_room_info.anchor_mic!!)
        }
        val micList = it.mic_room_info.mic_list
        if (micList?.isNotEmpty() == true) {
            micList.forEach { micSeat ->
                if (micSeat.member != null) {
                    micSeatJsonList.add(micSeat)
                }
            }
        }
        if (micSeatJsonList.isNotEmpty()) {
            val liveMicSheet = LiveMicSheet(activity) { uid ->
                if (uid > 0) {
                    openParams.ext = try {
                        (openParams.ext
                            ?: JSONObject())
                    } catch (e: Exception) {
                        JSONObject()
                    }.apply {
                        put("follow_mid", uid)
                    }
                    joinRoomDetail(activity, openParams)
                } else {
                    joinRoomDetail(activity, openParams)
                }

            }
            liveMicSheet.addItems(micSeatJsonList)
            liveMicSheet.showOption()
        } else {
            joinRoomDetail(activity, openParams)
        }
    }

    @Suppress("SameParameterValue")
    private fun joinRoomDetail(activity: Activity, openParams: RoomOpenParams) {
        val roomId = openParams.roomId
        val from = openParams.from
        val ext = openParams.ext
        var ext1: JSONObject? = null
        var searchId = ""
        try {
            if (ext != null) {
                val extExt = ext.optJSONObject("ext")
                var extFrom = ""
                if (extExt != null) {
                    extFrom = extExt.optString("from")
                }

                // A nested ext.from of gender_profile_tag_card stops follow_mid from being
                // forwarded.
                val isGenderTagCard = extFrom == "gender_profile_tag_card"

                // Example: ext {"follow_mid":42,"up_status":0} gives ext1
                // {"follow_mid":42,"up_status":0}; an absent up_status reads as -1 and is left
                // out, while a value of 0 is kept.
                val followMid = ext.optLong("follow_mid")
                if (followMid > 0 && !isGenderTagCard) {
                    ext1 = JSONObject()
                    ext1.put("follow_mid", followMid)
                }
                val sourceType = ext.optString("source_type")
                if (sourceType.isNotEmpty()) {
                    if (ext1 == null) {
                        ext1 = JSONObject()
                    }
                    ext1.put("source_type", sourceType)
                    // source_id is sent only together with a non-empty source_type, and reads as 0
                    // when it is absent.
                    ext1.put("source_id", ext.optLong("source_id"))
                }
                val rtMid = ext.optLong("rt_mid")
                if (rtMid > 0) {
                    if (ext1 == null) {
                        ext1 = JSONObject()
                    }
                    ext1.put("rt_mid", rtMid)
                }
                val upStatus = ext.optInt("up_status", -1)
                if (upStatus >= 0) {
                    if (ext1 == null) {
                        ext1 = JSONObject()
                    }
                    ext1.put("up_status", upStatus)
                }
                // 透传 search_short_id
                searchId = ext.optString("search_short_id") ?: ""

                // 透传 location_id/tab
                val locationId = ext.optLong("location_id", -1L)
                val tab = ext.optString("tab")
                // location_id defaults to -1, so both a non-negative id and a non-empty tab are
                // needed before either is forwarded.
                if (locationId > -1L && tab.isNotEmpty()) {
                    if (ext1 == null) ext1 = JSONObject()
                    ext1.put("location_id", locationId)
                    ext1.put("tab", tab)
                }

                //透传选房消息的 option_name/card_type
                val optionName = ext.optString("option_name")
                val cardType = ext.optString("card_type")
                if (optionName.isNotEmpty() || cardType.isNotEmpty()) {
                    if (ext1 == null) ext1 = JSONObject()
                    if (optionName.isNotEmpty()) ext1.put("option_name", optionName)
                    if (cardType.isNotEmpty()) ext1.put("card_type", cardType)
                }
            }
        } catch (e: Exception) {
            // A failure while reading ext is only logged; the join still goes ahead with whatever
            // ext1 was built up to that point.
            HyLog.e(TAG, "joinRoomDetail error: $e", e, true)
        }


        // The transparent dispatch activity joins without a loading indicator.
        val showLoading = activity !is DispatchTransparentActivity
        VolcReport.ensureEnterRoomBeginTime(from)
        VolcReport.reportEnterRoom(from)
        VolcReport.recordEnterRoomJoinApiStart()
        ApiServiceUtil.gLiveRoomApi.liveJoin2(
            roomId, from, openParams.passwordStr,
            if (ext1 != null) ext1.toString() else null
        )
            .mainThread()
            .compose(RxLifecycleUtil.bindUntilEvent(activity))
            .progressSubscribe({
                // Only a response for the requested room is accepted; any other response releases
                // the timing event and nothing is entered.
                if (it != null && it.room_id == roomId) {
                    VolcReport.recordEnterRoomApiSuccessTime()
                    openParams.ext = ext
                    openParams.roomDetailJson = it
                    RoomData.joinV2RoomType = it.user_room_type
                    // The V3 and V4 join data are cleared, so only this V2 detail describes the
                    // new room.
                    RoomData.joinV3Json = null
                    RoomData.joinV4Json = null
                    LiveMsgManager.setMsgLevelConfig(it.message_config?.gift_msg_level)
                    if (!TextUtils.isEmpty(searchId)) {
                        SearchReporter.reportSearchShortCutEnterRoom(activity, searchId, true)
                    }
                    // Posted to the main looper, so enterRoomInternal runs after the current
                    // callback has returned.
                    Handler(Looper.getMainLooper()).post {
                        enterRoomInternal(activity, openParams)
                    }
                } else {
                    VolcReport.releaseEnterRoomEvent("join_v2_room_id_mismatch")
                }
            }, activity, showLoading, {
                if (!TextUtils.isEmpty(searchId)) {
                    SearchReporter.reportSearchShortCutEnterRoom(activity, searchId, false)
                }
                // Every failure clears isLoading so that later taps can pass the throttle again.
                isLoading = false
                var msg = ""
                // Error code -2004 opens the password sheet for this room, and -2003 shows the
                // banned dialog with the server message. Every other error shows the msg field
                // parsed from the exception message as a toast.
                if (it is ClientErrorException && it.errCode() == -2004) {
                    VolcReport.releaseEnterRoomEvent("enter_room_error_2004")
                    val passwordJoinSheet = PasswordJoinSheet(activity, openParams)
                    passwordJoinSheet.showOption()
                } else if (it is ClientErrorException && it.errCode() == -2003) {
                    EventBus.getDefault().post(LiteActivityStatusEvent("live_room_error", 3))
                    VolcReport.releaseEnterRoomEvent("has_been_banned")
                    msg = it.message?.toJSONObject()?.obtainString("msg") ?: ""
                    RoomDialogUtils.anchorContent(activity, msg)
                } else {
                    msg = it.message?.toJSONObject()?.obtainString("msg") ?: ""
                    VolcReport.releaseEnterRoomEvent(msg)
                    ToastUtil.showShort(msg)
                }

            }, {
                // This later callback clears isLoading too, so the loading flag does not stay set
                // after the request ends.
                isLoading = false
            }, false)
    }

    /**
     * Enters at the join request step, so the login, throttle and seat-picker steps are skipped;
     * isLoading is set first, as getPermission would do, so that new taps are blocked while this
     * request runs.
     */
    fun joinRoomDetailForFallback(
        activity: Activity,
        openParams: RoomOpenParams,
        reason: String
    ) {
        HyLog.d(TAG, "joinRoomDetailForFallback reason=$reason", true)
        isLoading = true
        joinRoomDetail(activity, openParams)
    }
}
