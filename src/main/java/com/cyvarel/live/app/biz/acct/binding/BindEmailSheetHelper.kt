package com.cyvarel.live.app.biz.acct.binding

import android.app.Activity
import android.content.Context
import com.cyvarel.live.app.biz.acct.login.AcctBindHelper
import com.cyvarel.live.app.entrance.AppController
import com.cyvarel.live.base.biz.utils.MainBusinessDialogHelper
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.device.WfDeviceIdSolution
import com.cyvarel.live.roomsdk.bean.acct.EmailBindStatusJson

class BindEmailSheetHelper {
    var isShowing = false

    /**
     * isForce: when true, no follow-up dialog is triggered after the sheet closes or the status fetch fails
     */
    fun showDialog(activity: Activity, isForce: Boolean = false) {
        // Guards against stacking a second sheet while one is up; a failed fetch or the dismiss
        // listener clears the flag.
        if (isShowing) return
        isShowing = true

        AcctBindHelper.fetchEmailBindStatus(activity) { statusJson, isSuccess ->
            if (!isSuccess) {
                isShowing = false
                if (!isForce) {
                    MainBusinessDialogHelper.showFinish(1)
                }
                return@fetchEmailBindStatus
            }

            // dialog theme style resource
            val bindEmailSheet = BindEmailSheet(activity, 2132018085)
            bindEmailSheet.show()
            bindEmailSheet.updateBindStatus(statusJson)
            // Clearing the flag on dismiss lets a later call open the sheet again. Unless forced,
            // closing it moves on to the next main dialog.
            bindEmailSheet.setOnDismissListener {
                isShowing = false
                if (!isForce) {
                    MainBusinessDialogHelper.showFinish(1)
                }
            }
            // Reported only after a successful fetch, once the sheet is shown.
            reportShowEvent(activity, statusJson)
        }
    }

    private fun reportShowEvent(context: Context, statusJson: EmailBindStatusJson?) {
        val params = HashMap<String, Any?>().apply {
            this["h_did"] = WfDeviceIdSolution.getDeviceId(AppController.instance)
            this["pop_type"] = "86"
            // 是否是关闭流程
            this["is_close"] = AcctBindHelper.loginConfigJson?.let {
                it.pop_tips_status != 2
            } ?: true
        }
        reportEvent(
            context, BindEmailSheet.parseStatusForScene(statusJson),
            "show", params
        )
    }
}
