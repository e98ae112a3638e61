/*
 * Writes one debug log line per step of a popup's life under a fixed tag. log() takes a source, a
 * step and optional fields, and appends only the non-null fields as space-separated key=value
 * pairs. The queue helpers all go through logQueue(). logQueue() fixes the source to "queue",
 * copies the dialog's trace fields and ignores a null dialog or one whose tag is not 2. Duplicate
 * and stale drops share the step "drop" and differ only in their reason.
 */
package com.cyvarel.live.base.biz.utils

import com.cyvarel.live.util.log.HyLog

object RoomRecommendPopupTrace {
    private const val TAG = "RoomRecommendPopupTrace"

    /**
     * These values are meant for the src argument; within this object only SRC_QUEUE is used.
     */
    const val SRC_FACTORY = "factory"
    const val SRC_QUEUE = "queue"
    const val SRC_PULL = "pull"
    const val SRC_DIRECT_PULL = "direct_pull"
    const val SRC_SOCKET = "socket"
    const val SRC_REPORT = "report"
    const val SRC_SHOW = "show"

    fun queueAdd(dialog: BusinessDialog) = logQueue("queue_add", dialog)

    fun queueDropDuplicate(dialog: BusinessDialog) {
        logQueue("drop", dialog, "queue_duplicate")
    }

    fun queueDropStale(dialog: BusinessDialog) {
        logQueue("drop", dialog, "queue_replace_stale")
    }

    fun queueShow(dialog: BusinessDialog) = logQueue("queue_show", dialog)

    fun queueFinish(dialog: BusinessDialog, reason: String) {
        logQueue("queue_finish", dialog, reason)
    }

    fun queueBlocked(reason: String, dialog: BusinessDialog?) =
        logQueue("queue_blocked", dialog, reason)

    fun log(
        src: String,
        step: String,
        result: String? = null,
        reason: String? = null,
        rid: Long? = null,
        room: Long? = null,
        style: Int? = null,
        wait: Int? = null,
        state: String? = null,
        cost: Long? = null,
        queueId: Long? = null,
    ) {
        // Field order is fixed. For example, log(SRC_PULL, "req", rid = 5, cost = 30) yields
        // "src=pull step=req rid=5 cost=30", and queueId is written as queue_id.
        val content = buildString {
            append("src=").append(src)
            append(" step=").append(step)
            result?.let { append(" result=").append(it) }
            reason?.let { append(" reason=").append(it) }
            rid?.let { append(" rid=").append(it) }
            room?.let { append(" room=").append(it) }
            style?.let { append(" style=").append(it) }
            wait?.let { append(" wait=").append(it) }
            state?.let { append(" state=").append(it) }
            cost?.let { append(" cost=").append(it) }
            queueId?.let { append(" queue_id=").append(it) }
        }
        HyLog.d(TAG, content, true)
    }

    private fun logQueue(step: String, dialog: BusinessDialog?, reason: String? = null) {
        // 仅记录 tag 为 2 的弹窗
        if (dialog == null || dialog.tag != 2) return
        // result, wait, state and cost are never filled in on the queue path.
        log(
            src = SRC_QUEUE,
            step = step,
            reason = reason,
            rid = dialog.traceRid,
            room = dialog.traceRoom,
            style = dialog.traceStyle,
            queueId = dialog.queueId
        )
    }
}
