/*
 * Turns a chat push into a NewcomerTaskNotifySheetEvent and posts it on the default EventBus,
 * optionally after a delay. dispatchNotify builds the payload with parsePayload, which reads
 * fields from a nested "src" object or JSON string when there is one, and from the push itself
 * otherwise. It then schedules the post through UiHandler. When the delay ends, the post is
 * dropped if the app is in the background or there is no live top activity. The object holds no
 * mutable state, so each push is handled independently.
 */
package com.cyvarel.live.roomsdk.room.biz.newcomer

import com.cyvarel.live.base.biz.newcomer.task.NewcomerTaskNotifySheetEvent
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.chat.push.hanlder.NotifyHandler
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

object NewcomerTaskNotifyDialogNotifyHandler : NotifyHandler.ChatNotifyHandler {

    private const val TAG = "NewcomerTaskNotifyPush"
    private const val KEY_SRC = "src"
    private const val KEY_TITLE = "title"
    private const val KEY_CONTENT = "content"
    private const val KEY_DELAY = "delay"
    private const val KEY_JUMP_URL = "jump_url"
    private const val KEY_TAG = "tag"
    private const val KEY_REWARDS = "rewards"
    private const val KEY_REWARD_ICON = "icon"
    private const val KEY_REWARD_NAME = "name"
    private const val DEFAULT_DELAY_SECONDS = 0L
    private const val MILLIS_PER_SECOND = 1000L

    override fun dispatchNotify(msgType: Int, result: JSONObject?) {
        // parsePayload returns null only for a null push, and in that case nothing is scheduled.
        val payload = parsePayload(result) ?: return
        // The foreground and activity checks run when the delay expires, not when the push
        // arrives, so a state change during the wait still suppresses the sheet.
        UiHandler.postActionDelay(resolveDelayMillis(payload.delaySeconds)) {
            if (!AppBasicController.inForeground()) {
                HyLog.d(TAG, "skip newcomer task notify sheet for app background", true)
                return@postActionDelay
            }
            val topActivity = ActivityInstanceUtils.getCurrentActivity()
            if (topActivity == null || ActivityUtil.isActivityFinishingOrDestroyed(topActivity)) {
                HyLog.d(TAG, "skip newcomer task notify sheet for invalid activity", true)
                return@postActionDelay
            }
            EventBus.getDefault().post(payload.event)
        }
    }

    override fun isSupportType(msgType: Int): Boolean {
        return msgType == 10101
    }

    private fun parsePayload(result: JSONObject?): NotifyPayload? {
        result ?: return null
        // Every field below is read from this resolved object, so keys must sit at the same level
        // as the event fields.
        val payloadJson = result.resolvePayloadJson()
        val event = NewcomerTaskNotifySheetEvent(
            payloadJson.optNotBlankString(KEY_TITLE),
            payloadJson.optNotBlankString(KEY_CONTENT),
            payloadJson.optNotBlankString(KEY_JUMP_URL),
            payloadJson.optNotBlankString(KEY_TAG),
            payloadJson.optJSONArray(KEY_REWARDS).toRewardList(),
        )
        return NotifyPayload(
            event = event,
            delaySeconds = payloadJson.optLong(KEY_DELAY, DEFAULT_DELAY_SECONDS),
        )
    }

    private fun JSONObject.resolvePayloadJson(): JSONObject {
        // A JSONObject src is used as it is and a non-blank string is parsed as JSON. A blank or
        // unparsable string, or any other type, falls back to the receiver.
        return when (val src = opt(KEY_SRC)) {
            is JSONObject -> src
            is String -> src.takeIf { it.isNotBlank() }
                ?.let { rawSrc -> runCatching { JSONObject(rawSrc) }.getOrNull() }
                ?: this

            else -> this
        }
    }

    private fun JSONArray?.toRewardList(): List<NewcomerTaskNotifySheetEvent.Reward> {
        if (this == null) return emptyList()
        val result = mutableListOf<NewcomerTaskNotifySheetEvent.Reward>()
        for (index in 0 until length()) {
            // Entries that are not objects are skipped, so the reward list can be shorter than the
            // array.
            val item = optJSONObject(index) ?: continue
            result += NewcomerTaskNotifySheetEvent.Reward(
                item.optNotBlankString(KEY_REWARD_NAME),
                item.optNotBlankString(KEY_REWARD_ICON),
            )
        }
        return result
    }

    private fun resolveDelayMillis(delaySeconds: Long): Long {
        // Seconds are clamped to the range 0 to Long.MAX_VALUE / 1000 before multiplying, so the
        // product cannot overflow. For example, -3 gives 0 ms and 2 gives 2000 ms.
        return delaySeconds.coerceAtLeast(0).coerceAtMost(Long.MAX_VALUE / MILLIS_PER_SECOND) *
                MILLIS_PER_SECOND
    }

    private fun JSONObject.optNotBlankString(key: String): String? {
        // A missing key yields an empty string, and a JSON null yields the text "null". Both map
        // to null here, as do blank values.
        val value = optString(key)
        return value.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) }
    }

    private data class NotifyPayload(
        val event: NewcomerTaskNotifySheetEvent,
        val delaySeconds: Long,
    )
}
