/*
 * Keeps one pending mic request and, when upMicAfterApply is called, asks the user in a dialog to
 * go up, accepting automatically when a short countdown runs out. apply must come first: it stores
 * the request with the current room id, and upMic later sends the stored position, source and
 * callback through RoomHeartManager. Countdown ticks rewrite the dialog's confirm label, and any
 * dismissal cancels the countdown. upMicApplyFail only refreshes room detail and shows a toast.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomInit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

object MicApplyManager {
    private var state = 0

    /**
     * There is one pending request, and each apply call replaces it, so only the latest request is
     * ever sent.
     */
    data class MicApplyOrderObject(
        var roomId: Long?,
        var pos: Int,
        var source: String?,
        var from_mid: Long?,
        var successCallBack: (() -> Unit)?
    )

    private var applyData: MicApplyOrderObject? = null

    fun apply(pos: Int, source: String?, from_mid: Long?, successCallBack: (() -> Unit)?) {
        applyData = MicApplyOrderObject(RoomData.getRoomIdV3(), pos, source, from_mid, successCallBack)
        state = 1
    }

    fun upMicAfterApply(pos: Int) {
        RoomInit.roomHeartManager?.refreshDetail()
        val currentActivity = ActivityInstanceUtils.getCurrentActivity()
        currentActivity?.apply {
            // hintDialog is the object's own field, shared with the countdown callbacks so they
            // can relabel and dismiss this dialog.
            hintDialog = NormalAlertDialog.Builder(this)
                .setMessageText(getString(R.string.xlvs_hint_will_up_mic))
                .setConfirm(getString(R.string.xlvs_hy_agree)) {
                    upMic()
                }
                .setCancel(getString(R.string.xlvs_hy_Refuse)) {

                }
                .setDismissListenerSafe {
                    // Any dismissal stops the countdown; onCompletion still runs on cancel, but
                    // a cancelled countdown never accepts.
                    mCountdownJob?.cancel()
                }
                .build()
            hintDialog?.show()
            startCountDown(pos)
        }
    }

    fun upMicApplyFail() {
        RoomInit.roomHeartManager?.refreshDetail(false, true)
        val currentActivity = ActivityInstanceUtils.getCurrentActivity()
        ToastUtil.showShort(currentActivity?.getString(R.string.xlvs_hint_up_mic_apply_fail))
    }

    private fun upMic() {
        // This does nothing if apply was never called, and it sends the stored pos rather than the
        // one passed to upMicAfterApply.
        applyData?.apply {
            RoomHeartManager.getInstance().upMicByRequest(pos, source, from_mid, successCallBack)
        }
    }

    private var mCountdownJob: Job? = null
    private var mCountDownTick = 0
    private var hintDialog: NormalAlertDialog? = null

    private fun startCountDown(pos: Int) {
        val currentActivity = ActivityInstanceUtils.getCurrentActivity()
        // Without a lifecycle scope no countdown runs, and the dialog stays until the user
        // answers.
        getLifecycleCoroutineScope()?.let { lifecycleScope ->
            mCountdownJob = countDownCoroutines(3, lifecycleScope, {
                mCountDownTick = it
                // With total 3, the label reads the agree text followed by (3s), (2s), (1s) and
                // then (0s).
                hintDialog?.setConfirmText("${currentActivity?.getString(R.string.xlvs_hy_agree)}(${it}s)")
            },{
                // This is reset at start so a value left from an earlier countdown cannot pass the
                // check in onFinish.
                mCountDownTick = 3
                currentActivity?.getString(R.string.xlvs_hy_agree)?.let {
                    hintDialog?.setConfirmText(it)
                }
            },{
                currentActivity?.getString(R.string.xlvs_hy_agree)?.let {
                    hintDialog?.setConfirmText(it)
                }
                // The countdown ran out instead of being cancelled, so accept automatically
                if (mCountDownTick <= 1 && mCountdownJob?.isCancelled != true) {
                    // Dismissing fires the dismiss listener, which cancels the already finishing
                    // job, before the request is sent.
                    hintDialog?.dismiss()
                    upMic()
                }
            })
        }
    }
    private fun countDownCoroutines(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        // For total 3 this emits 3, 2, 1 and 0, each followed by a one-second delay, so a full run
        // lasts about four seconds before onCompletion.
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart {
                onStart?.invoke()
            }
            .onCompletion {
                onFinish?.invoke()
            }
            .onEach {
                onTick.invoke(it)
            }
            .launchIn(scope)
    }
}
