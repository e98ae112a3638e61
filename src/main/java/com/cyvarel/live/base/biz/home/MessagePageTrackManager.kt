/*
 * Sends click and show analytics events for the message page list of FriendPlayingItem rows.
 * attach works out the adapter positions of the divider row and the "more" button, then installs
 * an RvItemExposureListener on the RecyclerView. Each upload callback merges the visible adapter
 * positions into a pending list and restarts a two-second main-thread timer. When the timer fires,
 * doReport maps each adapter position back to a data index, skips the non-data rows and any mid
 * already reported, and sends one show event per item. reportedMids survives detach and is cleared
 * only by an attach with forceExposure set.
 */
package com.cyvarel.live.base.biz.home

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.baseactivity.RvItemExposureListener
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.bean.home.FriendPlayingItem
import com.cyvarel.live.util.log.HyLog

/**
 * 消息页面埋点管理器
 * 负责消息页面的点击埋点和列表曝光埋点
 */
class MessagePageTrackManager(
    private val contextProvider: () -> Context?
) {

    // ========== 埋点常量 ==========

    companion object {
        /** 消息推荐埋点 operation_type */
        const val OPERATION_TYPE = "recommended_message_page"

        private const val ACTION_CLICK = "click"
        private const val ACTION_SHOW = "show"
        /**
         * An item whose source is "friend" gets FROM_FRIEND. Every other source, null included,
         * gets FROM_RECOMMEND.
         */
        private const val FROM_FRIEND = "friend_recommend"
        private const val FROM_RECOMMEND = "weini_recommend"

        /** 列表曝光判定阈值 */
        private const val LIST_VISIBLE_HEIGHT_PERCENT = 0.5f

        /** 延迟上报时间（毫秒） */
        private const val REPORT_DELAY_MS = 2000L

        private const val TAG = "MsgPageTrackMgr"
    }

    // ========== 字段 ==========

    /** 绑定的 RecyclerView（判重用） */
    private var recyclerView: RecyclerView? = null

    /** 列表曝光监听器 */
    private var listExposureListener: RvItemExposureListener? = null

    /** 当前数据列表 */
    private var dataList: List<FriendPlayingItem>? = null

    /** 分割线位置（adapter position） */
    private var dividerPosition: Int = -1

    /** "查看更多"按钮位置（adapter position） */
    private var moreButtonPosition: Int = -1

    // ========== 延迟上报相关 ==========

    /** 主线程 Handler */
    private val handler = Handler(Looper.getMainLooper())

    /** 待上报的曝光位置列表 */
    private var pendingExposureList: List<Int>? = null

    /** 延迟上报任务 */
    private val reportRunnable = Runnable { doReport() }

    // ========== 公开方法 ==========

    /**
     * 绑定并初始化
     * @param recyclerView RecyclerView
     * @param dataList 当前数据列表
     * @param hasFriend 是否包含好友推荐项
     * @param hasRecommend 是否包含系统推荐项
     * @param showMore 是否显示"查看更多"按钮
     * @param forceExposure true=清空已上报记录并重建监听器，false=同一 RecyclerView 已有监听器时只更新数据
     */
    fun attach(
        recyclerView: RecyclerView,
        dataList: List<FriendPlayingItem>,
        hasFriend: Boolean,
        hasRecommend: Boolean,
        showMore: Boolean = false,
        forceExposure: Boolean = true
    ) {
        HyLog.d(TAG, "attach: dataSize=${dataList.size}, forceExposure=$forceExposure, hasFriend=$hasFriend, hasRecommend=$hasRecommend, showMore=$showMore")
        HyLog.d(TAG, "attach: dataList sources: ${dataList.mapIndexed { i, item -> "[$i]=${item.source}" }.joinToString()}")

        // 计算分割线位置和查看更多按钮位置
        val friendCount = dataList.count { it.source == "friend" }
        val recommendCount = dataList.count { it.source == "recommend" }
        // A divider exists only when both groups are shown, and it sits right after the friend
        // rows. With 3 friend items, the divider is at adapter position 3.
        val dividerPos = if (hasFriend && hasRecommend) friendCount else -1

        HyLog.d(TAG, "attach: friendCount=$friendCount, recommendCount=$recommendCount, dividerPos=$dividerPos")
        // "查看更多"按钮在数据列表和分割线之后显示
        val moreButtonPos = if (showMore) {
            // With 5 data items and both groups shown, the button is at 5 + 1 = 6. Without a
            // divider, it would be at 5.
            dataList.size + (if (hasFriend && hasRecommend) 1 else 0)
        } else -1

        // 如果不是强制曝光模式且已有监听器，只更新数据，不重建监听器
        // 这样可以保持 RvItemExposureListener 的状态，不会重复上报
        if (!forceExposure && this.recyclerView === recyclerView && listExposureListener != null) {
            HyLog.d(TAG, "attach: skipping listener recreation, only updating data")
            this.dataList = dataList
            dividerPosition = dividerPos
            moreButtonPosition = moreButtonPos
            return
        }

        // 如果是强制曝光模式，清空已上报的 mid 列表，允许重新上报
        if (forceExposure) {
            HyLog.d(TAG, "attach: forceExposure=true, clearing reportedMids (size=${reportedMids.size})")
            // Clearing the mids lets every visible member be reported again after a forced rebind.
            // Any exposures still waiting for the timer are dropped too.
            reportedMids.clear()
            // 清空待上报列表和取消待执行的延迟上报
            handler.removeCallbacks(reportRunnable)
            pendingExposureList = null
        }

        // 需要重建监听器的情况
        HyLog.d(TAG, "attach: recreating listener, detach old one first")
        // detach must run before the new values are assigned, because it resets all of these
        // fields.
        detach()

        this.recyclerView = recyclerView
        this.dataList = dataList
        this.dividerPosition = dividerPos
        this.moreButtonPosition = moreButtonPos

        // 初始化列表曝光
        initListExposure(recyclerView)
    }

    /**
     * 解绑
     */
    fun detach() {
        // 取消待执行的延迟上报
        handler.removeCallbacks(reportRunnable)
        // Positions gathered during the two-second window but not yet reported are dropped here.
        pendingExposureList = null

        // Releases the old listener so it stops sending callbacks for this RecyclerView.
        listExposureListener?.let {
            it.release()
        }
        listExposureListener = null
        recyclerView = null
        dataList = null
        dividerPosition = -1
        moreButtonPosition = -1
        // 注意：不在 detach 时清空 reportedMids
        // 只在 attach 中 forceExposure=true 时清空
    }

    /**
     * 重置列表曝光
     * @param forceUploadOnce 是否强制上报一次
     */
    fun resetListExposure(forceUploadOnce: Boolean = false) {
        // Does nothing when no listener is attached.
        listExposureListener?.let {
            if (forceUploadOnce) {
                it.resetDataAndForceUploadOnce()
            } else {
                it.resetData()
            }
        }
    }

    /**
     * 更新数据列表（数据变化后调用）
     */
    fun updateDataList(newDataList: List<FriendPlayingItem>, hasFriend: Boolean, hasRecommend: Boolean) {
        // Only the divider is recomputed here. moreButtonPosition keeps the value set by the last
        // attach.
        this.dataList = newDataList
        this.dividerPosition = if (hasFriend && hasRecommend) {
            newDataList.count { it.source == "friend" }
        } else -1
    }

    /**
     * 点击埋点
     */
    fun trackClick(item: FriendPlayingItem, position: Int) {
        // No event is sent when the context provider returns null.
        contextProvider()?.let { context ->
            val attr = hashMapOf<String, Any>().apply {
                put("from", getFromValue(item))
                // Click events use the position the caller passes in, while show events use the
                // data index derived from the adapter position.
                put("location_id", position)
                put("room_id", item.room_base_info?.room_id ?: 0L)
            }

            reportEvent(context, ACTION_CLICK, OPERATION_TYPE, attr)
        }
    }

    // ========== 私有方法 ==========

    /** 已上报曝光的 mid 集合，防重复上报（基于 mid 而非 position） */
    private val reportedMids = LinkedHashSet<Long>()

    /**
     * 初始化列表曝光
     */
    private fun initListExposure(recyclerView: RecyclerView) {
        // The listener watches this RecyclerView using the 0.5 visible-height threshold.
        listExposureListener = RvItemExposureListener(
            recyclerView,
            LIST_VISIBLE_HEIGHT_PERCENT,
            true,
            object : RvItemExposureListener.IOnExposureListener {
                override fun onExposure(position: Int) {
                    HyLog.d(TAG, "onExposure: position=$position")
                }

                /**
                 * 延迟2秒上报曝光
                 */
                override fun onUpload(exposureList: MutableList<Int>): Boolean {
                    HyLog.d(TAG, "onUpload: exposureList=$exposureList, dataSize=${dataList?.size}, dividerPos=$dividerPosition")
                    // New batches debounce the report: each one cancels the pending timer and
                    // schedules it again. For example, batches [0,1] and then [1,2] within 2 s
                    // produce a single report over [0,1,2].
                    if (!exposureList.isNullOrEmpty()) {
                        // 移除之前的延迟任务
                        handler.removeCallbacks(reportRunnable)
                        // 累积待上报的位置
                        pendingExposureList = (pendingExposureList.orEmpty() + exposureList).distinct()
                        // 延迟2秒执行上报
                        handler.postDelayed(reportRunnable, REPORT_DELAY_MS)
                        HyLog.d(TAG, "onUpload: scheduled delayed report in ${REPORT_DELAY_MS}ms, pendingSize=${pendingExposureList?.size}")
                    }
                    // Returns true for every batch, empty ones included.
                    return true
                }
            },
            true
        )
    }

    /**
     * 执行实际的上报逻辑
     */
    private fun doReport() {
        // Runs on the main looper. It stops here if the manager was detached before the timer
        // fired.
        recyclerView ?: return
        val exposureList = pendingExposureList ?: return
        // The pending list is cleared before the context check, so a null context or a null
        // dataList loses this batch.
        pendingExposureList = null

        contextProvider()?.let { context ->
            val list = dataList ?: return

            // 打印 dataList 中每个位置的 mid
            HyLog.d(TAG, "doReport: dataList mids: ${list.mapIndexed { i, item -> "[$i]=${item.member?.id}" }.joinToString()}")
            HyLog.d(TAG, "doReport: dividerPos=$dividerPosition, moreButtonPos=$moreButtonPosition, reportedMids=$reportedMids")
            HyLog.d(TAG, "doReport: executing delayed report, exposureList=$exposureList")
            try {
                // Example: with the divider at 2 and the button at 5, the list [1,2,3,5] reports
                // data indices 1 and 2, and skips positions 2 and 5.
                exposureList.forEach { adapterPosition ->
                    // 通过 adapter position 计算真实的数据列表位置
                    val realDataPosition = calculateRealDataPosition(adapterPosition)
                    // 排除 divider（返回-1）和 moreButton（返回-1）
                    if (realDataPosition >= 0 && realDataPosition < list.size) {
                        val item = list[realDataPosition]
                        val roomId = item.room_base_info?.room_id ?: 0L
                        // Items with no member share the key 0, so only the first of them is
                        // reported until the mids are cleared.
                        val mid = item.member?.id ?: 0L
                        // 防止重复上报（基于 mid 而非 position）
                        if (mid in reportedMids) {
                            HyLog.d(TAG, "doReport: skip duplicate mid=$mid, adapterPos=$adapterPosition, realPos=$realDataPosition, room_id=$roomId, source=${item.source}")
                            return@forEach
                        }
                        // The mid is recorded before the event is sent.
                        reportedMids.add(mid)

                        val attr = hashMapOf<String, Any>().apply {
                            put("from", getFromValue(item))
                            put("location_id", realDataPosition)
                            put("room_id", roomId)
                        }
                        HyLog.d(TAG, "doReport: reporting show, adapterPos=$adapterPosition, realPos=$realDataPosition, room_id=$roomId")
                        reportEvent(context, ACTION_SHOW, OPERATION_TYPE, attr)
                    }
                }
            } catch (e: Exception) {
                // An exception stops the rest of this batch, and any mids already recorded stay
                // recorded.
                HyLog.e(TAG, "doReport error: ${e.message}", true)
            }
        }
    }

    /**
     * 通过 adapter position 计算真实的数据列表位置
     * Adapter 布局: [Friend数据] + [Divider] + [Recommend数据] + [ShowMoreButton]
     * Data 布局:    [Friend数据] + [Recommend数据]
     */
    private fun calculateRealDataPosition(adapterPosition: Int): Int {
        // 如果是 moreButton 位置，返回 -1 排除
        if (moreButtonPosition >= 0 && adapterPosition == moreButtonPosition) {
            // The "more" button has no data item behind it.
            HyLog.d(TAG, "calculateRealDataPosition: adapterPos=$adapterPosition is moreButton, return -1")
            return -1
        }
        // 如果是 divider 位置，返回 -1 排除
        if (dividerPosition >= 0 && adapterPosition == dividerPosition) {
            // The divider row is checked after the button, and it also maps to -1.
            HyLog.d(TAG, "calculateRealDataPosition: adapterPos=$adapterPosition is divider, return -1")
            return -1
        }
        // 如果在 divider 之后，真实位置需要减 1
        val realPos = if (dividerPosition >= 0 && adapterPosition > dividerPosition) {
            // Rows after the divider shift down by one. For example, with the divider at 3,
            // adapter position 4 maps to data index 3.
            adapterPosition - 1
        } else {
            adapterPosition
        }
        HyLog.d(TAG, "calculateRealDataPosition: adapterPos=$adapterPosition -> realPos=$realPos (dividerPos=$dividerPosition)")
        // This can still be out of range for dataList, and the caller checks it against the list
        // size.
        return realPos
    }

    /**
     * 获取 from 参数值
     */
    private fun getFromValue(item: FriendPlayingItem): String {
        // Only the exact source "friend" counts as a friend recommendation.
        return if (item.source == "friend") FROM_FRIEND else FROM_RECOMMEND
    }

}
