/*
 * Coordinates two kinds of popup on the main screen so that only one shows at a time. Tagged
 * dialogs are stored in a tag map plus a priority queue of tags, and showNext pops the highest tag
 * that still has a map entry into currentTag until showFinish clears it. Room recommendation
 * dialogs use a separate deque and get a rising queue id; each one that shows ends through its
 * onFinish callback or through a timeout posted on the main looper. Both paths are blocked while
 * either kind is showing or while the main scene is paused, and mainResume retries them.
 */
package com.cyvarel.live.base.biz.utils

import android.os.Handler
import android.os.Looper
import java.util.ArrayDeque
import java.util.HashMap
import java.util.PriorityQueue

object MainBusinessDialogHelper {
    const val TAG_BIND_EMAIL = 1
    const val TAG_HOME_ROOM_RECOMMEND = 2
    const val TAG_HOME_VIP_SIGNIN = 3
    const val TAG_HOME_NEWBIE_GIFT = 4
    const val TAG_AUTO_IN_ROOM = 5
    /**
     * Tag of the tagged dialog now showing; while it is non-null, neither showNext nor
     * showNextRoomRecommend opens anything.
     */
    private var currentTag: Int? = null
    /**
     * Room recommendation dialog now showing; only finishRoomRecommend called with its matching
     * queue id clears it.
     */
    private var currentRoomRecommendDialog: BusinessDialog? = null
    private var currentDialog: BusinessDialog? = null
    /**
     * Only grows, so each queued room recommendation gets a distinct id that later callbacks can
     * be matched against.
     */
    private var nextRoomRecommendQueueId: Long = 0L
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Pending timeout runnable for the current room recommendation, kept so it can be removed from
     * mainHandler when the dialog finishes first.
     */
    private var roomRecommendFinishTimeout: Runnable? = null
    //{tag:dialog}
    private var dialogMap = HashMap<Int, BusinessDialog>()
    /**
     * Holds at most one dialog after each add, because addRoomRecommend empties it before
     * appending.
     */
    private val roomRecommendQueue: ArrayDeque<BusinessDialog> = ArrayDeque()
    /**
     * The reversed comparator makes this a max-heap: with tags 1 and 5 queued, poll returns 5
     * (TAG_AUTO_IN_ROOM) before 1 (TAG_BIND_EMAIL).
     */
    private val pQueue = PriorityQueue(kotlin.Comparator<Int> { p1, p2 ->
        p2.compareTo(p1)
    })


    //-------------------------Add Dialog-------------------------
    @Synchronized
    fun addRoomRecommend(
        isAddToQueue: Boolean,
        businessDialog: BusinessDialog? = null
    ) {
        // When isAddToQueue is false or businessDialog is null, nothing is queued or shown.
        if (isAddToQueue) {
            businessDialog?.let {
                // A newer recommendation replaces any that is still waiting; the one already
                // showing is left alone.
                dropPendingRoomRecommend()
                val queueId = ++nextRoomRecommendQueueId
                it.queueId = queueId
                // The callback captures this dialog's own id, so finishRoomRecommend ignores a
                // late finish from an earlier dialog instead of letting it close a newer one.
                it.onFinish = { reason ->
                    finishRoomRecommend(queueId, reason)
                }
                roomRecommendQueue.addLast(it)
                RoomRecommendPopupTrace.queueAdd(it)
                traceRoomRecommendState("queue_add_state", it)
                showNextRoomRecommend()
            }
        }
    }

    private fun dropPendingRoomRecommend() {
        while (roomRecommendQueue.isNotEmpty()) {
            val pending = roomRecommendQueue.pollFirst()
            pending?.let {
                RoomRecommendPopupTrace.queueDropStale(it)
                traceRoomRecommendState("queue_drop_stale_state", it)
            }
        }
    }

    @Synchronized
    fun addBindEmail(
        isAddToQueue: Boolean,
        businessDialog: BusinessDialog? = null,
        isForce: Boolean = false,
        forceCallback: (() -> Unit)? = null
    ) {
        // Only the forced case acts here: any queued bind email entry is dropped, and the caller
        // shows the dialog itself through forceCallback.
        if (isForce) {
            //强制弹窗，立刻弹出
            remove(TAG_BIND_EMAIL)
            forceCallback?.invoke()
        }
    }

    @Synchronized
    fun addVipSignIn (
        isAddToQueue: Boolean,
        businessDialog: BusinessDialog? = null) {
    }

    @Synchronized
    fun addNewbieGift (
        isAddToQueue: Boolean,
        businessDialog: BusinessDialog? = null) {
    }

    @Synchronized
    fun addAutoInRoom (
        isAddToQueue: Boolean,
        businessDialog: BusinessDialog? = null) {
    }

    @Synchronized
    fun addBindEmailByResume(
        businessDialog: BusinessDialog? = null,
        isForce: Boolean = false,
        forceCallback: (() -> Unit)? = null
    ) {
        // A forced bind email skips the currentTag and scene checks and never enters the map or
        // heap.
        if (isForce) {
            //强制弹窗，立刻弹出
            remove(TAG_BIND_EMAIL)
            forceCallback?.invoke()
            return
        }
        // A bind email already queued or showing is not added a second time.
        if (dialogMap.containsKey(TAG_BIND_EMAIL)) {
            return
        }
        businessDialog?.let {
            add(TAG_BIND_EMAIL, it)
            showNext()
        }
    }

    @Synchronized
    fun addByResume(tag: Int, businessDialog: BusinessDialog? = null) {
        // The same duplicate rule holds for any tag: the first dialog registered under a tag stays
        // until showFinish or remove clears it.
        if (dialogMap.containsKey(tag)) {
            return
        }
        businessDialog?.let {
            add(tag, it)
            showNext()
        }
    }

    /**
     * The map and the heap are written together; getNextDialog relies on the map to tell live tags
     * apart from stale heap entries.
     */
    private fun add(tag: Int, businessDialog: BusinessDialog) {
        dialogMap[tag] = businessDialog
        pQueue.add(tag)
    }


    //-------------------------Remove Dialog-------------------------
    private fun remove(tag: Int) {
        // PriorityQueue.remove deletes only one matching tag entry.
        dialogMap.remove(tag)
        pQueue.remove(tag)
    }


    //-------------------------Show-------------------------
    @Synchronized
    fun showNext() {
        // A tagged dialog that is still showing blocks the next one; the trace reports the map's
        // room recommendation entry, which may be null.
        if (currentTag != null) {
            RoomRecommendPopupTrace.queueBlocked("current_showing", dialogMap[TAG_HOME_ROOM_RECOMMEND])
            return
        }
        // Passes for state 0 (initial) and state 1 (resumed); only state 2 (paused) blocks.
        if (mainScenesState > 1) {
            // main scenes state not resume
            RoomRecommendPopupTrace.queueBlocked("not_main_scene", dialogMap[TAG_HOME_ROOM_RECOMMEND])
            //当前不是主页场景
            return
        }
        // getNextDialog has already set currentTag, so a dialog with a null strategy still counts
        // as showing until showFinish is called with its tag.
        val nextDialog = getNextDialog()
        nextDialog?.mainBusinessDialogStrategy?.onShow()
        // This runs after the tagged pick, so it is blocked whenever a tagged dialog was just
        // chosen and proceeds only when none was.
        showNextRoomRecommend()
    }

    /**
     * 弹窗展示完成，显示下一个弹窗
     *
     */
    @Synchronized
    fun showFinish(tag: Int, autoNext: Boolean = true) {
        // A tag other than the current one leaves the state untouched, but autoNext still retries
        // both queues.
        if (currentTag != null && tag == currentTag) {
            try {
                dialogMap.remove(tag)
                currentTag = null
                currentDialog = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Both queues are retried, because clearing currentTag may also unblock a waiting room
        // recommendation.
        if (autoNext) {
            showNext()
            showNextRoomRecommend()
        }
    }

    /**
     * Pops tags from the highest down, discards any tag that has no map entry, and returns null
     * once the heap is empty.
     */
    private fun getNextDialog(): BusinessDialog? {
        while (true) {
            if (pQueue.peek() == null) {
                return null
            }
            val poll = pQueue.poll() ?: return null
            if (dialogMap.containsKey(poll)) {
                val businessDialog = dialogMap[poll]
                if (businessDialog != null) {
                    RoomRecommendPopupTrace.queueShow(businessDialog)
                    currentDialog = businessDialog
                    currentTag = poll
                    return businessDialog
                }
            }
        }
    }


    //-------------------------app scene state-------------------------
    // 0: initial, 1: main scene resumed, 2: main scene paused
    private var mainScenesState = 0
    /**
     * Setting the resumed state first lets both show methods pass their scene check.
     */
    @Synchronized
    fun mainResume() {
        mainScenesState = 1
        // dialog show in main activity scenes
        showNext()
        showNextRoomRecommend()
    }

    @Synchronized
    fun mainPause() {
        mainScenesState = 2
    }
    @Synchronized
    private fun showNextRoomRecommend() {
        val pending = roomRecommendQueue.peekFirst()
        // Each block leaves the pending dialog at the head of the deque, so a later finish,
        // showFinish or mainResume can still show it.
        if (currentRoomRecommendDialog != null) {
            RoomRecommendPopupTrace.queueBlocked("current_showing", pending ?: currentRoomRecommendDialog)
            traceRoomRecommendState("show_block_current", pending ?: currentRoomRecommendDialog)
            return
        }
        if (currentTag != null) {
            RoomRecommendPopupTrace.queueBlocked("current_showing_legacy", pending)
            traceRoomRecommendState("show_block_legacy", pending)
            return
        }
        if (mainScenesState > 1) {
            RoomRecommendPopupTrace.queueBlocked("not_main_scene", pending)
            traceRoomRecommendState("show_block_scene", pending)
            return
        }
        val businessDialog = roomRecommendQueue.pollFirst() ?: return
        currentRoomRecommendDialog = businessDialog
        RoomRecommendPopupTrace.queueShow(businessDialog)
        traceRoomRecommendState("queue_show_state", businessDialog)
        // The timeout is armed before onShow, so the queue still advances if the dialog never
        // calls onFinish.
        startRoomRecommendFinishTimeout(businessDialog)
        try {
            // A null strategy throws here and is handled like any other show failure.
            businessDialog.mainBusinessDialogStrategy!!.onShow()
        } catch (_: Exception) {
            // Ending with the dialog's own id cancels its timeout and moves on to the next pending
            // recommendation.
            finishRoomRecommend(businessDialog.queueId, "show_exception")
        }
    }

    @Synchronized
    internal fun finishRoomRecommend(queueId: Long, reason: String) {
        val current = currentRoomRecommendDialog ?: return
        // A differing id means the callback belongs to an earlier dialog; for example, with
        // current id 4, a callback with id 3 is only traced.
        if (current.queueId != queueId) {
            traceRoomRecommendState("queue_finish_ignore", current, "callback_queue_id=$queueId reason=$reason")
            return
        }
        // Removing the timeout first keeps it from firing later against this already finished
        // dialog.
        cancelRoomRecommendFinishTimeout()
        RoomRecommendPopupTrace.queueFinish(current, reason)
        traceRoomRecommendState("queue_finish_state", current, reason)
        currentRoomRecommendDialog = null
        showNextRoomRecommend()
    }

    /**
     * Only one timeout is kept at a time; any earlier one is removed before this one is posted.
     */
    private fun startRoomRecommendFinishTimeout(dialog: BusinessDialog) {
        cancelRoomRecommendFinishTimeout()
        // Runs on the main looper and goes through the same id check, so it has no effect if the
        // dialog finished first.
        val timeout = Runnable {
            traceRoomRecommendState("finish_timeout_fire", dialog)
            finishRoomRecommend(dialog.queueId, "finish_timeout")
        }
        roomRecommendFinishTimeout = timeout
        mainHandler.postDelayed(timeout, dialog.finishTimeoutMs)
        traceRoomRecommendState("finish_timeout_start", dialog, "timeout_ms=${dialog.finishTimeoutMs}")
    }

    private fun cancelRoomRecommendFinishTimeout() {
        roomRecommendFinishTimeout?.let { mainHandler.removeCallbacks(it) }
        roomRecommendFinishTimeout = null
    }

    /**
     * Writes one queue trace line with the dialog's trace fields and a snapshot of the pending
     * count, current id, current tag and scene state.
     */
    private fun traceRoomRecommendState(
        step: String,
        dialog: BusinessDialog?,
        reason: String? = null
    ) {
        RoomRecommendPopupTrace.log(
            src = "queue",
            step = step,
            rid = dialog?.traceRid,
            room = dialog?.traceRoom,
            style = dialog?.traceStyle,
            queueId = dialog?.queueId,
            state = "pending=${roomRecommendQueue.size},current=${currentRoomRecommendDialog?.queueId},legacy=$currentTag,scene=$mainScenesState",
            reason = reason
        )
    }
}
