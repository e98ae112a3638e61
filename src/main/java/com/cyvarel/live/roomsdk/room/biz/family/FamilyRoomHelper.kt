/*
 * Drives a live room's family red-envelope sheet and floating indicator from a single process-wide
 * object. A show request passes a busy/idle gate that hands out a flow id. It then fetches the
 * envelope list in a lifecycle coroutine and builds a RedEnvSheet. Failure paths and the sheet's
 * dismissal return the gate to idle only while that flow id is still current. Float updates fetch
 * the same list and create the view lazily through a provider that must be bound first, then
 * report a source tag to a listener. onDestroy resets the sheet state, and it also clears
 * callbacks and the float view when the room id matches.
 */
package com.cyvarel.live.roomsdk.room.biz.family

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.bean.family.FamilyRedEnvInfo
import com.cyvarel.live.roomsdk.bean.family.RedPacketRecvRecord
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * All fields are shared by every room, so mRoomId records which room currently owns the float view
 * and its callbacks.
 */
object FamilyRoomHelper {

    const val TAG = "FamilyRoomHelper"

    /**
     * Message types are compared against the "msg_type" field of the ext JSON; only SEND triggers
     * the float view's first animation.
     */
    const val MESSAgE_TYPE_SEND = 1

    const val MESSAgE_TYPE_FINISH = 2

    const val MESSAgE_TYPE_EXPIRED = 3

    /**
     * Gate values for showState; BUSY holds from tryEnterSheetFlow until the matching
     * exitSheetFlow.
     */
    private const val SHEET_IDLE = 0
    private const val SHEET_BUSY = 1

    /**
     * Origin codes forwarded as the request's from parameter.
     */
    const val FROM_ROOM_FLOAT_CLICK = 1

    const val FROM_ROOM_FLOAT_SHOW = 2

    const val FROM_ROOM_MESSAGE = 3

    const val FROM_ROOM_H5 = 4

    /**
     * Becomes null again after destroyFloatView, so the next addFloatView never treats the room as
     * switched.
     */
    private var mRoomId: Long? = null

    var sheet: RedEnvSheet? = null

    var showState = SHEET_IDLE

    /**
     * Incremented for each entered flow, so callbacks of an older flow cannot reset a newer one;
     * e.g. flow 1 is reset by onDestroy, flow 2 starts, and a late exitSheetFlow(1) is ignored.
     */
    private var currentFlowId = 0L

    var floatView: FamilyRedEnvFloatView? = null

    /**
     * rp_id of the record last fully rendered; while the first record keeps this id,
     * updateRedEnvFloat only refreshes the count.
     */
    private var oldFloatRedEnvShowId: Long? = null

    /**
     * Receives a source tag such as "updateRedEnvFloat" or "addFloatView_empty".
     */
    var onRedEnvDataReadyListener: ((String) -> Unit)? = null

    private var floatViewProvider: (() -> FamilyRedEnvFloatView)? = null

    /**
     * 从房间展示红包
     */
    fun showRedEnvelopeDetails(
        from: Int,
        rpId: Long? = null,
    ) {
        // While a flow is busy the call is dropped, so repeated taps open one sheet.
        val flowId = tryEnterSheetFlow() ?: return
        requestFamilyRedEnvInfo(
            from = from,
            rpId = rpId,
            onSuccess = { redEnvInfo ->
                if (redEnvInfo == null) {
                    exitSheetFlow(flowId)
                    return@requestFamilyRedEnvInfo
                }
                val activity = ActivityInstanceUtils.getCurrentActivity() ?: run {
                    exitSheetFlow(flowId)
                    return@requestFamilyRedEnvInfo
                }
                showRedEnvelopeSheet(
                    activity = activity,
                    redEnvInfo = redEnvInfo,
                    from = from,
                    flowId = flowId,
                    rpId = rpId,
                )
            },
            onError = { exitSheetFlow(flowId) },
        )
    }

    /**
     * 家族消息页展示红包
     */
    fun showRedEnvelopeByWeb(
        context: Context,
        familyId: Long
    ) {
        val flowId = tryEnterSheetFlow() ?: return
        requestFamilyRedEnvInfo(
            from = FROM_ROOM_H5,
            onSuccess = { redEnvInfo ->
                if (redEnvInfo == null) {
                    exitSheetFlow(flowId)
                    return@requestFamilyRedEnvInfo
                }
                val activity = (context as? Activity) ?: ActivityInstanceUtils.getCurrentActivity() ?: run {
                    exitSheetFlow(flowId)
                    return@requestFamilyRedEnvInfo
                }
                showRedEnvelopeSheet(
                    activity = activity,
                    redEnvInfo = redEnvInfo,
                    from = FROM_ROOM_H5,
                    flowId = flowId
                )
            },
            familyId = familyId,
            onError = { exitSheetFlow(flowId) },
        )
    }

    /**
     * 私有请求方法
     */
    private fun requestFamilyRedEnvInfo(
        from: Int,
        rpId: Long? = null,
        familyId: Long? = null,
        onSuccess: ((FamilyRedEnvInfo?) -> Unit)? = null,
        onError: (() -> Unit)? = null,
    ) {
        val lifecycleCoroutineScope = getLifecycleCoroutineScope() ?: run {
            onError?.invoke()
            return
        }
        // With no lifecycle scope the request is never launched, and onError is invoked instead.
        lifecycleCoroutineScope.launch {
            try {
                // isFilterHasRecv and rpStatus are fixed, and the room id is read from RoomData
                // when the coroutine runs, not when the call is made.
                IntimacyApi().getRedPacketList(
                    from = from,
                    isFilterHasRecv = true,
                    roomId = RoomData.getRoomIdV3(),
                    rpId = rpId,
                    rpStatus = 1,
                    familyId = familyId,
                ).getResult().onSuccess { info ->
                    onSuccess?.invoke(info)
                }.onError {
                    onError?.invoke()
                }
            } catch (e: Throwable) {
                HyLog.e(TAG, "Red envelope list request failed: ${e.message}", true)
                onError?.invoke()
            }
        }
    }

    private fun showRedEnvelopeSheet(
        activity: Activity,
        redEnvInfo: FamilyRedEnvInfo,
        from: Int,
        flowId: Long,
        rpId: Long? = null,
    ) {
        // The previous sheet is dismissed first; if its listener fires, it carries an older flow
        // id and leaves the new flow busy.
        sheet?.dismiss(false)
        val redEnvSheet = RedEnvSheet(
            activity = activity,
            data = redEnvInfo,
            from = from,
            assignRpId = rpId,
        )
        sheet = redEnvSheet
        redEnvSheet.apply {
            addDismissListener(object : BaseParentSheet.OnSheetDismissListener {
                override fun startDismiss() {
                }

                override fun dismiss() {
                    // Identity check so a late dismissal of a replaced sheet does not clear the
                    // newer reference.
                    if (sheet === this@apply) {
                        sheet = null
                    }
                    exitSheetFlow(flowId)
                }
            })
            lazyShowOption()
            // The posted check runs after the current work; a finishing or destroyed activity will
            // not dismiss the sheet normally, so the gate is released here. The ?: branch runs
            // only when the window or decor view is null, because post itself returns a Boolean.
            activity.window?.decorView?.post {
                if (sheet === this && (activity.isFinishing || activity.isDestroyed)) {
                    sheet = null
                    exitSheetFlow(flowId)
                }
            } ?: run {
                if (sheet === this) sheet = null
                exitSheetFlow(flowId)
            }
        }
    }

    /**
     * 进入弹窗流程；已有流程进行中时返回 null，否则返回新的流程 id。
     */
    private fun tryEnterSheetFlow(): Long? {
        // Check and set happen without locking, which assumes calls on one thread.
        if (showState == SHEET_BUSY) return null
        showState = SHEET_BUSY
        // Pre-increment, so the first flow id is 1.
        return ++currentFlowId
    }

    /**
     * 仅当流程 id 为当前流程时才恢复空闲状态。
     */
    private fun exitSheetFlow(flowId: Long) {
        if (flowId != currentFlowId) return
        showState = SHEET_IDLE
    }

    fun addFloatView(roomId: Long?) {
        // Moving to another room destroys the old view; destroyFloatView also nulls mRoomId before
        // it is reassigned.
        if (mRoomId != null && mRoomId != roomId) {
            destroyFloatView()
        }

        mRoomId = roomId
        // Stale data is cleared at once rather than waiting for the async response.
        floatView?.clearRedEnvData()

        requestFamilyRedEnvInfo(
            from = FROM_ROOM_FLOAT_SHOW,
            onSuccess = { info ->
                if (info != null && (info.rp_records?.size ?: 0) >= 1) {
                    ensureFloatView()
                    // oldFloatRedEnvShowId is not set here, so the next updateRedEnvFloat always
                    // re-renders fully.
                    updateRedEnvFloatReal(info.rp_records?.get(0), info.rp_records?.size ?: 0)
                    notifyRedEnvDataReady("addFloatView")
                } else {
                    oldFloatRedEnvShowId = null
                    floatView?.clearRedEnvData()
                    notifyRedEnvDataReady("addFloatView_empty")
                }
            },
        )
    }

    fun updateRedEnvFloat(data: String? = null) {

        val type: Int = getTypeByExt(data)

        requestFamilyRedEnvInfo(
            from = FROM_ROOM_FLOAT_SHOW,
            onSuccess = { info ->
                if (info != null && (info.rp_records?.size ?: 0) >= 1) {
                    ensureFloatView()
                    val oldId = oldFloatRedEnvShowId
                    // If the stored id is 42 and the first record is still 42, only the count
                    // changes; a new id re-renders and is stored.
                    if (oldId == null || oldId != info.rp_records?.get(0)?.rp_info?.rp_id) {
                        updateRedEnvFloatReal(info.rp_records?.get(0), info.rp_records?.size ?: 0)
                        oldFloatRedEnvShowId = info.rp_records?.get(0)?.rp_info?.rp_id
                    } else {
                        floatView?.updateCountOnly(info.rp_records?.size ?: 0)
                    }

                    if (type == MESSAgE_TYPE_SEND) {
                        floatView?.showFirstAnim()
                    }
                    notifyRedEnvDataReady("updateRedEnvFloat")
                } else {
                    oldFloatRedEnvShowId = null
                    floatView?.clearRedEnvData()
                    notifyRedEnvDataReady("updateRedEnvFloat_empty")
                }
            },
        )
    }

    /**
     * Null ext gives 0, which matches no message type; optInt also yields 0 when the key is
     * absent.
     */
    private fun getTypeByExt(data: String?): Int {
        if (data == null) {
            return 0
        }
        val json = JSONObject(data)
        return json.optInt("msg_type")
    }

    fun openRedEnvBySelf() {
        // Without ext data the type is 0, so the list refreshes without the first animation.
        updateRedEnvFloat()
    }

    private fun updateRedEnvFloatReal(redPacket: RedPacketRecvRecord?, packetCount: Int) {
        // ensureFloatView returns null when no provider is bound, and setData is then skipped.
        val view = ensureFloatView()
        view?.setData(redPacket, packetCount)
    }

    private fun notifyRedEnvDataReady(source: String) {
        onRedEnvDataReadyListener?.invoke(source)
    }

    /**
     * 绑定房间红包悬浮层提供器。
     */
    fun bindFloatViewProvider(provider: () -> FamilyRedEnvFloatView) {
        floatViewProvider = provider
    }

    /**
     * 释放指定 view。
     */
    fun releaseFloatView(view: FamilyRedEnvFloatView?) {
        // Errors from release are only logged; the finally clears the field only when it still
        // holds this same instance.
        try {
            view?.release()
        } catch (e: Exception) {
            HyLog.d(TAG, "release floatView Memory leak!! $e")
        } finally {
            if (floatView === view) {
                floatView = null
            }
        }
    }

    fun onResume() {
        // Lets the open sheet refresh its items after the activity resumes.
        sheet?.updateItem()
    }

    fun onPause() {
    }

    fun onDestroy(roomId: Long?) {
        // The gate is forced idle; currentFlowId is unchanged, so a late exit from the same flow
        // only sets idle again.
        sheet?.dismiss()
        sheet = null
        showState = SHEET_IDLE

        // Both null also counts as a match, and then callbacks are cleared.
        if (roomId == mRoomId) {
            onRedEnvDataReadyListener = null
            floatViewProvider = null
            HyLog.i(
                TAG,
                "Cleanup executed: roomId matched, clear red-envelope callbacks and float view. roomId=$roomId",
                true,
            )
            destroyFloatView()
        } else {
            HyLog.w(
                TAG,
                "Skip cleanup: roomId mismatch, keep current red-envelope callbacks. destroyRoomId=$roomId currentRoomId=$mRoomId",
                true,
            )
            // A null or 0 room id still destroys the float view but keeps the current callbacks.
            if (roomId == null || roomId == 0L) {
                destroyFloatView()
            }
        }
    }

    private fun destroyFloatView() {
        // Captured first because releaseFloatView nulls the field before the view is detached from
        // its parent.
        val view = floatView
        releaseFloatView(view)
        try {
            (view?.parent as? ViewGroup)?.removeView(view)
        } catch (e: Exception) {
            HyLog.d(TAG, "removeView Memory leak!! $e")
        } finally {
            floatView = null
        }
        mRoomId = null
    }

    /**
     * A newly provided view starts GONE; the provider is called again only after the field is
     * cleared.
     */
    private fun ensureFloatView(): FamilyRedEnvFloatView? {
        if (floatView == null) {
            floatView = floatViewProvider?.invoke()
            floatView?.visibility = View.GONE
        }
        return floatView
    }
}
