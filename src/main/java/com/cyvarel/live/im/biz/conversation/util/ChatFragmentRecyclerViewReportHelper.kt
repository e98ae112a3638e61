/*
 * Sends a one-time "show" analytics event for each conversation row once it is fully on screen.
 * The scroll listener added in init calls handleExposure on every scroll and state change.
 * handleExposure walks the visible positions, tests each row's on-screen area, and records
 * reported positions in exposedSet under a read/write lock. Tracking is by adapter position, not
 * by conversation, and lasts as long as the helper, so a position is reported at most once even if
 * a different conversation later sits there.
 */
package com.cyvarel.live.im.biz.conversation.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.account.OfficialAccountConfigUtils
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.im.biz.conversation.data.conversation
import com.cyvarel.live.im.biz.conversation.ui.ConvAdapter
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.log.HyLog
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

class ChatFragmentRecyclerViewReportHelper(private val recyclerView: RecyclerView) {
    private val lock = ReentrantReadWriteLock()
    /**
     * Holds positions already handled, including skipped or failed ones, because they are added
     * after triggerExposure returns either way.
     */
    private val exposedSet = mutableSetOf<Int>() // 记录已经上报过的位置

    // 初始化滚动监听，检测视图是否变为可见
    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                handleExposure()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                handleExposure()
            }
        })
    }

    // 检查视图是否进入可视区域
    private fun handleExposure() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0)
        // When the list is empty, itemCount is 0 and last becomes -1, so the range 0..-1 runs no
        // iterations.
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition().coerceAtMost(layoutManager.itemCount - 1)

        // 遍历并处理可见项的曝光
        for (position in firstVisiblePosition..lastVisiblePosition) {
            val view = layoutManager.findViewByPosition(position) ?: continue
            // The cheap read-locked check skips positions already seen; the write lock below
            // checks again, since another caller may have added the position in between.
            val contains = lock.readLock().withLock { exposedSet.contains(position) }
            if (!contains && isViewSufficientlyVisible(view)) {
                lock.writeLock().withLock {
                    if (!exposedSet.contains(position)) {
                        triggerExposure(position)
                        exposedSet.add(position) // 标记此项已上报
                    }
                }
            }
        }
    }

    // 检查视图的可见性是否达到阈值
    private fun isViewSufficientlyVisible(view: View, threshold: Float = 1.0f): Boolean {
        if (view.height == 0 || view.width == 0) return false

        val viewVisibleRect = Rect()
        val isVisible = view.getGlobalVisibleRect(viewVisibleRect)
        if (!isVisible) return false

        // Clamps the visible rect to the view's own size so the visible area never exceeds the
        // total area.
        val visibleHeight = viewVisibleRect.height().coerceIn(0, view.height)
        val visibleWidth = viewVisibleRect.width().coerceIn(0, view.width)
        val visibleArea = visibleHeight * visibleWidth
        val totalArea = view.height * view.width

        // A threshold of 1.0 means the whole view must show: a 200×100 view with 199 visible rows
        // gives 19900 < 20000, so no report.
        return visibleArea >= totalArea * threshold
    }

    // 触发曝光上报
    private fun triggerExposure(position: Int) {
        try {
            // Rows that are not in a ConvAdapter, or are out of range, give null and are skipped
            // silently.
            val item = (recyclerView.adapter as? ConvAdapter)?.data?.getOrNull(position)
            val conversation = item?.conversation
            // Conversations with official accounts are never reported, but their positions are
            // still marked exposed.
            if (item != null && conversation != null && !OfficialAccountConfigUtils.isOfficial(conversation.otherUserId)) {
                reportExposureEvent(item)
            }
        } catch (e: Exception) {
            HyLog.e("NimBottomTabChatFragment", "Error reporting exposure: ${e.message}")
        }
    }

    // 上报曝光事件
    private fun reportExposureEvent(data: ConvItem) {
        val map = hashMapOf<String, Any>()
        map["mid"] = AccountManager.getInstance().currentUserId
        // Falls back to 0L when the conversation is null.
        map["to_mid"] = data.conversation?.otherUserId ?: 0L

        reportEvent(recyclerView.context, "show", "chat_list_head_sculpture", map)
    }
}
