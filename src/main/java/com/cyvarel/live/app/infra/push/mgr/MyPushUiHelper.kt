/*
 * Shows a notification-permission dialog on the current activity. The dialog appears only when
 * notifications are off and at most about once a week, with the last-shown time kept in
 * OfflinePushSp.
 */
package com.cyvarel.live.app.infra.push.mgr

import com.cyvarel.live.app.infra.push.widget.NotifyPermissionDialog
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.OfflinePushSp
import com.cyvarel.live.roomsdk.room.infra.utils.TBUtils

class MyPushUiHelper {

    //    notify permission dialog
    private var dialog: NotifyPermissionDialog? = null

    /**
     * The limit is 7*24*60*60*1000 = 604,800,000 ms. A timestamp of 0 means the dialog was never
     * shown, so it is shown now.
     */
    fun tryShowNotifyPermissionDialog() {
        val activity =
            ActivityInstanceUtils.getCurrentActivity() ?: return
        if (!TBUtils.isNotificationEnabled(activity)) {
            val timestamp = OfflinePushSp.getNotifyPermissionDialogShowTimestamp()
            if (timestamp == 0L || System.currentTimeMillis() - timestamp > 7 * 24 * 60 * 60 * 1000L) {
                showNotifyPermissionDialog()
            }
        }
    }

    /**
     * Shows unconditionally and records the time, which restarts the weekly window.
     */
    fun showNotifyPermissionDialog() {
        val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
        // Replaces any earlier reference, so dismissDialog only reaches the latest dialog.
        dialog = NotifyPermissionDialog(activity)
        dialog?.showOption()
        OfflinePushSp.saveNotifyPermissionDialogShowTimestamp()
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }
}
