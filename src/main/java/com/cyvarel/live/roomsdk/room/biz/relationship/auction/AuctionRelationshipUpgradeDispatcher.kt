/*
 * Queues relationship-upgrade pairs and shows them one at a time as sheets on the attached
 * activity. submit() deduplicates and enqueues, while attach() and each sheet's close callback
 * drive showNextIfPossible(). detach() puts an unfinished pair back at the head so it reappears on
 * the next attach. All state sits in this singleton and is shared by every caller.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.auction

import com.cyvarel.live.roomsdk.bean.room.auction.AuctionRelationshipPair
import com.cyvarel.live.roomsdk.room.biz.relationship.BaseRelationshipActivity
import java.util.ArrayDeque

/**
 * 拍卖关系升级提示队列。
 *
 * 做两件事：
 * 1. 按 (user.id, another_user.id, level_st?.level) 三元组去重，避免重复 push；
 * 2. 仅在挂载了宿主 Activity 时串行展示弹窗；宿主解绑时尚未关闭的弹窗重新放回队首。
 */
object AuctionRelationshipUpgradeDispatcher {

    private val queue = ArrayDeque<AuctionRelationshipPair>()
    /**
     * Keys are never removed, so a pair submitted once is never queued again. Null ids render as
     * "null", so pairs missing the same fields share one key.
     */
    private val consumedKeys = mutableSetOf<String>()

    private var host: BaseRelationshipActivity? = null
    private var currentSheet: AuctionRelationshipUpgradeSheet? = null
    private var currentPair: AuctionRelationshipPair? = null
    private var showing = false

    fun submit(pairs: List<AuctionRelationshipPair>) {
        pairs.forEach { pair ->
            val key = upgradeKey(pair)
            if (consumedKeys.add(key)) {
                queue.addLast(pair)
            }
        }
        showNextIfPossible()
    }

    private fun upgradeKey(pair: AuctionRelationshipPair): String {
        return "${pair.user?.id}:${pair.another_user?.id}:${pair.level_st?.level}"
    }

    fun attach(activity: BaseRelationshipActivity) {
        host = activity
        showNextIfPossible()
    }

    fun detach(activity: BaseRelationshipActivity) {
        // A detach from an activity that is no longer the host is ignored. The host is cleared
        // before dismiss(), so a close callback cannot show the next pair on the leaving activity.
        if (host === activity) {
            host = null
            val sheet = currentSheet
            if (sheet == null || !sheet.isDismiss) {
                currentPair?.let { queue.addFirst(it) }
            }
            currentPair = null
            currentSheet?.dismiss()
            currentSheet = null
        }
    }

    private fun showNextIfPossible() {
        val target = host ?: return
        if (showing) return
        if (queue.isEmpty()) return

        val pair = queue.removeFirst()
        showing = true
        currentPair = pair

        val sheet = AuctionRelationshipUpgradeSheet(target, pair) {
            showing = false
            currentPair = null
            currentSheet = null
            showNextIfPossible()
        }
        currentSheet = sheet
        // If the sheet cannot be shown, the pair goes back to the head and waits for the next
        // submit or attach.
        if (!sheet.showOption()) {
            showing = false
            currentPair = null
            currentSheet = null
            queue.addFirst(pair)
        }
    }
}
