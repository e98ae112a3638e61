/*
 * Handles chat pushes that report newcomer-task progress by extracting optional task fields and
 * handing them to NewcomerTaskEntranceCoordinator.refreshFromProgressPush. Each field can be null:
 * a null push, a missing key or an unparsable value becomes null instead of failing. As a result,
 * the coordinator is called on every dispatch, even with an event whose fields are all null.
 */
package com.cyvarel.live.roomsdk.room.biz.newcomer

import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator
import com.cyvarel.live.roomsdk.chat.push.hanlder.NotifyHandler
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

object NewcomerTaskProgressNotifyHandler : NotifyHandler.ChatNotifyHandler {

    private const val TAG = "NewcomerTaskProgressPush"

    override fun dispatchNotify(msgType: Int, result: JSONObject?) {
        HyLog.d(TAG, "receive newcomer task progress push, refresh by http", true)
        // Unlike the sheet handler, this call is immediate and has no foreground or activity
        // check.
        NewcomerTaskEntranceCoordinator.refreshFromProgressPush(parseProgressPushEvent(result))
    }

    override fun isSupportType(msgType: Int): Boolean {
        return msgType == 10099
    }

    private fun parseProgressPushEvent(
        result: JSONObject?,
    ): NewcomerTaskEntranceCoordinator.NewcomerTaskProgressPushEvent {
        val payload = result.resolvePayloadJson()
        return NewcomerTaskEntranceCoordinator.NewcomerTaskProgressPushEvent(
            payload?.optLongOrNull("task_id"),
            payload?.optString("task_name")?.takeIf { it.isNotBlank() },
            payload?.optDoubleOrNull("target"),
            payload?.optDoubleOrNull("progress"),
            payload?.optString("jump_url")?.takeIf { it.isNotBlank() },
        )
    }

    private fun JSONObject?.resolvePayloadJson(): JSONObject? {
        this ?: return null
        // A blank or unparsable string src makes the when yield null, and the trailing elvis then
        // falls back to the receiver.
        return when (val src = opt("src")) {
            is JSONObject -> src
            is String -> src.takeIf { it.isNotBlank() }
                ?.let { rawSrc -> runCatching { JSONObject(rawSrc) }.getOrNull() }

            else -> this
        } ?: this
    }

    private fun JSONObject.optLongOrNull(key: String): Long? {
        val value = opt(key) ?: return null
        return when (value) {
            is Number -> value.toLong()
            is String -> value.takeIf { it.isNotBlank() }?.toLongOrNull()
            else -> null
        }
    }

    private fun JSONObject.optDoubleOrNull(key: String): Double? {
        val value = opt(key) ?: return null
        return when (value) {
            is Number -> value.toDouble()
            is String -> value.takeIf { it.isNotBlank() }?.toDoubleOrNull()
            else -> null
        }
    }
}
