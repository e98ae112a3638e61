/*
 * Shows one enter-room recommend popup as a step of the main business dialog flow. onShow first
 * checks that the app is in the foreground and interactive, then builds the dialog through
 * EnterRoomPopupFactory, reports success to the server, and shows it. Every exit path, including
 * dismissal, a false showOption and exceptions, goes through finishShow. After 500 ms, finishShow
 * passes the reason to finishCallback or, when that is unset, calls
 * MainBusinessDialogHelper.showFinish(2). Each step is traced with the popup's rule, room and
 * style.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.cyvarel.live.base.biz.room.HomeRoomsApi
import com.cyvarel.live.base.biz.utils.AppForegroundScreenState
import com.cyvarel.live.base.biz.utils.MainBusinessDialogHelper
import com.cyvarel.live.base.biz.utils.MainBusinessDialogStrategy
import com.cyvarel.live.base.biz.utils.RoomRecommendPopupTrace
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.roomsdk.bean.home.EnterRoomPopupJson
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

//进房间弹窗策略
class EnterRoomPopupStrategy(
    private val activity: Activity,
    private val data: EnterRoomPopupJson?
) : MainBusinessDialogStrategy {

    companion object {
        private const val TAG = "EnterRoomPopupStrategy"
    }

    /**
     * This is read only when the delayed finish runs, so it may be assigned any time before then.
     */
    var finishCallback: ((String) -> Unit)? = null

    override fun onShow() {
        try {
            HyLog.d(
                TAG,
                "RoomBulletBoxJson received rid[${data?.rule_id}] room[${data?.room?.room_id}] style[${data?.box_style}]",
                true
            )

            // The method returns before any dialog is created when the app is backgrounded or not
            // interactive.
            if (!AppForegroundScreenState.isForegroundAndInteractive(activity)) {
                trace("drop", "app_inactive_before_show")
                finishShow("app_inactive_before_show")
                return
            }

            val dialog = data?.let { EnterRoomPopupFactory.create(activity, it) }
            if (dialog == null) {
                // With null data the factory never ran, so the trace is written here; a non-null
                // data with a null dialog was already traced by the factory.
                if (data == null) {
                    trace("factory_null", "null_data")
                    finishShow("factory_null")
                } else {
                    finishShow("unsupported_style")
                }
                return
            }

            trace("dialog_create", "${dialog::class.java.simpleName}@${dialog.hashCode()}")
            dialog.setCancelable(false)
            // Dismissal is the normal end of the step and finishes it with reason "dismiss".
            dialog.addDismissListener(object : BaseParentSheet.OnSheetDismissListener {
                override fun startDismiss() {}

                override fun dismiss() {
                    trace("dialog_dismiss", "${dialog::class.java.simpleName}@${dialog.hashCode()}")
                    finishShow("dismiss")
                }
            })
            // Success is reported before showOption, so the report goes out even when showOption
            // returns false.
            reportShowSuccess()

            val shown = dialog.showOption()
            if (shown) {
                trace("show_true", "${dialog::class.java.simpleName}@${dialog.hashCode()}")
            } else {
                trace(
                    "show_false",
                    if (ActivityUtil.isActivityFinishingOrDestroyed(activity)) "activity_invalid" else "show_option_false"
                )
                // The step is finished here because the dismiss listener is not relied on when the
                // show fails.
                finishShow("show_option_false")
            }
        } catch (e: Exception) {
            trace("show_exception", e.javaClass.simpleName)
            finishShow("show_exception")
        }
    }

    private fun reportShowSuccess() {
        val activityScope = activity.getLifecycleCoroutineScope()
        // When the activity has no lifecycle scope, nothing is reported. Only a failure is traced,
        // since the success handler is empty.
        activityScope?.launch {
            HomeRoomsApi().roomBulletBoxSuccess().getResult().onSuccess {

            }.onError {
                trace("success_fail")
            }
        }
    }

    private fun finishShow(reason: String = "normal") {
        // The callback runs on the main looper 500 ms later, whichever thread called finishShow.
        Handler(Looper.getMainLooper()).postDelayed({
            val callback = finishCallback
            if (callback != null) {
                callback.invoke(reason)
            } else {
                MainBusinessDialogHelper.showFinish(2)
            }
        }, 500)
    }

    private fun trace(step: String, detail: String? = null) {
        // src "show" separates these entries from the factory's "factory" entries for the same
        // rule and room.
        RoomRecommendPopupTrace.log(
            src = "show",
            step = step,
            reason = detail,
            rid = data?.rule_id,
            room = data?.room?.room_id,
            style = data?.box_style
        )
    }
}
