/*
 * Opens the gift sheet for a room. tryShow debounces taps, then either uses the gift list it is
 * given or fetches one from the gift API on an io thread and handles the result on the main
 * thread; show then builds a new GiftSheet on the hosting Activity. An optional
 * GiftSheetOpenSession is checked before showing and inside both fetch callbacks, so a session
 * that has been canceled or finished stops the open. cancelOpenSession passes a cancellation on to
 * the sheet currently held. showEndCallback is invoked directly on debounce, fetch error, an
 * unusable activity, or an exception before a sheet exists; otherwise it is handed to the sheet as
 * its first-render hook.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet

import android.app.Activity
import android.content.Context

import com.cyvarel.live.base.biz.gift.OnSendGiftSuccess
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.GiftSheet
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.GiftSheetPresetContext
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftAnnotationData
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog

import kotlinx.coroutines.launch

import rx.schedulers.Schedulers

class GiftSheetHelper(val context: Context) {
    /**
     * Time in ms of the last tap made without a session. The initial zero means the first tap is
     * never debounced.
     */
    private var lastClickTime: Long = 0
    /**
     * Holds the sheet built by the latest show. It is cleared at the start of every show and after
     * an exception, so giftSheet stays null until a sheet has been constructed.
     */
    private var theGiftSheet: GiftSheet? = null
    /**
     * Copied onto the sheet once, when show runs. Assigning a new value later does not reach a
     * sheet that already exists.
     */
    var onSendGiftSuccess: OnSendGiftSuccess? = null

    val giftSheet: GiftSheet?
        get() = theGiftSheet

    fun tryShow(roomId: Long, receiverMid: Long?, fromWhere: String?, selectGiftId: Int = -1, selectTabId: Int = -1, isShowGuide: Boolean = false, showEndCallback: (() -> Unit)? = null, receiveGiftMem: MemberJson?, pageFrom: String? = null, giftUserJson: GiftUserJson? = null, openSession: GiftSheetOpenSession? = null, presetContext: GiftSheetPresetContext? = null) {
        traceGiftSheet(
            "helperTryShowStart",
            openSession,
            "roomId[$roomId], receiverMid[$receiverMid], from[$fromWhere], hasGiftUserJson[${giftUserJson != null}]"
        )
        // Repeated taps are debounced unless the sheet is opened through a session
        if (openSession == null && System.currentTimeMillis() - this.lastClickTime < 500) {
            // The time is recorded even on a rejected tap, so each rejection restarts the 500 ms
            // window. For taps at 0, 400 and 800 ms, only the first one gets through.
            this.lastClickTime = System.currentTimeMillis()
            HyLog.d("Gift.Const", "tryShowGiftSheet，less than 1000ms")
            traceGiftSheet("helperTryShowDebounce", openSession, "roomId[$roomId], from[$fromWhere]")
            // The caller's end callback still fires, so whatever it is waiting on is released.
            showEndCallback?.invoke()
            return
        }
        if (openSession == null) {
            this.lastClickTime = System.currentTimeMillis()
        }
        // With a gift list supplied, the session is checked once, synchronously. Otherwise the
        // checks run inside the callbacks, because the session can be canceled while the request
        // is in flight.
        if (giftUserJson != null) {
            if (!isOpenSessionActive(openSession)) {
                HyLog.d("Gift.Const", "tryShow GiftSheet abort. inactive sessionId=${openSession?.id}", true)
                traceGiftSheet("helperTryShowAbort", openSession, "reason[inactive_session_with_local_gift_list]")
                return
            }
            show(giftUserJson, roomId, selectGiftId, selectTabId, isShowGuide, fromWhere, receiverMid, showEndCallback, receiveGiftMem, pageFrom, openSession, presetContext)
        } else {
            ApiServiceUtil.gGiftApi.giftList(receiverMid, roomId)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({ result ->
                    if (!isOpenSessionActive(openSession)) {
                        HyLog.d("Gift.Const", "giftList callback abort. inactive sessionId=${openSession?.id}", true)
                        traceGiftSheet("giftListCallbackAbort", openSession, "reason[inactive_session]")
                        return@subscribe
                    }
                    traceGiftSheet("giftListCallbackSuccess", openSession, "roomId[$roomId], from[$fromWhere]")
                    show(result!!, roomId, selectGiftId, selectTabId, isShowGuide, fromWhere, receiverMid, showEndCallback, receiveGiftMem, pageFrom, openSession, presetContext)
                }, { e ->
                    if (!isOpenSessionActive(openSession)) {
                        HyLog.d("Gift.Const", "giftList error abort. inactive sessionId=${openSession?.id}", true)
                        traceGiftSheet(
                            "giftListErrorAbort",
                            openSession,
                            "reason[inactive_session], error[${e.message}]"
                        )
                        return@subscribe
                    }
                    traceGiftSheet("giftListError", openSession, "error[${e.message}]")
                    // The callback runs before the error toast is shown.
                    showEndCallback?.invoke()
                    ToastUtil.showShort(e)
                })
        }
        // This runs as soon as the fetch has been started, without waiting for it to finish. It is
        // skipped only by the inactive-session return above.
        refreshGiftAnnotation()
    }

    private fun show(giftUserJson: GiftUserJson, roomId: Long, selectGiftId: Int, selectTabId: Int, isShowGuide: Boolean, fromWhere: String?, receiverMid: Long?, showEndCallback: (() -> Unit)?, receiveGiftMem: MemberJson?, pageFrom: String?, openSession: GiftSheetOpenSession?, presetContext: GiftSheetPresetContext?) {
        try {
            // The session check is repeated here, so show stays guarded no matter which path calls
            // it.
            if (!isOpenSessionActive(openSession)) {
                HyLog.d("Gift.Const", "show GiftSheet abort. inactive sessionId=${openSession?.id}", true)
                traceGiftSheet("helperShowAbort", openSession, "reason[inactive_session]")
                return
            }
            // Clearing the field first tells the catch block whether a sheet had been constructed
            // before the failure.
            theGiftSheet = null
            // GiftSheet is built on an Activity. A plain Context, or an activity that is finishing
            // or destroyed, ends the open here.
            val activity = context as? Activity
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                HyLog.e(
                    "Gift.Const",
                    "show GiftSheet abort. activity unavailable, roomId=$roomId, from=$fromWhere, receiverMid=$receiverMid",
                    true
                )
                traceGiftSheet("helperShowAbort", openSession, "reason[activity_unavailable], activityNull[${activity == null}], finishing[${activity?.isFinishing}], destroyed[${activity?.isDestroyed}]")
                showEndCallback?.invoke()
                return
            }
            traceGiftSheet("helperShowStart", openSession, "roomId[$roomId], from[$fromWhere], receiverMid[$receiverMid]")
            theGiftSheet = GiftSheet(activity)
            // The global gift config is overwritten with this list on every show.
            LiveConfig.giftConfig = giftUserJson.gifts
            GiftBizHelper.addSpecialPacksToGiftSheet(giftUserJson.lucky_bag)
            // The end callback is attached before show is called, so the sheet owns it from that
            // point on.
            theGiftSheet?.onFirstRenderReady = showEndCallback
            theGiftSheet?.show(giftUserJson, roomId, selectGiftId, selectTabId, receiverMid ?: 0L, isShowGuide, fromWhere = fromWhere, receiveGiftMem = receiveGiftMem, pageFrom = pageFrom, openSession = openSession, presetContext = presetContext)
            theGiftSheet?.onSendGiftSuccess = onSendGiftSuccess
            reportGiftSheet(fromWhere)
        } catch (e: Exception) {
            HyLog.e("Gift.Const", "show GiftSheet exception. roomId=$roomId, from=$fromWhere, receiverMid=$receiverMid, error=${e.message}", true)
            traceGiftSheet("helperShowException", openSession, "error[${e.message}]")
            // If no sheet exists yet, the helper invokes the callback itself. Otherwise the sheet
            // is told to abort its pending show, and the field is cleared either way.
            if (theGiftSheet == null) {
                showEndCallback?.invoke()
            } else {
                theGiftSheet?.abortPendingShow("helper_show_exception")
            }
            theGiftSheet = null
        }
    }

    private fun reportGiftSheet(fromWhere: String?) {
        val params = HashMap<String, Any?>()
        params["from"] = fromWhere
        // host_id is null when RoomData holds no host member.
        params["host_id"] = RoomData.hostMemberJson?.id
        context.reportEvent("live_show", "present", params)
    }

    fun cancelOpenSession(session: GiftSheetOpenSession, reason: String) {
        traceGiftSheet("helperCancelOpenSession", session, "reason[$reason]")
        // This only reaches the sheet currently held. Nothing is done to the session object itself
        // here; with no sheet, only the trace is written.
        theGiftSheet?.cancelPendingShow(session, reason)
    }

    private fun isOpenSessionActive(session: GiftSheetOpenSession?): Boolean {
        // A null session counts as active, so opens without a session never stop on these checks.
        return session == null || session.isActive
    }

    private fun traceGiftSheet(stage: String, session: GiftSheetOpenSession?, extra: String) {
        val now = System.currentTimeMillis()
        // durationMs is the time since the session was created, or -1 when there is no session.
        // For example, a session created at 1000 ms and traced at 1350 ms gives 350.
        val detail = "sessionId[${session?.id}], roomId[${session?.roomId}], from[${session?.fromWhere}], " +
            "selectGiftId[${session?.selectGiftId}], selectTabId[${session?.selectTabId}], " +
            "active[${session?.isActive}], canceled[${session?.canceled}], finished[${session?.finished}], " +
            "durationMs[${session?.let { now - it.createdAtMs } ?: -1L}], $extra"
        RoomAnimDispatch.traceGiftSheetState(stage, detail)
    }

    companion object {
        /**
         * Fire-and-forget: nothing happens when no lifecycle scope is available. A successful
         * result replaces the cached annotations, while an error is only logged and leaves the
         * previous value in place.
         */
        fun refreshGiftAnnotation() {
            getLifecycleCoroutineScope()?.launch {
                ApiServiceUtil.gGiftApi.getGiftAnnotation().getResult().onSuccess { json ->
                    GiftAnnotationData.mGiftAnnotationJson = json
                }.onError { error ->
                    HyLog.e("Gift.Const", "get gift annotation err:${error.message}")
                }
            }

        }
    }
}
