/*
 * Handles chat notifications of type 10098 by turning the payload into a WeeklyCardPackPopupJson
 * and showing a WeeklyCardPackPopupSheet after a delay. The popup appears only over a chat detail
 * screen or a live room screen that is still alive. dispatchNotify moves the work onto the UI
 * handler, parses the payload and checks it, then hands off to scheduleShow. When the delay ends,
 * scheduleShow checks the activity again before showing the sheet. One shared instance is exposed
 * through the companion object.
 */
package com.cyvarel.live.roomsdk.room.biz.weeklycard

import android.app.Activity

import com.google.gson.Gson
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.im.biz.detail.ChatDetailActivity
import com.cyvarel.live.roomsdk.bean.weeklycard.WeeklyCardPackPopupJson
import com.cyvarel.live.roomsdk.chat.push.hanlder.NotifyHandler
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2
import com.cyvarel.live.util.android.ActivityUtil

import java.lang.ref.WeakReference

import org.json.JSONObject

class WeeklyCardPackPopupNotifyHandler : NotifyHandler.ChatNotifyHandler {

    override fun isSupportType(type: Int): Boolean {
        return type == 10098
    }

    override fun dispatchNotify(msgType: Int, result: JSONObject?) {
        // Parsing, reading the current activity and the screen checks all run inside this posted
        // UI action, not on the calling thread.
        UiHandler.postAction {
            val data = parsePayload(result) ?: return@postAction
            // A payload with no title, or a blank one, is dropped.
            if (data.title.isNullOrBlank()) return@postAction
            val activity = ActivityInstanceUtils.getCurrentActivity() ?: return@postAction
            if (!canShowInActivity(activity)) return@postAction
            scheduleShow(activity, data)
        }
    }

    private fun scheduleShow(
        activity: Activity,
        data: WeeklyCardPackPopupJson,
    ) {
        // A weak reference keeps the pending delayed action from holding the activity in memory.
        val activityRef = WeakReference(activity)
        UiHandler.postActionDelay(resolveDelayMillis(data.delay_time)) {
            val targetActivity = activityRef.get() ?: return@postActionDelay
            // If the user left the screen during the delay, the popup is skipped and not shown on
            // some other screen.
            if (ActivityInstanceUtils.getCurrentActivity() != targetActivity) return@postActionDelay
            if (!canShowInActivity(targetActivity)) return@postActionDelay
            WeeklyCardPackPopupSheet(targetActivity, data).showOption()
        }
    }

    private fun canShowInActivity(activity: Activity?): Boolean {
        return activity != null &&
            !ActivityUtil.isActivityFinishingOrDestroyed(activity) &&
            isTargetActivity(activity)
    }

    private fun isTargetActivity(activity: Activity): Boolean {
        return activity is ChatDetailActivity ||
            activity is LiveRoomActivity ||
            activity is LiveRoomActivity2
    }

    private fun resolveDelayMillis(delaySeconds: Long?): Long {
        // A null or negative delay falls back to 20 s, and 0 shows on the next post. Seconds are
        // clamped before multiplying so the result cannot overflow; for example, 5 gives 5000 ms.
        val seconds = delaySeconds?.takeIf { it >= 0L } ?: DEFAULT_DELAY_SECONDS
        return seconds.coerceAtMost(Long.MAX_VALUE / MILLIS_PER_SECOND) * MILLIS_PER_SECOND
    }

    private fun parsePayload(result: JSONObject?): WeeklyCardPackPopupJson? {
        if (result == null) return null
        // "src" may be a nested object or a JSON string. If it is missing, blank or of any other
        // type, the whole result object is parsed instead.
        val src = when (val srcValue = result.opt("src")) {
            is JSONObject -> srcValue.toString()
            is String -> srcValue.takeIf { it.isNotBlank() }
            else -> null
        } ?: result.toString()
        // Malformed JSON gives null, so the notification is ignored.
        return runCatching {
            Gson().fromJson(src, WeeklyCardPackPopupJson::class.java)
        }.getOrNull()
    }

    companion object {
        fun getInstance(): WeeklyCardPackPopupNotifyHandler = instance

        private val instance = WeeklyCardPackPopupNotifyHandler()

        private const val MILLIS_PER_SECOND = 1000L
        private const val DEFAULT_DELAY_SECONDS = 20L
    }
}
