/*
 * Fetches the pop-up only when today's getIdTime key differs from the last stored one. If
 * need_pop_ups is set, an ActivityDialog is passed to MainPageDialogManager and today's key is
 * stored, whether or not the manager then displays it.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

import android.app.Activity
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import java.util.Calendar

object ActivityDialogHelper {

    fun tryShowActivityDialog(activity: Activity) {
        if (canShowActivityDialog()) {
            findPopUps(activity)
        }
    }

    private fun findPopUps(activity: Activity) {
        // The empty error callback drops a failed request, so no key is stored and a later call on
        // the same day may try again.
        ApiServiceUtil.gLiveApi.findPopUps().mainThread().subscribe({
            if (it.need_pop_ups) {
                val dialog = ActivityDialog(activity, it)
                MainPageDialogManager.tryShowDialog(7, dialog)
                setActivityDialogShowTime()
            }
        }, {
        })
    }

    private fun setActivityDialogShowTime() {
        AppInstances.getCommonPreference().edit()
            .putString("key_activity_dialog_last_show_time", getIdTime())
            .apply()
    }

    private fun canShowActivityDialog() : Boolean {
        val lastShowTime = AppInstances.getCommonPreference()
            .getString("key_activity_dialog_last_show_time", "")
        val todayTime = getIdTime()
        return todayTime != lastShowTime
    }

    private fun getIdTime(): String {
        val calendar = Calendar.getInstance()
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)
        val id = AccountManager.getInstance().currentUserId
        // Month is zero-based, so user 123 on 5 February gives "123" + 1 + 5 = "12315".
        return id.toString() + month + day
    }


}
