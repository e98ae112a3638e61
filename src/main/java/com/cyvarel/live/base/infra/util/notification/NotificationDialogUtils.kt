/*
 * Decides whether to open a NotificationsSheet about notification permission. It keeps per-user
 * timestamps in one JSON string in the common preferences under key_show_notification_dialog,
 * keyed by the current user id. openNotificationPermissionDialog parses that string. It then
 * passes the data to showDialog when notifications are disabled, or only stamps changeTime when
 * they are enabled. showDialog limits how often the sheet appears by counting days in GMT+3, saves
 * showTime, and then opens the sheet.
 */
package com.cyvarel.live.base.infra.util.notification

import android.app.Activity
import android.text.TextUtils
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.home.sheet.NotificationsSheet
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.json.JsonUtil
import org.json.JSONObject
import java.util.TimeZone

object NotificationDialogUtils {

    fun openNotificationPermissionDialog(
        activity: Activity?
    ) {
        // A null activity returns before anything is read or written.
        activity ?: return
        val commonPreference = AppInstances.getCommonPreference()
        val configKey = commonPreference.getString("key_show_notification_dialog", null)
        // A stored value of exactly "-1" switches the whole flow off for every user.
        if (TextUtils.equals("-1", configKey)) {
            return
        }
        val configJson = configKey?.let { JsonUtil.parseObject(it) }
        val notificationDialogUserJson =
            configJson?.optJSONObject(AccountManager.getInstance().getCurrentUserId().toString())
        // Missing JSON objects are replaced by empty ones, so showDialog always has objects it can
        // fill and save.
        if (!TBBaseUtils.isNotificationEnabled(activity)) {
            showDialog(
                activity = activity,
                jsonObject = configJson ?: JSONObject(),
                notificationDialogUserJson = notificationDialogUserJson ?: JSONObject()
            )
        } else {
            val changeTime = notificationDialogUserJson?.optLong("changeTime", 0) ?: 0
            // With notifications enabled, only the first visit stamps changeTime; later visits
            // leave the stored JSON unchanged.
            if (changeTime <= 0) {
                (configJson ?: JSONObject()).let { mainJson ->
                    (notificationDialogUserJson ?: JSONObject()).let { childJson ->
                        childJson.put("changeTime", System.currentTimeMillis())
                        mainJson.put(AccountManager.getInstance().getCurrentUserId().toString(), childJson)
                        AppInstances.getCommonPreference().edit()
                            .putString(
                                "key_show_notification_dialog",
                                mainJson.toString()
                            ).apply()
                    }
                }
            }
        }
    }

    fun showDialog(
        activity: Activity,
        jsonObject: JSONObject,
        notificationDialogUserJson: JSONObject
    ) {
        // Both timestamps default to 0 when absent, and 0 or less counts as unset.
        val changeTime = notificationDialogUserJson.optLong("changeTime", 0)
        val showTime = notificationDialogUserJson.optLong("showTime", 0)
        val now = System.currentTimeMillis()
        // A user with no changeTime gets it set to now, and control falls through so the sheet
        // shows at once.
        if (changeTime <= 0) {
            notificationDialogUserJson.put("changeTime", now)
        } else {
            val newUserPushTime = LiveConfig.getLiveConfig().new_user_push_time ?: 3
            // Example: newUserPushTime is 3. If changeTime was day 0 and the last show was day 5,
            // the gap is 5, which is at least 3. The sheet then returns until user_push_duration
            // (default 7) days have passed since day 5. With a smaller gap, it shows at most once
            // per day.
            if (showTime > 0) {
                val deltaDay = DateUtils.differentDays(
                    changeTime,
                    showTime,
                    TimeZone.getTimeZone("GMT+3")
                )
                if (deltaDay >= newUserPushTime) {
                    val deltaDayCurrent = DateUtils.differentDays(
                        showTime,
                        now,
                        TimeZone.getTimeZone("GMT+3")
                    )
                    val userPushDuration = LiveConfig.getLiveConfig().user_push_duration ?: 7
                    if (deltaDayCurrent < userPushDuration) {
                        return
                    }
                } else {
                    val deltaDayCurrent = DateUtils.differentDays(
                        showTime,
                        now,
                        TimeZone.getTimeZone("GMT+3")
                    )
                    if (deltaDayCurrent < 1) {
                        return
                    }
                }
            } else {
                // Here showTime is 0, so the one-day check counts from timestamp 0.
                val deltaDayCurrent = DateUtils.differentDays(
                    showTime,
                    now,
                    TimeZone.getTimeZone("GMT+3")
                )
                if (deltaDayCurrent < 1) {
                    return
                }
            }
        }
        // The timestamps are saved before the sheet opens, so this call counts as a show whatever
        // the sheet later does. The caller's jsonObject is also changed in place.
        notificationDialogUserJson.put("showTime", now)
        jsonObject.put(AccountManager.getInstance().getCurrentUserId().toString(), notificationDialogUserJson)
        AppInstances.getCommonPreference().edit()
            .putString("key_show_notification_dialog", jsonObject.toString())
            .apply()
        val notificationsSheet = NotificationsSheet(activity)
        notificationsSheet.showOption()
    }

}
