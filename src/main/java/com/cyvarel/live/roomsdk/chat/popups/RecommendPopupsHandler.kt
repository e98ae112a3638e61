/*
 * Queues recommendation popup payloads that arrive as chat notifications and shows them one at a
 * time as top-of-screen views. dispatchNotify throttles incoming payloads, enqueues them and calls
 * tryConsume. tryConsume polls one payload, checks its type and posts tryShowPopup to the UI
 * handler. tryShowPopup builds a Chat and picks a display duration by type. The callback passed to
 * show clears the showing state and calls tryConsume again, so the queue advances one popup per
 * finished display.
 */
package com.cyvarel.live.roomsdk.chat.popups

import com.cyvarel.live.base.infra.analytics.WeeklyCardReportHelper
import com.cyvarel.live.base.infra.connection.ConnectionMessageInterrupter
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.chat.TopNotifyHelper
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.push.hanlder.NotifyHandler
import com.cyvarel.live.util.json.obtainInt
import com.cyvarel.live.util.json.obtainLong
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.log.ImPhaseLog
import org.json.JSONObject
import java.util.concurrent.ConcurrentLinkedQueue

class RecommendPopupsHandler : ConnectionMessageInterrupter, NotifyHandler.ChatNotifyHandler {
    companion object {
        /**
         * Single shared handler; all queue and timing state lives on this object.
         */
        val instance: RecommendPopupsHandler = RecommendPopupsHandler()
        private const val TAG = "MsgHdlr.Popups"
    }

    /**
     * Offered by dispatchNotify, polled by tryConsume and emptied by release.
     */
    val dataList: ConcurrentLinkedQueue<JSONObject> = ConcurrentLinkedQueue()
    /**
     * Refreshed only when a message is accepted. With messages at 0, 400 and 800 ms, the one at
     * 400 is dropped and the one at 800 is kept, since 800 - 0 >= 500.
     */
    private var lastReceiveMsgTimestamp: Long = 0
    /**
     * Set when a valid payload is handed to the UI thread. tryConsume refuses to poll within 500
     * ms of it.
     */
    var lastShowTime: Long = 0
    private var showingData: JSONObject? = null
    private var nextData: JSONObject? = null

    override fun dispatchNotify(type: Int, data: JSONObject) {
        ImPhaseLog.i(
            TAG,
            ImPhaseLog.Phase.UI_QUEUE_ENQUEUE,
            "extra", "queue=${dataList.size + 1}",
        )
        // Messages arriving within 500 ms of the previous one are dropped
        if (System.currentTimeMillis() - lastReceiveMsgTimestamp < 500) {
            ImPhaseLog.i(TAG, ImPhaseLog.Phase.UI_QUEUE_ENQUEUE)
            return
        } else {
            lastReceiveMsgTimestamp = System.currentTimeMillis()
        }
        dataList.offer(data)
        tryConsume()
    }

    /**
     * Synchronized so that the poll, the type check and the lastShowTime update run as one step,
     * whether the call comes from dispatchNotify or from a show callback.
     */
    @Synchronized
    private fun tryConsume() {
        ImPhaseLog.i(
            TAG,
            ImPhaseLog.Phase.UI_QUEUE_ENQUEUE,
            "extra", "tryConsume queue=${dataList.size}",
        )
        // The payload stays queued. Nothing here schedules a retry, so it waits for the next
        // dispatchNotify or show callback.
        if (System.currentTimeMillis() - lastShowTime < 500) {
            ImPhaseLog.i(TAG, ImPhaseLog.Phase.UI_QUEUE_ENQUEUE)
            return
        }
        nextData = dataList.poll()
        if (nextData == null) {
            ImPhaseLog.i(TAG, ImPhaseLog.Phase.UI_QUEUE_EMPTY)
            return
        }
        // The payload has already left the queue, so a zero or negative type discards it for good.
        val type = nextData?.obtainInt("type") ?: 0
        if (type <= 0) {
            ImPhaseLog.iToFile(TAG, ImPhaseLog.Phase.BIZ_PARSE_FAIL, "extra", "reason=invalid_type")
            nextData = null
            return
        }
        lastShowTime = System.currentTimeMillis()
        // The action uses the payload polled here, together with its type.
        val data = nextData
        UiHandler.postAction {
            data?.let { tryShowPopup(type, it) }
        }
    }

    private fun tryShowPopup(type: Int, data: JSONObject) {
        ImPhaseLog.i(TAG, ImPhaseLog.Phase.UI_SHOW, "extra", "tryShowPopup")
        val activity = ActivityInstanceUtils.getCurrentActivity()
        if (activity == null) {
            ImPhaseLog.iToFile(TAG, ImPhaseLog.Phase.UI_SHOW, "extra", "reason=activity_null")
            // The payload is not re-queued, and no tryConsume is triggered from this path.
            clearShowingData(data)
            return
        }
        val chat = Chat().also {
            it.type = type
            // Chat time is in seconds, not milliseconds.
            it.time = System.currentTimeMillis() / 1000
            it.content = data.toString()
        }
        val view = SdkImMsgRemindLayout.tryObtainView(activity, chat)
        // disappear_times is taken as seconds. A value of 3 gives 3000 ms.
        var disappearTimes = data.obtainLong("disappear_times") * 1000
        // Types 10100, 10096 and 7000 keep the payload duration and fall back to 5000 ms when it
        // is not positive; 10097 falls back to 12000 ms. Types 20000003 (5000), 3002, 10086 and
        // 3001 (12000), and 3000 (30000) ignore the payload duration.
        when (type) {
            10100 -> {
                if (disappearTimes <= 0) {
                    disappearTimes = 5000
                }
            }

            10096 -> {
                if (disappearTimes <= 0) {
                    disappearTimes = 5000
                }
            }

            10097 -> {
                if (disappearTimes <= 0) {
                    disappearTimes = 12000
                }
            }

            20000003 -> {
                chat.title = data.obtainString("title")
                chat.subTitle = data.obtainString("content")
                chat.imageUrl = data.obtainString("image_url")
                chat.jump_url = data.obtainString("jump_url")
                disappearTimes = 5000
            }

            3002 -> {
                chat.jump_text = data.obtainString("jump_text")
                chat.jump_url = data.obtainString("jump_url")
                disappearTimes = 12000
            }

            10086 -> {
                chat.jump_text = data.obtainString("jump_text")
                chat.jump_url = data.obtainString("jump_url")
                disappearTimes = 12000
            }

            3001 -> disappearTimes = 12000
            3000 -> disappearTimes = 30000
            7000 -> {
                if (disappearTimes <= 0) {
                    disappearTimes = 5000
                }
            }
        }
        // Set even when no view was obtained. In that case no show callback runs, so the queue
        // only advances on a later dispatchNotify.
        showingData = data
        view?.also {
            if (type == 10097) {
                ActivityInstanceUtils.getCurrentActivity()
                    ?.let { WeeklyCardReportHelper.reportShow(it, "internal_push") }
            }
            // Any views already on top are animated out and cleared first, so only this popup
            // remains.
            TopNotifyHelper.animateExitAllAndClear()
            TopNotifyHelper.addView(it)
            it.show(disappearTimes) {
                clearShowingData(data)
                ImPhaseLog.i(TAG, ImPhaseLog.Phase.UI_DISMISS, "extra", "disappearMs=$disappearTimes")
                tryConsume()
            }
        }
    }

    /**
     * Removes the payload if it is still queued, then resets showingData.
     */
    private fun clearShowingData(data: JSONObject) {
        ImPhaseLog.i(TAG, ImPhaseLog.Phase.UI_DISMISS, "extra", "clearShowingData")
        if (dataList.remove(data)) {
            ImPhaseLog.i(TAG, ImPhaseLog.Phase.UI_DISMISS, "extra", "remove=success queue=${dataList.size}")
        } else {
            ImPhaseLog.i(TAG, ImPhaseLog.Phase.UI_DISMISS)
        }

        showingData = null
    }

    /**
     * The timestamps are kept, so the 500 ms windows still apply after release.
     */
    fun release() {
        dataList.clear()
        nextData = null
        showingData = null
    }

    /**
     * Matches the types that tryShowPopup handles in its when.
     */
    override fun isSupportType(type: Int): Boolean {
        return when (type) {
            10086,
            3002,
            3001,

            3000,


            10096,
            10097,

            7000,
            10100,
            20000003,
                -> true

            else -> false
        }
    }

    /**
     * Returns false for every message type.
     */
    override fun onInterruptReceivedMessage(type: Int, rawMessage: JSONObject): Boolean {
        return false
    }
}
