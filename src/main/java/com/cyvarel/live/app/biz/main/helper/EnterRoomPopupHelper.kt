/*
 * Decides whether to show home-screen popups on MainActivity: invite sheets chosen by the message
 * type of a break-pops response, and a recommended-room dialog. The recommended-room path runs
 * from a server pull (or a direct call to handleRoomBulletBoxData) through a delay on the shared
 * handler, an optional room-status check, and finally a BusinessDialog queued with
 * MainBusinessDialogHelper. The foreground check is repeated at several stages because network
 * calls and the delay let the app leave the foreground between them. The isRequest flag is the
 * only state shared between calls, and each recommended-room drop is logged to
 * RoomRecommendPopupTrace with a reason.
 */
package com.cyvarel.live.app.biz.main.helper

import android.text.TextUtils

import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.entrance.MainActivity
import com.cyvarel.live.base.biz.account.event.BreakPopsRoomResponse
import com.cyvarel.live.base.biz.room.HomeRoomsApi
import com.cyvarel.live.base.biz.utils.AppForegroundScreenState
import com.cyvarel.live.base.biz.utils.BusinessDialog
import com.cyvarel.live.base.biz.utils.MainBusinessDialogHelper
import com.cyvarel.live.base.biz.utils.RoomRecommendPopupTrace
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.lifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.home.EnterRoomPopupJson
import com.cyvarel.live.roomsdk.room.biz.home.dialog.EnterRoomPopupStrategy
import com.cyvarel.live.roomsdk.room.biz.newbie.room.AnchorInviteNewbieUserSheet
import com.cyvarel.live.roomsdk.room.biz.newbie.room.NewbieUserInviteRoomSheet
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog

import kotlinx.coroutines.launch

object EnterRoomPopupHelper {

    const val TAG = "EnterRoomPopupHelper"

    /**
     * Set only after tryShowRoomRecommendDialog passes its drop checks and cleared in that
     * coroutine's finally block, so a second pull is dropped as "requesting" while one is in
     * flight.
     */
    private var isRequest = false

    private val homeRoomsApi: HomeRoomsApi by lazyFast {
        HomeRoomsApi()
    }


    /**
     * Runs nothing for logged-out users; if the activity has no lifecycle scope, the safe call
     * skips the request without logging.
     */
    fun tryShowBreakPops(activity: MainActivity) {
        if (AccountManager.getInstance().isLogin) {
            activity.lifecycleCoroutineScope?.launch {
                try {
                    ApiServiceUtil.gLiveRoomApi.breakPopsRoom()
                        .getResult().onSuccess { response: BreakPopsRoomResponse? ->
                            handleResponse(response)
                        }.onError { error ->
                            HyLog.d("HomeMainActivity", "onShowUserOnlineEvent error: $error", true)
                        }

                } catch (exception: Exception) {
                    HyLog.d("HomeMainActivity", "onShowUserOnlineEvent exception: $exception", true)
                }
            }
        }
    }

    /**
     * A null response fails both type checks and falls to the else branch, which logs msg_type as
     * null.
     */
    private fun handleResponse(response: BreakPopsRoomResponse?) {
        when {
            response?.msg_type == "1214" -> {
                // 处理MsgType=1214
                response.msg_1214?.let { msg1214 ->
                    val sheet = AnchorInviteNewbieUserSheet()
                    sheet.setData(msg1214)
                    sheet.enqueue(true)
                }
            }

            response?.msg_type == "1215" -> {
                // 处理MsgType=1215
                if (RoomData.roomIdV3 > 0) {
                    // 如果房间ID大于0，打印日志并不弹窗
                    HyLog.d("HomeMainActivity", "tryShowBreakPops: room_id=${RoomData.roomIdV3}", true)
                    return
                }

                response.msg_1215?.let { msg1215 ->
                    // 弹窗显示邀请信息
                    if(!TextUtils.isEmpty(msg1215.hit_type)) {
                        val sheet = NewbieUserInviteRoomSheet()
                        sheet.setData(msg1215)
                        sheet.enqueue()
                    }

                }
            }

            else -> {
                // 处理其他msg_type
                HyLog.d("HomeMainActivity", "tryShowBreakPops: unknown msg_type=${response?.msg_type}", true)
            }
        }
    }

    /**
     * 尝试进行一次推荐房 拉取服务端
     */
    fun tryShowRoomRecommendDialog(activity: MainActivity) {
        HyLog.d(TAG, "tryShowRoomRecommendDialog")
        // Checked before the flag is touched, so every early return here and below leaves
        // isRequest false.
        if (!AppForegroundScreenState.isForegroundAndInteractive(activity)) {
            RoomRecommendPopupTrace.log(
                src = "pull",
                step = "drop",
                reason = "app_inactive_before_request"
            )
            return
        }
        val scope = activity.lifecycleCoroutineScope
        if (scope == null) {
            RoomRecommendPopupTrace.log(src = "pull", step = "drop", reason = "scope_null")
            return
        }
        if (isRequest) {
            RoomRecommendPopupTrace.log(src = "pull", step = "drop", reason = "requesting")
            return
        }
        // Set before launch so that a call made before this coroutine starts is already rejected.
        isRequest = true

        scope.launch {
            try {
                RoomRecommendPopupTrace.log(src = "pull", step = "request_start")
                homeRoomsApi
                    .roomBulletBox()
                    .getResult()
                    .onSuccess { enterRoomPopupJson ->
                        trace(source = "pull", step = "request_success", data = enterRoomPopupJson)
                        // Inner try catches failures in handling, tracing them with the rule, room
                        // and style, which the outer catch cannot do because it has no data.
                        try {
                            handleRoomBulletBoxData(activity, enterRoomPopupJson, "pull")
                        } catch (e: Exception) {
                            trace(
                                source = "pull",
                                step = "drop",
                                reason = "pull_exception",
                                data = enterRoomPopupJson
                            )
                            HyLog.d(
                                TAG,
                                "tryShowRoomRecommendDialog handleRoomBulletBoxData exception [${e.message}]"
                            )
                        }

                    }
                    .onError {
                        RoomRecommendPopupTrace.log(
                            src = "pull",
                            step = "drop",
                            reason = "pull_fail"
                        )
                        HyLog.d(TAG, "tryShowRoomRecommendDialog request failed")
                    }
            } catch (e: Exception) {
                RoomRecommendPopupTrace.log(
                    src = "pull",
                    step = "drop",
                    reason = "pull_exception"
                )
            } finally {
                // The display step is only posted to a handler, so the flag clears before any
                // delayed popup appears, and a new pull may start while one is still waiting.
                isRequest = false
                RoomRecommendPopupTrace.log(src = "pull", step = "request_finish")
            }
        }
    }

    /**
     * Public entry that also accepts data from sources other than the pull; a source of "socket"
     * changes only the trace step, from "pull_hit" to "socket_recv".
     */
    fun handleRoomBulletBoxData(
        currentActivity: MainActivity,
        data: EnterRoomPopupJson?,
        source: String = "pull"
    ) {
        val ruleId = data?.rule_id
        val roomId = data?.room?.room_id
        val boxStyle = data?.box_style
        HyLog.d(
            TAG,
            "roomBulletBox data received rid[$ruleId] room[$roomId] style[$boxStyle]",
            true
        )
        // The null check comes before the foreground check, so null data is always traced as
        // "null_data" whatever the app state.
        if (data == null) {
            trace(source = source, step = "drop", reason = "null_data", data = data)
            HyLog.d(TAG, "EnterRoomPopupJson is null", true)
            return
        }

        if (!AppForegroundScreenState.isForegroundAndInteractive(currentActivity)) {
            trace(
                source = source,
                step = "drop",
                reason = "app_inactive_on_receive",
                data = data
            )

            return
        }

        // A null is_bullet_box counts as false and is dropped.
        if (data.is_bullet_box != true) {
            trace(source = source, step = "drop", reason = "not_bullet", data = data)
            HyLog.d(TAG, "don't need show roomBulletBox")
            return
        }

        trace(
            source = source,
            step = if (source == "socket") "socket_recv" else "pull_hit",
            data = data
        )

        // 仅在可搭讪时才按服务端下发的时间延迟弹出
        val wait = data.wait_time?.takeIf { data.can_accost == true } ?: 0L
        showMainPageDialogWithDelay(currentActivity, data, wait.toInt(), source)
    }

    private fun showMainPageDialogWithDelay(
        currentActivity: MainActivity,
        data: EnterRoomPopupJson?,
        delay: Int = 0,
        source: String = "pull"
    ) {
        HyLog.d(TAG, "showMainPageDialog in $delay sec", true)
        // A zero delay is not traced, but the display is still posted through the handler rather
        // than run inline.
        if (delay > 0) {
            trace(source, "delay", data, wait = delay)
        }
        // The delay is in seconds and is turned into milliseconds here, so a delay of 3 posts with
        // a delay of 3000 ms.
        ApiServiceUtil.gWeakHandler.postDelayed(
            {
                handlerShowRoomRecommendDialog(currentActivity, data, source)
            },
            delay * 1000L
        )
    }

    /**
     * 处理显示 推荐房弹窗 的逻辑
     */
    private fun handlerShowRoomRecommendDialog(
        currentActivity: MainActivity,
        data: EnterRoomPopupJson? = null,
        source: String = "pull"
    ) {
        HyLog.d(TAG, "handlerShowRoomRecommendDialog triggered", true)
        if (data == null) {
            trace(source = source, step = "drop", reason = "null_data", data = data)
            HyLog.d(TAG, "EnterRoomPopupJson is null", true)
            return
        }

        // Checked again because the delay may have let the app leave the foreground since the data
        // arrived.
        if (!AppForegroundScreenState.isForegroundAndInteractive(currentActivity)) {
            trace(
                source = source,
                step = "drop",
                reason = "app_inactive_before_validate",
                data = data
            )
            return
        }

        val roomId = data.room?.room_id
        // A positive room id is checked for status first, and any error is treated as an expired
        // room and dropped. A null or non-positive id shows the dialog directly. If the activity
        // scope is null, nothing is shown and nothing is traced.
        if (roomId != null && roomId > 0) {
            currentActivity.lifecycleCoroutineScope?.launch {
                ApiServiceUtil.gLiveApi.getRoomStatus(roomId).getResult()
                    .onSuccess {
                        createDialogAndShow(data, source)
                    }
                    .onError {
                        trace(source = source, step = "drop", reason = "room_expired", data = data)
                        HyLog.d(TAG, "RoomId expired: ${it.message}")
                    }
            }
        } else {
            createDialogAndShow(data, source)
        }
    }

    /**
     * 创建弹窗 并显示
     */
    private fun createDialogAndShow(data: EnterRoomPopupJson, source: String) {
        // The current activity is read again instead of using the one passed in, because the user
        // may have moved to another screen during the delay.
        val currentActivity = ActivityInstanceUtils.getCurrentActivity()
        if (currentActivity !is MainActivity) {
            trace(source = source, step = "drop", reason = "not_main", data = data)
            HyLog.d(
                TAG,
                "createDialogAndShow, But the user is not currently in MainActivity. currentActivity[$currentActivity]",
                true
            )
            return
        }

        if (!AppForegroundScreenState.isForegroundAndInteractive(currentActivity)) {
            trace(
                source = source,
                step = "drop",
                reason = "app_inactive_before_queue",
                data = data
            )
            return
        }

        val strategy = EnterRoomPopupStrategy(currentActivity, data)
        // The last argument is the larger of (5 + countdown_time) seconds and 15000 ms. For
        // example, a countdown of 20 gives 25000, while a countdown of 3 gives 8000 and is raised
        // to 15000, as is a null countdown, which gives 5000.
        val dialog: BusinessDialog = BusinessDialog(
            2,
            strategy,
            data.rule_id,
            data.room?.room_id,
            data.box_style,
            maxOf((5 + (data.countdown_time ?: 0L)) * 1000L, 15000L)
        )

        // The lambda reads dialog.onFinish each time it is invoked, so it uses whatever handler is
        // set on the dialog at that moment, including one assigned after this line.
        strategy.finishCallback = { reason ->
            dialog.onFinish?.invoke(reason)
        }

        MainBusinessDialogHelper.addRoomRecommend(true, dialog)
    }

    /**
     * Flattens the popup fields into the trace call; a null data gives null rid, room and style.
     */
    private fun trace(
        source: String,
        step: String,
        data: EnterRoomPopupJson?,
        reason: String? = null,
        wait: Int? = null
    ) {
        RoomRecommendPopupTrace.log(
            src = source,
            step = step,
            reason = reason,
            rid = data?.rule_id,
            room = data?.room?.room_id,
            style = data?.box_style,
            wait = wait
        )
    }

}
