/*
 * Fans each bullet message and follow-host notice out to every registered LiveBulletView, holding
 * them in two bounded queues while no view is registered. When a view is added while either queue
 * holds entries, it replays the queued messages and then the queued follow-host notices, skipping
 * any already in its adapter, and both queues are emptied. A separate level set, filled by
 * setMsgLevelConfig, is what checkIsFilterGameWinMsg compares against.
 */
package com.cyvarel.live.roomsdk.room.biz.room.msg

import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.biz.bullet.LiveBulletView
import com.cyvarel.live.util.log.HyLog

object LiveMsgManager {

    val liveBulletViewList = arrayListOf<LiveBulletView>()
    private var msgLevelSet = hashSetOf<Int>()
    /**
     * Each entry keeps the toBottom flag so a replay places the message as first requested.
     */
    private val pendingMsgList = ArrayDeque<Pair<MsgJson, Boolean>>()
    private val pendingFollowHostList = ArrayDeque<MsgJson>()

    fun addLiveBulletView(liveBulletView: LiveBulletView) {
        // Ignoring a view already in the list keeps it from receiving each later message twice.
        if (liveBulletViewList.contains(liveBulletView)) {
            return
        }
        liveBulletViewList.add(liveBulletView)
        // Only the first view added after buffering gets the queued items, since the queues are
        // cleared once replayed.
        replayPendingIfNeeded(liveBulletView)
    }

    fun removeLiveBulletView(liveBulletView: LiveBulletView) {
        liveBulletViewList.remove(liveBulletView)
    }

    fun addMsg(msgJson: MsgJson, toBottom: Boolean = true) {
        // Buffering happens only when no view exists; with one or more views nothing is queued.
        if (liveBulletViewList.isEmpty()) {
            enqueuePendingMsg(msgJson, toBottom)
            return
        }
        liveBulletViewList.forEach { liveBulletView ->
            liveBulletView.addMsg(msgJson, toBottom)
        }
    }

    fun addFollowHost(msgJson: MsgJson) {
        if (liveBulletViewList.isEmpty()) {
            enqueuePendingFollowHost(msgJson)
            return
        }
        liveBulletViewList.forEach { it.addFollowHost(msgJson) }
    }

    fun clear() {
        pendingMsgList.clear()
        pendingFollowHostList.clear()
        liveBulletViewList.forEach { it.clear() }
    }

    fun setMsgLevelConfig(msgLevelList: List<Int>?) {
        HyLog.d("bullet", "set msg level list:$msgLevelList")
        msgLevelSet.clear()
        if (msgLevelList != null) {
            msgLevelSet.addAll(msgLevelList)
        }
    }

    /**
     * Returns true only when both the given levels and the configured set are non-empty and they
     * share no value, e.g. set {1,2} with [3] gives true, with [2,5] false.
     */
    fun checkIsFilterGameWinMsg(msgLevelList: List<Int>?): Boolean {
        if (msgLevelList.isNullOrEmpty() || msgLevelSet.isEmpty()) {
            return false
        }
        msgLevelList.forEach {
            if (msgLevelSet.contains(it)) {
                return false
            }
        }
        return true
    }

    private fun replayPendingIfNeeded(liveBulletView: LiveBulletView) {
        if (pendingMsgList.isEmpty() && pendingFollowHostList.isEmpty()) {
            return
        }
        pendingMsgList.forEach { (msgJson, toBottom) ->
            if (!liveBulletView.adapter.msgList.contains(msgJson)) {
                liveBulletView.addMsg(msgJson, toBottom)
            }
        }
        pendingFollowHostList.forEach { msgJson ->
            if (!liveBulletView.adapter.msgList.contains(msgJson)) {
                liveBulletView.addFollowHost(msgJson)
            }
        }
        pendingMsgList.clear()
        pendingFollowHostList.clear()
    }

    private fun enqueuePendingMsg(msgJson: MsgJson, toBottom: Boolean) {
        // At the 200-entry cap the oldest entry is dropped before appending, so the queue keeps
        // the latest 200.
        if (pendingMsgList.size >= MAX_PENDING_MSG_COUNT) {
            pendingMsgList.removeFirstOrNull()
        }
        pendingMsgList.addLast(msgJson to toBottom)
    }

    private fun enqueuePendingFollowHost(msgJson: MsgJson) {
        if (pendingFollowHostList.size >= MAX_PENDING_MSG_COUNT) {
            pendingFollowHostList.removeFirstOrNull()
        }
        pendingFollowHostList.addLast(msgJson)
    }

    private const val MAX_PENDING_MSG_COUNT = 200
}
