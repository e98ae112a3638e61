/*
 * Rate-limits the teen-mode prompt with a last-shown timestamp and keeps the teen-mode password,
 * both in the common preferences; a non-empty stored password is what isTeenModeOpen reports as
 * on.
 */
package com.cyvarel.live.app.biz.me.teenMode

import android.app.Activity
import android.text.TextUtils
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.roomsdk.room.biz.home.dialog.MainPageDialogManager

object TeenModeHelper {
    fun tryShowTeenModeDialog(activity: Activity, listener: BaseParentSheet.OnSheetDismissListener? = null) {
        if (!canShowTeenModeDialog()) return

        val dialog = TeenModeDialog(activity)
        listener?.let {
            dialog.addDismissListener(it)
        }
        // The show time is saved as soon as the dialog is handed to the manager.
        MainPageDialogManager.tryShowDialog(2, dialog)
        saveTeenModeDialogShowTime()
    }

    fun saveTeenModeDialogShowTime() {
        AppInstances.getCommonPreference().edit()
            .putLong("key_teen_mode_show_time", System.currentTimeMillis())
            .apply()
    }

    // The configured interval is in seconds
    fun canShowTeenModeDialog(): Boolean {
        val lastShowTime = AppInstances.getCommonPreference()
            .getLong("key_teen_mode_show_time", 0L)
        // With no saved time the default 0 makes the gap the full current epoch time in ms, so the
        // first check passes unless the interval is longer than that; e.g. an interval of 3600
        // needs a gap above 3,600,000 ms.
        val diff = System.currentTimeMillis() - lastShowTime
        return diff > LiveConfig.getLiveConfig().teen_dialog_interval * 1000
    }

    fun setTeenModePassword(password: String) {
        AppInstances.getCommonPreference().edit().putString("key_teen_mode_password", password)
            .apply()
    }

    fun isTeenModeOpen(): Boolean {
        // Null and empty both mean off, so storing an empty password turns teen mode off.
        return !TextUtils.isEmpty(getTeenModePassword())
    }

    fun getTeenModePassword(): String? {
        return AppInstances.getCommonPreference().getString("key_teen_mode_password", null)
    }
}
